/*
 * Holds one business line record that Gson reads from JSON, with each snake_case key mapped to a
 * camelCase property.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable Strings whose Kotlin defaults are empty strings.
 */
data class BusinessLine (
    @SerializedName("id") val id : String? = "",
    @SerializedName("parent_id") val parentId : String? = "",
    @SerializedName("title") val title : String? = "",
    @SerializedName("category_code") val categoryCode : String? = "",
    @SerializedName("description") val description : String? = "",
    @SerializedName("language") val language : String? = "",
    @SerializedName("created_by") val createdBy : String? = ""
)
