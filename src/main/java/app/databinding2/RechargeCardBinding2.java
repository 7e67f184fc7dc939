/*
 * Base binding for one gift card item that keeps two layouts and a logo image, with position,
 * handler and card data fields that have no setters here. position is a boxed Integer, so it can
 * hold null until it is assigned.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ralsafen.yougoapp.mobileRecharge.ui.RechargeCardActivity;

import app.model2.DingGiftCardData;

public abstract class RechargeCardBinding2 extends ViewDataBinding {
    // fields
    public final LinearLayout cardLayout;
    public final androidx.appcompat.widget.AppCompatImageView logoView;
    public final LinearLayout rootLayout;
    // variables
    public java.lang.Integer position;
    public RechargeCardActivity.CardActions handler;
    public DingGiftCardData cardItemModel;
    // methods
    public RechargeCardBinding2(Object bindingComponent, View root, int localFieldCount
            , LinearLayout cardLayout, androidx.appcompat.widget.AppCompatImageView logoView
            , LinearLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardLayout = cardLayout;
        this.logoView = logoView;
        this.rootLayout = rootLayout;
        // logoImage is the same object as logoView, and badgeLayout is the same as cardLayout;
        // rootLayout has no alias.
        this.logoImage = logoView;
        this.badgeLayout = cardLayout;
    }

    // The same views under the names the implementation uses.
    public final androidx.appcompat.widget.AppCompatImageView logoImage;
    public final LinearLayout badgeLayout;
}
