/*
 * Gson model of a notification count reply.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * totalRecords takes total_records or total_unread_records; with both present, the one read last
 * wins.
 */
data class NotificationResponse(
	@field:SerializedName("success")
	val success: String? = null,
	@field:SerializedName("message")
	val message: String? = null,
	@field:SerializedName("total_records", alternate = ["total_unread_records"])
	val totalRecords: String? = null,
	@field:SerializedName("error")
	val error: String? = null,
)
