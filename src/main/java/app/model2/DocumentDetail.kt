/*
 * Gson model for one document's file URL, number, expiry and expiry flag, with every field a
 * nullable string defaulting to null.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class DocumentDetail(
        @SerializedName("document_file_url") val documentFileUrl: String? = null,
        @SerializedName("document_number") val documentNumber: String? = null,
        @SerializedName("document_expiry") val documentExpiry: String? = null,
        @SerializedName("doucment_is_expired") val doucmentIsExpired: String? = null,
)
