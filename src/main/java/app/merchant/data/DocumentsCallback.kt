/*
 * Passes the uploaded-documents list from a Single into a LiveData, replacing its value with the
 * response or with null after an error.
 */
package app.merchant.data

import app.model2.DocumentUploadResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import androidx.lifecycle.MutableLiveData

class DocumentsCallback(val liveData: MutableLiveData<DocumentUploadResponse>) : SingleObserver<DocumentUploadResponse> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onSuccess(t: DocumentUploadResponse) {
        liveData.setValue(t)
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        // MerchantRepository.uploadDocuments reads this same LiveData as input, so a null here
        // leaves the next upload with no documents to send.
        liveData.setValue(null)
    }
}
