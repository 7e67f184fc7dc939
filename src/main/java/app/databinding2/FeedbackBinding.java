/*
 * Abstract data-binding base for a feedback screen. It holds a rating bar, the review RecyclerView
 * and a submit text view, plus bindable slots for the view model and the review listener. The
 * button row and the second text view passed to the constructor are not kept as fields. The
 * concrete binding fills the two slots through setViewModel and setHandler.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsafen.yougoapp.renlelin.ui.FeedbackReviewList.ReviewListener;
import com.ralsafen.yougoapp.renlelin.viewmodel.FeedBackViewModel;

public abstract class FeedbackBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatRatingBar ratingBar;
    @NonNull
    public final RecyclerView rvReviews;
    @NonNull
    public final AppCompatTextView tvSubmit;
    @Bindable
    public FeedBackViewModel mViewModel;
    @Bindable
    public ReviewListener mHandler;

    public FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llButtons
        , AppCompatRatingBar ratingBar
        , RecyclerView rvReviews
        , AppCompatTextView tv2
        , AppCompatTextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingBar = ratingBar;
        this.rvReviews = rvReviews;
        this.tvSubmit = tvSubmit;
    }

    public abstract void setViewModel(@Nullable FeedBackViewModel FeedBackViewModel);

    /**
     * Stores the review listener; the annotation allows null, and the concrete binding decides
     * whether a rebind follows.
     */
    public abstract void setHandler(@Nullable ReviewListener FeedbackHandler);

}
