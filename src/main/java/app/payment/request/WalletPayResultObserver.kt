package app.payment.request

import app.model2.YougoPayResponse as WalletPayResponse
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import io.reactivex.SingleObserver

/**
 * An error sends null to liveData.setValue, so readers must treat null as failure.
 */
class WalletPayResultObserver(val liveData: MutableLiveData<WalletPayResponse>) :
    SingleObserver<WalletPayResponse> {

    override fun onSuccess(result: WalletPayResponse) {
        liveData.setValue(result)
    }

    override fun onError(e: Throwable) {
        liveData.setValue(null)
        e.printStackTrace()
    }

    override fun onSubscribe(disposable: Disposable) {}
}
