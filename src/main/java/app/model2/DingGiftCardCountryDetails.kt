package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Gift card country entry. Each field is null when the key is absent.
 */
data class DingGiftCardCountryDetails (
    @SerializedName("country_name")
    val countryName: String? = null,

    @SerializedName("country_flag")
    val countryFlag: String? = null,

    @SerializedName("instructions")
    val instructions: String? = null
) {
    /** The country's flag, under the name the detail screen reads. */
    val flagUrl: String?
        get() = countryFlag
}
