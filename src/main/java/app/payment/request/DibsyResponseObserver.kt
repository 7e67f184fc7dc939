package app.payment.request

import app.model2.DibsyPaymentResponse
import r1.r.o
import u1.d.b0.b
import u1.d.y

/**
 * On error, null goes to liveData.b, so null is what failure looks like to readers.
 */
class DibsyResponseObserver(val liveData: o<DibsyPaymentResponse>) :
    y<DibsyPaymentResponse> {

    override fun a(result: DibsyPaymentResponse) {
        liveData.b(result)
    }

    override fun onError(e: Throwable) {
        liveData.b(null)
        e.printStackTrace()
    }

    override fun onSubscribe(disposable: b) {}
}
