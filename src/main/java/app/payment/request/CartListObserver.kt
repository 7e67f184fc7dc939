package app.payment.request

import app.model2.CartListResponse
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import io.reactivex.SingleObserver

/**
 * A failed request yields null via liveData.setValue, which readers must treat as failure.
 */
class CartListObserver(val liveData: MutableLiveData<CartListResponse>) :
    SingleObserver<CartListResponse> {

    override fun onSuccess(result: CartListResponse) {
        liveData.setValue(result)
    }

    override fun onError(e: Throwable) {
        liveData.setValue(null)
        e.printStackTrace()
    }

    override fun onSubscribe(disposable: Disposable) {}
}
