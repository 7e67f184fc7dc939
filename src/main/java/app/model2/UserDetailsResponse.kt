/*
 * Gson model for a user details reply: two optional blocks of profile fields plus status, message
 * and error strings. Every field is nullable with a null default, so a reply missing any key still
 * parses.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * params and details share one type and are read independently; either, both or neither may be
 * present.
 */
data class UserDetailsResponse(
    @SerializedName("params") val params: UserDetailsData? = null,
    @SerializedName("details") val details: UserDetailsData? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("error") val error: String? = null
) {
    /**
     * Flat profile record with identity documents and expiries, a postal address, a separate res_
     * address set, name, gender, birth date and newsletter flag. Each value stays a String, dates
     * and flags included, so any parsing is up to the reader.
     */
    data class UserDetailsData(
        @SerializedName("nationality") val nationality: String? = null,
        @SerializedName("email") val email: String? = null,
        @SerializedName("qid") val qid: String? = null,
        @SerializedName("file_qid") val fileQid: String? = null,
        @SerializedName("qid_expiry") val qidExpiry: String? = null,
        @SerializedName("passport") val passport: String? = null,
        @SerializedName("file_passport") val filePassport: String? = null,
        @SerializedName("passport_expiry") val passportExpiry: String? = null,
        @SerializedName("address") val address: String? = null,
        @SerializedName("city") val city: String? = null,
        @SerializedName("state") val state: String? = null,
        @SerializedName("country") val country: String? = null,
        @SerializedName("res_address") val resAddress: String? = null,
        @SerializedName("res_city") val resCity: String? = null,
        @SerializedName("res_state") val resState: String? = null,
        @SerializedName("res_country") val resCountry: String? = null,
        @SerializedName("first_name") val firstName: String? = null,
        @SerializedName("last_name") val lastName: String? = null,
        @SerializedName("gender") val gender: String? = null,
        @SerializedName("dob") val birthDate: String? = null,
        @SerializedName("email_newsletter") val newsLetter: String? = null
    )
}
