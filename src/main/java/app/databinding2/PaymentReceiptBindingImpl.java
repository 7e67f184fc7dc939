/*
 * Binds the payment receipt layout to a CompletePaymentViewModel and a receipt action handler. The
 * public constructor maps the layout's views into a 35-slot array and hands them to
 * PaymentReceiptBinding3, then invalidateAll() sets the full-rebind bit. Setters, setVariable()
 * and changes in the observed events list only set bits in mDirtyFlags2 and request a rebind.
 * executeBindings() later takes and clears those bits under the object's lock and rewrites only
 * the views tied to them. The processing flag picks the success or failure icon, title and
 * subtitle, and the first events entry supplies the customer reference.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import app.model2.ReceiptDataResponse;
import app.ui.listeners.PositionedClickListener;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.payment.ui.PaymentReceiptActivity;
import com.ralsafen.yougoapp.payment.viewModel.CompletePaymentViewModel;

public class PaymentReceiptBindingImpl extends PaymentReceiptBinding3 implements PositionedClickListener.PositionClickCallback {

    /**
     * Null because this layout maps no included layouts into the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds3;
    static {
        // Built once when the class loads and passed to mapBindings by the public constructor, so
        // every instance shares one id-to-slot table.
        sViewsWithIds3 = new SparseIntArray();
        // Each layout id maps to its slot in the bindings array; slots 22 to 34 are views with ids
        // but no bound expressions, so they are never written in executeBindings() afterwards.
        sViewsWithIds3.put(R.id.completePaymentToolbar, 22);
        sViewsWithIds3.put(R.id.fistcontainer, 23);
        sViewsWithIds3.put(R.id.dateval, 24);
        sViewsWithIds3.put(R.id.deviderone, 25);
        sViewsWithIds3.put(R.id.listcontiner, 26);
        sViewsWithIds3.put(R.id.totalamount, 27);
        sViewsWithIds3.put(R.id.servicecharge, 28);
        sViewsWithIds3.put(R.id.grandtotalval, 29);
        sViewsWithIds3.put(R.id.devidertwo, 30);
        sViewsWithIds3.put(R.id.walletvalue, 31);
        sViewsWithIds3.put(R.id.onlinepaymentval, 32);
        sViewsWithIds3.put(R.id.paidval, 33);
        sViewsWithIds3.put(R.id.couponmessage, 34);
    }
    /**
     * The layout's root view, taken from slot 0 of the bindings array and kept here rather than in
     * the parent class.
     */
    public final LinearLayout rootLayout;
    /**
     * Created once in the constructor; executeBindings() attaches it to actionButton on a full
     * rebind.
     */
    public final View.OnClickListener mClickCallback;
    // dirty flag bits: 0x1 events list, 0x2 view model, 0x4 handler, 0x8 full rebind
    public long mDirtyFlags2 = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree and returns 35 slots, numbered 0 to 34. They cover the bound
     * views and the views with ids listed in sViewsWithIds3.
     */
    public PaymentReceiptBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 35, sIncludes, sViewsWithIds3));
    }
    /**
     * The 1 is the number of observable local fields, so only the events list, at local field 0,
     * is watched. Each slot is cast to the type the parent constructor expects, so a layout change
     * that alters a view's type fails here with a ClassCastException.
     */
    private PaymentReceiptBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[30]
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // Resets the tag of every bound view, the root included, to null once mapping is done.
        this.icon.setTag(null);
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        this.actionButton.setTag(null);
        this.referenceText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.totalText.setTag(null);
        this.discountText.setTag(null);
        this.shippingText.setTag(null);
        this.footerContainer.setTag(null);
        this.noteText.setTag(null);
        this.itemList.setTag(null);
        this.cardHolderText.setTag(null);
        this.expiryText.setTag(null);
        this.grandTotalText.setTag(null);
        this.phoneText.setTag(null);
        this.addressText.setTag(null);
        this.orderIdText.setTag(null);
        this.receiptDateText.setTag(null);
        this.receiptTimeText.setTag(null);
        this.merchantText.setTag(null);
        this.balanceText.setTag(null);
        // Tags the root with this binding under the data binding library's id, so the binding can
        // be found again from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Wraps this object, as the PositionClickCallback, together with id 1; onItemClick() is
        // the callback method this class implements.
        this.mClickCallback = new PositionedClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags2 with the full-rebind bit and
        // requests the first binding pass.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside the lock. A setter that runs during this pass
        // therefore marks new bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags2;
            mDirtyFlags2 = 0;
        }
        java.lang.String viewModelGetCurrency = null;
        java.lang.Boolean viewModelInOrSuccess = null;
        java.lang.String shippingTextAndroidStringOrdersOrderNumber = null;
        // The view model is read once into a local, so a setViewModel() call made during the pass
        // only affects the next pass.
        CompletePaymentViewModel viewModel = mViewModel2;
        ObservableArrayList viewModelEventsList = null;
        Drawable iconAndroidDrawableIcRoundTickIconAndroidDrawableIcCancelReceipt = null;
        ItemBinding viewModelItemBinding = null;
        int footerContainerViewVISIBLEFootersContainerGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProcessing = false;
        int footerContainerViewGONEFootersContainerVISIBLE = 0;
        java.lang.String itemDetailsLabel = null;
        java.lang.String walletBalanceLabel = null;
        java.lang.String dateLabel = null;
        java.lang.String serviceChargeLabel = null;
        java.lang.String successSubTitle = null;
        java.lang.String orderIdLabel = null;
        java.lang.String walletLabel = null;
        java.lang.String priceLabel = null;
        java.lang.String failedSubTitle = null;
        java.lang.String onlinePaymentLabel = null;
        java.lang.String totalLabel = null;
        java.lang.String deductionDetailsLabel = null;
        java.lang.String totalPaidLabel = null;
        java.lang.String grandTotalLabel = null;
        java.lang.String orderSuccessfulTitle = null;
        java.lang.String statusTitle = null;

        // 0xb covers bits 0x1 (events list), 0x2 (view model) and 0x8 (full rebind). The inner 0xa
        // leaves out the list bit, so processing-dependent values are recomputed only when the
        // view model changed or everything is rebound.
        if ((dirtyFlags & 0xbL) != 0) {
                if ((dirtyFlags & 0xaL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.processing
                            viewModelInOrSuccess = viewModel.getProcessing();
                            // read viewModel.currency
                            viewModelGetCurrency = viewModel.getCurrency();
                        }

                    // safeUnbox turns a null Boolean into false, so a missing view model or a null
                    // processing value is handled the same as a failed payment.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelProcessing = ViewDataBinding.safeUnbox(viewModelInOrSuccess);
                    // Marks result bits in the local copy only. True sets 0x20, 0x80, 0x200 and
                    // 0x800; false sets 0x10, 0x40, 0x100 and 0x400. Further down, 0x80 leads to
                    // loading the success title and 0x40 to loading the failure title.
                    if((dirtyFlags & 0xaL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelProcessing) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                    }

                    // Uses the tick drawable when processing is true and the cancel drawable
                    // otherwise, loaded through the icon view.
                    iconAndroidDrawableIcRoundTickIconAndroidDrawableIcCancelReceipt = ViewDataBinding.getDrawableFromResource(this.icon,
                        androidxDatabindingViewDataBindingSafeUnboxViewModelProcessing
                        ? R.drawable.ic_round_tick
                        : R.drawable.ic_cancel_receipt);
                    // Two opposite visibilities come from the same flag. When processing is true,
                    // footerContainer and orderIdText get VISIBLE and addressText gets GONE; when
                    // it is false, the reverse.
                    footerContainerViewVISIBLEFootersContainerGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelProcessing
                        ? View.VISIBLE
                        : View.GONE;
                    footerContainerViewGONEFootersContainerVISIBLE = androidxDatabindingViewDataBindingSafeUnboxViewModelProcessing
                        ? View.GONE
                        : View.VISIBLE;
                }

                // Re-read on every list, view-model or full change, so a new view model's list and
                // item binding replace the old ones.
                if (viewModel != null) {
                    // read viewModel.eventsList
                    viewModelEventsList = viewModel.getEventsList();
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                }
                // Watches the list as local field 0, so changes to it come back through
                // onFieldChange(). Passing null, as when there is no view model, drops the
                // previous watch.
                updateRegistration(0, viewModelEventsList);

                // Only the first entry is used, and its customer reference becomes the
                // shippingText value. If the list or that entry is null, the text is set to null.
                if (viewModelEventsList != null) {
                    // read viewModel.eventsList.get(0)
                    ReceiptDataResponse receiptResponse
                            = (ReceiptDataResponse) ViewDataBinding.getFromList(viewModelEventsList, 0);

                    if (receiptResponse != null) {
                        // read viewModel.eventsList.get(0).getCustomerReference()
                        shippingTextAndroidStringOrdersOrderNumber = receiptResponse.getCustomerReference();
                    }
                }
        }
        // Localized labels are fetched only on a full rebind (0x8) because they do not depend on
        // the view model. For example, after setViewModel() alone the flags are 0x2, so this block
        // is skipped.
        if ((dirtyFlags & 0x8L) != 0) {
            StringKeys.itemDetailsKey();
            itemDetailsLabel = LocalizedStrings.get("Key_General_Item_Details");
            walletBalanceLabel = LocalizedStrings.get("Key_Wallet_Balance");
            dateLabel = LocalizedStrings.get("Key_General_Date");
            serviceChargeLabel = LocalizedStrings.get("Key_Add_Points_Service_Charge");
            successSubTitle = LocalizedStrings.get("Key_Payment_Successful_Sub_Title");
            orderIdLabel = LocalizedStrings.get("Key_Mobile_Recharge_Order_Id");
            walletLabel = LocalizedStrings.get("Key_General_Yougo_Wallet");
            priceLabel = LocalizedStrings.get("Key_Flight_Listing_Filter_Price");
            failedSubTitle = LocalizedStrings.get("Key_Payment_Failed_Sub_Title");
            onlinePaymentLabel = LocalizedStrings.get("Key_Online_Payment");
            totalLabel = LocalizedStrings.get("Key_General_Total");
            deductionDetailsLabel = LocalizedStrings.get("Key_Deduction_Details");
            totalPaidLabel = LocalizedStrings.get("Key_Total_Paid");
            grandTotalLabel = LocalizedStrings.get("Key_General_Grand_Total");
        }
        // Bit 0x80 is set above only when processing is true, so the success title is fetched only
        // in that case.
        if ((dirtyFlags & 0x80L) != 0) {
            StringKeys.orderSuccessfulKey();
            orderSuccessfulTitle = LocalizedStrings.get("Key_Order_Is_Successful");
        }
        // Bit 0x40 marks a false processing value, and the failure title goes straight into
        // statusTitle as the default.
        if ((dirtyFlags & 0x40L) != 0) {
            StringKeys.paymentFailedKey();
            statusTitle = LocalizedStrings.get("Key_Your_Payment_Has_Been_Failed");
        }
        // Worked case: processing true sets 0x80, so orderSuccessfulTitle is loaded and replaces
        // statusTitle. Processing false sets 0x40 and the failure title stays. When neither the
        // view-model bit nor the full-rebind bit is set, statusTitle is cleared, but the block
        // that would show it is skipped as well.
        if ((dirtyFlags & 0xaL) != 0) {
            // title follows the payment result
            if (androidxDatabindingViewDataBindingSafeUnboxViewModelProcessing) {
                statusTitle = orderSuccessfulTitle;
            }
        } else {
            statusTitle = null;
        }
        // Applies the result-driven values: phoneText shows the status title and merchantText
        // shows the currency string.
        if ((dirtyFlags & 0xaL) != 0) {
            this.icon.setImageDrawable(iconAndroidDrawableIcRoundTickIconAndroidDrawableIcCancelReceipt);
            this.footerContainer.setVisibility(footerContainerViewVISIBLEFootersContainerGONE);
            TextViewBindingAdapter.setText((TextView) this.phoneText, (CharSequence) statusTitle);
            this.addressText.setVisibility(footerContainerViewGONEFootersContainerVISIBLE);
            this.orderIdText.setVisibility(footerContainerViewVISIBLEFootersContainerGONE);
            TextViewBindingAdapter.setText((TextView) this.merchantText, (CharSequence) viewModelGetCurrency);
        }
        // Static labels and the click listener are written only on a full rebind. The listener
        // reads mReceiptHandler at click time, so a later setHandler() does not require
        // actionButton to be rebound.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setText((TextView) this.subtitleText, (CharSequence) dateLabel);
            TextViewBindingAdapter.setText((TextView) this.dateText, (CharSequence) deductionDetailsLabel);
            this.actionButton.setOnClickListener(this.mClickCallback);
            TextViewBindingAdapter.setText((TextView) this.referenceText, (CharSequence) itemDetailsLabel);
            TextViewBindingAdapter.setText((TextView) this.totalText, (CharSequence) onlinePaymentLabel);
            TextViewBindingAdapter.setText((TextView) this.discountText, (CharSequence) orderIdLabel);
            TextViewBindingAdapter.setText((TextView) this.noteText, (CharSequence) priceLabel);
            TextViewBindingAdapter.setText((TextView) this.cardHolderText, (CharSequence) totalPaidLabel);
            TextViewBindingAdapter.setText((TextView) this.expiryText, (CharSequence) serviceChargeLabel);
            TextViewBindingAdapter.setText((TextView) this.grandTotalText, (CharSequence) grandTotalLabel);
            TextViewBindingAdapter.setText((TextView) this.addressText, (CharSequence) failedSubTitle);
            TextViewBindingAdapter.setText((TextView) this.orderIdText, (CharSequence) successSubTitle);
            TextViewBindingAdapter.setText((TextView) this.receiptDateText, (CharSequence) totalLabel);
            TextViewBindingAdapter.setText((TextView) this.receiptTimeText, (CharSequence) walletBalanceLabel);
            TextViewBindingAdapter.setText((TextView) this.balanceText, (CharSequence) walletLabel);
        }
        // Runs on list, view-model or full changes. It rewrites shippingText and passes itemList,
        // the view model's item binding and the events list to the app's bindItems adapter.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText((TextView) this.shippingText, (CharSequence) shippingTextAndroidStringOrdersOrderNumber);
            app.glide.wrap.BindingAdapters.bindItems(this.itemList, viewModelItemBinding,          viewModelEventsList, null,           null, null, null);
        }
    }
    // ---------------------
    // START LISTENER CALLBACK METHODS
    // --------------------
    // callback impls
    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        // receiptHandler
        PaymentReceiptActivity.ReceiptActionHandler receiptHandler = mReceiptHandler;
        // receiptHandler != null
        boolean receiptHandlerJavaLangObjectNull = false;



        // With no handler set, the click does nothing; when a handler is set, it is called with
        // neither the position nor the view.
        receiptHandlerJavaLangObjectNull = (receiptHandler) != (null);
        if (receiptHandlerJavaLangObjectNull) {



            receiptHandler.handleAction();
        }
    }
    // --------------------
    // END LISTENER CALLBACK METHODS
    // --------------------

    @Override
    public void setHandler(PaymentReceiptActivity.ReceiptActionHandler HandlerName) {
        // Stores the handler, marks bit 0x4, announces property id 2 and schedules a rebind; id 2
        // is the one setVariable() routes to this setter.
        this.mReceiptHandler = HandlerName;
        synchronized(this) {
            mDirtyFlags2 |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(CompletePaymentViewModel ViewModel) {
        // Marks bit 0x2 so the next executeBindings() rereads processing, the currency, the events
        // list and the item binding. 20 is the id setVariable() routes to this setter.
        this.mViewModel2 = ViewModel;
        synchronized(this) {
            mDirtyFlags2 |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the full-rebind bit that invalidateAll() leaves before
            // the first pass.
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 20 and 2 route to setViewModel() and setHandler(). Any other id returns false and
        // changes nothing, and a value of the wrong type throws a ClassCastException at the cast.
        boolean variableSet = true;
        if (20 == variableId) {
            setViewModel((CompletePaymentViewModel) variable);
        }
        else if (2 == variableId) {
            setHandler((PaymentReceiptActivity.ReceiptActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-rebind bit alone; the other bits are set from
                // this one as executeBindings() runs.
                mDirtyFlags2 = 0x8L;
        }
        requestRebind();
    }

    /**
     * Sets the events-list bit 0x1 and returns true only when the id passed is 0. Any other id
     * returns false and leaves the flags alone.
     */
    public final boolean onChangeViewModelWallet(int localFieldId) {
        switch (localFieldId) {
            case 0: {
                    synchronized(this) {
                    mDirtyFlags2 |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the events list registered in executeBindings(), and whether it changed
        // is judged by the fieldId passed on. Any other local field returns false.
        switch (localFieldId) {
            case 0 :
                ObservableArrayList eventsList = (ObservableArrayList) object;
                return onChangeViewModelWallet(fieldId);
        }
        return false;
    }
}
