/*
 * Gives the layout a PostReviewListener for POST, sets up the title bar and bell, and observes
 * postResult with PostReviewResponseHandler. It uses the same view model class as
 * FeedbackReviewList. Because ViewModelProviders.of(this) is scoped to this activity, it gets its
 * own instance and does not share state with the list.
 */
package com.ralsafen.yougoapp.renlelin.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.config2.BundleKeys
import app.databinding2.PostReviewBinding
import app.glide.wrap.AnalyticsHelper
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.ScreenName
import app.glide.wrap.StringKeys
import app.model2.CommonResponse
import app.renlelin.bell.PostReviewBellObserver
import app.renlelin.bell.PostReviewResponseHandler
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.renlelin.viewmodel.FeedBackViewModel
import unnamed.PostReviewClickHandler

/** The member writes a review of the app and rates it; POST sends it and closes the screen. */
class PostReview : AppCompatActivity() {

    lateinit var binding: PostReviewBinding
    lateinit var viewModel: FeedBackViewModel

    /** The POST button's handler (variable 2 of post_review). */
    class PostReviewListener(val activity: PostReview)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.post_review)
        binding.lifecycleOwner = this
        /**
         * A separate instance from the list screen's, scoped to this activity.
         */
        viewModel = ViewModelProviders.of(this).get(FeedBackViewModel::class.java)
        /**
         * Only the listener is put into the layout; unlike the list screen, the view model is not
         * set on the binding.
         */
        binding.setListener(PostReviewListener(this))
        ContentToolbar.setup(this, LocalizedStrings.getString(StringKeys.feedbackReviewPostReview()), true) {
            PostReviewClickHandler(it, this)
        }
        BundleKeys.bundleResults.observe(this, PostReviewBellObserver<String>(this))
        /**
         * The posted review's reply arrives in postResult, and this handler acts on it.
         */
        viewModel.postResult.observe(this, PostReviewResponseHandler<CommonResponse>(this))
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHelper.trackScreen(this, ScreenName.POST_FEEDBACK)
    }

    /**
     * Both lookups are plain findViewById calls with no caching.
     */
    fun findCachedViewById(id: Int): View? = findViewById(id)

    fun getViewById(id: Int): View? = findViewById(id)
}
