/*
 * Wraps the supported languages with a timestamp, a message and a success flag held as a string.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * The keys are camelCase, unlike the snake_case keys of the other models.
 */
data class LanguageDataResponse(
	@SerializedName("languageSupports")
	val languageSupports: ArrayList<LanguageSupportsItem> = ArrayList(),
	@SerializedName("timeStamp")
	val timeStamp: String? = null,
	@SerializedName("message")
	val message: String? = null,
	@SerializedName("success")
	val success: String? = null
)
