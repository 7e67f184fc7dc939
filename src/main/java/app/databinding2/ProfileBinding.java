/*
 * Abstract binding for a popular destination item, with one icon and one label view. It declares a
 * PopularDestination variable and a PopularFlightHandler variable for the subclass to bind.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.home.landing.LandingPageFragment.PopularFlightHandler;
import app.model2.PopularDestination;

public abstract class ProfileBinding extends ViewDataBinding {

    public final AppCompatImageView iconImage;

    public final AppCompatTextView labelText;

    public PopularDestination detailModel;

    public PopularFlightHandler itemModel;

    /**
     * The image argument becomes iconImage and the text argument becomes labelText.
     */
    public ProfileBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.iconImage = appCompatImageView;
        this.labelText = appCompatTextView;
    }
}
