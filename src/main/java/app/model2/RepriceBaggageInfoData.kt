/*
 * Gson wrapper for the PascalCase "BaggageInfos" array, defaulting to an empty list.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class RepriceBaggageInfoData(
    @SerializedName("BaggageInfos") val baggageInfos: ArrayList<RepriceBaggageInfos>? = ArrayList()
)
