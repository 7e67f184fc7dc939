/*
 * Delivers the commission list request's outcome to a LiveData: the response on success, or null
 * once the error's stack trace has been printed.
 */
package app.merchant.data

import app.model2.CommissionListResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import androidx.lifecycle.MutableLiveData

class CommissionCallback(val liveData: MutableLiveData<CommissionListResponse>) : SingleObserver<CommissionListResponse> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onSuccess(t: CommissionListResponse) {
        // setValue needs the main thread, so the Single must be observed there before reaching
        // this callback.
        liveData.setValue(t)
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        liveData.setValue(null)
    }
}
