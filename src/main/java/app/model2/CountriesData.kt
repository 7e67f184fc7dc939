/*
 * A Gson-mapped country record holding its name, ISO code and a list of dial prefixes.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and keys missing from
 * the JSON keep these defaults.
 */
data class CountriesData(
    @SerializedName("country_name") val countryName: String? = null,
    @SerializedName("country_iso") val countryCode: String? = null,
    @SerializedName("dial_info") val dialInfo: ArrayList<PrefixData> = ArrayList()
)
