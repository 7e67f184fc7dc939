package app.payment.request

import app.model2.PaymentSummaryResponse
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import io.reactivex.SingleObserver

/**
 * On failure, null is passed to liveData.setValue instead of a result, so readers must check for null.
 */
class PaymentSummaryObserver(val liveData: MutableLiveData<PaymentSummaryResponse>) :
    SingleObserver<PaymentSummaryResponse> {

    override fun onSuccess(result: PaymentSummaryResponse) {
        liveData.setValue(result)
    }

    override fun onError(e: Throwable) {
        liveData.setValue(null)
        e.printStackTrace()
    }

    override fun onSubscribe(disposable: Disposable) {}
}
