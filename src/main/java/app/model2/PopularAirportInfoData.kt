/*
 * Holds one popular airport's full name, code, place id, country and city, all as nullable strings
 * read by Gson.
 */
package app.model2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable, so a whole instance can go through Java object serialization.
 */
data class PopularAirportInfoData(

    @SerializedName("placeAirportFullName")
    var placeAirportFullName: String? = null,

    @SerializedName("placeAirportCode")
    var placeAirportCode: String? = null,

    @SerializedName("placeID")
    var placeID: String? = null,

    @SerializedName("placeCountry")
    var placeCountry: String? = null,

    @SerializedName("placeCity")
    var placeCity: String? = null

) : Serializable {
    /** The airport's place id (same as [placeID]). */
    val placeId: String?
        get() = placeID
}
