/*
 * Holds the e-voucher operator list reply, with its success flag and record count kept as strings.
 */
package app.model2

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * The operators arrive under the JSON key res but are exposed as data; when that key is absent,
 * data stays the empty list from its default.
 */
data class EVoucherOperatorListResponse(
    @SerializedName("res")
    val data: ArrayList<OperatorInfo> = ArrayList(),

    @SerializedName("success")
    val success: String? = null,

    @SerializedName("total_records")
    val totalRecords: String? = null,

    @SerializedName("error")
    val error: String? = null,

    @SerializedName("message")
    val message: String? = null
    ) {
    override fun toString(): String {
        return buildString {
            append("EVoucherOperatorListResponse(data=")
            append(data)
            append(", success=")
            append(success)
            append(", totalRecords=")
            append(totalRecords)
            append(", error=")
            append(error)
            append(", message=")
            append(message)
            append(")")
        }
    }
}
