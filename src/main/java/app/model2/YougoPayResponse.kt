package app.model2

import com.google.gson.annotations.SerializedName

/**
 * JSON "status" is bound to the property success, so code reading "success" gets the status value.
 */
data class YougoPayResponse(

    @SerializedName("status")
    val success: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("error")
    val error: String? = null
)
