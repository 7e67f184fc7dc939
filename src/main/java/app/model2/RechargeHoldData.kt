package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Voucher hold pin data
 */
data class RechargeHoldData(

    @SerializedName("voucher_id") val voucherId: String? = null

)
