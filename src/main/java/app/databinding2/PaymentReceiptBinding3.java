package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsafen.yougoapp.payment.ui.PaymentReceiptActivity;
import com.ralsafen.yougoapp.payment.viewModel.CompletePaymentViewModel;

/**
 * Abstract binding for the payment receipt layout; a concrete subclass wires the views into a
 * rebind. Every public view field is final and set once in the constructor, so each reference is
 * fixed for the binding's lifetime.
 */
public abstract class PaymentReceiptBinding3 extends ViewDataBinding {
  public PaymentReceiptActivity.ReceiptActionHandler mHandler;

  public CompletePaymentViewModel mViewModel;

  public final AppCompatImageView icon;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView amountText;

  public final AppCompatTextView dateText;

  public final AppCompatButton viewOrderButton;

  public final AppCompatTextView referenceText;

  public final AppCompatTextView referenceValueText;

  public final AppCompatTextView paymentMethodText;

  public final AppCompatTextView paymentMethodValueText;

  public final AppCompatTextView statusText;

  public final AppCompatTextView statusValueText;

  public final AppCompatTextView dateValueText;

  public final LinearLayout itemsContainer;

  public final AppCompatTextView itemsHeaderText;

  public final RecyclerView recyclerView;

  public final AppCompatTextView summaryTitleText;

  public final AppCompatTextView subtotalText;

  public final AppCompatTextView subtotalValueText;

  public final AppCompatTextView discountText;

  public final AppCompatTextView discountValueText;

  public final AppCompatTextView feeText;

  public final AppCompatTextView feeValueText;

  public final AppCompatTextView taxText;

  public final AppCompatTextView taxValueText;

  public final AppCompatTextView totalText;

  public final AppCompatTextView totalValueText;

  public final AppCompatTextView footerText;

  public final AppCompatTextView noteText;

  /**
   * Several views arrive as parameters but are not kept as fields: the three dividers,
   * statusContainer and paymentInfoContainer. Any code that needs them must read them from the
   * root view.
   */
  public PaymentReceiptBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, View topDivider, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView amountText, AppCompatTextView dateText,
      View detailsDivider, View summaryDivider, AppCompatButton viewOrderButton,
      LinearLayout statusContainer, AppCompatTextView referenceText,
      AppCompatTextView referenceValueText, LinearLayout paymentInfoContainer,
      AppCompatTextView paymentMethodText, AppCompatTextView paymentMethodValueText,
      AppCompatTextView statusText, AppCompatTextView statusValueText,
      AppCompatTextView dateValueText, LinearLayout itemsContainer,
      AppCompatTextView itemsHeaderText, RecyclerView recyclerView,
      AppCompatTextView summaryTitleText, AppCompatTextView subtotalText,
      AppCompatTextView subtotalValueText, AppCompatTextView discountText,
      AppCompatTextView discountValueText, AppCompatTextView feeText,
      AppCompatTextView feeValueText, AppCompatTextView taxText, AppCompatTextView taxValueText,
      AppCompatTextView totalText, AppCompatTextView totalValueText, AppCompatTextView footerText,
      AppCompatTextView noteText) {
    // The superclass must be set up before the view fields are assigned, because Java requires the
    // super call first in a constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.viewOrderButton = viewOrderButton;
    this.referenceText = referenceText;
    this.referenceValueText = referenceValueText;
    this.paymentMethodText = paymentMethodText;
    this.paymentMethodValueText = paymentMethodValueText;
    this.statusText = statusText;
    this.statusValueText = statusValueText;
    this.dateValueText = dateValueText;
    this.itemsContainer = itemsContainer;
    this.itemsHeaderText = itemsHeaderText;
    this.recyclerView = recyclerView;
    this.summaryTitleText = summaryTitleText;
    this.subtotalText = subtotalText;
    this.subtotalValueText = subtotalValueText;
    this.discountText = discountText;
    this.discountValueText = discountValueText;
    this.feeText = feeText;
    this.feeValueText = feeValueText;
    this.taxText = taxText;
    this.taxValueText = taxValueText;
    this.totalText = totalText;
    this.totalValueText = totalValueText;
    this.footerText = footerText;
    this.noteText = noteText;
    this.couponmessage = titleText;
    this.dateval = amountText;
    this.grandtotalval = referenceText;
    this.onlinepaymentval = paymentMethodValueText;
    this.paidval = dateValueText;
    this.itemList = recyclerView;
    this.servicecharge = summaryTitleText;
    this.totalamount = subtotalText;
    this.walletvalue = footerText;
    this.walletbalanceval = _root.findViewById(com.ralsafen.yougoapp.R.id.walletbalanceval);
    this.actionButton = topDivider;
    this.addressText = titleText;
    this.balanceText = subtitleText;
    this.cardHolderText = amountText;
    this.expiryText = dateText;
    this.footerContainer = detailsDivider;
    this.grandTotalText = viewOrderButton;
    this.merchantText = referenceText;
    this.orderIdText = referenceValueText;
    this.phoneText = paymentMethodText;
    this.receiptDateText = paymentMethodValueText;
    this.receiptTimeText = statusText;
    this.shippingText = statusValueText;
  }

  /**
   * Subclasses decide what the handler drives; this class only declares the setter.
   */
  public abstract void setHandler(PaymentReceiptActivity.ReceiptActionHandler handler);

  // The same views under the ids the receipt code uses.
  public final AppCompatTextView couponmessage;
  public final AppCompatTextView dateval;
  public final AppCompatTextView grandtotalval;
  public final AppCompatTextView onlinepaymentval;
  public final AppCompatTextView paidval;
  public final AppCompatTextView servicecharge;
  public final AppCompatTextView totalamount;
  public final AppCompatTextView walletvalue;
  public final AppCompatTextView walletbalanceval;
  public final RecyclerView itemList;

    // The values and handlers the implementation PaymentReceiptBindingImpl keeps.
    public PaymentReceiptActivity.ReceiptActionHandler mReceiptHandler;
    public CompletePaymentViewModel mViewModel2;

    // The same views under the names the implementation PaymentReceiptBindingImpl uses.
    public final View actionButton;
    public final AppCompatTextView addressText;
    public final AppCompatTextView balanceText;
    public final AppCompatTextView cardHolderText;
    public final AppCompatTextView expiryText;
    public final View footerContainer;
    public final AppCompatButton grandTotalText;
    public final AppCompatTextView merchantText;
    public final AppCompatTextView orderIdText;
    public final AppCompatTextView phoneText;
    public final AppCompatTextView receiptDateText;
    public final AppCompatTextView receiptTimeText;
    public final AppCompatTextView shippingText;
}
