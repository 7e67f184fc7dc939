/*
 * Gson body of the OTP check: the login details sit in the nested Mres object under the "mres"
 * key, beside success, message and error texts.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * All four fields default to null, so a reply without "mres" leaves mres null.
 */
data class VerifyOTPResponse(

    @SerializedName("mres") val mres: Mres? = null,
    @SerializedName("success") val success: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("error") val error: String? = null
)
{
    /**
     * Nested, not inner, so Gson can build it without an outer instance; customersId uses the same
     * "customers_id" key as CheckMoneyData.
     */
    data class Mres(
        @SerializedName("login_id") val loginId: String? = null,
        @SerializedName("login_name") val loginName: String? = null,
        @SerializedName("user_name") val userName: String? = null,
        @SerializedName("mobile_number") val mobileNumber: String? = null,
        @SerializedName("customers_id") val customersId: String? = null,
        @SerializedName("first_name") val firstName: String? = null
    )
}
