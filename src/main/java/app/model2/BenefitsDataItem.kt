/*
 * Holds one benefit entry parsed by Gson. Every field is an optional string taken from its
 * snake_case key.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class BenefitsDataItem(

    @SerializedName("read_more") val readMore: String? = null,

    @SerializedName("benefits_title") val benefitsTitle: String? = null,

    @SerializedName("benefits_details") val benefitsDetails: String? = null,

    @SerializedName("benefits_id") val benefitsId: String? = null
)
