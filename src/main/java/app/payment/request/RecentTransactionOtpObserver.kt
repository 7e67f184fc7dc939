package app.payment.request

import app.model2.TransactionOtpResponse
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import io.reactivex.SingleObserver

/**
 * On error, null is passed to liveData.setValue, so readers must treat a null value as a failed request.
 */
class RecentTransactionOtpObserver(val liveData: MutableLiveData<TransactionOtpResponse>) :
    SingleObserver<TransactionOtpResponse> {

    override fun onSuccess(result: TransactionOtpResponse) {
        liveData.setValue(result)
    }

    override fun onError(e: Throwable) {
        liveData.setValue(null)
        e.printStackTrace()
    }

    override fun onSubscribe(disposable: Disposable) {}
}
