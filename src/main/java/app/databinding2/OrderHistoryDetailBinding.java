/*
 * Binds an order history detail screen to an OrderHistoryViewModel: a RecyclerView fed by the
 * model's item binding and observable item list, header and footer texts taken from the first list
 * item, and two fixed localized labels. Dirty bits are 0x1 for list content changes, 0x2 for a new
 * view model and 0x8 for a full rebind. The list is registered as observable local field 0 during
 * executeBindings, so later changes to it come back through onFieldChange, set 0x1 and re-run the
 * list and text block. The handler setter stores nothing.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.TextBindingAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import app.glide.wrap.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import app.binding.runtime.ObservableItemList;
import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import app.model2.OrderHistoryDetailData;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.orderhistory.ui.OrderHistoryDetail;
import com.ralsafen.yougoapp.orderhistory.viewModel.OrderHistoryViewModel;

public class OrderHistoryDetailBinding extends OrderHistoryBinding
{
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    public final LinearLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatTextView orderIdText;
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    public long dirtyFlags;

    public void setViewModel(final OrderHistoryViewModel viewModel) {
        // Setting the view model sets bit 0x2; the list it exposes is registered for observation
        // on the next executeBindings.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(20);
        this.requestRebind();
    }
    
    /**
     * Accepts a handler but keeps no reference and sets no bit, so this layout binds no click
     * handling.
     */
    @Override
    public void setHandler(final OrderHistoryDetail.DetailHandler handler) {
    }
    
    @Override
    public void executeBindings() {
        // Snapshot and clear the bits under the lock so changes arriving during this pass wait for
        // the next one.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String orderIdLabel = null;
        String dateLabel = null;
        String customerReference = null;
        String updatedDate = null;
        ItemBinding detailItemBinding = null;
        ObservableItemList observableList = null;
        final OrderHistoryViewModel viewModel = this.viewModel;
        // 0xB is list changed, view model changed or full rebind; each of these can change the
        // adapter inputs or item 0.
        if ((dirtyFlags & 0xBL) != 0x0L) {
            OrderHistoryDetailData observableItem = null;
            if (viewModel != null) {
                detailItemBinding = viewModel.getDetailItemBinding();
                observableList = viewModel.getDetailHistoryItems();
            }
            // Registration runs even with a null list, which drops any list previously observed as
            // field 0.
            this.updateRegistration(0, observableList);
            if (observableList != null) {
                // Item 0 supplies both the header date and the footer reference; the rest of the
                // list only reaches the RecyclerView.
                observableItem = (OrderHistoryDetailData)getFromList(observableList, 0);
            }
            if (observableItem != null) {
                customerReference = observableItem.getCustomerReference();
                updatedDate = observableItem.getUpdatedDate();
            }
        }
        // The labels depend on no variable, so they are fetched only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0x0L) {
            StringKeys.keyMobileRechargeOrderId();
            orderIdLabel = LocalizedStrings.get("Key_Mobile_Recharge_Order_Id");
            dateLabel = LocalizedStrings.get("Key_General_Date");
        }
        if ((dirtyFlags & 0x8L) != 0x0L) {
            BindingAdaptersKt.applyRtlDirection(this.rootLayout);
            TextBindingAdapter.setText((TextView)this.orderIdText, (CharSequence)orderIdLabel);
            TextBindingAdapter.setText((TextView)this.dateText, (CharSequence)dateLabel);
        }
        if ((dirtyFlags & 0xBL) != 0x0L) {
            // The item binding and the list are passed together, so a change to either re-runs
            // this call.
            BindingAdapters.bindItems(this.orderList, detailItemBinding, observableList, null, null, null, null);
            TextBindingAdapter.setText((TextView)this.headerText, (CharSequence)updatedDate);
            TextBindingAdapter.setText((TextView)this.footerText, (CharSequence)customerReference);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x8, which is part of both masks used in executeBindings.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only local field 0, the detail list, is observed; for it, change id 0 marks bit 0x1 and
        // returns true so the library schedules a rebind.
        return n == 0 && this.onChangeViewModel((ObservableItemList)o, n2);
    }
    
    private boolean onChangeViewModel(final ObservableItemList observableList, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b = true;
        // Id 20 routes to setViewModel and id 2 to setHandler; any other id returns false.
        if (20 == n) {
            this.setViewModel((OrderHistoryViewModel)o);
            return b;
        }
        if (2 == n) {
            this.setHandler((OrderHistoryDetail.ClickHandler)o);
            return b;
        }
        b = false;
        return b;
    }
    
    static {
        includes = null;
        (viewIdMap = new SparseIntArray()).put(R.id.toolbar, 6);
        OrderHistoryDetailBinding.viewIdMap.put(R.id.rl_row, 7);
    }
    
    public OrderHistoryDetailBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, includes, viewIdMap));
    }
    
    private OrderHistoryDetailBinding(final DataBindingComponent bindingComponent, final View view, final Object[] mapBindings) {
        // 1 is the number of observable local fields, namely the detail list registered in
        // executeBindings.
        super(bindingComponent, view, 1, (RecyclerView)mapBindings[5], (LinearLayout)mapBindings[7], (View)mapBindings[6], (androidx.appcompat.widget.AppCompatTextView)mapBindings[4], (androidx.appcompat.widget.AppCompatTextView)mapBindings[2]);
        this.dirtyFlags = -1L;
        (this.rootLayout = (LinearLayout)mapBindings[0]).setTag(null);
        (this.orderIdText = (androidx.appcompat.widget.AppCompatTextView)mapBindings[1]).setTag(null);
        (this.dateText = (androidx.appcompat.widget.AppCompatTextView)mapBindings[3]).setTag(null);
        this.orderList.setTag(null);
        this.headerText.setTag(null);
        this.footerText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }
}
