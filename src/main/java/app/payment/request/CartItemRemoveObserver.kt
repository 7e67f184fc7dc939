package app.payment.request

import app.model2.DeleteCartItemResponse
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import io.reactivex.SingleObserver

/**
 * On error, null is passed to liveData.setValue in place of a result, so readers must handle null.
 */
class CartItemRemoveObserver(val liveData: MutableLiveData<DeleteCartItemResponse>) :
    SingleObserver<DeleteCartItemResponse> {

    override fun onSuccess(result: DeleteCartItemResponse) {
        liveData.setValue(result)
    }

    override fun onError(e: Throwable) {
        liveData.setValue(null)
        e.printStackTrace()
    }

    override fun onSubscribe(disposable: Disposable) {}
}
