/*
 * Maps a purchase receipt from JSON through Gson into nullable strings, which covers the product,
 * the amounts sent and received, the provider and the receipt parameters.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class ReceiptDataResponse (
    @SerializedName("customer_reference")
    val customerReference: String? = null,

    @SerializedName("purchase_date")
    val purchaseDate: String? = null,

    @SerializedName("product_name")
    val productName: String? = null,

    @SerializedName("readmore_markdown")
    val readMore: String? = null,

    @SerializedName("product_type")
    val productType: String? = null,

    @SerializedName("send_value")
    val sendValue: String? = null,

    @SerializedName("receive_currency")
    var receiveCurrency: String? = null,

    @SerializedName("account_number")
    var accountNumber: String? = null,

    @SerializedName("send_currency")
    var sendCurrency: String? = null,

    @SerializedName("receive_value")
    var receiveValue: String? = null,

    @SerializedName("provider_name")
    var providerName: String? = null,

    @SerializedName("provider_logo")
    var providerLogo: String? = null,

    @SerializedName("receipt_params")
    var receiptParams: String? = null,

    var isVoucher: Boolean = false
)
