/*
 * Binds a payment summary screen from a CompletePaymentViewModel whose payment-summary LiveData
 * holds the product details to show, plus fixed localized labels and a proceed button. The
 * LiveData is observed as local field 0: a new value reaches onFieldChange, sets bit 0x1 and
 * brings a rebind, while setViewModel sets 0x2, setHandler 0x4 and invalidateAll 0x8.
 * executeBindings takes and clears the bits under the lock and re-reads the product details when
 * 0x1, 0x2 or 0x8 is set. It sets the labels, the RTL direction and the click listener only on a
 * full rebind. A click on the proceed button calls the handler's checkLoginAndPay.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.util.TextBindingAdapter;
import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import app.model2.PaymentSummary;
import app.model2.PaymentSummaryDetail;
import app.model2.PaymentSummaryResponse;
import app.ui.listeners.PositionedClickListener;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.payment.ui.PaymentSummaryActivity;
import com.ralsafen.yougoapp.payment.viewModel.CompletePaymentViewModel;

public class PaymentSummaryBinding3 extends PaymentSummaryBinding2 implements PositionedClickListener.PositionClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes3 = null;

  /**
   * Maps layout ids to slots 12 to 25. Slot 0 is the root, and slots 1 to 11 hold views found by
   * their layout tags.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds4;
  static {
    sViewsWithIds4 = new SparseIntArray();
    sViewsWithIds4.put(R.id.completePaymentToolbar, 12);
    sViewsWithIds4.put(R.id.paymentsummary, 13);
    sViewsWithIds4.put(R.id.summarytitle, 14);
    sViewsWithIds4.put(R.id.tvaccountnumber, 15);
    sViewsWithIds4.put(R.id.paymentsummarydetail, 16);
    sViewsWithIds4.put(R.id.deviderone, 17);
    sViewsWithIds4.put(R.id.amountcontainer, 18);
    sViewsWithIds4.put(R.id.sendval, 19);
    sViewsWithIds4.put(R.id.servicecharge, 20);
    sViewsWithIds4.put(R.id.devidertwo, 21);
    sViewsWithIds4.put(R.id.finalcontainer, 22);
    sViewsWithIds4.put(R.id.serviceval, 23);
    sViewsWithIds4.put(R.id.servicecurrency, 24);
    sViewsWithIds4.put(R.id.deviderthree, 25);
  }
  // views
  @NonNull
  public final ConstraintLayout container;

  public long mDirtyFlags = -1L;

  public PaymentSummaryBinding3(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 26 is the array size, covering slots 0 to 25.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes3, sViewsWithIds4));
  }

  private PaymentSummaryBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observed local fields: the payment summary LiveData, which is
    // registered in executeBindings.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[18]
        , (View) bindings[12]
        , (View) bindings[17]
        , (View) bindings[25]
        , (View) bindings[21]
        , (AppCompatButton) bindings[11]
        , (AppCompatTextView) bindings[10]
        , (LinearLayout) bindings[22]
        , (AppCompatImageView) bindings[1]
        , (CardView) bindings[13]
        , (LinearLayout) bindings[16]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[19]
        , (AppCompatTextView) bindings[20]
        , (AppCompatTextView) bindings[24]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[23]
        , (AppCompatTextView) bindings[14]
        , (AppCompatTextView) bindings[15]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        );
    // Clears the binding tags on the eleven views found by tag (slots 1 to 11) and on the root
    // container.
    this.proceedButton.setTag(null);
    this.payableAmountLabel.setTag(null);
    this.productImage.setTag(null);
    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);
    this.requestPointAmountLabel.setTag(null);
    this.productDetailsTitle.setTag(null);
    this.providerDescriptionText.setTag(null);
    this.serviceFeeLabel.setTag(null);
    this.countryNameText.setTag(null);
    this.receiveValueText.setTag(null);
    this.providerNameText.setTag(null);
    this.receiveCurrencyText.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener = new PositionedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-rebind bit; it makes executeBindings refresh both the product details
        // and the fixed labels.
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (20 == variableId) {
      setViewModel((CompletePaymentViewModel) variable);
    }
    else if (2 == variableId) {
      setHandler((PaymentSummaryActivity.LoginCheckAction) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable CompletePaymentViewModel ViewModel) {
    this.viewModel3 = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  @Override
  public void setHandler(@Nullable PaymentSummaryActivity.LoginCheckAction Handler) {
    // No branch of executeBindings checks bit 0x4, so a new handler changes no view; onItemClick
    // reads it when the button is clicked.
    this.listener = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the payment summary LiveData, is observed; any other id is ignored and
    // schedules nothing.
    if (localFieldId != 0) {
        return false;
    }
    MutableLiveData paymentSummaryInfoLive = (MutableLiveData) object;
    return onChangePaymentSummaryInfoLive(fieldId);
  }

  public final boolean onChangePaymentSummaryInfoLive(int fieldId) {
    // A LiveData change arrives with fieldId 0. Returning true makes ViewDataBinding request a
    // rebind, and that rebind picks up bit 0x1.
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    CompletePaymentViewModel viewModel3 = this.viewModel3;
    String l5PayableAmount = null;
    // 0xb is 0x1 | 0x2 | 0x8: a new LiveData value, a new view model, or a full rebind. A handler
    // change (0x4) on its own leaves this zero.
    long summaryDirtyFlags = dirtyFlags & 0xbL;
    String productDetailsReceiverCurrency;
    String productDetailsReceiverValue;
    String productDetailsProviderDescription;
    String productDetailsGetCountryName;
    String productDetailsProviderName;
    String productDetailsLogoUrl;

    // The labeled block walks from view model to LiveData, value, data and product details,
    // stopping at the first null. Only a complete chain breaks out with real values. Every other
    // path falls through and sets all six fields to null, so the views are given nulls.
    readProductDetails: {
        if (summaryDirtyFlags != 0) {
            LiveData viewModelGetPaymentSummaryInfoLive;
            if (viewModel3 != null) {
                // read viewModel.getPaymentSummaryInfoLive()
                viewModelGetPaymentSummaryInfoLive = viewModel3.getPaymentSummaryInfoLive();
            }
            else {
                viewModelGetPaymentSummaryInfoLive = null;
            }
            // Re-registers local field 0 on each pass. After a view model swap, the old LiveData
            // is no longer observed, and passing null drops the observation.
            updateLiveDataRegistration(0, viewModelGetPaymentSummaryInfoLive);
            PaymentSummaryResponse viewModelGetPaymentSummaryInfoLiveGetValue;
            if (viewModelGetPaymentSummaryInfoLive != null) {
                // read viewModel.getPaymentSummaryInfoLive().getValue()
                viewModelGetPaymentSummaryInfoLiveGetValue = (PaymentSummaryResponse) viewModelGetPaymentSummaryInfoLive.getValue();
            }
            else {
                viewModelGetPaymentSummaryInfoLiveGetValue = null;
            }
            PaymentSummary viewModelGetPaymentSummaryInfoLiveGetValueGetData;
            if (viewModelGetPaymentSummaryInfoLiveGetValue != null) {
                // read viewModel.getPaymentSummaryInfoLive().getValue().getData()
                viewModelGetPaymentSummaryInfoLiveGetValueGetData = viewModelGetPaymentSummaryInfoLiveGetValue.getData();
            }
            else {
                viewModelGetPaymentSummaryInfoLiveGetValueGetData = null;
            }
            PaymentSummaryDetail productDetails;
            if (viewModelGetPaymentSummaryInfoLiveGetValueGetData != null) {
                // read viewModel.getPaymentSummaryInfoLive().getValue().getData().getProductDetails()
                productDetails = viewModelGetPaymentSummaryInfoLiveGetValueGetData.getProductDetails();
            }
            else {
                productDetails = null;
            }
            if (productDetails != null) {
                productDetailsReceiverCurrency = productDetails.getReceiveCurrency();
                productDetailsReceiverValue = productDetails.getReceiveValue();
                productDetailsProviderDescription = productDetails.getProviderDescription();
                productDetailsGetCountryName = productDetails.getCountryName();
                productDetailsProviderName = productDetails.getProviderName();
                productDetailsLogoUrl = productDetails.getLogoUrl();
                break readProductDetails;
            }
        }
        productDetailsLogoUrl = null;
        productDetailsReceiverCurrency = null;
        productDetailsReceiverValue = null;
        productDetailsProviderDescription = null;
        productDetailsGetCountryName = null;
        productDetailsProviderName = null;
    }
    // Only invalidateAll sets 0x8, and the constructor calls it. So the labels are looked up on
    // the first bind and after later invalidateAll calls, but not on data changes.
    long labelDirtyFlags = dirtyFlags & 0x8L;
    String l5ServiceFee;
    String l5RequestPointAmount;
    String l5ProceedRecharge;
    String productDetailsProductDetails;
    if (labelDirtyFlags != 0) {
        StringKeys.preparePaymentStrings();
        l5PayableAmount = LocalizedStrings.get("Key_General_Payable_Amount");
        l5ServiceFee = LocalizedStrings.get("Key_General_Service_fee");
        l5RequestPointAmount = LocalizedStrings.get("Key_Request_Point_Amount");
        l5ProceedRecharge = LocalizedStrings.get("Key_General_Proceed_Recharge");
        productDetailsProductDetails = LocalizedStrings.get("Key_Title_Product_Details");
    }
    else {
        l5ServiceFee = null;
        l5RequestPointAmount = null;
        l5ProceedRecharge = null;
        productDetailsProductDetails = null;
    }
    // The click listener is also attached in this branch, so it is set once per full rebind rather
    // than on each data update.
    if (labelDirtyFlags != 0) {
        this.proceedButton.setOnClickListener(this.clickListener);
        TextBindingAdapter.setText((TextView) this.proceedButton, (CharSequence) l5ProceedRecharge);
        TextBindingAdapter.setText((TextView) this.payableAmountLabel, (CharSequence) l5PayableAmount);
        BindingAdaptersKt.applyRtlDirection(this.container);
        TextBindingAdapter.setText((TextView) this.requestPointAmountLabel, (CharSequence) l5RequestPointAmount);
        TextBindingAdapter.setText((TextView) this.productDetailsTitle, (CharSequence) productDetailsProductDetails);
        TextBindingAdapter.setText((TextView) this.serviceFeeLabel, (CharSequence) l5ServiceFee);
    }
    if (summaryDirtyFlags != 0) {
        AppCompatImageView roundImage = this.productImage;
        // The URL is null when the chain held no product details. The default gift-card drawable
        // is passed as the placeholder.
        BindingAdaptersKt.loadImageWithPlaceholder(roundImage, productDetailsLogoUrl, ViewDataBinding.getDrawableFromResource(roundImage, R.drawable.ic_default_giftcard));
        TextBindingAdapter.setText((TextView) this.providerDescriptionText, (CharSequence) productDetailsProviderDescription);
        TextBindingAdapter.setText((TextView) this.countryNameText, (CharSequence) productDetailsGetCountryName);
        TextBindingAdapter.setText((TextView) this.receiveValueText, (CharSequence) productDetailsReceiverValue);
        TextBindingAdapter.setText((TextView) this.providerNameText, (CharSequence) productDetailsProviderName);
        TextBindingAdapter.setText((TextView) this.receiveCurrencyText, (CharSequence) productDetailsReceiverCurrency);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onItemClick(int position, View callbackArg1) {
    // listener
    PaymentSummaryActivity.LoginCheckAction listener = this.listener;

    // With no handler set, the click is dropped.
    if (listener != null) {
        // invoke listener.checkLoginAndPay()
        listener.checkLoginAndPay();
    }
  }
  /**
   * Created in the constructor with position 1 and attached to the proceed button on a full
   * rebind.
   */
  @NonNull
  public final View.OnClickListener clickListener;
}
