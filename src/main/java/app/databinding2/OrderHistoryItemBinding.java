/*
 * Binds one order-history row: two localized captions, the order's updated date and customer
 * reference, and a card click that opens the order's detail through an OrderHistoryHandler.
 * Setters store their value, set a bit in dirtyFlags and request a rebind. executeBindings takes
 * and clears the bits under the lock. It refreshes the captions, the RTL direction and the click
 * listener only on a full refresh (0x4), and the order values when the order bit (0x2) or the
 * full-refresh bit is set. Clicks read the current handler and order at the time of the click.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import app.model2.OrderHistoryData;
import app.ui.listeners.PositionedClickListener;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.orderhistory.ui.OrderHistoryActivity;

public class OrderHistoryItemBinding extends OrderHistoryBinding2 implements PositionedClickListener.PositionClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 5 and 6, for rl_row and todetail, are found by id. Slots 0 to 4 come from binding
     * tags, which is why only those are cleared in the constructor.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;

    // 0x1: handler, 0x2: order, 0x4: labels and click listener
    public long dirtyFlags = -1;

    /**
     * Slot 1; it shows the order-id caption.
     */
    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Slot 3; it shows the date caption.
     */
    @NonNull
    public final AppCompatTextView dateView;

    @Nullable
    public final View.OnClickListener clickCallback;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rl_row, 5);
        viewsWithIds.put(R.id.todetail, 6);
    }

    public OrderHistoryItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private OrderHistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order must match the view types at slots 0, 5, 6, 4 and 2 of the layout.
        super(bindingComponent, root, 0,
                (CardView) bindings[0], (LinearLayout) bindings[5],
                (AppCompatImageView) bindings[6],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[2]);
        this.cardView.setTag(null);
        this.titleView = (AppCompatTextView) bindings[1];
        this.titleView.setTag(null);
        this.dateView = (AppCompatTextView) bindings[3];
        this.dateView.setTag(null);
        this.title.setTag(null);
        this.dateText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickCallback = new PositionedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String mobileRechargeOrderIdString, generalDateString, id, date;
        OrderHistoryData mOrder;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        mOrder = mItem;
        mobileRechargeOrderIdString = null;
        generalDateString = null;
        id = null;
        date = null;
        // Captions are fetched only on a full refresh, since nothing but invalidateAll sets bit
        // 0x4.
        if ((dirtyFlags & 4) != 0) {
            StringKeys.mobileRechargeOrderId();
            mobileRechargeOrderIdString = LocalizedStrings.get("Key_Mobile_Recharge_Order_Id");
            generalDateString = LocalizedStrings.get("Key_General_Date");
        }
        // Mask 6 is order or full refresh. A null order writes null into both value views.
        if ((dirtyFlags & 6) != 0) {
            if (mOrder != null) {
                date = mOrder.getUpdatedDate();
                id = mOrder.getCustomerReference();
            }
        }
        if ((dirtyFlags & 4) != 0) {
            this.cardView.setOnClickListener(clickCallback);
            // The direction is applied to the card only on a full refresh, together with its click
            // listener.
            BindingAdaptersKt.applyRtlDirection(this.cardView);
            TextViewBindingAdapter.setText(this.titleView, mobileRechargeOrderIdString);
            TextViewBindingAdapter.setText(this.dateView, generalDateString);
        }
        if ((dirtyFlags & 6) != 0) {
            // As wired, title shows the updated date and dateText shows the customer reference, so
            // swapping these arguments changes what the row displays.
            TextViewBindingAdapter.setText(this.title, date);
            TextViewBindingAdapter.setText(this.dateText, id);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 and any pending bits with 0x4, which still runs every group.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 2 goes to the handler and id 18 to the order; other ids return false, and a wrongly
        // typed value throws ClassCastException.
        boolean variableSet = true;
        if (2 == variableId) {
            setHandler((OrderHistoryActivity.OrderHistoryHandler) variable);
        } else if (18 == variableId) {
            setOrder((OrderHistoryData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 is tested by no group in executeBindings, because the handler is read only in
     * onItemClick.
     */
    public void setHandler(@Nullable OrderHistoryActivity.OrderHistoryHandler handler) {
        this.mListener = handler;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setOrder(@Nullable OrderHistoryData order) {
        this.mItem = order;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * The superclass is built with 0 observed fields, so a field change never needs a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int position, @NonNull View clickedView) {
        // A null handler drops the click; otherwise the current order, possibly null, goes to
        // openOrderDetail, and the position is unused.
        final OrderHistoryActivity.OrderHistoryHandler handler = mListener;
        final OrderHistoryData order = mItem;
        final boolean handlerNonNull = handler != null;
        if (handlerNonNull) {
            handler.openOrderDetail(order);
        }
    }
}
