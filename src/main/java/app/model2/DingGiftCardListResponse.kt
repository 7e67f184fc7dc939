package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Ding gift card list response
 */
data class DingGiftCardListResponse(

    @SerializedName("data") val data: DingProviderListResponse? = null,

    @SerializedName("status") val status: Int? = 0,

    @SerializedName("message") val message: String? = null,

    @SerializedName("error") val error: String? = null
)
