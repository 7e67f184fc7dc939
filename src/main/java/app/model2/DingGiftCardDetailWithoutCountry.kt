/*
 * Gson model for a gift card provider entry.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * providerCode reads provider_iso and providerName reads provider_unique_name; unannotated
 * isClicked matches key isClicked and defaults false.
 */
data class DingGiftCardDetailWithoutCountry(
    @SerializedName("provider_iso")
    val providerCode: String? = null,
    @SerializedName("country_name")
    val countryName: String? = null,
    @SerializedName("provider_unique_name")
    val providerName: String? = null,
    @SerializedName("country_iso")
    var countryIso: String? = null,
    @SerializedName("logo_url")
    var logoUrl: String? = null,
    var isClicked: Boolean = false,
)
