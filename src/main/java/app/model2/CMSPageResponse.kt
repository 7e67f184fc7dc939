/*
 * Holds one CMS page reply as Gson reads it from JSON: a success value kept as a string, plus one
 * nested content object. Every field is nullable and defaults to null, so a key missing from the
 * JSON leaves null instead of failing.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * CMS page data model
 */
data class CMSPageResponse(

    @SerializedName("success") val success: String? = null,

    @SerializedName("content") val content: Content? = null

) {

    /**
     * Describes the page itself, with every value, ids and dates included, kept as a raw string.
     */
    data class Content(

        @SerializedName("page_id") val pageId: String? = null,

        @SerializedName("image") val image: String? = null,

        @SerializedName("page_updated_date") val pageUpdatedDate: String? = null,

        @SerializedName("parent_id") val parentId: String? = null,

        @SerializedName("page_name") val pageName: String? = null,

        @SerializedName("friendly_url") val friendlyUrl: String? = null,

        @SerializedName("page_short_description") val pageShortDescription: String? = null,

        @SerializedName("page_description") val pageDescription: String? = null,

        @SerializedName("status") val status: String? = null
    )
}
