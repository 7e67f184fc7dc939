/*
 * Holds the reply to a limit check as nullable status and message strings.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class LimitResponse(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("message")
    val message: String? = null
)
