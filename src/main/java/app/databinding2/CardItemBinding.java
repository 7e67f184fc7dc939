/*
 * Base binding for a card item that keeps an image view and a text view, each under two names,
 * with a PopularDthItem model and two handler fields of the same type. The model and handler
 * fields have no setters here and are written directly as plain public fields.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.home.landing.LandingPageFragment;
import app.model2.PopularDthItem;

public abstract class CardItemBinding extends ViewDataBinding {
    // fields
    public final androidx.appcompat.widget.AppCompatImageView imageView25;
    public final androidx.appcompat.widget.AppCompatTextView textView35;
    public final androidx.appcompat.widget.AppCompatImageView cardImage;
    public final androidx.appcompat.widget.AppCompatTextView cardTitle;
    // variables
    public PopularDthItem model;
    public LandingPageFragment.PopularDthHandler itemModel;
    public LandingPageFragment.PopularDthHandler presenter;
    // methods
    public CardItemBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatImageView imageView25
            , androidx.appcompat.widget.AppCompatTextView textView35
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView25 = imageView25;
        this.textView35 = textView35;
        // cardImage and cardTitle are the same objects as imageView25 and textView35.
        this.cardImage = imageView25;
        this.cardTitle = textView35;
    }
}
