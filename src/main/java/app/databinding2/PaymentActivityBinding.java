/*
 * Abstract binding for a payment row layout that keeps two image views. It also holds two pairs of
 * fields, each pairing a cart item with a retry action.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.model2.CartListItemResponse;
import com.ralsafen.yougoapp.payment.ui.CompletePaymentActivityNew;

public abstract class PaymentActivityBinding extends ViewDataBinding {
    public final AppCompatImageView ivLogo;
    public final AppCompatImageView ivIcon;
    public CartListItemResponse mPresenter;
    public CompletePaymentActivityNew.RetryPaymentAction mListener;

    /** The row and its handler as the implementation keeps them. */
    public CartListItemResponse mGiftCard;
    public CompletePaymentActivityNew.RetryPaymentAction mAction;

    /**
     * Only ivLogo and ivIcon are stored; the two linear layouts are accepted and dropped.
     */
    public PaymentActivityBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView ivLogo, LinearLayout layoutItem,
                                     LinearLayout layoutAmount, AppCompatImageView ivIcon) {
        super(bindingComponent, root, localFieldCount);
        this.ivLogo = ivLogo;
        this.ivIcon = ivIcon;
    }
}
