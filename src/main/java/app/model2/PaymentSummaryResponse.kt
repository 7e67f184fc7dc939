package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Gson fills this from JSON, and the "status" key lands in the field named status, so a missing
 * key leaves it at 0.
 */
data class PaymentSummaryResponse(
    @SerializedName("data")
    val data: PaymentSummary? = null,
    @SerializedName("status")
    val status: Int? = 0,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("error")
    val error: String? = null
)
