/*
 * Wraps a Gson-parsed testimonial list read from the `res` key, with the total count, success and
 * error kept as strings.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class TestimonialsResponse (
    @SerializedName("res")
    val testimonialData : List<TestimonialData>? = null,

    @SerializedName("totalRecords")
    val totalRecords : String? = null,

    @SerializedName("success")
    val success: String? = null,

    @SerializedName("error")
    val error: String? = null
)
