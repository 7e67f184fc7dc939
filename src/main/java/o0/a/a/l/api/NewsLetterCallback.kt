/*
 * Posts a CommonResponse, or prints the error and posts null. ApiService uses this observer for
 * both newsletter and contact-form requests.
 */
package o0.a.a.l.api

import app.model2.CommonResponse
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import io.reactivex.SingleObserver

class NewsLetterCallback(val callback: MutableLiveData<CommonResponse>) : SingleObserver<CommonResponse> {

    override fun onSubscribe(disposable: Disposable) {
    }

    override fun onSuccess(response: CommonResponse) {
        callback.postValue(response)
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        callback.postValue(null)
    }
}
