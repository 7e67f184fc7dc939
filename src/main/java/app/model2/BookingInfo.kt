/*
 * Carries a repriced booking: the fare figures as nullable Doubles, the selected sequence number
 * and request id as text, the outbound and return legs as RepriceTripData, and baggage entries.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * baggageInfo starts as an empty list when built with its default, but a JSON null can still leave
 * it null, so callers should check for both.
 */
data class BookingInfo(

	@field:SerializedName("booking_fare_number")
	val bookingFareNumber: Double? = null,

	@field:SerializedName("one_way")
	val oneWay: RepriceTripData? = null,

	@field:SerializedName("baggage_info")
	val baggageInfo: ArrayList<RepriceBaggageInfoData>? = arrayListOf(),

	@field:SerializedName("booking_fare")
	val bookingFare: Double? = null,

	@field:SerializedName("selected_sequence_num")
	val selectedSequenceNum: String? = null,

	@field:SerializedName("reprise_travel_request_id")
	val repriseTravelRequestId: String? = null,

	@field:SerializedName("return_trip")
	val returnTrip: RepriceTripData? = null
)
