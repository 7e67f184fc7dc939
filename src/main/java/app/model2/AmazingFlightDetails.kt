/*
 * Gson model holding a departure date string plus source and destination locations; only
 * destination is a var, so it can be reassigned after parsing.
 */
package app.model2

import com.google.gson.annotations.SerializedName
import app.model2.PopularAirportInfoData as FlightLocation

data class AmazingFlightDetails(
    @SerializedName("departure_date")
    val departureDate: String? = null,

    @SerializedName("source")
    val source: FlightLocation? = null,

    @SerializedName("destination")
    var destination: FlightLocation? = null

)
