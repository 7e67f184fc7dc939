/*
 * Maps a banner JSON object's snake_case keys onto three optional string properties, each null
 * when the key is missing.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class BannerDataItem (
    @SerializedName("banner_url")
    val bannerClickUrl:String?=null,
    @SerializedName("banner_id")
    val bannerId:String?=null,
    @SerializedName("banner_image")
    val bannerImage:String?=null,
)
