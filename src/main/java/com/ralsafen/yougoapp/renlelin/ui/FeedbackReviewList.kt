/*
 * Shows the review list with an adapter this screen owns. The rows come from inMemory, with a
 * single ReviewListener as row extra 2 and layout handler. An Observer on reviews fills the rows,
 * the average rating and the "no reviews" message. FeedbackReviewListResponseHandler then observes
 * the same LiveData. loadReviews runs on first creation and again on each onRestart, so the list
 * reloads when the user returns from PostReview.
 */
package com.ralsafen.yougoapp.renlelin.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.config2.BundleKeys
import app.databinding2.FeedbackBinding
import app.glide.wrap.AnalyticsHelper
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.ScreenName
import app.glide.wrap.StringKeys
import app.model2.ReviewData
import app.model2.ReviewListResponse
import app.renlelin.bell.FeedbackBellObserver
import app.renlelin.bell.FeedbackReviewListResponseHandler
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.renlelin.viewmodel.FeedBackViewModel
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import me.tatarka.bindingcollectionadapter2.ItemBinding
import unnamed.FeedbackReviewListClickListener

/**
 * The members' reviews of the app with their average rating; "Post Review" opens [PostReview], and
 * the list is read again when the member comes back.
 */
class FeedbackReviewList : AppCompatActivity() {

    lateinit var binding: FeedbackBinding
    lateinit var viewModel: FeedBackViewModel

    /**
     * The rows (single_feedback_review_row): the review in variable 11, the [ReviewListener] in 2
     * and the server's image folder, prefixed to each photo, in 9.
     */
    val inMemory: ItemBinding<ReviewData> = ItemBinding.of(11, R.layout.single_feedback_review_row)

    /**
     * The adapter receives its items only from the reviews observer in onCreate.
     */
    private val adapter = BindingRecyclerViewAdapter<ReviewData>()

    /** "more" shows a long review in full ([selected] true), "less" shortens it again. */
    inner class ReviewListener {
        // A null review is ignored. The flag is set to selected rather than toggled, and only the
        // row found by identity is redrawn. When the review is not in the loaded list, the index
        // is -1 and nothing is redrawn.
        fun selectReview(review: ReviewData?, selected: Boolean) {
            if (review == null) return
            review.isSelected = selected
            val index = viewModel.reviews.value?.res?.indexOfFirst { it === review } ?: -1
            if (index >= 0) {
                adapter.notifyItemChanged(index)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.feedback_review_list)
        binding.lifecycleOwner = this
        viewModel = ViewModelProviders.of(this).get(FeedBackViewModel::class.java)
        binding.setViewModel(viewModel)
        // This one listener is given both to the layout and to every row.
        val listener = ReviewListener()
        binding.setHandler(listener)
        inMemory.bindExtra(2, listener)
        // The item binding is set before the adapter goes on the RecyclerView.
        adapter.setItemBinding(inMemory)
        binding.rvReviews.adapter = adapter
        ContentToolbar.setup(this, LocalizedStrings.getString(StringKeys.feedbackReviewTitle()), true) {
            FeedbackReviewListClickListener(it, this)
        }
        // tvError carries the "reviews" text, which the observer below shows only when there are
        // no reviews.
        findViewById<AppCompatTextView>(R.id.tvError).text = LocalizedStrings.getString(StringKeys.feedbackReviewReviews())
        binding.tvSubmit.text = LocalizedStrings.getString(StringKeys.feedbackReviewPostReview())
        // On return from PostReview, onRestart reloads the list, so a new review appears.
        binding.tvSubmit.setOnClickListener { startActivity(Intent(this, PostReview::class.java)) }
        BundleKeys.bundleResults.observe(this, FeedbackBellObserver<String>(this))
        // The rows and the rating are filled before the response handler refreshes the list.
        viewModel.reviews.observe(this, Observer<ReviewListResponse> { response ->
            adapter.setItems(response?.res ?: emptyList())
            // A null response or rating gives 0 stars; for example, 4.5 becomes 4.5f.
            binding.ratingBar.rating = (response?.averageRating ?: 0.0).toFloat()
            // Shown when the response is null or its list is null or empty.
            findViewById<AppCompatTextView>(R.id.tvError).visibility =
                if (response?.res.isNullOrEmpty()) View.VISIBLE else View.GONE
        })
        viewModel.reviews.observe(this, FeedbackReviewListResponseHandler<ReviewListResponse>(this))
        // Shows progress, then requests the reviews.
        loadReviews()
    }

    /**
     * onRestart, not onResume: the first start loads once from onCreate, and each return from
     * another screen loads again.
     */
    override fun onRestart() {
        super.onRestart()
        loadReviews()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHelper.trackScreen(this, ScreenName.FEEDBACK_REVIEW)
    }

    private fun loadReviews() {
        DialogHolder.showProgress(this)
        viewModel.loadReviews()
    }

    /**
     * Both lookups below are plain findViewById calls with no caching.
     */
    fun findCachedView(id: Int): View? = findViewById(id)

    fun findCachedViewById(id: Int): View? = findViewById(id)
}
