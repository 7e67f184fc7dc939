/*
 * Abstract data-binding holder for a review form that keeps the review text field and two text
 * views. It also holds a public PostReviewListener field, which starts null.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ralsafen.yougoapp.renlelin.ui.PostReview;

public abstract class PostReviewBinding extends ViewDataBinding {
    public PostReview.PostReviewListener listener;

    /**
     * editReview is stored as reviewEdit. The rating bar and the two layouts are constructor
     * arguments only and get no field here.
     */
    public PostReviewBinding(Object bindingComponent, View view, int localFieldCount, AppCompatEditText editReview, LinearLayout ratingLayout, AppCompatRatingBar ratingBar, AppCompatTextView titleText, AppCompatTextView ratingText, TextInputLayout reviewLayout) {
        super(bindingComponent, view, localFieldCount);
        this.reviewEdit = editReview;

        this.titleText = titleText;
        this.ratingText = ratingText;
    }

    public final AppCompatEditText reviewEdit;

    public final AppCompatTextView titleText;
    public final AppCompatTextView ratingText;


    /**
     * Abstract; writing the public listener field directly does not call this setter.
     */
    public abstract void setListener(PostReview.PostReviewListener Listener);
}
