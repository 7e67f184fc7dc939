/*
 * Carries the coupons read from the "coupon_list" JSON key, starting as an empty list.
 */
package app.model2

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class CouponListData(
	@SerializedName("coupon_list")
	val couponList: ArrayList<CouponData> = ArrayList(),
)
