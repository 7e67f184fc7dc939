/*
 * Gson model for one provider entry with ids, status, ISO codes, logo URL, descriptions in two
 * languages, country display data and a validation pattern kept as raw text, plus a local
 * isClicked flag. It implements Serializable so a whole instance can go through Java
 * serialization, and every field is a String or Boolean.
 */
package app.model2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * isClicked has no SerializedName, yet Gson still reads and writes it under its own field name.
 * Because it is a constructor property, it also counts in equals and hashCode, so toggling it
 * changes equality and can strand the item in a hashed collection.
 */
data class PopularDthItem(

        @field:SerializedName("id")
        val id: String? = null,

        @field:SerializedName("status")
        val status: String? = null,

        @field:SerializedName("provider_iso")
        var providerIso: String? = null,

        @field:SerializedName("country_iso")
        val countryIso: String? = null,

        @field:SerializedName("product_types")
        val productTypes: String? = null,

        @field:SerializedName("logo_url")
        var logoUrl: String? = null,

        @field:SerializedName("provider_unique_name")
        val providerUniqueName: String? = null,

        @field:SerializedName("provider_description")
        val providerDescription: String? = null,

        @field:SerializedName("provider_description_ar")
        var providerDescriptionAr: String? = null,

        @field:SerializedName("country_name")
        val countryName: String? = null,

        @field:SerializedName("country_flag")
        val countryFlag: String? = null,

        @field:SerializedName("validation_regex")
        var validationRegex: String? = null,

        @field:SerializedName("provider_name")
        val providerName: String? = null,

        @field:SerializedName("provider_code")
        val providerCode: String? = null,

        var isClicked: Boolean = false
) : Serializable {
        /**
         * The fields are listed by hand, so a property added to the constructor must be added here
         * to appear in the output.
         */
        override fun toString(): String {
                return "PopularDthItem(id=$id, status=$status, providerIso=$providerIso, countryIso=$countryIso, productTypes=$productTypes, logoUrl=$logoUrl, providerUniqueName=$providerUniqueName, providerDescription=$providerDescription, provider_DescriptionAr=$providerDescriptionAr, countryName=$countryName, countryFlag=$countryFlag, validationRegex=$validationRegex, providerName=$providerName, providerCode=$providerCode, isClicked=$isClicked)"
        }
}
