/*
 * Posts a testimonials list, or prints the error and posts null. The Disposable from onSubscribe
 * is not kept, so the request is not cancelled from here.
 */
package o0.a.a.l.api

import app.model2.TestimonialsResponse
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import io.reactivex.SingleObserver

class TestimonialsCallback(val callback: MutableLiveData<TestimonialsResponse>) : SingleObserver<TestimonialsResponse> {

    override fun onSubscribe(disposable: Disposable) {
    }

    override fun onSuccess(response: TestimonialsResponse) {
        callback.postValue(response)
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        callback.postValue(null)
    }
}
