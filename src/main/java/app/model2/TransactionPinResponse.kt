/*
 * Holds a server reply about a transaction PIN: success flag, message, error, the OTP phone,
 * attempt count, countdown and request id, plus a storeURL.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * otpAttempt and otpCountdown are text and must be parsed before use as numbers; otpReqid defaults
 * to 0 but may still be null.
 */
data class TransactionPinResponse(
    @field:SerializedName("success")
    val success: String? = null,

    @field:SerializedName("message")
    val message: String? = null,

    @field:SerializedName("error")
    val error: String? = null,

    @field:SerializedName("otp_phone")
    val otpPhone: String? = null,

    @field:SerializedName("otp_attempt")
    val otpAttempt: String? = null,

    @field:SerializedName("otp_countdown")
    val otpCountdown: String? = null,

    @field:SerializedName("otp_reqid")
    val otpReqid: Int? = 0,

    @field:SerializedName("storeURL")
    val storeURL: String? = null
)
