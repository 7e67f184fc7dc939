/*
 * Passes the result of one network call into a LiveData, setting the cast HomeDataResponse on
 * success, or null on error after printing the stack trace.
 */
package app.home.data

import androidx.lifecycle.MutableLiveData
import app.model2.HomeDataResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class HomeDetailsObserver(private val liveData:MutableLiveData<HomeDataResponse?>) : SingleObserver<Any> {

    override fun onSubscribe(d: Disposable) {

    }

    override fun onSuccess(t: Any) {
        liveData.value = t as HomeDataResponse?
    }

    override fun onError(e: Throwable) {
        liveData.value = null
        e.printStackTrace()
    }
}
