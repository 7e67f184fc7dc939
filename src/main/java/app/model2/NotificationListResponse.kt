/*
 * Wraps one page of notifications with the success flag, record and page totals, message and
 * error.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * The list itself and each entry in it may be null; totalRecords is text while totalPages is an
 * Int.
 */
data class NotificationListResponse(
    @field:SerializedName("res")
    val notificationList: List<NotificationData?>? = null,

    @field:SerializedName("success")
    val success: String? = null,
    @field:SerializedName("total_records")
    val totalRecords: String? = null,
    @field:SerializedName("total_pages")
    val totalPages: Int? = null,
    @field:SerializedName("message")
    val message: String? = null,

    @field:SerializedName("error")
    val error: String? = null

)
