/*
 * Abstract base for a payment summary screen's binding. It keeps the complete-payment button, the
 * policy checkbox and nine summary text views, each under two field names, plus the screen's
 * action listener and view model. The constructor takes every view of the layout in order and
 * stores the button, the checkbox, the text views and the root. Subclasses supply setListener.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralsafen.yougoapp.payment.ui.CompletePaymentActivity;
import com.ralsafen.yougoapp.payment.viewModel.CompletePaymentViewModel;

public abstract class CompletePaymentBaseBinding extends ViewDataBinding  {

    /**
     * Layout-style names, filled from the constructor arguments with the matching tv, txt, btn or
     * checkBox name.
     */
    public final AppCompatButton buttonCompletePayment;
    public final AppCompatCheckBox checkBoxPolicy;
    public final AppCompatTextView textViewAmount;
    public final AppCompatTextView textViewDiscount;
    public final AppCompatTextView textViewGst;
    public final AppCompatTextView textViewServiceCharge;
    public final AppCompatTextView textViewConvenienceFee;
    public final AppCompatTextView textViewTotalPayable;
    public final AppCompatTextView textViewPaymentType;
    public final AppCompatTextView textViewTransactionId;
    public final AppCompatTextView textViewTransactionDate;

    /**
     * m-prefixed listener and view model. The constructor sets neither these nor the unprefixed
     * pair below, so all four stay null until assigned elsewhere.
     */
    public CompletePaymentActivity.ActionListener mListener;
    public CompletePaymentViewModel mViewModel;

    /**
     * Arguments arrive in the layout's order. Only the button, the checkbox and the
     * AppCompatTextView arguments are copied into fields.
     */
    public CompletePaymentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier barrierPaymentSum, Barrier barrierTotalVal, Barrier barrierPaymentLabel,
        Barrier barrierGstValue, AppCompatButton btnCompletePay, CardView cardViewSummary,
        AppCompatCheckBox checkBoxPoicy, ConstraintLayout constraintLayoutBottomSheet, View fillLineId,
        AppCompatTextView tvAmount, LinearLayout tvBottomSheetDes, LinearLayout tvBottomSheetDesc,
        AppCompatTextView tvDiscount, AppCompatTextView tvGst, AppCompatTextView tvServiceCharge,
        AppCompatTextView tvServiceFee, AppCompatTextView tvTotalVal, AppCompatTextView txtPaymentType,
        AppCompatTextView txtTranDate, AppCompatTextView txtTranId, View viewFillLineId,
        View viewFillLineId2, View viewFillLineId3, View viewFillLineId4) {
        super(_bindingComponent, _root, _localFieldCount);
        // These fields are final and each is set exactly once here. The second set of names
        // further down takes the same argument objects.
        this.buttonCompletePayment = btnCompletePay;
        this.checkBoxPolicy = checkBoxPoicy;
        this.textViewAmount = tvAmount;
        this.textViewDiscount = tvDiscount;
        this.textViewGst = tvGst;
        this.textViewServiceCharge = tvServiceCharge;
        this.textViewConvenienceFee = tvServiceFee;
        this.textViewTotalPayable = tvTotalVal;
        this.textViewPaymentType = txtPaymentType;
        this.textViewTransactionId = txtTranDate;
        this.textViewTransactionDate = txtTranId;
        // Second names for the same views. Because each pair holds one object, a change made
        // through either field shows on the same view.
        this.submitButton = btnCompletePay;
        this.termsCheckBox = checkBoxPoicy;
        this.totalText = tvAmount;
        this.paymentTypeText = txtPaymentType;
        this.dateText = txtTranId;
        this.referenceText = txtTranDate;
        this.discountText = tvDiscount;
        this.taxText = tvGst;
        this.serviceText = tvServiceFee;
        this.couponText = tvServiceCharge;
        this.grandTotalText = tvTotalVal;
        this.f = _root;
    }

    // The same views under the names the binding implementation uses; f is the root view.
    public final AppCompatButton submitButton;
    public final AppCompatCheckBox termsCheckBox;
    public final AppCompatTextView totalText;
    public final AppCompatTextView paymentTypeText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView referenceText;
    public final AppCompatTextView discountText;
    public final AppCompatTextView taxText;
    public final AppCompatTextView serviceText;
    public final AppCompatTextView couponText;
    public final AppCompatTextView grandTotalText;
    public final View f;

    /** The screen's actions and view model as the implementation keeps them. */
    public CompletePaymentActivity.ActionListener listener;
    public CompletePaymentViewModel viewModel;

    /**
     * The only abstract member; the concrete binding decides where the listener is stored and how
     * it reaches the views.
     */
    public abstract void setListener(CompletePaymentActivity.ActionListener listener);

}
