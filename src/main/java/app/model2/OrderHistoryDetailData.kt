package app.model2

import com.google.gson.annotations.SerializedName

/**
 * One purchased item in order history. The JSON key updated_date fills purchaseDate, and
 * default_display_text fills productName. isVoucher has no SerializedName and Gson still maps it
 * by field name; when the key is absent, the value depends on how Gson builds the object, so
 * callers should set it themselves.
 */
data class OrderHistoryDetailData(
    @SerializedName("customer_reference")
    val customerReference: String?=null,

    @SerializedName("item_id")
    val itemId: String?=null,

    @SerializedName("updated_date")
    val purchaseDate: String?=null,

    @SerializedName("default_display_text")
    val productName: String?=null,

    @SerializedName("readmore_markdown")
    val readMore: String?=null,

    @SerializedName("product_type")
    val productType: String?=null,

    @SerializedName("send_value")
    val sendValue: String?=null,

    @SerializedName("receive_currency")
    var receiveCurrency: String?=null,

    @SerializedName("account_number")
    var accountNumber: String?=null,

    @SerializedName("send_currency_iso")
    var sendCurrency: String?=null,

    @SerializedName("receive_value")
    var receiveValue: String?=null,

    @SerializedName("provider_name")
    var providerName: String?=null,

    @SerializedName("provider_logo")
    var providerLogo: String?=null,

    @SerializedName("receipt_params")
    var receiptParams: String?=null,

    var isVoucher:Boolean=false
) {
    /** The purchase date, which the server sends as "updated_date". */
    val updatedDate: String?
        get() = purchaseDate

    /** The voucher's "read more" text, which the server sends as "readmore_markdown". */
    val readmoreMarkdown: String?
        get() = readMore

    /** The currency the value was sent in, which the server sends as "send_currency_iso". */
    val sendCurrencyIso: String?
        get() = sendCurrency

    /** The same currency as [sendCurrencyIso], as the recharge rows name it. */
    val currency: String?
        get() = sendCurrency

    /** The product's name, which the server sends as "default_display_text". */
    val defaultDisplayText: String?
        get() = productName

    /** The number that was recharged, which the server sends as "account_number". */
    val customerNumber: String?
        get() = accountNumber
}
