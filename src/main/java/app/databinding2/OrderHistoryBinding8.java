/*
 * Concrete data-binding implementation for an order history screen. It binds the order list and
 * empty-state view, the wallet and online-payment summary lines, the localized no-record text, and
 * four tabs whose layouts and labels each report clicks. Each state change sets bits in
 * mDirtyFlags under the object's lock and requests a rebind; executeBindings later takes and
 * clears those bits in one step and refreshes only the views whose inputs changed. The orders list
 * and the order-summary LiveData are watched as local fields 0 and 1, so edits to either mark the
 * binding dirty without another setViewModel call. Tab clicks arrive in onItemClick with ids 1 to
 * 8 and are forwarded to whatever handler is current.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LanguageManager;
import app.glide.wrap.LocalizedStrings;
import app.model2.OrderHistoryListResponse;
import app.model2.OrderHistoryResponse;
import app.ui.listeners.PositionedClickListener;
import app.glide.wrap.RecyclerViewBindings;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.orderhistory.ui.OrderHistoryActivity.OrderHistoryHandler;
import com.ralsafen.yougoapp.orderhistory.viewModel.OrderHistoryViewModel;

/**
 * Implements the position callback so that all eight PositionedClickListener instances route back
 * into onItemClick, each carrying its own id.
 */
public class OrderHistoryBinding8 extends OrderHistoryBinding7 implements PositionedClickListener.PositionClickCallback  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar carries no binding expressions, so it is located by its id and placed in
        // slot 14 of the bindings array, which the constructor passes on as the toolbar view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 14);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final AppCompatTextView mboundView10;
    @NonNull
    public final AppCompatTextView mboundView12;
    @NonNull
    public final AppCompatTextView mboundView9;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback5;
    // dirty flags: 0x1 orders list, 0x2 order summary, 0x4 viewModel, 0x8 handler, 0x10 full rebind
    public long mDirtyFlags = -1L;

    /**
     * mapBindings collects 15 views, slots 0 to 14, from the inflated root before the private
     * constructor casts them to their view types.
     */
    public OrderHistoryBinding8(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private OrderHistoryBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 gives one observer slot each to the orders list and the order
        // summary. The remaining slots are cast to the types the parent constructor expects, so a
        // layout whose view types differ fails here with a ClassCastException.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[12]
            , (RecyclerView) bindings[11]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[3]
            , (View) bindings[14]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's layout tag is cleared once the view has been collected. setRootTag
        // below then ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView10 = (AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        // The name and the array index differ here: mboundView12 comes from slot 13, while slot 12
        // goes to the parent as the no-record layout.
        this.mboundView12 = (AppCompatTextView) bindings[13];
        this.mboundView12.setTag(null);
        this.mboundView9 = (AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        // noRecordLayout, ordersList and the tab views are parent fields, filled by the super call
        // above.
        this.noRecordLayout.setTag(null);
        this.ordersList.setTag(null);
        this.fourthTabLayout.setTag(null);
        this.firstTabLayout.setTag(null);
        this.thirdTabLayout.setTag(null);
        this.secondTabLayout.setTag(null);
        this.secondTabText.setTag(null);
        this.fourthTabText.setTag(null);
        this.thirdTabText.setTag(null);
        this.firstTabText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new PositionedClickListener(this, 6);
        mCallback2 = new PositionedClickListener(this, 2);
        mCallback7 = new PositionedClickListener(this, 7);
        mCallback3 = new PositionedClickListener(this, 3);
        mCallback8 = new PositionedClickListener(this, 8);
        mCallback4 = new PositionedClickListener(this, 4);
        mCallback1 = new PositionedClickListener(this, 1);
        mCallback5 = new PositionedClickListener(this, 5);
        // Starts with a full rebind, so the first executeBindings attaches the listeners, applies
        // RTL layout and loads the localized text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags instead of OR-ing them. 0x10 alone is enough because each input
        // mask tested in executeBindings (0x17, 0x15, 0x16) includes it, so every branch runs.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, including the initial -1 before the constructor's
        // invalidateAll replaces it with 0x10.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setViewModel((OrderHistoryViewModel) variable);
        }
        else if (2 == variableId) {
            setHandler((OrderHistoryHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes executeBindings re-read both the orders list and the summary from the
            // new model and move the observers in slots 0 and 1 onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable OrderHistoryHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x8 is in none of executeBindings' masks, so a new handler changes no views. The
            // click callbacks read mHandler when tapped, so the new handler takes effect on the
            // next click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for orders and 1 for the
        // summary. A true result tells the framework to schedule a rebind, and an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 : {
                ObservableList viewModelOrders = (ObservableList) object;
                return onChangeViewModelOrders(fieldId);
            }
            case 1 : {
                LiveData viewModelOrderSummary = (LiveData) object;
                return onChangeViewModelOrderSummary(fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeViewModelOrders(int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelOrderSummary(int fieldId) {
        // This follows the same rule as the orders handler but sets bit 0x2, so only the summary
        // lines are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are snapshotted and cleared under the lock. A change that arrives while views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once and every branch below uses this local, so a setViewModel during
        // binding affects only the next pass.
        OrderHistoryViewModel viewModel = mViewModel;
        String walletText = null;
        int noRecordVisibility = 0;
        ObservableList viewModelOrders = null;
        ItemBinding viewModelItemBinder = null;
        boolean hasOnlinePayment = false;
        boolean hasWalletPoints = false;
        String onlinePayment = null;
        String walletPoints = null;

        // 0x17 covers the orders, summary, viewModel and full-rebind bits. For example, a
        // setViewModel call leaves 0x4, which passes 0x17, 0x15 and 0x16, so both the list and the
        // summary are recomputed. An orders change alone (0x1) passes only 0x15.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    viewModelOrders = viewModel.getOrders();
                    viewModelItemBinder = viewModel.getItemBinder();
                }
                // Registering a null list drops the observer on the previous one, so a new model's
                // list replaces the old one in slot 0.
                updateRegistration(0, viewModelOrders);
                // A null model or null list counts as zero orders, so the empty-state view is
                // shown.
                boolean hasOrders = (viewModelOrders != null ? viewModelOrders.size() : 0) > 0;
                if ((dirtyFlags & 0x15L) != 0) {
                    if (hasOrders) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // hide the "no record" view while the list has items
                noRecordVisibility = hasOrders ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x16L) != 0) {
                LiveData viewModelOrderSummary = null;
                if (viewModel != null) {
                    viewModelOrderSummary = viewModel.getOrderSummary();
                }
                // Slot 1 follows the LiveData, so a later value posted to it comes back in through
                // onChangeViewModelOrderSummary.
                updateRegistration(1, viewModelOrderSummary);
                OrderHistoryResponse summaryResponse = null;
                if (viewModelOrderSummary != null) {
                    summaryResponse = (OrderHistoryResponse) viewModelOrderSummary.getValue();
                }
                OrderHistoryListResponse summaryData = null;
                if (summaryResponse != null) {
                    summaryData = summaryResponse.getData();
                }
                // A null at any step (model, LiveData, value or data) leaves both amounts null.
                if (summaryData != null) {
                    onlinePayment = summaryData.getTotalOnlinePayments();
                    walletPoints = summaryData.getYougoBalance();
                }
                hasOnlinePayment = onlinePayment != null;
                hasWalletPoints = walletPoints != null;
                // 0x400 and 0x200 record whether the online amount exists; 0x100 and 0x80 record
                // whether the wallet amount does. Only the missing-value bits 0x200 and 0x80 are
                // tested later.
                if ((dirtyFlags & 0x16L) != 0) {
                    if (hasOnlinePayment) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x16L) != 0) {
                    if (hasWalletPoints) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        long fullRebindFlag = dirtyFlags & 0x10L;
        String noRecordText = null;
        // The no-record text is looked up only on a full rebind, after the language data is
        // loaded; later passes leave the text as it was set.
        if (fullRebindFlag != 0) {
            LanguageManager.ensureLoaded();
            noRecordText = LocalizedStrings.get("Key_No_Record_Found");
        }
        // fallback shown when a summary value is missing
        String defaultPoints = null;
        // 0x280 combines the two missing-value bits. For example, an online amount present with a
        // null wallet amount gives 0x400 | 0x80, so the default is fetched and used for the wallet
        // line only. With both amounts present, the default is never read.
        if ((dirtyFlags & 0x280L) != 0 && viewModel != null) {
            defaultPoints = viewModel.getDefaultPoints();
        }
        long summaryFlag = dirtyFlags & 0x16L;
        String onlinePaymentText = null;
        if (summaryFlag != 0) {
            String walletValue = hasWalletPoints ? walletPoints : defaultPoints;
            String onlinePaymentValue = hasOnlinePayment ? onlinePayment : defaultPoints;
            // Each line is built as a label string, a space, the amount, a space and the points
            // string. The labels come from the text view's own resources, so they follow its
            // configuration.
            String walletPrefix = mboundView9.getResources().getString(R.string.wallet_balance) + " " + walletValue;
            String onlinePaymentPrefix = mboundView10.getResources().getString(R.string.total_online_payment) + " " + onlinePaymentValue;
            walletText = walletPrefix + " " + mboundView9.getResources().getString(R.string.points);
            onlinePaymentText = onlinePaymentPrefix + " " + mboundView10.getResources().getString(R.string.points);
        }
        // Listeners and RTL layout are applied only on full rebinds, because the callbacks are
        // fixed objects created in the constructor. For example, firstTabLayout uses id 1 and
        // firstTabText uses id 2, and both select tab 1.
        if (fullRebindFlag != 0) {
            BindingAdaptersKt.applyRtl(this.mboundView0);
            TextViewBindingAdapter.setText(this.mboundView12, noRecordText);
            this.fourthTabLayout.setOnClickListener(mCallback7);
            this.firstTabLayout.setOnClickListener(mCallback1);
            this.thirdTabLayout.setOnClickListener(mCallback5);
            this.secondTabLayout.setOnClickListener(mCallback3);
            this.secondTabText.setOnClickListener(mCallback4);
            this.fourthTabText.setOnClickListener(mCallback8);
            this.thirdTabText.setOnClickListener(mCallback6);
            this.firstTabText.setOnClickListener(mCallback2);
        }
        if (summaryFlag != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, onlinePaymentText);
            TextViewBindingAdapter.setText(this.mboundView9, walletText);
        }
        // The adapter is refreshed together with the empty-state view whenever the list, model or
        // full-rebind bit is set. Nulls fill the optional adapter arguments.
        if ((dirtyFlags & 0x15L) != 0) {
            this.noRecordLayout.setVisibility(noRecordVisibility);
            RecyclerViewBindings.setAdapter(this.ordersList, viewModelItemBinder, viewModelOrders, null, null, null, null);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onItemClick(int position, View view) {
        // handler
        OrderHistoryHandler Handler1 = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        OrderHistoryHandler Handler12 = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull2 = false;
        // handler
        OrderHistoryHandler Handler13 = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull1 = false;
        // handler
        OrderHistoryHandler Handler14 = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull3 = false;
        // handler
        OrderHistoryHandler Handler15 = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull4 = false;
        // handler
        OrderHistoryHandler Handler16 = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull5 = false;
        // handler
        OrderHistoryHandler Handler17 = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull6 = false;
        // handler
        OrderHistoryHandler Handler18 = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull7 = false;
        // mHandler is read at click time, so each check here sees the current handler; if it is
        // null, every case does nothing.
        handlerJavaLangObjectNull = (Handler18) != (null);
        handlerJavaLangObjectNull2 = (Handler17) != (null);
        handlerJavaLangObjectNull1 = (Handler16) != (null);
        handlerJavaLangObjectNull3 = (Handler15) != (null);
        handlerJavaLangObjectNull4 = (Handler14) != (null);
        handlerJavaLangObjectNull5 = (Handler13) != (null);
        handlerJavaLangObjectNull6 = (Handler12) != (null);
        handlerJavaLangObjectNull7 = (Handler1) != (null);


        // Ids pair up per tab: 1 and 2 select tab 1, 3 and 4 select tab 2, 5 and 6 select tab 3,
        // and 7 and 8 select tab 4. Any other position does nothing.
        switch(position) {
            case 6: {

                if(handlerJavaLangObjectNull) {
                    Handler18.selectTab(3);
                }
                break;
            }
            case 2: {

                if(handlerJavaLangObjectNull2) {
                    Handler17.selectTab(1);
                }
                break;
            }
            case 7: {

                if(handlerJavaLangObjectNull1) {
                    Handler16.selectTab(4);
                }
                break;
            }
            case 3: {

                if(handlerJavaLangObjectNull3) {
                    Handler15.selectTab(2);
                }
                break;
            }
            case 8: {

                if(handlerJavaLangObjectNull4) {
                    Handler14.selectTab(4);
                }
                break;
            }
            case 4: {

                if(handlerJavaLangObjectNull5) {
                    Handler13.selectTab(2);
                }
                break;
            }
            case 1: {

                if(handlerJavaLangObjectNull6) {
                    Handler12.selectTab(1);
                }
                break;
            }
            case 5: {

                if(handlerJavaLangObjectNull7) {
                    Handler1.selectTab(3);
                }
                break;
            }
        }
    }
}
