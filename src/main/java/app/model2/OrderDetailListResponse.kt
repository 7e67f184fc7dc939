/*
 * Wraps the order detail list found under the "order_details" key.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class OrderDetailListResponse (
    @SerializedName("order_details") val orderDetails : ArrayList<OrderHistoryDetailData>? = arrayListOf()
)
