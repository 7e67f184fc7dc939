/*
 * Holds three nullable strings that Gson fills from the success, shiftCode and message JSON keys.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class EndShiftResponse(

	@field:SerializedName("success")
	val success: String? = null,

	@field:SerializedName("shiftCode")
	val shiftCode: String? = null,

	@field:SerializedName("message")
	val message: String? = null
) {
	/**
	 * The fields are listed by hand, so a property added later won't print unless it is added here
	 * too.
	 */
	override fun toString(): String {
		return "EndShiftResponse(success=$success, shiftCode=$shiftCode, message=$message)"
	}
}
