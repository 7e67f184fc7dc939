/*
 * Holds a page of recharge plans with its total_records count, and gives null-safe views of the
 * plan list.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class RechargePlanListResponse(
    @SerializedName("data")
    val data: ArrayList<RechargePlanData?>? = arrayListOf(),

    @SerializedName("success")
    val success: String? = null,

    @SerializedName("total_records")
    val totalRecords: String? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("error")
    val error: String? = null
) {
    /** The plans, empty when the server sent none. */
    val plans: List<RechargePlanData?>
        get() = data ?: arrayListOf()
    /**
     * Builds a new ArrayList copy on each read, so changes to it never reach data.
     */
    val planList: ArrayList<RechargePlanData?>
        get() = ArrayList(plans)
}
