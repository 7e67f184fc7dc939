/*
 * Holds one flight booking as Gson reads it from JSON. Every value is a nullable string, counts
 * and prices included, and the flight itself is a nested TripsItem. The properties after the
 * constructor have no backing field: each getter returns one constructor field on every call. So
 * they always match that field, and equals, hashCode, copy and toString leave them out. The
 * JvmName annotation gives Java callers the getter name getIsRefundable.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Order Details Response
 */
data class OrderDetails(

    @SerializedName("response_data") val responseData: String? = null,

    @SerializedName("booking_reference_number") val bookingReferenceNumber: String? = null,

    @SerializedName("departure_date") val departureDate: String? = null,

    @SerializedName("booking_id") val bookingId: String? = null,

    @SerializedName("duration") val duration: String? = null,

    @SerializedName("travel_request_id") val travelRequestId: String? = null,

    @SerializedName("flight_class") val flightClass: String? = null,

    @SerializedName("passenger_details_json") val passengerDetailsJson: String? = null,

    @SerializedName("booked_date") val bookedDate: String? = null,

    @SerializedName("number_of_infants") val numberOfInfants: String? = null,

    @SerializedName("id") val id: String? = null,

    @SerializedName("number_of_children") val numberOfChildren: String? = null,

    @SerializedName("baggage_price") val baggagePrice: String? = null,

    @SerializedName("arrival_date") val arrivalDate: String? = null,

    @SerializedName("departure_time") val departureTime: String? = null,

    @SerializedName("isrefundable") val isrefundable: String? = null,

    @SerializedName("email") val email: String? = null,

    @SerializedName("arrival_time") val arrivalTime: String? = null,

    @SerializedName("total_price") val totalPrice: String? = null,

    @SerializedName("number_of_adults") val numberOfAdults: String? = null,

    @SerializedName("booking_status") val bookingStatus: String? = null,

    @SerializedName("pnr_number") val pnrNumber: String? = null,

    @SerializedName("destination_code") val destinationCode: String? = null,

    @SerializedName("sequence_number") val sequenceNumber: String? = null,

    @SerializedName("cancellation_process") val cancellationProcess: String? = null,

    @SerializedName("origin_code") val originCode: String? = null,

    @SerializedName("flight_details_id") val flightDetailsId: String? = null,

    @SerializedName("user_id") val userId: String? = null,

    @SerializedName("mobile_number") val mobileNumber: String? = null,

    @SerializedName("download_ticket") val ticketUrl: String? = null,

    @SerializedName("flight_details") val flightDetails: TripsItem? = null

) {
    /** Whether the booking may be refunded (same as [isrefundable]). */
    val isRefundable: String?
        @JvmName("getIsRefundable") get() = isrefundable

    // The detail screen's names for these values.
    val adults: String?
        get() = numberOfAdults
    // Returns number_of_children still as a string, so a caller needing a count must parse it and
    // also handle null.
    val children: String?
        get() = numberOfChildren
    // Null whenever the reply had no number_of_infants key, since the field defaults to null.
    val infants: String?
        get() = numberOfInfants
    // Returns total_price as the raw text sent. Nothing here parses it as a number or formats it
    // as money.
    val totalAmount: String?
        get() = totalPrice
    // Passenger details stay an unparsed JSON string, and nothing in this class reads it.
    val paxDetails: String?
        get() = passengerDetailsJson
    // Returns the same TripsItem instance held in flightDetails, so a change to one shows in the
    // other.
    val trips: TripsItem?
        get() = flightDetails
}
