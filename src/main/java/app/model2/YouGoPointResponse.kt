/*
 * Gson reads a points reply into these fields; every value, including flags and amounts, arrives
 * as a nullable String.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Property names differ from their keys: serviceCharge reads service_charge_per and isKycUpload
 * reads is_kyc_uploaded.
 */
data class YouGoPointResponse(

    @SerializedName("success")
    val success: String? = null,

    @SerializedName("avalable_points")
    val avalablePoints: String? = null,

    @SerializedName("error")
    val error: String? = null,

    @SerializedName("min_amount")
    val minAmount: String? = null,

    @SerializedName("service_charge_per")
    val serviceCharge: String? = null,

    @SerializedName("flat_service_charge")
    val flatServiceCharge: String? = null,

    @SerializedName("is_kyc_uploaded")
    val isKycUpload: String? = null,

    @SerializedName("is_kyc_expired")
    val isKycExpired: String? = null
)
