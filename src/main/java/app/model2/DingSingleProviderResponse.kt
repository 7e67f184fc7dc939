package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Here "status" is read as an Int into status and defaults to 0 when the key is missing.
 */
data class DingSingleProviderResponse(

    @SerializedName("data")
    val data: DingSingleProviderData? = null,
    @SerializedName("status")
    val status: Int? = 0,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("error")
    val error: String? = null
)
