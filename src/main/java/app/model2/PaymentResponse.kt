/*
 * Gson model for a payment reply, with top-level status and transaction fields plus a nested Mres
 * record holding a flat member profile. Gson matches fields by their SerializedName keys, so
 * Kotlin property names can be renamed while the JSON keys must stay fixed. Every value, including
 * flags, dates and counts, arrives as a nullable string.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor. Gson
 * builds the object through it, and any key absent from the JSON stays null. A reply without an
 * mres key leaves mres null, so callers must check it before reading member fields.
 */
data class PaymentResponse(
        @SerializedName("success") val success: String? = null,
        @SerializedName("message") val message: String? = null,
        @SerializedName("transaction_id") val transactionId: String? = null,
        @SerializedName("shopkeeper_id") val shopkeeperId: String? = null,
        @SerializedName("receive_date") val receiveDate: String? = null,
        @SerializedName("error") val error: String? = null,
        @SerializedName("mres") val mres: Mres? = null,
) {
    /**
     * Member record read from the mres key. No value is parsed here: is_verified, is_blocked and
     * other flags, number_of_login_try, and every date stay raw strings. Callers must compare or
     * convert them themselves, and a null means the key was missing or explicitly null. As a data
     * class it gets equals, hashCode, copy and componentN over all of its properties.
     */
    data class Mres(
            @SerializedName("member_type") val memberType: String? = null,
            @SerializedName("country") val country: String? = null,
            @SerializedName("account_created_date") val accountCreatedDate: String? = null,
            @SerializedName("number_of_login_try") val numberOfLoginTry: String? = null,
            @SerializedName("app_type") val appType: String? = null,
            @SerializedName("gender") val gender: String? = null,
            @SerializedName("login_type") val loginType: String? = null,
            @SerializedName("replied") val replied: String? = null,
            @SerializedName("user_name") val userName: String? = null,
            @SerializedName("registration_number") val registrationNumber: String? = null,
            @SerializedName("birth_date") val birthDate: String? = null,
            @SerializedName("title") val title: String? = null,
            @SerializedName("qid") val qid: String? = null,
            @SerializedName("new_user_name") val newUserName: String? = null,
            @SerializedName("block_time") val blockTime: String? = null,
            @SerializedName("password") val password: String? = null,
            @SerializedName("passport") val passport: String? = null,
            @SerializedName("business_line") val businessLine: String? = null,
            @SerializedName("phone_extension") val phoneExtension: String? = null,
            @SerializedName("first_name") val firstName: String? = null,
            @SerializedName("current_login") val currentLogin: String? = null,
            @SerializedName("app_id") val appId: String? = null,
            @SerializedName("tmp_transaction_pin") val tmpTransactionPin: String? = null,
            @SerializedName("fcm_id") val fcmId: String? = null,
            @SerializedName("login_id") val loginId: String? = null,
            @SerializedName("actkey") val actkey: String? = null,
            @SerializedName("address") val address: String? = null,
            @SerializedName("last_name") val lastName: String? = null,
            @SerializedName("is_verified_mobile") val isVerifiedMobile: String? = null,
            @SerializedName("ip_address") val ipAddress: String? = null,
            @SerializedName("verify_code") val verifyCode: String? = null,
            @SerializedName("fax_number") val faxNumber: String? = null,
            @SerializedName("last_login_date") val lastLoginDate: String? = null,
            @SerializedName("is_verified") val isVerified: String? = null,
            @SerializedName("is_blocked") val isBlocked: String? = null,
            @SerializedName("login_name") val loginName: String? = null,
            @SerializedName("customer_photo") val customerPhoto: String? = null,
            @SerializedName("company_name") val companyName: String? = null,
            @SerializedName("is_verified_email") val isVerifiedEmail: String? = null,
            @SerializedName("referral_code") val referralCode: String? = null,
            @SerializedName("cont_code") val contCode: String? = null,
            @SerializedName("name") val name: String? = null,
            @SerializedName("transaction_pin") val transactionPin: String? = null,
            @SerializedName("referral_id") val referralId: String? = null,
            @SerializedName("phone_number") val phoneNumber: String? = null,
            @SerializedName("mobile_number") val mobileNumber: String? = null,
            @SerializedName("customers_id") val customersId: String? = null,
            @SerializedName("status") val status: String? = null,
    )
}
