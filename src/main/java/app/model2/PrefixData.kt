package app.model2

import com.google.gson.annotations.SerializedName

/**
 * One dialling prefix of a country (an entry of its "dial_info" list); null when the server sent
 * none.
 */
data class PrefixData(
    @SerializedName("prefix") val prefix: String? = null
)
