package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model2.TestimonialData;
import com.ralsafen.yougoapp.renlelin.ui.TestimonialsActivity;

/**
 * Base binding for a testimonial card. The stars container is not kept.
 */
public abstract class TestimonialsBinding3 extends ViewDataBinding {

    public TestimonialsActivity.ClickHandler testimonialsHandler;

    public TestimonialData testimonialsViewModel;

    public TestimonialsBinding3(Object bindingComponent, View root, int localFieldCount,
            CardView cardView, AppCompatTextView authorAvatar, AppCompatTextView authorName,
            LinearLayout starsContainer, AppCompatTextView approvedBadge,
            AppCompatTextView dateText, AppCompatTextView commentText) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        // The field names differ from the parameters: titleText holds the author avatar,
        // descriptionText the author name, posterText the approved badge and statusText the
        // comment.
        this.titleText = authorAvatar;
        this.descriptionText = authorName;
        this.posterText = approvedBadge;
        this.dateText = dateText;
        this.statusText = commentText;
    }

    public final CardView cardView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView posterText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView statusText;
}
