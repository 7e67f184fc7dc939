/*
 * Bundles a country list with provider and country details in one response; the import aliases
 * only rename two types.
 */
package app.model2

import com.google.gson.annotations.SerializedName
import app.model2.DingGiftCardProviderWithoutCountry as ProviderDetails
import app.model2.DingGiftCardCountryDetails as CountryDetails

/**
 * countryList defaults to an empty list when its key is absent, yet an explicit JSON null makes it
 * null.
 */
data class DingGiftCardCombinedResponse(
    @SerializedName("country_list")
    val countryList: ArrayList<DingGiftCardDetailWithoutCountry>?= arrayListOf(),
    @SerializedName("provider_details")
    val providerDetails : ProviderDetails?=null,
    @SerializedName("country_details")
    val countryDetails : CountryDetails?=null,
)
