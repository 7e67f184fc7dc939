/*
 * Declares an abstract binding for the main navigation screen. Its constructor accepts the
 * dashboard cards, header texts, images and scroll view, but stores only the bottom navigation
 * bar.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class MainNavigationBinding extends ViewDataBinding {

    /**
     * Seventeen views are passed in. Apart from bottomNavigation none is kept in a field, so this
     * type exposes none of the cards, texts or images directly.
     */
    public MainNavigationBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull CardView accounts
        , @NonNull CardView assistants
        , @NonNull CardView collection
        , @NonNull CardView help
        , @NonNull CardView invoice
        , @NonNull CardView orders
        , @NonNull CardView service
        , @NonNull CardView shopping
        , @NonNull BottomNavigationView bottomNavigation
        , @NonNull CircularImageView circularImage
        , @NonNull AppCompatImageView crossLogo
        , @NonNull NestedScrollView dashboardView
        , @NonNull AppCompatTextView text
        , @NonNull AppCompatTextView userName
        , @NonNull AppCompatTextView version
        , @NonNull AppCompatTextView versionNo
        , @NonNull AppCompatTextView updateText

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
    }

    @NonNull
    public final BottomNavigationView bottomNavigation;
}
