/*
 * Maps the reply to a transaction OTP request, which carries status text, the target phone,
 * attempt and countdown strings, a request id and a store URL.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * `otpReqid` defaults to 0. A missing `otp_reqid` key therefore yields 0, while an explicit JSON
 * null yields null.
 */
data class TransactionOtpResponse (
    @SerializedName("success")
    val success: String? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("error")
    val error: String? = null,

    @SerializedName("otp_phone")
    val otpPhone: String? = null,

    @SerializedName("otp_attempt")
    val otpAttempt: String? = null,

    @SerializedName("otp_countdown")
    val otpCountdown: String? = null,

    @SerializedName("otp_reqid")
    val otpReqid: Int? = 0,

    @SerializedName("storeURL")
    val storeURL: String? = null,

)
