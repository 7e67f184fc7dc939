package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Reply of the login calls (password, PIN and OTP login, sign-up OTP check). success and the KYC
 * flags are the strings "true"/"false" as the server sends them. The member record arrives under
 * "mres", as in the other member replies, and with the token is present only on success.
 */
data class LoginResponse(
    @SerializedName("success") val success: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("error") val error: String? = null,
    @SerializedName("token") val token: String? = null,
    @SerializedName("mres") val loginResponseData: LoginResponseData? = null,
    @SerializedName("is_kyc_uploaded") val isKycUploaded: String? = null,
    @SerializedName("is_kyc_expired") val isKycExpired: String? = null,
    @SerializedName("is_kyc_verified") val isKycVerified: String? = null
)
