package app.payment.request

import app.model2.InitTransactionResponse
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import io.reactivex.SingleObserver

/**
 * On failure, null is passed to liveData.setValue, the same call used for results. Observers of it must
 * treat null as failure.
 */
class TransactionSummaryObserver(val liveData: MutableLiveData<InitTransactionResponse>) :
    SingleObserver<InitTransactionResponse> {

    override fun onSuccess(result: InitTransactionResponse) {
        liveData.setValue(result)
    }

    override fun onError(e: Throwable) {
        liveData.setValue(null)
        e.printStackTrace()
    }

    override fun onSubscribe(disposable: Disposable) {}
}
