/*
 * Exposes every view it keeps under exactly two field names: one set used by the payment screen
 * and one set used by a subclass. It also holds a retry-payment handler and a view model. View
 * fields are final and assigned only in the constructor, so a subclass must pass every view
 * through super. Setting the handler is abstract, while getHandler simply returns the
 * completePaymentHandler field.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsafen.yougoapp.payment.ui.CompletePaymentActivityNew;
import com.ralsafen.yougoapp.payment.viewModel.CompletePaymentViewModel;

/**
 * Base binding for the complete-payment screen. Most parameters are stored under field names that
 * do not match them, and eleven views are not kept at all.
 */
public abstract class CompletePaymentBinding5 extends ViewDataBinding {

    /**
     * Read back by getHandler; nothing here writes it, so it holds whatever a subclass or caller
     * stores.
     */
    public CompletePaymentActivityNew.RetryPaymentAction completePaymentHandler;

    public CompletePaymentViewModel completePaymentViewModel;

    public CompletePaymentBinding5(Object bindingComponent, View root, int localFieldCount,
            LinearLayout headerDataRoot, AppCompatCheckBox percentCheck, View remarkBottom,
            View hotelDeluxeRl, View hotelDeluxeRl1, AppCompatTextView fixAmountTv,
            LinearLayout fixedAmountRl, AppCompatImageView toggleSwitch,
            LinearLayout priceRoot, LinearLayout fixedRemark,
            AppCompatTextView fixedAmountTitleTv,
            RecyclerView rvReason, AppCompatButton btnSubmitForApproval,
            AppCompatTextView upgradetoDeluxeHeaderTv, LinearLayout deluxeRoot,
            AppCompatTextView upgradetoDeluxePriceTv, AppCompatTextView upgradetoDeluxeTv,
            AppCompatTextView upgradetoDeluxeTotalTv, AppCompatTextView totalPriceTv,
            AppCompatTextView remarkTv, AppCompatTextView flightTv,
            AppCompatTextView bankTv, AppCompatTextView paXTv,
            AppCompatTextView addressTv, AppCompatTextView cityTv,
            AppCompatTextView contactNoTv) {
        super(bindingComponent, root, localFieldCount);
        // Each kept parameter is written to one primary field and one alias. For example,
        // btnSubmitForApproval becomes both submitButton and proceedRechargeButton, and
        // contactNoTv becomes both balanceText and tvtotalval, so setting text or listeners
        // through either name updates the same widget.
        this.termsCheckBox = percentCheck;
        this.subtotalText = fixAmountTv;
        this.totalText = fixedAmountTitleTv;
        this.itemsList = rvReason;
        this.submitButton = btnSubmitForApproval;
        this.discountText = upgradetoDeluxeHeaderTv;
        this.serviceText = upgradetoDeluxeTv;
        this.grandTotalText = upgradetoDeluxeTotalTv;
        this.paymentTypeText = remarkTv;
        this.dateText = flightTv;
        this.referenceText = bankTv;
        this.couponText = paXTv;
        this.walletText = addressTv;
        this.cardText = cityTv;
        this.balanceText = contactNoTv;
        // Alias group pairs with the primary fields below: chkboxone with termsCheckBox,
        // serviceamount with grandTotalText, tvavailablebalance with referenceText, tvtotalval
        // with balanceText, totamnt with dateText, sendval with serviceText, serviceval with
        // paymentTypeText and payval with totalText.
        this.chkboxone = percentCheck;
        this.serviceamount = upgradetoDeluxeTotalTv;
        this.tvavailablebalance = bankTv;
        this.tvtotalval = contactNoTv;
        this.totamnt = flightTv;
        this.sendval = upgradetoDeluxeTv;
        this.serviceval = remarkTv;
        this.payval = fixedAmountTitleTv;
        this.avoidChargesNoteText = paXTv;
        this.cartItemList = rvReason;
        this.payableAmountText = addressTv;
        this.pointAmountText = fixAmountTv;
        this.proceedRechargeButton = btnSubmitForApproval;
        this.selectOptionText = cityTv;
        this.walletBalanceText = upgradetoDeluxeHeaderTv;
    }

    // The same views under the ids the payment screen looks them up by.
    public final AppCompatCheckBox chkboxone;
    public final AppCompatTextView serviceamount;
    public final AppCompatTextView tvavailablebalance;
    public final AppCompatTextView tvtotalval;
    public final AppCompatTextView totamnt;
    public final AppCompatTextView sendval;
    public final AppCompatTextView serviceval;
    public final AppCompatTextView payval;

    /**
     * getHandler below reads completePaymentHandler, so the two agree only if the implementation
     * stores the handler in that field.
     */
    public abstract void setHandler(CompletePaymentActivityNew.RetryPaymentAction handler);

    public CompletePaymentActivityNew.RetryPaymentAction getHandler() {
        return completePaymentHandler;
    }

    /**
     * Primary names for the kept views; each is also reachable through an alias, so a constructor
     * change must keep both names pointing at the same parameter.
     */
    public final AppCompatCheckBox termsCheckBox;
    public final AppCompatTextView subtotalText;
    public final AppCompatTextView totalText;
    public final RecyclerView itemsList;
    public final AppCompatButton submitButton;
    public final AppCompatTextView discountText;
    public final AppCompatTextView serviceText;
    public final AppCompatTextView grandTotalText;
    public final AppCompatTextView paymentTypeText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView referenceText;
    public final AppCompatTextView couponText;
    public final AppCompatTextView walletText;
    public final AppCompatTextView cardText;
    public final AppCompatTextView balanceText;

    // The same views under the names the implementation CompletePaymentBinding6 uses.
    public final AppCompatTextView avoidChargesNoteText;
    /**
     * The cart list is the same RecyclerView as itemsList, so an adapter set through either name
     * replaces the other's.
     */
    public final RecyclerView cartItemList;
    public final AppCompatTextView payableAmountText;
    public final AppCompatTextView pointAmountText;
    public final AppCompatButton proceedRechargeButton;
    public final AppCompatTextView selectOptionText;
    public final AppCompatTextView walletBalanceText;
}
