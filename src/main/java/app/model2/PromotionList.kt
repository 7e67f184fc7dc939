/*
 * Maps one promotion record from JSON through Gson. Every constructor parameter has a default, so
 * a key missing from the reply leaves its field null instead of failing the parse.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Prices, dates and currency stay as raw strings, so any sum or date comparison has to parse them
 * first. The `var` fields, such as title, provider code, flight details and base price, can be
 * reassigned after parsing. The `val` fields stay fixed.
 */
data class PromotionList (
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("promo_type")
    val promoType: String? = null,

    @SerializedName("promo_title")
    var promoTitle: String? = null,

    @SerializedName("provider_code")
    var providerCode: String? = null,


    @SerializedName("flight_details")
    var flight_details: AmazingFlightDetails? = null,

    @SerializedName("promo_descriptions")
    val promoDescriptions: String? = null,

    @SerializedName("promo_country")
    val promoCountry: String? = null,


    @SerializedName("base_price")
    var basePrice: String? = null,


    @SerializedName("promo_currency")
    val promoCurrency: String? = null,

    @SerializedName("discount_price")
    val discountPrice: String? = null,

    @SerializedName("created_user")
    var createdUser: String? = null,

    @SerializedName("promotion_link")
    val promotionLink: String? = null,

    @SerializedName("image_url")
    val imageUrl: String? = null,

    @SerializedName("terms_conditions")
    var termsConditions: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("updated_date")
    var updatedDate: String? = null,

    @SerializedName("expiry_date")
    var expiryDate: String? = null,


)
