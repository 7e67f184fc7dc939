/*
 * Declares an abstract binding for a mobile recharge layout that stores three optional views, each
 * under two names. It also holds a layout mode, an operator item, a view model and two handler
 * types as bindable values.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.model2.DingGiftCardData;
import com.ralsafen.yougoapp.mobileRecharge.ui.MobileRechargeActivity;

public abstract class MobileRechargeActivityBinding extends ViewDataBinding {

    @Nullable
    public final AppCompatImageView imageView;
    @Nullable
    public final LinearLayout rootLayout;
    @Nullable
    public final LinearLayout bottomLayout;

    /**
     * Each view passed in is assigned twice: rootLayout also as fetchDetailLayout, imageView as
     * logo, and bottomLayout as offerLayout. A subclass using either name touches the same widget,
     * and both names are null when the argument is.
     */
    public MobileRechargeActivityBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable LinearLayout rootLayout
        , @Nullable AppCompatImageView imageView
        , @Nullable LinearLayout bottomLayout

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.bottomLayout = bottomLayout;
        this.fetchDetailLayout = rootLayout;
        this.logo = imageView;
        this.offerLayout = bottomLayout;
    }

    /**
     * Boxed, so a null layout mode is distinct from zero until a value is bound.
     */
    @Nullable
    public Integer mLayoutMode;
    @Nullable
    public DingGiftCardData viewModel;
    @Nullable
    public MobileRechargeActivity.RechargeActions listener;

    /** The operator and its click handler as the implementation keeps them. */
    public DingGiftCardData item;
    public MobileRechargeActivity.OperatorSelectionHandler mCallback;

    // The same views under the names the implementation MobileRechargeBinding10 uses.
    public final LinearLayout fetchDetailLayout;
    public final AppCompatImageView logo;
    public final LinearLayout offerLayout;
}
