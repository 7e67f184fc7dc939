/*
 * Gson body wrapping an OrderHistoryListResponse with status, message and error.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * The JSON "status" integer is exposed as the property success, defaulting to 0.
 */
data class OrderHistoryResponse(
    @SerializedName("data") val `data`: OrderHistoryListResponse? = null,
    @SerializedName("status") val success: Int? = 0,
    @SerializedName("message") val message: String? = null,
    @SerializedName("error") val error: String? = null
)
