/*
 * Forwards an FAQ response to the LiveData, or prints the error and posts null. postValue lets
 * this run on any thread and delivers on the main one.
 */
package o0.a.a.l.api

import app.model2.FaqResponse
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import io.reactivex.SingleObserver

class FaqCallback(val callback: MutableLiveData<FaqResponse>) : SingleObserver<FaqResponse> {

    override fun onSubscribe(disposable: Disposable) {
    }

    override fun onSuccess(response: FaqResponse) {
        callback.postValue(response)
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        callback.postValue(null)
    }
}
