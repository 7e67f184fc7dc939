package app.merchant.data

import app.model2.DocumentUploadResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import r1.r.o

/**
 * Sends the document list to the holder. Both uploadDocuments and fetchUploadDocuments end here,
 * with null on failure.
 */
class DocumentsCallback(val liveData: o<DocumentUploadResponse>) : SingleObserver<DocumentUploadResponse> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onSuccess(t: DocumentUploadResponse) {
        liveData.b(t)
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        liveData.b(null)
    }
}
