package app.model2

import com.google.gson.annotations.SerializedName

/**
 * JSON "status" is bound to the property status.
 */
data class YougoPayResponse(

    @SerializedName("status")
    val status: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("error")
    val error: String? = null
)
