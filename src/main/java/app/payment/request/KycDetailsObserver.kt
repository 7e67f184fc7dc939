package app.payment.request

import app.model2.KycLimitResponse
import r1.r.o
import u1.d.b0.b
import u1.d.y

/**
 * An error passes null to liveData.b, so a null value signals that the request failed.
 */
class KycDetailsObserver(val liveData: o<KycLimitResponse>) :
    y<KycLimitResponse> {

    override fun a(result: KycLimitResponse) {
        liveData.b(result)
    }

    override fun onError(e: Throwable) {
        liveData.b(null)
        e.printStackTrace()
    }

    override fun onSubscribe(disposable: b) {}
}
