/*
 * Gson body carrying an OTP request id, an attempt count and a customer id, with success, message
 * and error texts.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * success defaults to an empty String, unlike the null defaults of message and error; the two
 * counters default to 0.
 */
data class VerifyMobileNumberResponse(
    @SerializedName("otp_req_id") val otpReqId: Int? = 0,
    @SerializedName("attempt") val attempt: Int? = 0,
    @SerializedName("customer_id") val customerId: String? = null,
    @SerializedName("success") val success: String? = "",
    @SerializedName("message") val message: String? = null,
    @SerializedName("error") val error: String? = null
)
