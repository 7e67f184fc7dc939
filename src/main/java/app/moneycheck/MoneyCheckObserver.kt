/*
 * Relays one network result into LiveData, posting the cast response on success and null on any
 * error.
 */
package app.moneycheck

import app.model2.CheckMoneyResponse
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import io.reactivex.SingleObserver

class MoneyCheckObserver(private val liveData: MutableLiveData<CheckMoneyResponse>) : SingleObserver<Any> {

    override fun onSuccess(t: Any) {
        liveData.postValue(t as CheckMoneyResponse?)
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onError(e: Throwable) {
        // Null is the failure signal, which ScanResultHandler shows as an internal server error.
        liveData.postValue(null)
        e.printStackTrace()
    }


}
