/*
 * Gson model for a gift card provider that carries no country field: name, description, logo and
 * share link, each nullable.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class DingGiftCardProviderWithoutCountry(
    @SerializedName("provider_name") val providerName: String? = null,
    @SerializedName("provider_description") val providerDesc: String? = null,
    @SerializedName("provider_logo") val providerLogo: String? = null,
    @SerializedName("share_link") val shareLink: String? = null,
) {
    /** The description, under the name the detail screen reads. */
    val providerDescription: String?
        get() = providerDesc
    /**
     * Further alias for the description JSON field, so this model answers to the same property
     * names other provider types use.
     */
    val description: String?
        get() = providerDesc
    /**
     * Read-only alias of providerName.
     */
    val name: String?
        get() = providerName
}
