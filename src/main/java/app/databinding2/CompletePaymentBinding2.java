/*
 * Abstract data-binding base for a payment screen that keeps the item list and submit button views
 * and leaves setting the cart handler to subclasses.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsafen.yougoapp.payment.ui.CartActivity;
import com.ralsafen.yougoapp.payment.viewModel.CompletePaymentViewModel;

public abstract class CompletePaymentBinding2 extends ViewDataBinding {
    public CompletePaymentViewModel paymentViewModel;
    public CartActivity.PaymentNavigator cartHandler;
    public final RecyclerView itemsRecycler;
    public final AppCompatButton submitButton;

    /**
     * Of the views passed in, only itemsRecycler and submitButton are kept in fields; appBar goes
     * no further than this signature.
     */
    public CompletePaymentBinding2(final Object _bindingComponent, final View _root,
        final int _localFieldCount, final View appBar, final RecyclerView itemsRecycler,
        final AppCompatButton submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemsRecycler = itemsRecycler;
        this.submitButton = submitButton;
    }
    public abstract void setCartHandler(final CartActivity.PaymentNavigator handler);
}
