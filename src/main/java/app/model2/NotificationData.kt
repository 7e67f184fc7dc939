/*
 * Describes one notification record that Gson reads from snake_case keys. Every value, including
 * amount and receive_date, stays a nullable string, so any number or date parsing is left to the
 * code that reads it.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Only readStatus is a var, so it can be changed in place after parsing. Because it is a
 * constructor property, that change also affects equals, hashCode and copy for the instance.
 */
data class NotificationData(

    @SerializedName("mem_type") val memType: String? = null,

    @SerializedName("amount") val amount: String? = null,

    @SerializedName("matter_id") val matterId: String? = null,

    @SerializedName("read_status") var readStatus: String? = null,

    @SerializedName("last_name") val lastName: String? = null,

    @SerializedName("transaction_type") val transactionType: String? = null,

    @SerializedName("receive_date") val receiveDate: String? = null,

    @SerializedName("user_id") val userId: String? = null,

    @SerializedName("added_by") val addedBy: String? = null,

    @SerializedName("cause_title") val causeTitle: String? = null,

    @SerializedName("id") val id: String? = null,

    @SerializedName("mobile_number") val mobileNumber: String? = null,

    @SerializedName("first_name") val firstName: String? = null,

    @SerializedName("login_name") val loginName: String? = null,

    @SerializedName("company_name") val companyName: String? = null,

    @SerializedName("request_id") val requestId: String? = null,

    @SerializedName("payment_status") val paymentStatus: String? = null,

    @SerializedName("request_trans_id") val requestTransId: String? = null,

    @SerializedName("notification_type") val notificationType: String? = null,

    @SerializedName("description") val description: String? = null,

    @SerializedName("image") val image: String? = null,

    @SerializedName("url") val url: String? = null,

    @SerializedName("language_code") val languageCode: String? = null,

    @SerializedName("user_name") val userName: String? = null
)
