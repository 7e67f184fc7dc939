/*
 * Wraps a coupon list reply: the list itself sits in data, status defaults to 0 when absent, and
 * message and error carry the server's text.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class CouponListResponse(
    @SerializedName("data") val data: CouponListData? = null,
    @SerializedName("status") val status: Int? = 0,
    @SerializedName("message") val message: String? = null,
    @SerializedName("error") val error: String? = null
) {
    /**
     * Prints status under the label success.
     */
    override fun toString(): String {
        return buildString {
            append("CouponListResponse(data=")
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
