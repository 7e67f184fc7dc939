package app.payment.request

import app.model2.DeleteCartItemResponse
import r1.r.o
import u1.d.b0.b
import u1.d.y

/**
 * On error, null is passed to liveData.b in place of a result, so readers must handle null.
 */
class CartItemRemoveObserver(val liveData: o<DeleteCartItemResponse>) :
    y<DeleteCartItemResponse> {

    override fun a(result: DeleteCartItemResponse) {
        liveData.b(result)
    }

    override fun onError(e: Throwable) {
        liveData.b(null)
        e.printStackTrace()
    }

    override fun onSubscribe(disposable: b) {}
}
