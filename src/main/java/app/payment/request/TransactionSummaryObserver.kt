package app.payment.request

import app.model2.InitTransactionResponse
import r1.r.o
import u1.d.b0.b
import u1.d.y

/**
 * On failure, null is passed to liveData.b, the same call used for results. Observers of it must
 * treat null as failure.
 */
class TransactionSummaryObserver(val liveData: o<InitTransactionResponse>) :
    y<InitTransactionResponse> {

    override fun a(result: InitTransactionResponse) {
        liveData.b(result)
    }

    override fun onError(e: Throwable) {
        liveData.b(null)
        e.printStackTrace()
    }

    override fun onSubscribe(disposable: b) {}
}
