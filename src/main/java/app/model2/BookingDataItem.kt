/*
 * Holds one flight booking record as Gson reads it from JSON, with each property bound to its
 * snake_case key by the field annotation. Every value is a nullable String, counts and prices
 * included, so readers must parse numbers themselves. They must also handle null, which comes both
 * from absent keys and from JSON nulls.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and a missing key
 * stays null. The data class equality compares all 26 properties, so two records with the same id
 * but a different bookingStatus are unequal.
 */
data class BookingDataItem(
    @field:SerializedName("response_data")
    val responseData: String? = null,

    @field:SerializedName("arrival_time")
    val arrivalTime: String? = null,

    @field:SerializedName("booking_reference_number")
    val bookingReferenceNumber: String? = null,

    @field:SerializedName("total_price")
    val totalPrice: String? = null,

    @field:SerializedName("number_of_adults")
    val numberOfAdults: String? = null,

    @field:SerializedName("departure_date")
    val departureDate: String? = null,

    @field:SerializedName("booking_status")
    val bookingStatus: String? = null,

    @field:SerializedName("pnr_number")
    val pnrNumber: String? = null,

    @field:SerializedName("destination_code")
    val destinationCode: String? = null,

    @field:SerializedName("booking_id")
    val bookingId: String? = null,

    @field:SerializedName("sequence_number")
    val sequenceNumber: String? = null,

    @field:SerializedName("duration")
    val duration: String? = null,

    @field:SerializedName("cancellation_process")
    val cancellationProcess: String? = null,

    @field:SerializedName("travel_request_id")
    val travelRequestId: String? = null,

    @field:SerializedName("origin_code")
    val originCode: String? = null,

    @field:SerializedName("flight_class")
    val flightClass: String? = null,

    @field:SerializedName("user_id")
    val userId: String? = null,

    @field:SerializedName("booked_date")
    val bookedDate: String? = null,

    @field:SerializedName("number_of_infants")
    val numberOfInfants: String? = null,

    @field:SerializedName("id")
    val id: String? = null,

    @field:SerializedName("number_of_children")
    val numberOfChildren: String? = null,

    @field:SerializedName("arrival_date")
    val arrivalDate: String? = null,

    @field:SerializedName("departure_time")
    val departureTime: String? = null,

    @field:SerializedName("isrefundable")
    val isrefundable: String? = null,

    @field:SerializedName("origin_city_name")
    val originCityName: String? = null,

    @field:SerializedName("destination_city_name")
    val destinationCityName: String? = null
)
