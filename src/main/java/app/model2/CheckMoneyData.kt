/*
 * Holds the customer record that Gson reads from the "s_res_data" object of CheckMoneyResponse,
 * mapping snake_case keys to camelCase properties.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null.
 */
data class CheckMoneyData(
    @SerializedName("customers_id") val customersID: String? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("login_name") val loginName: String? = null,
    @SerializedName("mobile_number") val mobileNumber: String? = null,
    @SerializedName("member_type") val memberType: String? = null,
    @SerializedName("company_name") val companyName: String? = null
)
