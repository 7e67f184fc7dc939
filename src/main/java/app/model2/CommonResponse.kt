/*
 * Holds a generic server reply that Gson fills from JSON, with each of the six fields a nullable
 * String that stays null when its key is absent.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class CommonResponse(

    @SerializedName("status")
    val status: String? = null,
    @SerializedName("success")
    val success: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("error")
    val error: String? = null,
    @SerializedName("status_code")
    val statusCode: String? = null,
    @SerializedName("storeURL")
    val storeURL: String? = null
)
