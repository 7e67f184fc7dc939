package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Same shape as the country variant; "status" maps to status as an integer defaulting to 0.
 */
data class DingGiftCardListDetailWithoutCountryResponse (
    @SerializedName("data") val data : DingGiftCardCombinedResponse? = null,
    @SerializedName("status") val status : Int? = 0,
    @SerializedName("message") val message : String? = null,
    @SerializedName("error") val error : String? = null
)
