/*
 * Writes the address update result into a LiveData: the response on success, or null once a
 * failure has been logged.
 */
package app.merchant.data

import app.model2.CommonResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import androidx.lifecycle.MutableLiveData

class SetAddressCallback(val liveData: MutableLiveData<CommonResponse>) : SingleObserver<CommonResponse> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onSuccess(t: CommonResponse) {
        // setValue is main-thread only, so the Single is observed there before this runs.
        liveData.setValue(t)
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        liveData.setValue(null)
    }
}
