/*
 * Holds one page of recharge history: the RechargeData list under "res", with paging counts and
 * status text.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * res is the only property declared non-nullable; totalRecords is a String while totalPages is an
 * Int.
 */
data class RechargeHistoryListResponse (
    @SerializedName("res")
    val res : ArrayList<RechargeData> = ArrayList(),

    @SerializedName("success")
    val success : String? = null,

    @SerializedName("total_records")
    val totalRecords : String? = null,

    @SerializedName("total_pages")
    val totalPages : Int? = null,

    @SerializedName("error")
    val error : String? = null,

    @SerializedName("message")
    val message : String? = null
)
