/*
 * Describes one airport from the lookup, read from JSON by Gson and passed between Android
 * components as a Parcelable. The five strings are written and read back in the same fixed order,
 * and the object's text form is just the city.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AirportPlace(
    @SerializedName("placeAirportFullName") val airportFullName: String? = null,
    @SerializedName("placeAirportCode") val airportCode: String? = null,
    @SerializedName("placeID") val placeId: String? = null,
    @SerializedName("placeCountry") val country: String? = null,
    @SerializedName("placeCity") val city: String? = null,
) : Parcelable {
    /**
     * The order of these writes must match the argument order in createFromParcel, because
     * swapping two of them would silently put values in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(airportFullName)
        parcel.writeString(airportCode)
        parcel.writeString(placeId)
        parcel.writeString(country)
        parcel.writeString(city)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AirportPlace> {
        override fun createFromParcel(source: Parcel): AirportPlace {
            return AirportPlace(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<AirportPlace?> {
            return arrayOfNulls(size)
        }
    }

    /** The airport's city (same as [city]). */
    val cityName: String?
        get() = city

    /** The airport's code (same as [airportCode]). */
    val code: String?
        get() = airportCode

    /**
     * A null city yields an empty string rather than the text null.
     */
    override fun toString(): String {
        return city ?: ""
    }
}
