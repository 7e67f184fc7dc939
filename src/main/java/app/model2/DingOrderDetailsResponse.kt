/*
 * Wraps one order-details reply: data holds the payload, and the JSON key status fills the Int
 * success, which defaults to 0.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class DingOrderDetailsResponse(
	@SerializedName("data")
	val data: OrderDetailListResponse? = null,

	@SerializedName("status")
	val success: Int?=0,

	@SerializedName("message")
	val message: String?=null,

	@SerializedName("error")
	val error: String?=null
)


// Ding order history details
