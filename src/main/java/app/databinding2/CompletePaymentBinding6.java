/*
 * Binds a payment completion layout to a CompletePaymentViewModel and a RetryPaymentAction
 * handler. The constructor takes views from a slot array and passes most of them to the
 * superclass. It then calls invalidateAll, so the first executeBindings pass fills every localized
 * label, applies the RTL adapter to the root and wires the proceed button. Setters and the
 * cart-list change callback only set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings takes a copy of those bits, clears them and redoes only the work each bit
 * covers. A button click reaches onItemClick, which reads the handler at click time.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.payment.ui.CompletePaymentActivityNew.RetryPaymentAction;
import com.ralsafen.yougoapp.payment.viewModel.CompletePaymentViewModel;

import app.ui.listeners.PositionedClickListener;
import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;

public class CompletePaymentBinding6 extends CompletePaymentBinding5 implements PositionedClickListener.PositionClickCallback {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the array built by mapBindings; only slots 10 to 28 are
     * found by id, and the lower slots used below are not listed here.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.completePaymentToolbar, 10);
        sViewsWithIds.put(R.id.paymentsummarydetail, 11);
        sViewsWithIds.put(R.id.totamnt, 12);
        sViewsWithIds.put(R.id.chkboxone, 13);
        sViewsWithIds.put(R.id.tvavailablebalance, 14);
        sViewsWithIds.put(R.id.tvtotalval, 15);
        sViewsWithIds.put(R.id.rbcredit, 16);
        sViewsWithIds.put(R.id.amountcontainer, 17);
        sViewsWithIds.put(R.id.sendval, 18);
        sViewsWithIds.put(R.id.sendcurrency, 19);
        sViewsWithIds.put(R.id.devidertwo, 20);
        sViewsWithIds.put(R.id.middlecontainer, 21);
        sViewsWithIds.put(R.id.serviceamount, 22);
        sViewsWithIds.put(R.id.serviceval, 23);
        sViewsWithIds.put(R.id.servicecurrency, 24);
        sViewsWithIds.put(R.id.deviderthree, 25);
        sViewsWithIds.put(R.id.finalcontainer, 26);
        sViewsWithIds.put(R.id.payval, 27);
        sViewsWithIds.put(R.id.info, 28);
    }

    // views
    public final android.widget.LinearLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatTextView payOnlineText;
    public final androidx.appcompat.widget.AppCompatTextView serviceAmountText;
    /**
     * Created once with source id 1 and set on the proceed button; clicks come back through
     * onItemClick on this binding.
     */
    public final android.view.View.OnClickListener retryClickListener;

    public CompletePaymentBinding6(DataBindingComponent bindingComponent, View root) {
        // 29 is the length of the slot array, covering indices 0 to 28 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private CompletePaymentBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is the number of local observer slots this binding may register, here
        // one: the cart item list under local id 0. The views follow in the order the superclass
        // constructor declares them, each cast from its slot.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        this.payableAmountText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.payOnlineText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.payOnlineText.setTag(null);
        this.serviceAmountText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.serviceAmountText.setTag(null);
        this.cartItemList.setTag(null);
        this.proceedRechargeButton.setTag(null);
        this.pointAmountText.setTag(null);
        this.walletBalanceText.setTag(null);
        this.avoidChargesNoteText.setTag(null);
        this.selectOptionText.setTag(null);
        // Links the root view to this binding so the binding can be found again from its view.
        setRootTag(root);
        // listeners
        retryClickListener = new PositionedClickListener(this, 1);
        // Must run after every field above is assigned, because the first executeBindings reads
        // rootLayout, the text views and retryClickListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 is the full-refresh bit, and both masks in
                // executeBindings (0xb for the list, 0x8 for the labels) include it, so this
                // single bit redraws everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked, since the layout has no nested bindings to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only two variable ids are accepted; any other id returns false so the caller can tell
        // the variable does not belong to this layout.
        if (20 == variableId) {
            setViewModel((CompletePaymentViewModel) variable);
        }
        else if (2 == variableId) {
            setHandler((RetryPaymentAction) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(CompletePaymentViewModel ViewModel) {
        this.completePaymentViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0xb, so a new view model makes the next pass re-read the
            // cart list and its item binding and move the list listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setHandler(RetryPaymentAction Handler) {
        this.completePaymentHandler = Handler;
        synchronized(this) {
            // Bit 0x4 is tracked but no mask in executeBindings includes it, because onItemClick
            // reads completePaymentHandler when the click happens rather than at bind time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the cart list registered in executeBindings. Its callback with field id 0
        // sets bit 0x1. Any other local or field id reports no change, so no rebind follows.
        switch (localFieldId) {
            case 0 : {
                ObservableArrayList cartItems = (ObservableArrayList) object;
                return onChangeViewModelLiveData(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeViewModelLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a change arriving while this pass
        // runs sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CompletePaymentViewModel viewModel = completePaymentViewModel;
        java.lang.String stringKeysGeneralPayableAmount = null;
        ItemBinding viewModelCartItemBinding = null;
        ObservableArrayList viewModelCartItems = null;
        java.lang.String stringKeysHomeWalletBalance = null;
        java.lang.String stringKeysServiceCharge = null;
        java.lang.String stringKeysSelectOptionToPay = null;
        java.lang.String stringKeysRequestPointAmount = null;
        java.lang.String stringKeysGeneralProceedRecharge = null;
        java.lang.String stringKeysPayOnline = null;
        java.lang.String stringKeysAvoidChargesNote = null;

        // 0xb = 0x1 (list changed) | 0x2 (new view model) | 0x8 (full refresh). With a null view
        // model both the list and its item binding stay null.
        if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.cartItems
                    viewModelCartItems = viewModel.getCartItems();
                    // read viewModel.cartItemBinding
                    viewModelCartItemBinding = viewModel.getCartItemBinding();
                }
                // Re-registering on every pass through this block moves the change listener to
                // whatever list the current view model returns, or drops it when that list is
                // null.
                updateRegistration(0, viewModelCartItems);
        }
        // The labels depend on nothing observed, so they are looked up only when the full-refresh
        // bit 0x8 is set, as on the first pass after construction.
        if ((dirtyFlags & 0x8L) != 0) {
                StringKeys.getGeneralPayableAmount();
                stringKeysGeneralPayableAmount = LocalizedStrings.get("Key_General_Payable_Amount");
                stringKeysHomeWalletBalance = LocalizedStrings.get("Key_Home_Wallet_Balance");
                stringKeysServiceCharge = LocalizedStrings.get("Key_Add_Points_Service_Charge");
                stringKeysSelectOptionToPay = LocalizedStrings.get("Key_Payment_Select_Option_To_Pay");
                stringKeysRequestPointAmount = LocalizedStrings.get("Key_Request_Point_Amount");
                stringKeysGeneralProceedRecharge = LocalizedStrings.get("Key_General_Proceed_Recharge");
                stringKeysPayOnline = LocalizedStrings.get("Key_Payment_Pay_Online");
                stringKeysAvoidChargesNote = LocalizedStrings.get("Key_Payment_Avoid_Charges_Note");
        }
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setText((TextView) this.payableAmountText, (CharSequence) stringKeysGeneralPayableAmount);
            // Also gated by 0x8: the root direction and the proceed button's click listener are
            // applied per full refresh, not on each list change.
            BindingAdaptersKt.applyRtlDirection(this.rootLayout);
            TextViewBindingAdapter.setText((TextView) this.payOnlineText, (CharSequence) stringKeysPayOnline);
            TextViewBindingAdapter.setText((TextView) this.serviceAmountText, (CharSequence) stringKeysServiceCharge);
            this.proceedRechargeButton.setOnClickListener(retryClickListener);
            TextViewBindingAdapter.setText((TextView) this.proceedRechargeButton, (CharSequence) stringKeysGeneralProceedRecharge);
            TextViewBindingAdapter.setText((TextView) this.pointAmountText, (CharSequence) stringKeysRequestPointAmount);
            TextViewBindingAdapter.setText((TextView) this.walletBalanceText, (CharSequence) stringKeysHomeWalletBalance);
            TextViewBindingAdapter.setText((TextView) this.avoidChargesNoteText, (CharSequence) stringKeysAvoidChargesNote);
            TextViewBindingAdapter.setText((TextView) this.selectOptionText, (CharSequence) stringKeysSelectOptionToPay);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Runs whenever mask 0xb fires, so a new view model, a list mutation or a full refresh
            // all hand the current item binding and list to the adapter.
            BindingRecyclerViewAdapters.setAdapter(this.cartItemList, viewModelCartItemBinding, viewModelCartItems, null, null, null, null);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // The handler is copied to a local once, so the null check and the call see the same
        // reference; with no handler set, the click is ignored. sourceId goes unchecked because
        // retryClickListener is the only listener built with this callback.
        RetryPaymentAction completePaymentHandler = this.completePaymentHandler;
        boolean completePaymentHandlerJavaLangObjectNull = false;


        completePaymentHandlerJavaLangObjectNull = (completePaymentHandler) != (null);
        if (completePaymentHandlerJavaLangObjectNull) {


            completePaymentHandler.retryPayment();
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
