/*
 * Binds the complete-payment screen layout to a CompletePaymentViewModel and a retry-payment
 * listener. The constructor maps the inflated views into a 30-slot array, hands most of them to
 * CompletePaymentBinding7, clears the binding tags on the views it drives and schedules a full
 * first pass through invalidateAll. Setters and the observable cart-item list mark bits in
 * mDirtyFlags and request a rebind; executeBindings later reads and clears those bits and updates
 * only the views whose bits are set. Localized labels, RTL direction and the pay button's click
 * listener are applied only on a full pass, while the passenger list adapter is re-set whenever
 * the view model or its cart list changes.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import app.ui.listeners.PositionedClickListener;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.payment.ui.CompletePaymentActivityNew;
import com.ralsafen.yougoapp.payment.viewModel.CompletePaymentViewModel;

public class CompletePaymentBinding8 extends CompletePaymentBinding7 implements PositionedClickListener.PositionClickCallback {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps the ids of views that carry no binding expression to their slots in the bindings array,
   * at indices 11 to 29; slots 0 to 10 hold the views found by their binding tags, which the
   * constructor then clears.
   */
  public static final SparseIntArray sViewsWithIds;
  public final LinearLayout mboundView0;
  public final AppCompatTextView mboundView5;
  public final AppCompatTextView mboundView7;
  public final android.view.View.OnClickListener mCallback3;
  /**
   * Bit 0x1 marks a change inside the cart-item list, 0x2 a new view model, 0x4 a new listener and
   * 0x8 a full rebind; the constructor's invalidateAll replaces the initial -1 with 0x8.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.completePaymentToolbar, 11);
    sViewsWithIds.put(R.id.paymentsummary, 12);
    sViewsWithIds.put(R.id.paymentsummarydetail, 13);
    sViewsWithIds.put(R.id.chkboxone, 14);
    sViewsWithIds.put(R.id.tvavailablebalance, 15);
    sViewsWithIds.put(R.id.tvtotalval, 16);
    sViewsWithIds.put(R.id.rbcredit, 17);
    sViewsWithIds.put(R.id.amountcontainer, 18);
    sViewsWithIds.put(R.id.sendval, 19);
    sViewsWithIds.put(R.id.sendcurrency, 20);
    sViewsWithIds.put(R.id.devidertwo, 21);
    sViewsWithIds.put(R.id.middlecontainer, 22);
    sViewsWithIds.put(R.id.serviceamount, 23);
    sViewsWithIds.put(R.id.serviceval, 24);
    sViewsWithIds.put(R.id.servicecurrency, 25);
    sViewsWithIds.put(R.id.deviderthree, 26);
    sViewsWithIds.put(R.id.finalcontainer, 27);
    sViewsWithIds.put(R.id.payval, 28);
    sViewsWithIds.put(R.id.info, 29);
  }

  public CompletePaymentBinding8(DataBindingComponent bindingComponent, View root) {
    // Requests 30 slots so that index 29, the highest index in sViewsWithIds, fits.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }

  private CompletePaymentBinding8(DataBindingComponent bindingComponent, View root, Object[] view) {
    // The 1 passed as the local field count reserves one observable slot, which executeBindings
    // fills with the cart-item list through updateRegistration(0, ...).
    super(bindingComponent, root, 1, (LinearLayout) view[18], (AppCompatTextView) view[1], (AppCompatCheckBox) view[14], (View) view[11], (View) view[26], (View) view[21], (AppCompatTextView) view[8], (LinearLayout) view[27], (AppCompatImageView) view[29], (LinearLayout) view[22], (CardView) view[12], (LinearLayout) view[13], (AppCompatTextView) view[28], (RecyclerView) view[2], (AppCompatButton) view[10], (AppCompatTextView) view[6], (LinearLayout) view[17], (AppCompatTextView) view[20], (AppCompatTextView) view[19], (AppCompatTextView) view[23], (AppCompatTextView) view[25], (AppCompatTextView) view[24], (AppCompatTextView) view[15], (AppCompatTextView) view[4], (AppCompatTextView) view[9], (AppCompatTextView) view[3], (AppCompatTextView) view[16]);

    // mapBindings has already used these tags to place the views in the array, so clearing them
    // removes the binding markers from the views.
    titleText.setTag(null);
    subtitleText.setTag(null);
    mboundView0 = (LinearLayout) view[0];
    mboundView0.setTag(null);
    mboundView5 = (AppCompatTextView) view[5];
    mboundView5.setTag(null);
    mboundView7 = (AppCompatTextView) view[7];
    mboundView7.setTag(null);
    passengersList.setTag(null);
    payButton.setTag(null);
    mboundView3.setTag(null);
    fareText.setTag(null);
    avoidChargesNoteText.setTag(null);
    selectOptionText.setTag(null);

    // Storing this binding on the root view under the dataBinding id lets the data binding library
    // find it again from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding,this);
    // The only click callback, with source id 1, used for the pay button; clicks come back to
    // onItemClick with that id.
    mCallback3 = new PositionedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock means a setter that runs during this pass
      // sets fresh bits that trigger the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    ObservableArrayList presenterCartItems = null;
    ItemBinding presenterCartItemBinding = null;
    CompletePaymentViewModel presenter = mViewModel;

    java.lang.String productDetailsTitle = null;
    java.lang.String amountLabelMboundView7 = null;
    java.lang.String commonStringPaymentAvoidChrgAmntLabelToolLbl = null;
    java.lang.String commonStringPaymentAvoidChrgAmntLabelToolLbl1 = null;
    java.lang.String commonStringPaymentAvoidChrgAmntLabelToolLblCommonStringPaymentAvoidChrgAmntLabelToolLblCommonStringPaymentAvoidChrgAmntLabelToolLblCommonStringPaymentAvoidChrgAmntLabelToolLblCommonStringPaymentAvoidChrgAmntLabelToolLbl = null;
    java.lang.String presenterViewStringPointPresenterViewStringPointAmountLabel = null;
    java.lang.String commonStringPaymentAvoidChrgAmntLabelToolLbl2 = null;
    java.lang.String presenterViewStringPointPresenterViewStringPointAmountLabel1 = null;
    java.lang.String presenterViewStringPointPresenterViewStringPointAmountLabelPresenterViewStringPointPresenterViewStringPointAmountLabelPresenterViewStringPointPresenterViewStringPointAmountLabelPresenterViewStringPointPresenterViewStringPointAmountLabel = null;

    // 0xb covers bits 0x1, 0x2 and 0x8, so the list is re-read when its contents change, when a
    // new view model is set or on a full pass; a listener change (0x4) alone does not reach here.
    if ((dirtyFlags & 0xbL) != 0) {
      if (presenter != null) {
        presenterCartItems = presenter.getCartItems();
        presenterCartItemBinding = presenter.getCartItemBinding();
      }
      // Registering the list in slot 0 makes its change events arrive at onFieldChange with
      // localFieldId 0; with a null presenter a null list is passed here.
      updateRegistration(0, presenterCartItems);
    }

    // The labels depend on no variable, so they are loaded only when 0x8 is set, which happens
    // only through invalidateAll; StringKeys.load() runs before the lookups that follow.
    if ((dirtyFlags & 0x8L) != 0) {

        StringKeys.load();
        amountLabelMboundView7 = LocalizedStrings.getString("Key_General_Payable_Amount");
        commonStringPaymentAvoidChrgAmntLabelToolLbl1 = LocalizedStrings.getString("Key_Home_Wallet_Balance");
        presenterViewStringPointPresenterViewStringPointAmountLabel1 = LocalizedStrings.getString("Key_Add_Points_Service_Charge");
        commonStringPaymentAvoidChrgAmntLabelToolLbl2 = LocalizedStrings.getString("Key_Payment_Select_Option_To_Pay");
        presenterViewStringPointPresenterViewStringPointAmountLabel = LocalizedStrings.getString("Key_Request_Point_Amount");
        commonStringPaymentAvoidChrgAmntLabelToolLbl = LocalizedStrings.getString("Key_General_Proceed_Recharge");
        commonStringPaymentAvoidChrgAmntLabelToolLblCommonStringPaymentAvoidChrgAmntLabelToolLblCommonStringPaymentAvoidChrgAmntLabelToolLblCommonStringPaymentAvoidChrgAmntLabelToolLblCommonStringPaymentAvoidChrgAmntLabelToolLbl = LocalizedStrings.getString("Key_Payment_Pay_Online");
        presenterViewStringPointPresenterViewStringPointAmountLabelPresenterViewStringPointPresenterViewStringPointAmountLabelPresenterViewStringPointPresenterViewStringPointAmountLabelPresenterViewStringPointPresenterViewStringPointAmountLabel = LocalizedStrings.getString("Key_Payment_Avoid_Charges_Note");
        productDetailsTitle = LocalizedStrings.getString("Key_Title_Product_Details");
    }
    if ((dirtyFlags & 0x8L) != 0) {

      TextViewBindingAdapter.setText(titleText, productDetailsTitle);
      TextViewBindingAdapter.setText(subtitleText, amountLabelMboundView7);
      BindingAdaptersKt.applyRtlDirection(mboundView0);
      TextViewBindingAdapter.setText(mboundView5, commonStringPaymentAvoidChrgAmntLabelToolLblCommonStringPaymentAvoidChrgAmntLabelToolLblCommonStringPaymentAvoidChrgAmntLabelToolLblCommonStringPaymentAvoidChrgAmntLabelToolLblCommonStringPaymentAvoidChrgAmntLabelToolLbl);
      TextViewBindingAdapter.setText(mboundView7, presenterViewStringPointPresenterViewStringPointAmountLabel1);


      // The same listener object is attached on each full pass; it reads mListener only when
      // clicked, so a later setListener takes effect without a rebind.
      payButton.setOnClickListener(mCallback3);

      TextViewBindingAdapter.setText(payButton, commonStringPaymentAvoidChrgAmntLabelToolLbl);
      TextViewBindingAdapter.setText(mboundView3, presenterViewStringPointPresenterViewStringPointAmountLabel);
      TextViewBindingAdapter.setText(fareText, commonStringPaymentAvoidChrgAmntLabelToolLbl1);
      TextViewBindingAdapter.setText(avoidChargesNoteText, presenterViewStringPointPresenterViewStringPointAmountLabelPresenterViewStringPointPresenterViewStringPointAmountLabelPresenterViewStringPointPresenterViewStringPointAmountLabelPresenterViewStringPointPresenterViewStringPointAmountLabel);
      TextViewBindingAdapter.setText(selectOptionText, commonStringPaymentAvoidChrgAmntLabelToolLbl2);
    }
    if ((dirtyFlags & 0xbL) != 0) {

      // With a null view model both the item binding and the list passed to the adapter are null.
      BindingRecyclerViewAdapters.setAdapter(passengersList, presenterCartItemBinding, presenterCartItems, null, null, null, null);
    }

  }
  // Listener Stub Implementations
  // callback impl #1 (sourceId 1)
  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    // listener != null
    boolean listenerJavaLangObjectNull = false;
    // listener
    CompletePaymentActivityNew.RetryPaymentAction listener = mListener;
    // The listener is read at click time, so a click before setListener, or after it was set to
    // null, does nothing; sourceId is not checked because mCallback3 is the only callback.
    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {



      listener.retryPayment();

    }
  }
  public void setListener(CompletePaymentActivityNew.RetryPaymentAction Listener) {
    this.mListener = Listener;


    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Ids 2 here and 20 below are the same ids that setVariable maps to these two setters.
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  public void setViewModel(CompletePaymentViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only slot 0, the cart-item list, is observed; fieldId 0 is the whole-object change id,
        // and returning true after setting 0x1 makes the next pass re-set the adapter.
        return onChangeViewModelState(fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelState(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Returns false for ids other than 20 and 2, telling the caller the variable does not belong
    // to this layout; a value of the wrong type makes the cast throw ClassCastException.
    if (20 == variableId) {
      setViewModel((CompletePaymentViewModel) variable);
    }
    else if (2 == variableId) {
      setListener((CompletePaymentActivityNew.RetryPaymentAction) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit reports pending work, including 0x4 from setListener.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
    // 0x8 alone passes both masks tested in executeBindings (0x8 and 0xb), so this one bit drives
    // a complete pass.
    mDirtyFlags = 0x8L;
    }
    requestRebind();
  }
}
