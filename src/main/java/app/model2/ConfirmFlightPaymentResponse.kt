/*
 * Gson model for a flight payment confirmation reply: an optional FlightPaymentRes payload plus
 * success, message and error strings.
 */
package app.model2

import com.google.gson.annotations.SerializedName
import app.model2.FlightPaymentRes as FlightPaymentResponse

data class ConfirmFlightPaymentResponse(
    @SerializedName("data") val data: FlightPaymentResponse? = null,
    @SerializedName("success") val success: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("error") val error: String? = null,
)
