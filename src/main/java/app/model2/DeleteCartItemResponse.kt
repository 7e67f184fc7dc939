package app.model2

import com.google.gson.annotations.SerializedName

/**
 * JSON key status is mapped to the property status; an absent key keeps the default 0, but an
 * explicit JSON null sets it to null.
 */
data class DeleteCartItemResponse(

	@field:SerializedName("status")
	val status: Int? = 0,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("error")
	val error: String? = null
)
