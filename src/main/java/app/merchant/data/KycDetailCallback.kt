/*
 * Bridges the KYC document detail request into a LiveData, setting the response on success and
 * null, after printing the stack trace, on failure.
 */
package app.merchant.data

import app.model2.KycDocumentDetailResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import androidx.lifecycle.MutableLiveData

class KycDetailCallback(val liveData: MutableLiveData<KycDocumentDetailResponse>) : SingleObserver<KycDocumentDetailResponse> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onSuccess(t: KycDocumentDetailResponse) {
        liveData.setValue(t)
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        // Observers cannot tell an error from a missing response except by this null.
        liveData.setValue(null)
    }
}
