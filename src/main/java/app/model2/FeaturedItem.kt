/*
 * Describes one featured provider by code, ISO values, name, logo and description, each a nullable
 * String.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Only logoUrl and providerDescription are var, so they can be rewritten after parsing.
 */
data class FeaturedItem(
    @field:SerializedName("provider_code")
    val providerCode: String? = null,

    @field:SerializedName("provider_iso")
    val providerIso: String? = null,

    @field:SerializedName("country_iso")
    val countryIso: String? = null,

    @field:SerializedName("provider_name")
    val providerName: String? = null,

    @field:SerializedName("logo_url")
    var logoUrl: String? = null,

    @field:SerializedName("provider_description")
    var providerDescription: String? = null
)
