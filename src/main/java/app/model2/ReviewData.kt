/*
 * Models one review as Gson reads it, with the rating and posted date kept as strings rather than
 * numbers or dates.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * isSelected has no SerializedName annotation and is a mutable flag that starts false.
 */
data class ReviewData(

    @SerializedName("review_id")
    val reviewId: String? = null,

    @SerializedName("customer_photo")
    val customerPhoto: String? = null,

    @SerializedName("user_id")
    val userId: String? = null,

    @SerializedName("poster_name")
    val posterName: String? = null,

    @SerializedName("review_description")
    val reviewDescription: String? = null,

    @SerializedName("rating")
    val rating: String? = null,

    @SerializedName("posted_date")
    val postedDate: String? = null,

    @SerializedName("status")
    val status: String? = null,
    var isSelected: Boolean = false
)
