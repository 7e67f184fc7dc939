/*
 * Abstract data-binding base for a card layout that keeps a single image view under two field
 * names: ivIcon and profileImage both point at the constructor's first image argument. The second
 * image, two text views and the menu row passed in are not stored.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivIcon;

    public CardBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivIcon
        , AppCompatImageView ic
        , AppCompatTextView tv
        , AppCompatTextView tvNavHome
        , LinearLayout menuItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        // The photo, as the QR screen names it.
        this.profileImage = ivIcon;
    }

    @NonNull
    public final AppCompatImageView profileImage;
}
