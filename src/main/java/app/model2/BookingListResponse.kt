/*
 * Gson model for a booking list reply: status strings plus the bookings, which stay an empty list
 * when absent.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class BookingListResponse(
	@field:SerializedName("booking_data")
    val bookingData: ArrayList<BookingDataItem> = arrayListOf(),
	@field:SerializedName("success")
	val success: String? = null,
	@field:SerializedName("message")
	val message: String? = null,
	@field:SerializedName("error")
	val error: String? = null,
)
