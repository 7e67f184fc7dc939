package app.payment.request

import app.model2.LimitResponse
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import io.reactivex.SingleObserver

/**
 * Failure arrives as null through liveData.setValue, and the error is only printed.
 */
class UpdateLimitObserver(val liveData: MutableLiveData<LimitResponse>) :
    SingleObserver<LimitResponse> {

    override fun onSuccess(result: LimitResponse) {
        liveData.setValue(result)
    }

    override fun onError(e: Throwable) {
        liveData.setValue(null)
        e.printStackTrace()
    }

    override fun onSubscribe(disposable: Disposable) {}
}
