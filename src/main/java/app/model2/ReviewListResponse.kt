/*
 * Wraps a list of reviews with its record count, success value, image path, average rating and
 * error text.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * averageRating is the only numeric field, while totalRecords and success stay strings.
 */
data class ReviewListResponse(
    @SerializedName("res") val res: List<ReviewData>? = null,
    @SerializedName("totalRecords") val totalRecords: String? = null,
    @SerializedName("success") val success: String? = null,
    @SerializedName("image_path") val imagePath: String? = null,
    @SerializedName("average_rating") val averageRating: Double? = null,
    @SerializedName("error") val error: String? = null
)
