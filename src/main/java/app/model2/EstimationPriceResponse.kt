package app.model2

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "status" maps to status as an Int, defaulting to 0 when absent.
 */
data class EstimationPriceResponse(

    @SerializedName("data") val data: EstimationData? = null,

    @SerializedName("status") val status: Int? = 0,

    @SerializedName("message") val message: String? = null,

    @SerializedName("error") val error: String? = null,

    )
