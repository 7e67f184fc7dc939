package app.model2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * requestKyc is non-null with default false. The amounts are strings that the caller converts
 * before comparing them. Serializable so the object can be passed between screens.
 */
data class KycRequestedResponse(

    @SerializedName("request_kyc")
    val requestKyc: Boolean = false,
    @SerializedName("limit_amount")
    val limitAmount: String? = null,
    @SerializedName("used_amount")
    val usedAmount: String? = null,
    @SerializedName("contact_mail")
    val contactMail: String? = null,
    @SerializedName("contact_number")
    val contactNumber: String? = null

) : Serializable {
    /** Whether the purchase passes the limit, so more KYC is asked for. */
    val isKycRequested: Boolean
        get() = requestKyc
}
