package app.payment.request

import app.model2.TransactionOtpResponse
import r1.r.o
import u1.d.b0.b
import u1.d.y

/**
 * On error, null is passed to liveData.b, so readers must treat a null value as a failed request.
 */
class RecentTransactionOtpObserver(val liveData: o<TransactionOtpResponse>) :
    y<TransactionOtpResponse> {

    override fun a(result: TransactionOtpResponse) {
        liveData.b(result)
    }

    override fun onError(e: Throwable) {
        liveData.b(null)
        e.printStackTrace()
    }

    override fun onSubscribe(disposable: b) {}
}
