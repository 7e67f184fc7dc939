package app.model2

import com.google.gson.annotations.SerializedName

/**
 * totalPrice is non-null and defaults to 0.0. returnTrip is nullable and may be absent.
 */
data class TripsItem (
    @SerializedName("sequence_number")
    var sequenceNumber : Int? = null,

    @SerializedName("trip_type")
    var tripType : Int? = null,

    @SerializedName("trip")
    var trip : Trip? = null,

    @SerializedName("total_price")
    var totalPrice : Double = 0.0,

    @SerializedName("price_summary")
    var priceSummary : PriceSummary? = null,

    @SerializedName("return_trip")
    var returnTrip : Trip? = null
) {
    /** The price of the trip for all travellers (same as [totalPrice]). */
    val totalAmount: Double
        get() = totalPrice
    val finalPrice: Double
        get() = totalPrice

    /** The outward journey (same as [trip]). */
    val onwardTrip: Trip?
        get() = trip
}
