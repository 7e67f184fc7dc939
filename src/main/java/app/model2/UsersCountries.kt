/*
 * Holds the country list reply. The JSON key country_res fills countryList, which is an empty list
 * when the object is built with defaults.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class UsersCountries(
    @SerializedName("country_res")
    val countryList: ArrayList<UsersCountriesData?>? = arrayListOf(),

    @SerializedName("success")
    val success: String? = null,

    @SerializedName("error")
    val error: String? = null,

    @SerializedName("message")
    val message: String? = null
)
