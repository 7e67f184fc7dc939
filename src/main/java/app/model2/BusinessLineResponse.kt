/*
 * Wraps the list found under the "business_line" key.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class BusinessLineResponse (
    @SerializedName("business_line") val businessLine : ArrayList<BusinessLine>? = arrayListOf()
)
