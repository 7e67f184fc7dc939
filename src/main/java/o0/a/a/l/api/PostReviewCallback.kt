package o0.a.a.l.api

import app.model2.CommonResponse
import r1.r.o
import u1.d.b0.b
import u1.d.y

/**
 * A failed post arrives as null, so it is told apart from a server-side rejection.
 */
class PostReviewCallback(val callback: o<CommonResponse>) : y<CommonResponse> {

    override fun onSubscribe(disposable: b) {
    }

    override fun a(response: CommonResponse) {
        callback.a(response)
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        callback.a(null)
    }
}
