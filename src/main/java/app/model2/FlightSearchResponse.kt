/*
 * Carries a flight search reply: SearchFlightData, a success flag, a record count and an error.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * success and totalRecords are both Strings.
 */
data class FlightSearchResponse (
    @SerializedName("data") val data : SearchFlightData? = null,
    @SerializedName("success") val success : String? = null,
    @SerializedName("total_records") val totalRecords : String? = null,
    @SerializedName("error") val error : String? = null
)
