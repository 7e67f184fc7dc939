package o0.a.a.l.api

import app.model2.FaqResponse
import r1.r.o
import u1.d.b0.b
import u1.d.y

/**
 * Passes the result through unchanged; any error reaches the callback as null.
 */
class FaqCallback(val callback: o<FaqResponse>) : y<FaqResponse> {

    override fun onSubscribe(disposable: b) {
    }

    override fun a(response: FaqResponse) {
        callback.a(response)
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        callback.a(null)
    }
}
