/*
 * Gson model for a hand baggage allowance, kept as three strings with constructor defaults.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class HandBaggageInfo(
    @SerializedName("quantity_code") val quantityCode: String? = "W",
    @SerializedName("unit") val unit: String? = "K",
    @SerializedName("quantity_allowed") val quantityAllowed: String? = "7",
)
