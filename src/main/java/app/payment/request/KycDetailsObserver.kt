package app.payment.request

import app.model2.KycLimitResponse
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import io.reactivex.SingleObserver

/**
 * An error passes null to liveData.setValue, so a null value signals that the request failed.
 */
class KycDetailsObserver(val liveData: MutableLiveData<KycLimitResponse>) :
    SingleObserver<KycLimitResponse> {

    override fun onSuccess(result: KycLimitResponse) {
        liveData.setValue(result)
    }

    override fun onError(e: Throwable) {
        liveData.setValue(null)
        e.printStackTrace()
    }

    override fun onSubscribe(disposable: Disposable) {}
}
