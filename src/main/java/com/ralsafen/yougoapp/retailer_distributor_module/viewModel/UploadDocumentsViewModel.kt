/*
 * Backs the document upload screen with a single LiveData that both loadDocuments and
 * submitDocuments hand to MerchantRepository. An observer of documents therefore sees the fetched
 * documents first and the upload's answer after that.
 */
package com.ralsafen.yougoapp.retailer_distributor_module.viewModel

import androidx.lifecycle.MutableLiveData
import app.merchant.data.MerchantRepository
import app.model2.DocumentUploadResponse
import com.ralsafen.yougoapp.base.BaseViewModel

/**
 * The six documents of a merchant's account: those already on the server, and the files chosen
 * for the empty slots, which [submitDocuments] uploads.
 */
class UploadDocumentsViewModel : BaseViewModel() {

    private val repository = MerchantRepository()

    /**
     * Both calls write here, so an observer runs again after each one; the value is null until the
     * first answer.
     */
    val documents = MutableLiveData<DocumentUploadResponse>()

    fun loadDocuments() = repository.fetchUploadDocuments(documents)

    /** Uploads the chosen files; the answer (the documents now on the server) replaces [documents]. */
    fun submitDocuments() = repository.uploadDocuments(documents)
}
