/*
 * Carries the result of a document upload: a count, the uploaded items, and success or error text,
 * all as strings.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * List entries are nullable, so code that reads the list through data must handle null elements.
 */
data class DocumentUploadResponse(
    @SerializedName("count_documents")
    val countDocuments: String? = null,
    @SerializedName("uploaded_documents")
    val uploadedDocuments: ArrayList<UploadedDocumentsItem?> = ArrayList(),
    @SerializedName("success")
    val success: String? = null,
    @SerializedName("error")
    val error: String? = null
) {
    /** The documents, under the name the upload reads them by. */
    val data: ArrayList<UploadedDocumentsItem?>
        get() = uploadedDocuments
}
