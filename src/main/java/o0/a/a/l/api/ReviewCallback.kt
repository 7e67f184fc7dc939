package o0.a.a.l.api

import app.model2.ReviewListResponse
import r1.r.o
import u1.d.b0.b
import u1.d.y

/**
 * Errors are not rethrown; the callback gets null instead of the exception.
 */
class ReviewCallback(val callback: o<ReviewListResponse>) : y<ReviewListResponse> {

    override fun onSubscribe(disposable: b) {
    }

    override fun a(response: ReviewListResponse) {
        callback.a(response)
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        callback.a(null)
    }
}
