/*
 * Gson model of a flight payment result.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * bookingId is a nullable Int, so Gson rejects a non-numeric booking_id.
 */
data class FlightPaymentRes(
    @field:SerializedName("booking_id")
    val bookingId: Int? = null,
    @field:SerializedName("updated_at")
    val updatedAt: String? = null,
    @field:SerializedName("booking_status")
    val bookingStatus: String? = null,
    @field:SerializedName("pnr_number")
    val pnrNumber: String? = null,
)
