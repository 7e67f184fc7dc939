package app.model2

import com.google.gson.annotations.SerializedName

/**
 * voucher hold pin
 */
data class RechargeHoldPinResponse(

    @SerializedName("data") val data: RechargeHoldData? = null,

    @SerializedName("success") val success: String? = null,

    @SerializedName("error") val error: String? = null,

    @SerializedName("message") val message: String? = null

)
