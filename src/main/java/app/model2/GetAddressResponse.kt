/*
 * Gson fills one address reply here: a single location item, plus success, error and message
 * strings, each null when absent.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class GetAddressResponse(

    @SerializedName("data") val data: LocationDetailsItem? = null,

    @SerializedName("success") val success: String? = null,

    @SerializedName("error") val error: String? = null,

    @SerializedName("message") val message: String? = null
)
