package app.payment.request

import app.model2.OrderReceiptResponse
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import io.reactivex.SingleObserver

/**
 * A failed request delivers null through liveData.setValue, and the cause goes only to the stack trace.
 */
class OrderReceiptObserver(val liveData: MutableLiveData<OrderReceiptResponse>) :
    SingleObserver<OrderReceiptResponse> {

    override fun onSuccess(result: OrderReceiptResponse) {
        liveData.setValue(result)
    }

    override fun onError(e: Throwable) {
        liveData.setValue(null)
        e.printStackTrace()
    }

    override fun onSubscribe(disposable: Disposable) {}
}
