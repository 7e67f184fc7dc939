package app.model2

import com.google.gson.annotations.SerializedName

/**
 * The property status is read from the JSON key "status", not "success".
 */
data class KycLimitResponse(
    @SerializedName("data")
    val data: KycRequestedResponse? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("error")
    val error: String? = null
)
