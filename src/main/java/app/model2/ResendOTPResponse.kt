/*
 * Holds the reply to an OTP resend: a send count, a success flag, a verify_code value, and a
 * message or error.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class ResendOTPResponse(
	@SerializedName("count_send_otp")
	val countSendOtp: String? = null,
	@SerializedName("success")
	val success: String? = null,
	@SerializedName("verify_code")
	val verifyCode: String? = null,
	@SerializedName("message")
	val message: String? = null,
	@SerializedName("error")
	val error: String? = null
)
