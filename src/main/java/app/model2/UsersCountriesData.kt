/*
 * Maps one country entry from JSON. The keys "id" and "code" land in countryId and countryCode.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class UsersCountriesData(@SerializedName("country_name")
                                   val countryName: String?=null,
                                   @SerializedName("id")
                                   val countryId: String?=null,  @SerializedName("code")
                             val countryCode: String?=null)
