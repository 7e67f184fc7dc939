/*
 * Holds the Gson-mapped reply for a booked flight's details: text status, message and error
 * fields, plus order details that `data` returns unchanged.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class BookedFlightDetailResponse (
    @SerializedName("success")
    val success: String? = null,

    @SerializedName("order_details")
    val orderDetails : OrderDetailsData? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("error")
    val error: String? = null
) {
    /** The booking's details (same as [orderDetails]). */
    val data: OrderDetailsData?
        get() = orderDetails
}
