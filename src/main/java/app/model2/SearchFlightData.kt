/*
 * Mutable Gson model for a flight search result that holds a travel request id, a list of
 * TripsItem, and paired One/Two bounds for departure and arrival time, duration and price. Only
 * minPriceOne and maxPriceOne are typed Double; the other price, time and duration bounds stay
 * strings that callers must parse themselves.
 */
package app.model2

import androidx.databinding.ObservableList
import com.google.gson.annotations.SerializedName

/**
 * trips defaults to an empty list, but Gson sets fields reflectively, so an explicit JSON null
 * still leaves null in that non-null property and a later access would throw.
 */
data class SearchFlightData(

        @field:SerializedName("arrivalMinTimeOne")
        var arrivalMinTimeOne: String? = null,

        @field:SerializedName("arrivalMaxTimeOne")
        var arrivalMaxTimeOne: String? = null,

        @field:SerializedName("arrivalMinTimeTwo")
        var arrivalMinTimeTwo: String? = null,

        @field:SerializedName("maxDurationOne")
        var maxDurationOne: String? = null,

        @field:SerializedName("minDurationTwo")
        var minDurationTwo: String? = null,

        @field:SerializedName("departureMinTimeOne")
        var departureMinTimeOne: String? = null,

        @field:SerializedName("minDurationOne")
        var minDurationOne: String? = null,

        @field:SerializedName("minPriceTwo")
        var minPriceTwo: String? = null,

        @field:SerializedName("maxDurationTwo")
        var maxDurationTwo: String? = null,

        @field:SerializedName("departureMaxTimeOne")
        var departureMaxTimeOne: String? = null,

        @field:SerializedName("departureMinTimeTwo")
        var departureMinTimeTwo: String? = null,

        @field:SerializedName("travel_request_id")
        var travelRequestId: String? = null,

        @field:SerializedName("minPriceOne")
        var minPriceOne: Double? = null,

        @field:SerializedName("departureMaxTimeTwo")
        var departureMaxTimeTwo: String? = null,

        @field:SerializedName("trips")
        var trips: ArrayList<TripsItem> = arrayListOf(),

        @field:SerializedName("maxPriceOne")
        var maxPriceOne: Double? = null,

        @field:SerializedName("maxPriceTwo")
        var maxPriceTwo: String? = null,

        @field:SerializedName("arrivalMaxTimeTwo")
        var arrivalMaxTimeTwo: String? = null

)
