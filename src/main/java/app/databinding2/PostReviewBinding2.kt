/*
 * Binds the post-review screen's views to a PostReview listener. Setters and invalidateAll record
 * pending work as bits in _dirtyFlags under synchronized(this). executeBindings takes a snapshot
 * of those bits and clears them, and only bit 0x2 (set by invalidateAll) fills the hint and labels
 * with localized strings and attaches the title click listener. A click reaches onItemClick
 * through a PositionedClickListener. From there the listener's activity either posts the trimmed
 * review text and rating through its view model or shows a no-connection alert.
 */
package app.databinding2

import android.content.Context
import android.net.ConnectivityManager
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import app.databinding.DialogHelper
import app.databinding.ViewIds
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.glide.wrap.applyRtlDirection
import app.ui.listeners.PositionedClickListener
import com.google.android.material.textfield.TextInputLayout
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.renlelin.ui.PostReview
import androidx.databinding.DataBindingComponent
import app.util.TextBindingAdapter

/**
 * Binding for the post review screen.
 */
class PostReviewBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any>
) : PostReviewBinding(
    bindingComponent, root, 0,
    bindings[1] as AppCompatEditText,
    bindings[5] as LinearLayout,
    bindings[6] as AppCompatRatingBar,
    bindings[3] as AppCompatTextView,
    bindings[2] as AppCompatTextView,
    bindings[4] as TextInputLayout
), PositionedClickListener.PositionClickCallback {

    /**
     * Starts as -1 (every bit set), but init's invalidateAll replaces it with 0x2 before any
     * binding runs.
     */
    var _dirtyFlags: Long = -1L

    /**
     * Index 0 of the mapped view array, while indexes 1 to 6 go to the superclass constructor.
     */
    val rootLayout: LinearLayout = bindings[0] as LinearLayout

    val mCallback55: View.OnClickListener

    init {
        reviewEdit.tag = null
        rootLayout.tag = null
        titleText.tag = null
        ratingText.tag = null
        // Registers this binding on the root under the data-binding tag so it can be found again
        // from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // The id 1 comes back as itemId in onItemClick, which does not branch on it because this
        // is the only click source.
        mCallback55 = PositionedClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Maps 7 views, and VIEWS_WITH_IDS places txt_review, ll_1 and ratingBar1 at indexes 4, 5 and
     * 6.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(
                bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS)
            )

    override fun invalidateAll() {
        // This is an assignment, not an OR, so a pending 0x1 bit is dropped, and 0x2 alone makes
        // executeBindings redo every view.
        synchronized(this) { _dirtyFlags = 0x2L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return _dirtyFlags != 0L }
    }

    /**
     * Only variable id 2, the listener, is accepted, and any other id returns false to report it
     * was not handled.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var handled = true
        if (2 == variableId) {
            setListener(value as PostReview.PostReviewListener?)
        } else {
            handled = false
        }
        return handled
    }

    override fun setListener(listener: PostReview.PostReviewListener?) {
        this.listener = listener
        // executeBindings never tests bit 0x1, so this bit only keeps hasPendingBindings true
        // until the next pass.
        synchronized(this) { _dirtyFlags = _dirtyFlags or 0x1L }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    public override fun executeBindings() {
        var dirtyFlags: Long
        // The flags are copied and cleared inside the lock, so bits set while the views are being
        // updated stay for the next pass.
        synchronized(this) {
            dirtyFlags = _dirtyFlags
            _dirtyFlags = 0
        }

        val anyChanged = dirtyFlags and 0x2L != 0L

        val strPostPlaceholder: String?
        val strReviewRating: String?
        val strPostReviewPost: String?
        if (anyChanged) {
            // The post-review keys are loaded before the three lookups that depend on them.
            StringKeys.loadPostReviewKeys()
            strReviewRating = LocalizedStrings.get("Key_PostReview_Rating")
            strPostReviewPost = LocalizedStrings.get("Key_PostTestimonial_POST")
            strPostPlaceholder = LocalizedStrings.get("Key_Post_Feedback_Placeholder_Review")
        } else {
            strReviewRating = null
            strPostReviewPost = null
            strPostPlaceholder = null
        }

        if (anyChanged) {
            reviewEdit.hint = strPostPlaceholder
            rootLayout.applyRtlDirection()
            // The listener is attached only on full invalidation, and the callback reads listener
            // at click time, so a later setListener needs no rebinding.
            titleText.setOnClickListener(mCallback55)
            TextBindingAdapter.setText(titleText, strPostReviewPost)
            TextBindingAdapter.setText(ratingText, strReviewRating)
        }
    }

    // Posts the review when a network is available, otherwise shows a no-connection alert.
    override fun onItemClick(itemId: Int, clickData: View) {
        // listener is read once into a local so that the null check and the use below see the same
        // value.
        val listenerLocal = listener
        if (listenerLocal != null) {
            val postReview = listenerLocal.activity
            val isConnected = try {
                val cm = postReview.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // A null activeNetworkInfo makes !! throw, and the catch turns that, or a failed
                // cast, into "not connected".
                cm.activeNetworkInfo!!.isConnectedOrConnecting
            } catch (e: Exception) {
                false
            }
            if (isConnected) {
                val model = postReview.viewModel
                // The text and rating come from the activity's cached views, not from this
                // binding's fields.
                val reviewEdit = postReview.findCachedViewById(ViewIds.input_review) as AppCompatEditText
                val reviewText = reviewEdit.text.toString().trim()
                val ratingBar = postReview.findCachedViewById(ViewIds.ratingBar1) as AppCompatRatingBar
                model.postReview(reviewText, ratingBar.rating)
            } else {
                // The common keys must be loaded before the alert text is looked up.
                StringKeys.loadCommonKeys()
                DialogHelper.showAppAlert(
                    postReview,
                    LocalizedStrings.lookup("Key_Internet_Not_connected")
                )
            }
        }
    }

    companion object {
        @JvmField
        val INCLUDES: ViewDataBinding.IncludedLayouts? = null
        @JvmField
        val VIEWS_WITH_IDS: SparseIntArray = SparseIntArray().apply {
            // Each put pairs a layout id with its slot in the mapped view array.
            put(R.id.txt_review, 4)
            put(R.id.ll_1, 5)
            put(R.id.ratingBar1, 6)
        }
    }
}
