/*
 * Describes one supported language: its code, name, alignment, download URL and a changed flag,
 * all as strings.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * localizationData has no annotation, so Gson binds it by its own field name, and because it is a
 * var it can be assigned after parsing.
 */
data class LanguageSupportsItem(
	@SerializedName("isChanged")
	val isChanged: String? = null,
	@SerializedName("downloadURL")
	val downloadURL: String? = null,
	@SerializedName("languageCode")
	val languageCode: String? = null,
    @SerializedName("alignment")
    val alignment: String? = null,
	@SerializedName("languageName")
	val languageName: String? = null,
    var localizationData:String? = null
)
