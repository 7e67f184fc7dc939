/*
 * Describes one product in a payment summary: its provider, its country, its SKU, the send and
 * receive amounts with their currencies, a service charge and text for display. Every value stays
 * the string that Gson reads, so callers must parse the amounts themselves. providerDescription
 * returns description unchanged.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * sendValue maps the max_send_value key rather than send_value. The first five fields are val, and
 * the rest are var, so they can be reassigned after parsing.
 */
data class PaymentSummaryDetail(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("provider_code")
    val providerCode: String? = null,
    @SerializedName("country_name")
    val countryName: String? = null,
    @SerializedName("sku_code")
    val skuCode: String? = null,
    @SerializedName("provider_name")
    val providerName: String? = null,
    @SerializedName("country_iso")
    var countryIso: String? = null,
    @SerializedName("logo_url")
    var logoUrl: String? = null,
    @SerializedName("max_send_value")
    var sendValue: String? = null,
    @SerializedName("send_currency")
    var sendCurrency: String? = null,
    @SerializedName("receive_value")
    var receiveValue: String? = null,
    @SerializedName("receive_currency")
    var receiveCurrency: String? = null,
    @SerializedName("display_text")
    var displayText: String? = null,
    @SerializedName("service_charge")
    var serviceCharge: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("read_more")
    var readMore: String? = null
) {
    /** The description, under the name the summary reads. */
    val providerDescription: String?
        get() = description
}
