/*
 * Gson body of the operator lookup: a list of ProviderInfo plus an integer status and error and
 * message texts.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * status defaults to 0 and data to null.
 */
data class InternationalOperatorResponse(
    @SerializedName("data") val `data`: List<ProviderInfo>? = null,
    @SerializedName("status") val status: Int? = 0,
    @SerializedName("error") val error: String? = null,
    @SerializedName("message") val message: String? = null
)
