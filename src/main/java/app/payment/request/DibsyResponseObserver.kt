package app.payment.request

import app.model2.DibsyPaymentResponse
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import io.reactivex.SingleObserver

/**
 * On error, null goes to liveData.setValue, so null is what failure looks like to readers.
 */
class DibsyResponseObserver(val liveData: MutableLiveData<DibsyPaymentResponse>) :
    SingleObserver<DibsyPaymentResponse> {

    override fun onSuccess(result: DibsyPaymentResponse) {
        liveData.setValue(result)
    }

    override fun onError(e: Throwable) {
        liveData.setValue(null)
        e.printStackTrace()
    }

    override fun onSubscribe(disposable: Disposable) {}
}
