/*
 * Gson fills this commission list reply from JSON; success and total_records arrive as text, and
 * keys absent from the JSON leave their fields null.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class CommissionListResponse(
    @SerializedName("res")
    val res: List<CommissionData>? = null,

    @SerializedName("success")
    val success: String? = null,

    @SerializedName("total_records")
    val totalRecords: String? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("error")
    val error: String? = null
)
