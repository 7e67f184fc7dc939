/*
 * Relays one RxJava Single of the address lookup into a LiveData; a success posts the response,
 * and an error logs its stack trace and posts null.
 */
package app.merchant.data

import app.model2.GetAddressResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import androidx.lifecycle.MutableLiveData

class AddressCallback(val liveData: MutableLiveData<GetAddressResponse>) : SingleObserver<GetAddressResponse> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onSuccess(t: GetAddressResponse) {
        // LiveData.setValue works only on the main thread, which MerchantRepository provides by
        // observing on AndroidSchedulers.mainThread().
        liveData.setValue(t)
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        liveData.setValue(null)
    }
}
