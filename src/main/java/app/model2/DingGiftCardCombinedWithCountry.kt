/*
 * Groups a gift card list with its provider and country details, as parsed by Gson. A missing
 * gift_list key leaves an empty list.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class DingGiftCardCombinedWithCountry (
    @SerializedName("gift_list")
    val giftList: ArrayList<DingGiftCardDetailData> = arrayListOf(),

    @SerializedName("provider_details")
    val providerDetails: DingGiftCardProviderWithoutCountry? = null,

    @SerializedName("country_details")
    val countryDetails: DingGiftCardCountryDetails? = null,
    )
