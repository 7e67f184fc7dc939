/*
 * Describes a featured route with id, title, image and priority strings plus source and
 * destination airport data. Every field is a mutable nullable var, and the class implements Java
 * Serializable.
 */
package app.model2

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class PopularDestination(
    @SerializedName("id")var id: String? = null,
    @SerializedName("title")var title: String? = null,
    @SerializedName("source")var source: PopularAirportInfoData? = null,
    @SerializedName("destination")var destination: PopularAirportInfoData? = null,
    @SerializedName("departure_date") var departureDate: String? = null,
    @SerializedName("image_url")var imageUrl: String? = null,
    @SerializedName("priority")var priority: String? = null
): Serializable
