package app.model2

import com.google.gson.annotations.SerializedName

/**
 * The "status" key maps to a property named status, read as an integer defaulting to 0.
 */
data class DingGiftCardListDetailResponse (
    @SerializedName("data") val data : DingGiftCardCombinedWithCountry? = null,
    @SerializedName("status") val status : Int? = 0,
    @SerializedName("message") val message : String? = null,
    @SerializedName("error") val error : String? = null
)
