package o0.a.a.l.api

import app.model2.TestimonialsResponse
import r1.r.o
import u1.d.b0.b
import u1.d.y

/**
 * Either the response or null reaches the callback, exactly once per subscription.
 */
class TestimonialsCallback(val callback: o<TestimonialsResponse>) : y<TestimonialsResponse> {

    override fun onSubscribe(disposable: b) {
    }

    override fun a(response: TestimonialsResponse) {
        callback.a(response)
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        callback.a(null)
    }
}
