/*
 * One baggage option read from PascalCase JSON keys; fee, weight and piece count are kept as
 * Strings, not numbers.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null.
 */
data class RepriceBaggageInfos(
    @SerializedName("BaggageFee") val baggageFee: String? = null,
    @SerializedName("Currency") val currency: String? = null,
    @SerializedName("BaggageWeight") val baggageWeight: String? = null,
    @SerializedName("BaggagePcs") val baggagePcs: String? = null,
    @SerializedName("BaggageCode") val baggageCode: String? = null
)
