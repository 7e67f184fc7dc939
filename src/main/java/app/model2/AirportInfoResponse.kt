/*
 * Holds an airport lookup reply parsed by Gson. The status, record count and error come through as
 * raw strings, and the matched airports sit in airportInfo, which stays an empty list when the key
 * is absent.
 */
package app.model2

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class AirportInfoResponse(
    @SerializedName("success")
    val success: String? = null,

    @SerializedName("total_records")
    val totalRecords: String? = null,

    @SerializedName("error")
    val error: String? = null,
    @SerializedName("airportInfo")
    val airportInfo: ArrayList<AirportPlace> = ArrayList()
) {
    /** The lookup found at least one airport. */
    fun isNotEmpty() = airportInfo.isNotEmpty()

    override fun toString(): String {
        return "AirportInfoResponse(" +
                "success=$success, " +
                "totalRecords=$totalRecords, " +
                "error=$error, " +
                "airportInfo=$airportInfo" +
                ")"
    }
}
