/*
 * Wraps a DTH plans reply from the server, with the plans in data, a numeric status that defaults
 * to 0, and message and error texts, all nullable.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class DthPlansResponse(
    @SerializedName("data")
    val data: DthDataResponse? = null,

    @SerializedName("status")
    val status: Int? = 0,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("error")
    val error: String? = null,

    ) {
    /**
     * Null values print as null, and status appears under the label success.
     */
    override fun toString(): String {
        return buildString {
            append("DthPlansResponse(data=")
            append(data)
            append(", success=")
            append(status)
            append(", message=")
            append(message)
            append(", error=")
            append(error)
            append(")")
        }
    }
}
