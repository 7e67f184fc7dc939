/*
 * Writes a retailer lookup result into the given LiveData: the response cast to
 * NearByLocationResponse on success, or null on error after printing the stack trace.
 */
package app.home.data

import androidx.lifecycle.MutableLiveData
import app.model2.NearByLocationResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class RetailerObserver(private val liveData:MutableLiveData<NearByLocationResponse?>) : SingleObserver<Any> {

    override fun onSubscribe(d: Disposable) {

    }

    override fun onSuccess(t: Any) {
        liveData.value = t as NearByLocationResponse?
    }

    override fun onError(e: Throwable) {
        liveData.value = null
        e.printStackTrace()
    }
}
