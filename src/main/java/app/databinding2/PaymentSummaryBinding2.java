/*
 * Abstract base binding for a payment summary layout. It keeps the layout's button, status image
 * and text views as final fields, plus a listener and view model that subclasses fill. Each stored
 * view is also reachable through one alias field assigned the same instance, so code may use
 * either name. Subclasses implement setHandler, while getHandler reads the listener field.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ralsafen.yougoapp.payment.ui.PaymentSummaryActivity;
import com.ralsafen.yougoapp.payment.viewModel.CompletePaymentViewModel;

public abstract class PaymentSummaryBinding2 extends ViewDataBinding {
    public final AppCompatButton payButton;
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView totalText;
    public final AppCompatTextView taxText;
    public final AppCompatTextView discountText;
    public final AppCompatTextView subtotalText;
    public final AppCompatTextView shippingText;
    public final AppCompatTextView itemsText;
    public final AppCompatTextView couponText;
    public final AppCompatTextView walletText;
    public final AppCompatTextView payableText;
    public final AppCompatTextView noteText;
    public final AppCompatTextView methodText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView referenceText;

    /**
     * Read by getHandler. Nothing in this class assigns it, so it stays null until a subclass
     * does.
     */
    public PaymentSummaryActivity.LoginCheckAction listener;

    /**
     * Declared for subclasses; nothing here reads or writes it.
     */
    public CompletePaymentViewModel viewModel3;

    /**
     * Arguments bind by position. Swapping two AppCompatTextView arguments still compiles but puts
     * the wrong view behind both of its names.
     */
    public PaymentSummaryBinding2(
            java.lang.Object component,
            View root,
            int localFieldCount,
            LinearLayout headerSection,
            View methodFooter,
            View taxFooter,
            View noteFooter,
            View walletFooter,
            AppCompatButton confirmBtn,
            AppCompatTextView titleView,
            LinearLayout titleIcon,
            AppCompatImageView statusImage,
            CardView statusCard,
            LinearLayout detailsContainer,
            AppCompatTextView totalText,
            AppCompatTextView taxText,
            AppCompatTextView discountText,
            AppCompatTextView subTotalText,
            AppCompatTextView shippingText,
            AppCompatTextView labelText,
            AppCompatTextView itemCountText,
            AppCompatTextView couponText,
            AppCompatTextView walletText,
            AppCompatTextView payableText,
            AppCompatTextView noteText,
            AppCompatTextView methodText,
            AppCompatTextView dateText,
            AppCompatTextView refText
    ) {
        super(component, root, localFieldCount);
        // Parameter and field names differ in places: confirmBtn becomes payButton, titleView
        // becomes titleText, statusImage becomes iconView, itemCountText becomes itemsText and
        // refText becomes referenceText.
        this.payButton = confirmBtn;
        this.titleText = titleView;
        this.iconView = statusImage;
        this.totalText = totalText;
        this.taxText = taxText;
        this.discountText = discountText;
        this.subtotalText = subTotalText;
        this.shippingText = shippingText;
        this.itemsText = itemCountText;
        this.couponText = couponText;
        this.walletText = walletText;
        this.payableText = payableText;
        this.noteText = noteText;
        this.methodText = methodText;
        this.dateText = dateText;
        this.referenceText = refText;
        // Each alias gets an instance stored above. For example, summarytitle is walletText and
        // payableAmountLabel is titleText, so writing through either name changes one view.
        this.summarytitle = walletText;
        this.tvaccountnumber = payableText;
        this.sendval = subTotalText;
        this.servicecharge = shippingText;
        this.serviceval = couponText;
        this.countryNameText = dateText;
        this.payableAmountLabel = titleView;
        this.proceedButton = confirmBtn;
        this.productDetailsTitle = totalText;
        this.productImage = statusImage;
        this.providerDescriptionText = taxText;
        this.providerNameText = discountText;
        this.receiveCurrencyText = noteText;
        this.receiveValueText = methodText;
        this.requestPointAmountLabel = itemCountText;
        this.serviceFeeLabel = refText;
    }

    // The same views under the ids the payment summary looks them up by.
    public final AppCompatTextView summarytitle;
    public final AppCompatTextView tvaccountnumber;
    public final AppCompatTextView sendval;
    public final AppCompatTextView servicecharge;
    public final AppCompatTextView serviceval;

    /**
     * Returns the listener field as it stands, null until a subclass assigns it.
     */
    public PaymentSummaryActivity.LoginCheckAction getHandler() {
        return listener;
    }

    public abstract void setHandler(PaymentSummaryActivity.LoginCheckAction listener);

    // The same views under the names the implementation PaymentSummaryBinding3 uses.
    public final AppCompatTextView countryNameText;
    public final AppCompatTextView payableAmountLabel;
    public final AppCompatButton proceedButton;
    public final AppCompatTextView productDetailsTitle;
    public final AppCompatImageView productImage;
    public final AppCompatTextView providerDescriptionText;
    public final AppCompatTextView providerNameText;
    public final AppCompatTextView receiveCurrencyText;
    public final AppCompatTextView receiveValueText;
    public final AppCompatTextView requestPointAmountLabel;
    public final AppCompatTextView serviceFeeLabel;
}
