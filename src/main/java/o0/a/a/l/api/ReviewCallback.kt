/*
 * Posts a review list to the LiveData, or prints the error and posts null, so observers receive
 * null as the sign that the request failed.
 */
package o0.a.a.l.api

import app.model2.ReviewListResponse
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import io.reactivex.SingleObserver

class ReviewCallback(val callback: MutableLiveData<ReviewListResponse>) : SingleObserver<ReviewListResponse> {

    override fun onSubscribe(disposable: Disposable) {
    }

    override fun onSuccess(response: ReviewListResponse) {
        callback.postValue(response)
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        callback.postValue(null)
    }
}
