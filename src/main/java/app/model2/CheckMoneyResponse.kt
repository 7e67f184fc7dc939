/*
 * Gson body of the money check reply, with the customer record under "s_res_data".
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * success is read as a String here.
 */
data class CheckMoneyResponse(
    @SerializedName("s_res_data") val `data`: CheckMoneyData? = null,
    @SerializedName("success") val success: String? = null,
    @SerializedName("message") val msg: String? = null
)
