/*
 * Base binding for a testimonial card that stores the card, a date view and four text views under
 * renamed fields, with a click handler and testimonial data as plain fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model2.TestimonialData;
import com.ralsafen.yougoapp.renlelin.ui.TestimonialsActivity;

public abstract class TestimonialsBinding3 extends ViewDataBinding {

    /**
     * Handler and item are plain fields; setting them marks nothing for rebinding.
     */
    public TestimonialsActivity.ClickHandler handler;

    public TestimonialData item;

    public TestimonialsBinding3(Object bindingComponent, View root, int localFieldCount,
            CardView cardView, AppCompatTextView authorAvatar, AppCompatTextView authorName,
            LinearLayout starsContainer, AppCompatTextView approvedBadge,
            AppCompatTextView dateText, AppCompatTextView commentText) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        // The field names differ from the parameters: dislikeButton holds the author avatar,
        // likeButton the author name, posterNameText the approved badge and descriptionText the
        // comment.
        this.dislikeButton = authorAvatar;
        this.likeButton = authorName;
        this.posterNameText = approvedBadge;
        this.dateText = dateText;
        this.descriptionText = commentText;
    }

    /**
     * All view fields are final and set only in the constructor, so a subclass must pass every
     * view through super.
     */
    public final CardView cardView;
    public final AppCompatTextView dislikeButton;
    public final AppCompatTextView likeButton;
    public final AppCompatTextView posterNameText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView descriptionText;
}
