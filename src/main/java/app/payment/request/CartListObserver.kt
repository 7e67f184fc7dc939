package app.payment.request

import app.model2.CartListResponse
import r1.r.o
import u1.d.b0.b
import u1.d.y

/**
 * A failed request yields null via liveData.b, which readers must treat as failure.
 */
class CartListObserver(val liveData: o<CartListResponse>) :
    y<CartListResponse> {

    override fun a(result: CartListResponse) {
        liveData.b(result)
    }

    override fun onError(e: Throwable) {
        liveData.b(null)
        e.printStackTrace()
    }

    override fun onSubscribe(disposable: b) {}
}
