/*
 * Holds a set of requested point records together with a total record count, a message, and
 * success or error text.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * res defaults to null rather than to an empty list, so it must be null-checked before use.
 */
data class RequestedPointResponse(
	@SerializedName("res")
	val res: List<RequestedPointData>? = null,
	@SerializedName("success")
	val success: String? = null,
	@SerializedName("totalRecord")
	val totalRecord: String? = null,
	@SerializedName("message")
	val message: String? = null,
	@SerializedName("error")
	val error: String? = null
)
