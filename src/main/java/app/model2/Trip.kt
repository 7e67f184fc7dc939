package app.model2

import com.google.gson.annotations.SerializedName

/**
 * One flight leg; dates and times are kept as separate raw strings with no parsing, and
 * tripDetails stays empty when the key is missing.
 */
data class Trip(
    @field:SerializedName("duration")
    var duration: String? = null,
    @field:SerializedName("arrival_time")
    var arrivalTime: String? = null,
    @field:SerializedName("departure_date")
    var departureDate: String? = null,
    @field:SerializedName("origin")
    var origin: String? = null,
    @field:SerializedName("trip_details")
    var tripDetails: ArrayList<TripDetailsItem> = arrayListOf(),
    @field:SerializedName("destination")
    var destination: String? = null,
    @field:SerializedName("departure_time")
    var departureTime: String? = null,
    @field:SerializedName("arrival_date")
    var arrivalDate: String? = null,
) {
    /** The flights of this journey, in order (same as [tripDetails]). */
    val segments: ArrayList<TripDetailsItem>
        get() = tripDetails
}
