/*
 * Binds one review card in a list. Three setters store the title text, the click handler and the
 * review; each sets its own dirty bit and requests a rebind. executeBindings derives texts,
 * visibilities and a rating from the review, loads the avatar with Glide, and writes only the
 * views whose inputs changed. The name and date labels feed position-numbered clicks into
 * onItemClick, which reports the current review to the handler as selected or unselected. Because
 * selection also decides which of those two labels is visible, the visible one offers the opposite
 * choice.
 */
package app.databinding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import app.util.TextBindingAdapter;
import com.bumptech.glide.Glide;
import app.glide.wrap.BindingAdaptersKt;
import app.model2.ReviewData;
import app.ui.listeners.PositionedClickListener;
import androidx.databinding.DataBindingComponent;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.renlelin.ui.FeedbackReviewList;
import app.common.date.DateUtils.DateConverter;
import app.common.date.DateFormat;

public class FeedbackReviewItemBinding extends FeedbackReviewItemBinding2 implements PositionedClickListener.PositionClickCallback {
    
    public static final IncludedLayouts sIncludes = null;
    
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the row layout is matched by id, into slot 9. Slots 0 to 8 are tagged views, which
        // makes the 10 slots asked of mapBindings.
        sViewsWithIds.put(R.id.rl_row, 9);
    }
    
    public final LinearLayout mRatingLayout;
    public final View.OnClickListener mPositiveClickListener;
    public final View.OnClickListener mNegativeClickListener;
    
    /**
     * Bit 0x1 is the title, 0x2 the handler, 0x4 the review and 0x8 a full rebind. Higher bits are
     * set only inside executeBindings, to record which branch of a conditional was taken.
     */
    public long mDirtyFlags = -1L;
    
    public FeedbackReviewItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    
    private FeedbackReviewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.cardView.setTag(null);
        this.avatarView.setTag(null);
        this.nameLabel.setTag(null);
        this.dateLabel.setTag(null);
        // The only view not handed to the superclass; it is kept here because its visibility
        // follows the description length.
        this.mRatingLayout = (android.widget.LinearLayout) bindings[5];
        this.mRatingLayout.setTag(null);
        this.ratingBar.setTag(null);
        this.commentLabel.setTag(null);
        this.titleLabel.setTag(null);
        this.countLabel.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mPositiveClickListener = new PositionedClickListener(this, 1);
        mNegativeClickListener = new PositionedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls under every mask in executeBindings, so a full rebind rewrites every
                // view and reattaches the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setTitle((String) variable);
        }
        else if (2 == variableId) {
            setListener((FeedbackReviewList.ReviewListener) variable);
        }
        else if (11 == variableId) {
            setReview((ReviewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The stored text becomes the prefix of the review's photo path when the avatar URL is built.
     * Bit 0x1 therefore reloads only the avatar.
     */
    public void setTitle(String reviewText) {
        this.reviewText = reviewText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is under no mask in executeBindings, so the handler matters only at click time.
     */
    public void setListener(FeedbackReviewList.ReviewListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setReview(ReviewData review) {
        this.review = review;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int position,android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        FeedbackReviewList.ReviewListener clickHandler = this.clickHandler;
        // review
        ReviewData review = this.review;


        switch(position) {
            case 2: {
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    // Passes false: a tap on nameLabel, visible only while the review is selected,
                    // asks to deselect it. A null handler ignores the tap; a null review is still
                    // passed on.
                    clickHandler.selectReview(review, false);
                }
                break;
            }
            case 1: {
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.selectReview(review, true);
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reviewText = this.reviewText;
        ReviewData review = this.review;
        java.lang.String reviewRating = null;
        java.lang.String reviewPostedDateText = null;
        int hiddenWhenSelected = 0;
        int shownWhenSelected = 0;
        java.lang.String customerPhotoUrl = null;
        java.lang.String reviewPosterName = null;
        int truncatedVisibility = 0;
        boolean reviewRatingIsEmpty = false;
        java.lang.String reviewReviewDescription = null;
        boolean reviewIsSelected = false;

        // 0xd means title, review or full rebind. The avatar URL depends on both title and review,
        // so any of them recomputes it.
        if ((dirtyFlags & 0xdL) != 0) {
            // 0xc means review or full rebind; these are the only inputs of the text, visibility
            // and rating bindings.
            if ((dirtyFlags & 0xcL) != 0) {
                java.lang.String reviewPostedDate = null;
                if (review != null) {
                    // read review.rating
                    reviewRating = review.getRating();
                    // read review.reviewDescription
                    reviewReviewDescription = review.getReviewDescription();
                    // read review.postedDate
                    reviewPostedDate = review.getPostedDate();
                    // read review.isSelected
                    reviewIsSelected = review.isSelected();
                    // read review.posterName
                    reviewPosterName = review.getPosterName();
                }
                if (reviewIsSelected) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                // A null or empty rating sets bit 0x200 and leaves the bar at 0. Any other value
                // sets 0x100, which requests parsing below.
                reviewRatingIsEmpty = TextUtils.isEmpty(reviewRating);
                // Reformats the posted date from the YYYY_MM_DD_HH_MM_SS format constant to
                // DD_MMM_YYYY_HH_MM_AA.
                reviewPostedDateText = DateConverter.convert(reviewPostedDate, DateFormat.YYYY_MM_DD_HH_MM_SS, DateFormat.DD_MMM_YYYY_HH_MM_AA);
                hiddenWhenSelected = ((reviewIsSelected) ? (View.GONE) : (View.VISIBLE));
                shownWhenSelected = ((reviewIsSelected) ? (View.VISIBLE) : (View.GONE));
                if (reviewRatingIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // A null description counts as length 0. For example, 79 characters gives GONE for
                // the rating layout and 80 gives VISIBLE.
                boolean isTruncated = (reviewReviewDescription != null ? reviewReviewDescription.length() : 0) >= 80;
                if (isTruncated) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                // read review.reviewDescription.length() >= 80 ? View.VISIBLE : View.GONE
                truncatedVisibility = isTruncated ? View.VISIBLE : View.GONE;
            }
            // read title + review.customerPhoto; a review without a photo gets the logo
            customerPhotoUrl = review != null && !TextUtils.isEmpty(review.getCustomerPhoto()) ? reviewText + review.getCustomerPhoto() : null;
        }
        float reviewRatingValue = 0f;
        if ((dirtyFlags & 0x100L) != 0) {
            // read Float.valueOf(review.rating)
            reviewRatingValue = Float.valueOf(reviewRating);
        }
        long reviewDirtyFlags = dirtyFlags & 0xcL;
        // Also covers a rebind caused only by the title, when the rating bar is not written
        // anyway.
        if (reviewDirtyFlags == 0 || reviewRatingIsEmpty) {
            reviewRatingValue = 0f;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ImageView avatar = this.avatarView;
            (customerPhotoUrl == null
                    ? Glide.with(avatar.getContext()).load(Integer.valueOf(R.drawable.ic_logo_gray))
                    : Glide.with(avatar.getContext()).asDrawable().load(customerPhotoUrl).placeholder(R.drawable.ic_placeholder_gray))
                    .into(avatar);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full rebind; the listeners read the current handler and review
            // when tapped.
            this.nameLabel.setOnClickListener(mNegativeClickListener);
            this.dateLabel.setOnClickListener(mPositiveClickListener);
        }
        if (reviewDirtyFlags != 0) {
            this.nameLabel.setVisibility(shownWhenSelected);
            this.dateLabel.setVisibility(hiddenWhenSelected);
            this.mRatingLayout.setVisibility(truncatedVisibility);
            RatingBar bar = this.ratingBar;
            // Comparing first skips a redundant setRating when the parsed value already matches
            // the bar.
            if (bar.getRating() != reviewRatingValue) {
                bar.setRating(reviewRatingValue);
            }
            TextBindingAdapter.setText(this.commentLabel, reviewPostedDateText);
            TextBindingAdapter.setText(this.titleLabel, reviewPosterName);
            // The expandable-text adapter receives the selection flag together with the full
            // description.
            BindingAdaptersKt.setExpandableText(this.countLabel, reviewIsSelected, reviewReviewDescription);
        }
    }
}
