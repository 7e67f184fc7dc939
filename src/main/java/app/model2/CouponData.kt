/*
 * Holds one coupon as Gson reads it from snake_case JSON keys. Every field is a nullable string,
 * including the amount and the dates, and none of them is parsed here.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * A key absent from the JSON leaves its field null.
 */
data class CouponData(
    @SerializedName("coupon_id")
    val couponId: String? = null,
    @SerializedName("coupon_code")
    val couponCode: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("redeem_date")
    val redeemDate: String? = null,
    @SerializedName("expire_date")
    val expireDate: String? = null,
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("terms_conditions")
    val termsConditions: String? = null
)
