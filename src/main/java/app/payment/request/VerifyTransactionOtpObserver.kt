package app.payment.request

import app.model2.CommonResponse
import r1.r.o
import u1.d.b0.b
import u1.d.y

/**
 * An error passes null to liveData.b, so readers must handle null as failure.
 */
class VerifyTransactionOtpObserver(val liveData: o<CommonResponse>) :
    y<CommonResponse> {

    override fun a(result: CommonResponse) {
        liveData.b(result)
    }

    override fun onError(e: Throwable) {
        liveData.b(null)
        e.printStackTrace()
    }

    override fun onSubscribe(disposable: b) {}
}
