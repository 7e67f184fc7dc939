package app.payment.request

import app.model2.TransactionPinResponse
import r1.r.o
import u1.d.b0.b
import u1.d.y

/**
 * On failure, liveData.b receives null, and the exception goes only to the stack trace.
 */
class VerifyTransactionPinObserver(val liveData: o<TransactionPinResponse>) :
    y<TransactionPinResponse> {

    override fun a(result: TransactionPinResponse) {
        liveData.b(result)
    }

    override fun onError(e: Throwable) {
        liveData.b(null)
        e.printStackTrace()
    }

    override fun onSubscribe(disposable: b) {}
}
