/*
 * Holds a provider's code and name read by Gson; being Serializable, it can be passed as a whole
 * object.
 */
package app.model2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProviderInfo(
		@SerializedName("ProviderCode")
		val providerCode: String? = null,
		@SerializedName("Name")
		val name: String? = null
) : Serializable{
	/**
	 * Returns the name alone, or the text null when name is null.
	 */
	override fun toString() = "${name}"
}
