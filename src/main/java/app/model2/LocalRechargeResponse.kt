/*
 * Wraps a local recharge reply whose data is a nullable list of entries that starts empty,
 * alongside a numeric status that defaults to 0 and message and error texts.
 */
package app.model2

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class LocalRechargeResponse(
    @SerializedName("data")
    val data: ArrayList<LocalDataResponse>? = ArrayList(),

    @SerializedName("status")
    val status: Int? = 0,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("error")
    val error: String? = null,

    ) {
    /**
     * The list prints through its own toString, with its entries in brackets.
     */
    override fun toString(): String {
        return buildString {
            append("LocalRechargeResponse(data=")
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
