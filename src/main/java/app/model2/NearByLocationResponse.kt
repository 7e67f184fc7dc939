/*
 * Carries a nearby-location lookup result. Success, error and message arrive as strings, and
 * locationDetails stays empty when its key is absent.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class NearByLocationResponse(

    @SerializedName("success")
    val success: String? = null,

    @SerializedName("locationDetails")
    val locationDetails: ArrayList<LocationDetailsItem> = arrayListOf(),

    @SerializedName("error")
    val error: String? = null,

    @SerializedName("message")
    val message: String? = null
)
