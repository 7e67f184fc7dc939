/*
 * Gson model for one gift card product's details, with every value kept as a raw nullable string.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * sendValue is read from min_send_value and receiveValue from max_receive_value, so they hold a
 * minimum and a maximum rather than fixed amounts; properties declared var can be reassigned after
 * parsing.
 */
data class DingGiftCardDetailData(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("provider_code")
    val providerCode: String? = null,
    @SerializedName("country_name")
    val countryName: String? = null,
    @SerializedName("provider_name")
    val providerName: String? = null,
    @SerializedName("country_iso")
    var countryIso: String? = null,
    @SerializedName("logo_url")
    var logoUrl: String? = null,
    @SerializedName("min_send_value")
    var sendValue: String? = null,
    @SerializedName("send_currency")
    var sendCurrency: String? = null,
    @SerializedName("max_receive_value")
    var receiveValue: String? = null,
    @SerializedName("sku_code")
    val skuCode: String? = null,
    @SerializedName("receive_currency")
    var receiveCurrency: String? = null,
    @SerializedName("display_text")
    var displayText: String? = null,
    @SerializedName("read_more")
    var readMore: String? = null,
)
