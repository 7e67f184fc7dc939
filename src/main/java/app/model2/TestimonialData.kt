/*
 * Models one testimonial read from JSON. isSelected has no SerializedName, so Gson fills it only
 * from a key literally named isSelected and otherwise leaves it false.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * isSelected is the only mutable, non-null property, so it can be toggled after parsing without
 * touching the parsed fields.
 */
data class TestimonialData(

    @SerializedName("testimonial_description") val testimonialDescription: String? = null,

    @SerializedName("testimonial_id") val testimonialId: String? = null,

    @SerializedName("poster_name") val posterName: String? = null,

    @SerializedName("testimonial_title") val testimonialTitle: String? = null,

    @SerializedName("friendly_url") val friendlyUrl: String? = null,

    @SerializedName("type") val type: String? = null,

    @SerializedName("email") val email: String? = null,

    @SerializedName("posted_date") val postedDate: String? = null,

    @SerializedName("status") val status: String? = null,

    var isSelected : Boolean = false
)
