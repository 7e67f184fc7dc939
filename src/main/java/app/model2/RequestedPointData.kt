/*
 * Gson model for one point request: who asked, the amount, the payment status and request
 * identifiers. Every value is a nullable string.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * All parameters default to null, so Gson can create an instance with no arguments and leave
 * unmatched keys null. amount and date_added stay strings and are never parsed here.
 */
data class RequestedPointData(
        @SerializedName("date_added") val dateAdded: String? = null,
        @SerializedName("amount") val amount: String? = null,
        @SerializedName("last_name") val lastName: String? = null,
        @SerializedName("comment") val comment: String? = null,
        @SerializedName("mobile_number") val mobileNumber: String? = null,
        @SerializedName("first_name") val firstName: String? = null,
        @SerializedName("user_name") val userName: String? = null,
        @SerializedName("request_id") val requestId: String? = null,
        @SerializedName("payment_status") val paymentStatus: String? = null,
        @SerializedName("request_trans_id") val requestTransId: String? = null,
        @SerializedName("mem_type") val memType: String? = null,
        @SerializedName("company_name") val companyName: String? = null,
)
