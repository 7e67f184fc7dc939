package app.payment.request

import app.model2.TransactionPinResponse
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import io.reactivex.SingleObserver

/**
 * On failure, liveData.setValue receives null, and the exception goes only to the stack trace.
 */
class VerifyTransactionPinObserver(val liveData: MutableLiveData<TransactionPinResponse>) :
    SingleObserver<TransactionPinResponse> {

    override fun onSuccess(result: TransactionPinResponse) {
        liveData.setValue(result)
    }

    override fun onError(e: Throwable) {
        liveData.setValue(null)
        e.printStackTrace()
    }

    override fun onSubscribe(disposable: Disposable) {}
}
