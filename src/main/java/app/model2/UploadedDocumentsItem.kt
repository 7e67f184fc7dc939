package app.model2

import com.google.gson.annotations.SerializedName

/**
 * isUploaded has no JSON key, so it is set in code, defaulting to true.
 */
data class UploadedDocumentsItem(

    @SerializedName("document_name") val documentName: String? = null,

    @SerializedName("document_file") val documentFile: String? = null,

    val isUploaded: Boolean = true
) {
    /** A chosen file that is dropped again rather than uploaded. */
    var isDelete: Boolean = false

    /** Where a chosen file lies on the device, until it is uploaded. */
    var filePath: String? = null
}
