/*
 * Binds the order history layout to an OrderHistoryViewModel and a tab handler. The constructor
 * sorts the 17 mapped views into fields, builds eight click listeners and marks everything dirty.
 * Setters and list changes OR bits into mDirtyFlags and request a rebind. executeBindings reads
 * the bits once: for the list and view model bits it hides contentLayout when the pending order
 * list has items and hands that list to the RecyclerView, while only a full invalidate sets the
 * no-record text, the direction and the click listeners. Every click goes through onItemClick,
 * which calls the handler's selectTab with one of four tab numbers.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.OrderExtensionKt;
import app.glide.wrap.StringKeys;

/**
 * Implements the click callback so each of the eight listeners reports its source id back to this
 * binding's onItemClick.
 */
public class OrderHistoryBinding6 extends OrderHistoryBinding5 implements app.ui.listeners.PositionedClickListener.PositionClickCallback {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with an id but no binding expression get fixed slots 12 to 16; slots 0 to 11 are
        // found through the layout's binding tags, giving 17 slots in all.
        sViewsWithIds.put(com.ralsafen.yougoapp.R.id.toolbar, 12);
        sViewsWithIds.put(com.ralsafen.yougoapp.R.id.lineone, 13);
        sViewsWithIds.put(com.ralsafen.yougoapp.R.id.linetwo, 14);
        sViewsWithIds.put(com.ralsafen.yougoapp.R.id.linethree, 15);
        sViewsWithIds.put(com.ralsafen.yougoapp.R.id.linefour, 16);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView11;
    /**
     * Slot 0 is the root LinearLayout, which receives the direction setting; slot 11 above is the
     * text view that shows the localized no-record message.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Each listener wraps this binding with a source id from 1 to 8; onItemClick turns that id
     * into a tab number.
     */
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback7;
    public final android.view.View.OnClickListener mCallback5;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback8;
    public final android.view.View.OnClickListener mCallback6;
    public final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings walks root and fills a 17-entry array, entry i holding the view for slot i,
     * before the private constructor sorts them into fields.
     */
    public OrderHistoryBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private OrderHistoryBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single registration of the
        // pending order list as field 0. The positional casts must match the superclass parameter
        // order; a wrong slot throws ClassCastException or binds the wrong view.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings read from each bound view.
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.contentLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.footerLayout.setTag(null);
        this.summaryLayout.setTag(null);
        this.detailLayout.setTag(null);
        this.actionLayout.setTag(null);
        this.dateView.setTag(null);
        this.statusView.setTag(null);
        this.totalAmountView.setTag(null);
        this.totalPersonsView.setTag(null);
        // Stores this binding on root under the data binding tag id;
        // DataBindingUtil.getBinding(root) relies on this tag to return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback3 = new app.ui.listeners.PositionedClickListener(this, 3);
        mCallback1 = new app.ui.listeners.PositionedClickListener(this, 1);
        mCallback7 = new app.ui.listeners.PositionedClickListener(this, 7);
        mCallback5 = new app.ui.listeners.PositionedClickListener(this, 5);
        mCallback2 = new app.ui.listeners.PositionedClickListener(this, 2);
        mCallback8 = new app.ui.listeners.PositionedClickListener(this, 8);
        mCallback6 = new app.ui.listeners.PositionedClickListener(this, 6);
        mCallback4 = new app.ui.listeners.PositionedClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone selects the one-time text and listener block
                // and also falls inside mask 0xb, so the first pass binds every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the handler bit 0x4 that executeBindings never
            // tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 20 and 2 are the binding ids for viewModel and handler; a value of the wrong class
        // throws ClassCastException. Other ids return false to signal that the variable does not
        // belong to this layout.
        if (20 == variableId) {
            setViewModel((com.ralsafen.yougoapp.orderhistory.viewModel.OrderHistoryViewModel) variable);
        }
        else if (2 == variableId) {
            setHandler((com.ralsafen.yougoapp.orderhistory.ui.OrderHistoryActivity.OrderHistoryHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralsafen.yougoapp.orderhistory.viewModel.OrderHistoryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0xb, so a new view model makes the next pass re-read its
            // pending order list and item binding.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id as setVariable, so property listeners on this binding hear the change.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.ralsafen.yougoapp.orderhistory.ui.OrderHistoryActivity.OrderHistoryHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x4 is outside both masks in executeBindings, so a new handler rebinds nothing;
            // the click methods read this.handler at click time, so the new handler still takes
            // effect.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the pending order list registered in executeBindings; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemsList((ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemsList(ObservableList ItemsList, int fieldId) {
        // Only fieldId 0 marks the list dirty; returning true tells the base class to schedule a
        // rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during binding sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelItemsListSize = 0;
        boolean viewModelItemsListSizeInt0 = false;
        com.ralsafen.yougoapp.orderhistory.viewModel.OrderHistoryViewModel viewModel = this.viewModel;
        ObservableList viewModelItemsList = null;
        int viewModelItemsListSizeInt0ViewGONEViewVISIBLE = 0;
        ItemBinding viewModelOrderItemBinding = null;
        java.lang.String javaLangStringNoRecordFound = null;

        // Mask 0xb combines list changed (0x1), view model set (0x2) and full refresh (0x8).
        if ((dirtyFlags & 0xbL) != 0) {

                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // A null view model leaves both the list and the item binding null.
                if (viewModel != null) {
                    // read viewModel.getPendingOrderItems()
                    viewModelItemsList = viewModel.getPendingOrderItems();
                    // read viewModel.getOrderItemBinding()
                    viewModelOrderItemBinding = viewModel.getOrderItemBinding();
                }
                // Moves the field 0 listener onto the current list, or just removes it when the
                // list is null, so changes to a replaced list no longer trigger rebinds.
                updateRegistration(0, viewModelItemsList);

                // read (viewModel.getPendingOrderItems()) != null
                viewModelJavaLangObjectNull = (viewModelItemsList) != (null);
                // Example: a list of 3 orders gives size 3, the test below is true and
                // contentLayout becomes GONE; a null or empty list leaves size 0 and contentLayout
                // VISIBLE.
                if (viewModelJavaLangObjectNull) {

                    // read (viewModel.getPendingOrderItems()).size()
                    viewModelItemsListSize = viewModelItemsList.size();
                }

                // read (viewModel.getPendingOrderItems()).size() > 0
                viewModelItemsListSizeInt0 = (viewModelItemsListSize) > (0);
            if((dirtyFlags & 0xbL) != 0) {
                if(viewModelItemsListSizeInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read (viewModel.getPendingOrderItems()).size() > 0 ? View.GONE : View.VISIBLE
                viewModelItemsListSizeInt0ViewGONEViewVISIBLE = ((viewModelItemsListSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Bit 0x8 comes only from invalidateAll, so the no-record text, direction and listeners
        // are set once per full refresh, not on every list change.
        if ((dirtyFlags & 0x8L) != 0) {

                StringKeys.noRecordFound();
                // read LocalizedStrings.getString(Key_No_Record_Found)
                javaLangStringNoRecordFound = LocalizedStrings.getString("Key_No_Record_Found");
        }
        if ((dirtyFlags & 0x8L) != 0) {

            OrderExtensionKt.applyRtlDirection(this.mboundView0);
            TextViewBindingAdapter.setText((android.widget.TextView) this.mboundView11, javaLangStringNoRecordFound);
            // Tab map: summaryLayout and totalPersonsView select tab 1, actionLayout and dateView
            // tab 2, detailLayout and totalAmountView tab 3, footerLayout and statusView tab 4.
            this.footerLayout.setOnClickListener(mCallback7);
            this.summaryLayout.setOnClickListener(mCallback1);
            this.detailLayout.setOnClickListener(mCallback5);
            this.actionLayout.setOnClickListener(mCallback3);
            this.dateView.setOnClickListener(mCallback4);
            this.statusView.setOnClickListener(mCallback8);
            this.totalAmountView.setOnClickListener(mCallback6);
            this.totalPersonsView.setOnClickListener(mCallback2);
        }
        // Uses the same mask as the read block, so visibility and adapter come from one list
        // snapshot.
        if ((dirtyFlags & 0xbL) != 0) {

            this.contentLayout.setVisibility(viewModelItemsListSizeInt0ViewGONEViewVISIBLE);
            // Binds the item layout and list to the RecyclerView; the four nulls take the library
            // defaults for the adapter and its other options.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelOrderItemBinding, viewModelItemsList, null, null, null, null);
        }
    }
    // callback impls
    private void _internalCallbackOnItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.ralsafen.yougoapp.orderhistory.ui.OrderHistoryActivity.OrderHistoryHandler handler = this.handler;
        // handler.selectTab(1)
        boolean handlerJavaLangObjectNull = false;

        // Reached from source id 2, totalPersonsView; with no handler set the click is ignored,
        // otherwise tab 1 is selected.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.selectTab(1);
        }
    }
    private void _internalCallbackOnItemClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.ralsafen.yougoapp.orderhistory.ui.OrderHistoryActivity.OrderHistoryHandler handler = this.handler;
        // handler.selectTab(2)
        boolean handlerJavaLangObjectNull = false;

        // Reached from source id 4, dateView; selects tab 2 when a handler is set.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.selectTab(2);
        }
    }
    private void _internalCallbackOnItemClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.ralsafen.yougoapp.orderhistory.ui.OrderHistoryActivity.OrderHistoryHandler handler = this.handler;
        // handler.selectTab(3)
        boolean handlerJavaLangObjectNull = false;

        // Source id 6, totalAmountView; selects tab 3.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.selectTab(3);
        }
    }
    private void _internalCallbackOnItemClick3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.ralsafen.yougoapp.orderhistory.ui.OrderHistoryActivity.OrderHistoryHandler handler = this.handler;
        // handler.selectTab(4)
        boolean handlerJavaLangObjectNull = false;

        // Source id 8, statusView; selects tab 4.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.selectTab(4);
        }
    }
    private void _internalCallbackOnItemClick4(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.ralsafen.yougoapp.orderhistory.ui.OrderHistoryActivity.OrderHistoryHandler handler = this.handler;
        // handler.selectTab(2)
        boolean handlerJavaLangObjectNull = false;

        // Source id 3, actionLayout; selects tab 2.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.selectTab(2);
        }
    }
    private void _internalCallbackOnItemClick5(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.ralsafen.yougoapp.orderhistory.ui.OrderHistoryActivity.OrderHistoryHandler handler = this.handler;
        // handler.selectTab(3)
        boolean handlerJavaLangObjectNull = false;

        // Source id 5, detailLayout; selects tab 3.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.selectTab(3);
        }
    }
    private void _internalCallbackOnItemClick6(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.ralsafen.yougoapp.orderhistory.ui.OrderHistoryActivity.OrderHistoryHandler handler = this.handler;
        // handler.selectTab(4)
        boolean handlerJavaLangObjectNull = false;

        // Source id 7, footerLayout; selects tab 4.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.selectTab(4);
        }
    }
    private void _internalCallbackOnItemClick7(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.ralsafen.yougoapp.orderhistory.ui.OrderHistoryActivity.OrderHistoryHandler handler = this.handler;
        // handler.selectTab(1)
        boolean handlerJavaLangObjectNull = false;

        // Source id 1, summaryLayout; selects tab 1.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.selectTab(1);
        }
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Routes by the id each listener was built with: ids 1 and 2 end in tab 1, 3 and 4 in tab
        // 2, 5 and 6 in tab 3, 7 and 8 in tab 4, and any other id does nothing.
        switch(sourceId) {
            case 2: {
                this._internalCallbackOnItemClick(sourceId , callbackArg_0);
                break;
            }
            case 4: {
                this._internalCallbackOnItemClick1(sourceId , callbackArg_0);
                break;
            }
            case 6: {
                this._internalCallbackOnItemClick2(sourceId , callbackArg_0);
                break;
            }
            case 8: {
                this._internalCallbackOnItemClick3(sourceId , callbackArg_0);
                break;
            }
            case 3: {
                this._internalCallbackOnItemClick4(sourceId , callbackArg_0);
                break;
            }
            case 5: {
                this._internalCallbackOnItemClick5(sourceId , callbackArg_0);
                break;
            }
            case 7: {
                this._internalCallbackOnItemClick6(sourceId , callbackArg_0);
                break;
            }
            case 1: {
                this._internalCallbackOnItemClick7(sourceId , callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
