/*
 * Holds one cart item as Gson reads it from JSON: each property is bound to its key by
 * @SerializedName, and every property is a nullable String that stays null when its key is absent.
 * This includes amounts such as send_value, receive_value and customer_fee, which callers must
 * parse themselves. The computed sendCurrencyIso has no backing field, so Gson neither reads nor
 * writes it.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * The first five properties, id through cartId, are vals and cannot change after parsing, while
 * the product and amount properties are vars that callers may overwrite. Some names differ from
 * their keys: send_currency_iso fills sendCurrency, receive_value_exc_tax fills receivTax and
 * max_tax_name fills maxName.
 */
data class CartListItemResponse(

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("customer_id")
    val customerId: String? = null,

    @SerializedName("cart_type")
    val cartType: String? = null,

    @SerializedName("item_id")
    val itemId: String? = null,

    @SerializedName("cart_id")
    val cartId: String? = null,

    @SerializedName("product_id")
    var productId: String? = null,

    @SerializedName("product_sku")
    var productSku: String? = null,

    @SerializedName("distributor_reference")
    var distributorReference: String? = null,

    @SerializedName("send_value")
    var sendValue: String? = null,

    @SerializedName("send_currency_iso")
    var sendCurrency: String? = null,

    @SerializedName("receive_value")
    var receiveValue: String? = null,

    @SerializedName("receive_currency_iso")
    var receiveCurrency: String? = null,

    @SerializedName("transaction_id")
    var transactionId: String? = null,

    @SerializedName("account_number")
    var accountNumber: String? = null,

    @SerializedName("customer_fee")
    var customerFee: String? = null,

    @SerializedName("receive_value_exc_tax")
    var receivTax: String? = null,

    @SerializedName("commission_applied")
    var commissionApplied: String? = null,

    @SerializedName("operator")
    var operator: String? = null,

    @SerializedName("default_display_text")
    var defaultDisplayText: String? = null,

    @SerializedName("readmore_markdown")
    var readmoreMarkdown: String? = null,

    @SerializedName("description_markdown")
    var descriptionMarkdown: String? = null,

    @SerializedName("product_type")
    var productType: String? = null,

    @SerializedName("benefits")
    var benefits: String? = null,

    @SerializedName("commission_rate")
    var commissionRate: String? = null,

    @SerializedName("max_tax_name")
    var maxName: String? = null,

    @SerializedName("uat_number")
    var uatNumber: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("provider_logo")
    var providerLogo: String? = null,

    @SerializedName("provider_name")
    var providerName: String? = null,


    ) {
    /** The send currency, under the name the cart rows read. */
    val sendCurrencyIso: String?
        get() = sendCurrency
}
