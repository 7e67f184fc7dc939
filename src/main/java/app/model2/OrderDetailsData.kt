package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Order details of flight
 */
data class OrderDetailsData(

    @SerializedName("ittanary") val ittanary: OrderDetails? = null

) {
    /** The booked itinerary (same as [ittanary]). */
    val itinerary: OrderDetails?
        get() = ittanary

    /** The booked itinerary (same as [ittanary]). */
    val bookingDetails: OrderDetails?
        get() = ittanary
}
