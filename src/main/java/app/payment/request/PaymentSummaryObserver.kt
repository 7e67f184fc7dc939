package app.payment.request

import app.model2.PaymentSummaryResponse
import r1.r.o
import u1.d.b0.b
import u1.d.y

/**
 * On failure, null is passed to liveData.b instead of a result, so readers must check for null.
 */
class PaymentSummaryObserver(val liveData: o<PaymentSummaryResponse>) :
    y<PaymentSummaryResponse> {

    override fun a(result: PaymentSummaryResponse) {
        liveData.b(result)
    }

    override fun onError(e: Throwable) {
        liveData.b(null)
        e.printStackTrace()
    }

    override fun onSubscribe(disposable: b) {}
}
