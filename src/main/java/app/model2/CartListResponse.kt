package app.model2

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "status" is read into status as an integer, not a string.
 */
data class CartListResponse(
    @SerializedName("data")
    val data: CartCombinedResponse? = null,
    @SerializedName("status")
    val status: Int? = 0,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("error")
    val error: String? = null
)
