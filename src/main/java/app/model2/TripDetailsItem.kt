/*
 * Describes one flight leg parsed from JSON: times, dates, airports, cities, airline details,
 * seats left, duration and baggage. Nested TerminalInfo, BaggageInfo and HandBaggageInfo objects
 * carry the extra detail. airlineLogo and departureCity are getter-only aliases of
 * operatingAirlineImg and originCity. They have no backing field, so they are worked out on each
 * read and are not part of the JSON mapping.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Dates and times come as separate strings, and noOfSeatLeft and duration are strings too, so
 * callers must parse them. Airline and airport name fields default to empty strings,
 * handBaggageInfo defaults to a fresh HandBaggageInfo, and every other field defaults to null.
 */
data class TripDetailsItem (
    @SerializedName("arrival_time")
    val arrivalTime: String? = null,

    @SerializedName("flight_number")
    val flightNumber: String? = null,

    @SerializedName("no_of_seat_left")
    val noOfSeatLeft: String? = null,

    @SerializedName("origin")
    val origin: String? = null,

    @SerializedName("departure_date")
    val departureDate: String? = null,

    @SerializedName("destination")
    val destination: String? = null,

    @SerializedName("terminal_info")
    val terminalInfo: TerminalInfo? = null,

    @SerializedName("destination_city")
    val destinationCity: String? = null,

    @SerializedName("duration")
    val duration: String? = null,

    @SerializedName("origin_city")
    val originCity: String? = null,

    @SerializedName("airline_code")
    val airlineCode: String? = "",

    @SerializedName("operating_airline")
    val operatingAirline: String? = "",

    @SerializedName("operating_airline_code")
    val operatingAirlineCode: String? = "",

    @SerializedName("operating_airline_img")
    val operatingAirlineImg: String? = "",

    @SerializedName("origin_airport_name")
    val originAirportName: String? = "",

    @SerializedName("destination_airport_name")
    val destinationAirportName: String? = "",

    @SerializedName("baggage_info")
    val baggageInfo: BaggageInfo? = null,

    @SerializedName("hand_baggage_info")
    val handBaggageInfo: HandBaggageInfo? = HandBaggageInfo(),

    @SerializedName("arrival_date")
    val arrivalDate: String? = null,

    @SerializedName("departure_time")
    val departureTime: String? = null
) {
    /** The operating airline's logo (same as [operatingAirlineImg]). */
    val airlineLogo: String?
        get() = operatingAirlineImg

    /** The city the flight leaves from (same as [originCity]). */
    val departureCity: String?
        get() = originCity
}
