/*
 * Carries the requested-point response from a Single into a LiveData, or null after logging the
 * error, so observers must handle both cases.
 */
package app.merchant.data

import app.model2.RequestedPointResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import androidx.lifecycle.MutableLiveData

class RequestedPointCallback(val liveData: MutableLiveData<RequestedPointResponse>) : SingleObserver<RequestedPointResponse> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onSuccess(t: RequestedPointResponse) {
        // setValue must run on the main thread, which the repository's observeOn call ensures.
        liveData.setValue(t)
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        liveData.setValue(null)
    }
}
