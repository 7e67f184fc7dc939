/*
 * Base binding for a header with a profile image and two text views, plus handler and promotion
 * list fields kept in two independent pairs.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.home.landing.LandingPageFragment;
import app.model2.PromotionList;

public abstract class ProfileHeaderBinding extends ViewDataBinding {

    public LandingPageFragment.PopularItemHandler profileHandler;
    public PromotionList profileViewModel;
    public LandingPageFragment.PopularItemHandler mPresenter;
    public PromotionList fareItem_;

    public ProfileHeaderBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView profileImage,
            AppCompatTextView nameText, AppCompatTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        // profileImage is also exposed as imageView and subtitleText as priceText; nameText has a
        // single name.
        this.profileImage = profileImage;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.imageView = profileImage;
        this.priceText = subtitleText;
    }

    public final AppCompatImageView profileImage;
    public final AppCompatTextView nameText;
    public final AppCompatTextView subtitleText;
    public final AppCompatImageView imageView;
    public final AppCompatTextView priceText;
}
