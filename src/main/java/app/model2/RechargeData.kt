/*
 * Gson model of one recharge record, with amounts, dates and ids all kept as raw strings.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * voucherData is read from the voucher_code key as a list of VoucherCode and stays empty when that
 * key is absent; evoucerId uses the key evoucer_id exactly as spelled, and rechargeType and
 * rechargeTypeTitle are separate keys.
 */
data class RechargeData(

	@field:SerializedName("mobile_operator")
	val mobileOperator: String? = null,

	@field:SerializedName("recharge_amount")
	val rechargeAmount: String? = null,

	@field:SerializedName("recharge_type")
	val rechargeType: String? = null,

	@field:SerializedName("locality")
	val locality: String? = null,

	@field:SerializedName("created_at")
	val createdAt: String? = null,

	@field:SerializedName("voucher_code")
	val voucherData:ArrayList<VoucherCode> = arrayListOf(),

	@field:SerializedName("operator_name")
	val operatorName: String? = null,

	@field:SerializedName("plan_title")
	val planTitle: String? = null,

	@field:SerializedName("user_id")
	val userId: String? = null,

	@field:SerializedName("evoucer_id")
	val evoucerId: String? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("mobile_number")
	val mobileNumber: String? = null,

	@field:SerializedName("order_id")
	val orderId: String? = null,

	@field:SerializedName("recharge_type_title")
	val rechargeTypeTitle: String? = null
)
