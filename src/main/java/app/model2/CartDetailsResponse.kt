/*
 * Holds the cart totals and service-charge figures that Gson reads from JSON, each property tied
 * to its snake_case key; every field is nullable and defaults to null, so a missing key parses as
 * null.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Amounts mix Double and String types, and grandTotal plus the four charge fields are var, so they
 * can be reassigned after parsing.
 */
data class CartDetailsResponse(

	@SerializedName("wallet_balance")
	val walletBalance: String? = null,

	@SerializedName("total_amount")
	val totalAmount: Double? = null,

	@SerializedName("yougo_amount")
	val yougoAmount: String? = null,

	@SerializedName("qpay_amount")
	val qpayAmount: Double? = null,

	@SerializedName("service_charge")
	val serviceCharge: Double? = null,

	@SerializedName("grand_total")
	var grandTotal: Double? = null,

	@SerializedName("flat_service_charge")
	var flatServiceCharge: String? = null,

	@SerializedName("local_service_charge")
	var localServiceCharge: String? = null,

	@SerializedName("local_flat_charge")
	var localFlatCharge: String? = null,

	@SerializedName("service_rate")
	var serviceRate: String? = null
){
	/**
	 * Written by hand, so a property added to the constructor is left out of this output until it
	 * is also added here.
	 */
	override fun toString(): String
			= "CartDetailsResponse(walletBalance=$walletBalance, totalAmount=$totalAmount, yougoAmount=$yougoAmount, " +
			"qpayAmount=$qpayAmount, serviceharge=$serviceCharge, grandTotal=$grandTotal," +
			" flatServiceCharge=$flatServiceCharge, localServiceCharge=$localServiceCharge, localServiceRate=$localFlatCharge, service_rate=${serviceRate})"
}
