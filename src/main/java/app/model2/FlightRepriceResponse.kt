/*
 * Carries a reprice reply: a RepriceData payload with success, message and error fields.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * success is read as a String, not a Boolean.
 */
data class FlightRepriceResponse (
    @SerializedName("data") val data : RepriceData? = null,
    @SerializedName("success") val success : String? = null,
    @SerializedName("message") val message : String? = null,
    @SerializedName("error") val error : String? = null
)
