/*
 * Describes one gift card provider by country, code, name, logo and validation regex, plus a
 * mutable isClicked flag that starts false and has no annotated key.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * countryIso, validationRegex, logoUrl and isClicked are var, so changing them after parsing
 * changes equals and hashCode for instances already held in sets or used as map keys.
 */
data class DingGiftCardData(
    @field:SerializedName("provider_iso")
    val providerIso: String? = null,

    @field:SerializedName("country_name")
    val countryName: String? = null,

    @field:SerializedName("provider_code")
    val providerCode: String? = null,

    @field:SerializedName("provider_name")
    val providerName: String? = null,

    @field:SerializedName("country_iso")
    var countryIso: String? = null,

    @field:SerializedName("validation_regex")
    var validationRegex: String? = null,

    @field:SerializedName("logo_url")
    var logoUrl: String? = null,
    var isClicked : Boolean = false
) {
    /** The provider's name, under the name the operator tiles read. */
    val productName: String?
        get() = providerName
}
