/*
 * Declares the binding for a cart row. It keeps two image views, each under two field names, plus
 * public cart model and payment handler fields, and it declares no setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.model2.CartListItemResponse;

import com.ralsafen.yougoapp.payment.ui.CartActivity;

public abstract class CartBinding extends ViewDataBinding {

    public final AppCompatImageView item;
    public final AppCompatImageView addIconView;
    /**
     * mCartModel and cartModel are separate fields, and nothing in this class keeps them in step.
     */
    public CartListItemResponse mCartModel;
    public CartActivity.PaymentNavigator mHandler;

    // The same views and row under the names the implementation uses.
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public CartListItemResponse cartModel;

    /**
     * The cartContainer and containerLayout parameters are not stored. The item and add parameters
     * each fill two fields, so item and leftIcon are the same view, and so are addIconView and
     * rightIcon.
     */
    public CartBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView item
        , LinearLayout cartContainer
        , LinearLayout containerLayout
        , AppCompatImageView add
        ) {
        super(bindingComponent, root, localFieldCount);
        this.item = item;
        this.addIconView = add;
        this.leftIcon = item;
        this.rightIcon = add;
    }
}
