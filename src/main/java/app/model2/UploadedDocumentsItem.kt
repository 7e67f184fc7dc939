package app.model2

import com.google.gson.annotations.SerializedName

/**
 * isUploaded has no JSON key, so it is set in code, defaulting to true.
 */
data class UploadedDocumentsItem(

    @SerializedName("document_name") val documentName: String? = null,

    @SerializedName("document_file") val documentFile: String? = null,

    val isUploaded: Boolean = true
)
