/*
 * An RxJava single observer that passes a recharge confirmation reply into LiveData for a screen
 * to observe. The result is null when the call failed.
 */
package app.payment.request

import app.model2.CommonResponse
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import io.reactivex.SingleObserver

/**
 * A confirmed international recharge: posts the reply into liveData, or null when the request failed.
 */
class RechargeCompleteObserver(val liveData: MutableLiveData<CommonResponse>) :
    SingleObserver<CommonResponse> {

    override fun onSuccess(result: CommonResponse) {
        // LiveData.setValue must run on the main thread, so the single has to be observed there or
        // this call throws.
        liveData.setValue(result)
    }

    override fun onError(e: Throwable) {
        // Null is what tells observers the request failed, so they must check for it before
        // reading the reply.
        liveData.setValue(null)
        e.printStackTrace()
    }

    override fun onSubscribe(disposable: Disposable) {}
}
