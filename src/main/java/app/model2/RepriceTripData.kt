/*
 * Gson decodes one trip segment of a reprice reply into text fields, so dates, times, duration and
 * stop count stay unparsed strings.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Keys are case-sensitive, so IsRefundable fills the Boolean isRefundable while refundable fills a
 * separate String; a reply may set both, one or neither. The JSON key class is a Kotlin keyword,
 * which is why the property is named jsonMemberClass. Every field defaults to null, so a key
 * absent from the JSON leaves it null.
 */
data class RepriceTripData(
    @SerializedName("destination_airport_name")
    val destinationAirportName: String? = null,
    @SerializedName("arrival_time")
    val arrivalTime: String? = null,
    @SerializedName("IsRefundable")
    val isRefundable: Boolean? = null,
    @SerializedName("flight_number")
    val flightNumber: String? = null,
    @SerializedName("origin")
    val origin: String? = null,
    @SerializedName("departure_date")
    val departureDate: String? = null,
    @SerializedName("destination")
    val destination: String? = null,
    @SerializedName("airline_name")
    val airlineName: String? = null,
    @SerializedName("destination_city")
    val destinationCity: String? = null,
    @SerializedName("duration")
    val duration: String? = null,
    @SerializedName("origin_city")
    val originCity: String? = null,
    @SerializedName("origin_airport_name")
    val originAirportName: String? = null,
    @SerializedName("no_of_stop")
    val noOfStop: String? = null,
    @SerializedName("airline_code")
    val airlineCode: String? = null,
    @SerializedName("operating_airline_img")
    val operatingAirlineImg: String? = null,
    @SerializedName("refundable")
    val refundable: String? = null,
    @SerializedName("arrival_date")
    val arrivalDate: String? = null,
    @SerializedName("departure_time")
    val departureTime: String? = null,
    @SerializedName("class")
    val jsonMemberClass: String? = null
)
