/*
 * Holds three PayDetail blocks that Gson reads from the keys final_pay_qpay, final_pay_yq and
 * final_pay_yougo; any block missing from the JSON stays null.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class PaymentDetails(
    @SerializedName("final_pay_qpay")
    val qPayDetails: PayDetail? = null,

    @SerializedName("final_pay_yq")
    val yougoQpayDetails: PayDetail? = null,

    @SerializedName("final_pay_yougo")
    val finalPayYougo: PayDetail? = null
)
