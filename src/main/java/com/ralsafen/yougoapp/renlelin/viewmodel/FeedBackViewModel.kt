/*
 * Backs the app-review screen with two separate LiveData values, one for reading reviews and one
 * for posting a review. Each method hands its own LiveData to ApiService, so the list and the post
 * answer never overwrite each other.
 */
package com.ralsafen.yougoapp.renlelin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model2.CommonResponse
import app.model2.ReviewListResponse
import o0.a.a.l.api.ApiService

/**
 * Reviews of the app: the list with its average rating ([reviews]) and posting a new review
 * ([postResult]). Either value is null when its request failed.
 */
class FeedBackViewModel : ViewModel() {

    val reviews = MutableLiveData<ReviewListResponse>()

    val postResult = MutableLiveData<CommonResponse>()

    fun loadReviews() {
        // The answer lands in reviews, and observers of reviews see it there.
        ApiService().getReview2(reviews)
    }

    /** Posts [review] with [rating] stars in the signed-in member's name. */
    fun postReview(review: String, rating: Float) {
        // The rating goes through as a Float, unchanged; the answer lands in postResult, not in
        // reviews, so the list must be loaded again to show the new review.
        ApiService().postReview2(review, rating, postResult)
    }
}
