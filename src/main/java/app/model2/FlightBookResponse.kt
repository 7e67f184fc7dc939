/*
 * Gson envelope for a flight booking reply: status strings and one booking, null when absent.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class FlightBookResponse(
	@field:SerializedName("data")
	val data: BookingData? = null,
	@field:SerializedName("success")
	val success: String? = null,
	@field:SerializedName("message")
	val message: String? = null,
	@field:SerializedName("error")
	val error: String? = null,
)
