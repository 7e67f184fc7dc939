package app.payment.request

import app.model2.OrderReceiptResponse
import r1.r.o
import u1.d.b0.b
import u1.d.y

/**
 * A failed request delivers null through liveData.b, and the cause goes only to the stack trace.
 */
class OrderReceiptObserver(val liveData: o<OrderReceiptResponse>) :
    y<OrderReceiptResponse> {

    override fun a(result: OrderReceiptResponse) {
        liveData.b(result)
    }

    override fun onError(e: Throwable) {
        liveData.b(null)
        e.printStackTrace()
    }

    override fun onSubscribe(disposable: b) {}
}
