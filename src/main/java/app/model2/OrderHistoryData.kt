package app.model2

import com.google.gson.annotations.SerializedName

/**
 * isClicked has no serialized name, so it holds local UI state only. The "order_id" value lands in
 * Id, while orderId holds "customer_reference".
 */
data class OrderHistoryData(
    @SerializedName("order_id") val Id: String? = null,
    @SerializedName("customer_id") val customerId: String? = null,
    @SerializedName("updated_date") var date: String? = null,
    @SerializedName("customer_reference") var orderId: String? = null,
    @SerializedName("account_number") var accountNumber: String? = null,
    @SerializedName("order_details") var orderDetails: ArrayList<OrderHistoryDetailData> = arrayListOf(),
    var isClicked: Boolean = false
) {
    /** The order's reference, which the server sends as "customer_reference". */
    var customerReference: String?
        get() = orderId
        set(value) {
            orderId = value
        }

    /** The order's date, which the server sends as "updated_date". */
    var updatedDate: String?
        get() = date
        set(value) {
            date = value
        }
}
