package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Same envelope as CartListResponse, with "status" mapped to the integer status field.
 */
data class InitTransactionResponse(
    @SerializedName("data")
    val data: InitTransactionList? = null,
    @SerializedName("status")
    val status: Int? = 0,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("error")
    val error: String? = null
)
