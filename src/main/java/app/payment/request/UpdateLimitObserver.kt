package app.payment.request

import app.model2.LimitResponse
import r1.r.o
import u1.d.b0.b
import u1.d.y

/**
 * Failure arrives as null through liveData.b, and the error is only printed.
 */
class UpdateLimitObserver(val liveData: o<LimitResponse>) :
    y<LimitResponse> {

    override fun a(result: LimitResponse) {
        liveData.b(result)
    }

    override fun onError(e: Throwable) {
        liveData.b(null)
        e.printStackTrace()
    }

    override fun onSubscribe(disposable: b) {}
}
