package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Checked-baggage allowance of a flight segment. The amount stays a string as sent; unit "P" means
 * pounds, anything else kilograms.
 */
data class BaggageInfo(
    @SerializedName("unit") val unit: String? = null,
    @SerializedName("quantity_allowed") val quantityAllowed: String? = null
)
