/*
 * Describes one DTH plan as Gson reads it from JSON, with every amount, currency and validity
 * value kept as a nullable string, plus a showList LiveData flag that holds false when the object
 * is built.
 */
package app.model2

import androidx.lifecycle.MutableLiveData
import com.google.gson.annotations.SerializedName

/**
 * Some properties differ from their keys: min_send_value fills sendValue, min_receive_value fills
 * receiveValue, and validity_period_iso fills validity, which validityPeriod returns; showList has
 * no SerializedName annotation.
 */
data class DthPlanData(

    @SerializedName("id")
    val id:String? = null,

    @SerializedName("provider_code")
    val providerCode:String? = null,

    @SerializedName("country_name")
    val countryName:String? = null,

    @SerializedName("sku_code")
    val skuCode:String? = null,

    @SerializedName("provider_name")
    val providerName:String? = null,

    @SerializedName("country_iso")
    var countryIso:String? = null,

    @SerializedName("logo_url")
    var logoUrl:String? = null,

    @SerializedName("min_send_value")
    var sendValue:String? = null,

    @SerializedName("max_send_value")
    var maxSendValue:String? = null,

    @SerializedName("send_currency")
    var sendCurrency:String? = null,

    @SerializedName("min_receive_value")
    var receiveValue:String? = null,

    @SerializedName("max_receive_value")
    var maxReceiveValue:String? = null,

    @SerializedName("receive_currency")
    var receiveCurrency:String? = null,

    @SerializedName("display_text")
    var displayText:String? = null,

    @SerializedName("read_more")
    var readMore:String? = null,

    @SerializedName("validity_period_iso")
    var validity:String? = null,

    var showList:MutableLiveData<Boolean> = MutableLiveData(false)
) {
    /** The validity, under the name the plan rows read. */
    val validityPeriod: String?
        get() = validity
}
