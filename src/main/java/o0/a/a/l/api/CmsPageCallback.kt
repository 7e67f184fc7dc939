package o0.a.a.l.api

import app.model2.CMSPageResponse
import r1.r.o
import u1.d.b0.b
import u1.d.y

/**
 * Forwards a page result to the callback, and null on any error, so receivers must handle null.
 */
class CmsPageCallback(val callback: o<CMSPageResponse>) : y<CMSPageResponse> {

    override fun onSubscribe(disposable: b) {
    }

    override fun a(response: CMSPageResponse) {
        callback.a(response)
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        // Null stands for failure; the handler shows its error dialog on it.
        callback.a(null)
    }
}
