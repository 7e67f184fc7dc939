package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Gson body of an order receipt; the integer "status" is exposed as status.
 */
data class OrderReceiptResponse(
    @SerializedName("data") val `data`: OrderReceiptSummary? = null,
    @SerializedName("status") val status: Int? = 0,
    @SerializedName("message") val message: String? = null,
    @SerializedName("error") val error: String? = null
)
