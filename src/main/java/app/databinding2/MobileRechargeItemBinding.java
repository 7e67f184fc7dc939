/*
 * Binds one plan row of the top-up list and sends a tap on it to the handler. The adapter sets the
 * plan and the handler through setItem and setListener, or through setVariable. Each setter marks
 * a dirty bit and asks for a rebind. executeBindings attaches the one shared click listener only
 * on a full rebind. onItemClick reads the current plan and handler when the row is tapped, so
 * changing either later needs no view update.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model2.DingRechargePlanData;
import app.ui.listeners.PositionedClickListener;
import com.ralsafen.yougoapp.mobileRecharge.ui.SelectTopUpActivity;

/**
 * Binding of mobile_recharge_item, one plan row of the top-up list: a tap on the row hands the plan
 * to the handler's onPlanClicked.
 */
public class MobileRechargeItemBinding extends TopUpBaseBinding implements PositionedClickListener.PositionClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /** Dirty bits: 1 mItem, 2 mListener; 4 a full rebind. */
    public long mDirtyFlags = -1L;
    /**
     * Built once per binding, with this binding as its callback and 1 as its position, so every
     * full rebind attaches the same listener instance.
     */
    public final View.OnClickListener rowClickListener = new PositionedClickListener(this, 1);

    public MobileRechargeItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-slot array: the root at 0 and the three row views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MobileRechargeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the layout root; the views the base keeps follow in its parameter order.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (AppCompatImageView) bindings[3]);
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit 4, so the first executeBindings
        // attaches the click listener.
        invalidateAll();
    }

    public void setItem(DingRechargePlanData item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 18 is the id that setVariable maps to setItem; 2 below is the handler's id.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public void setListener(SelectTopUpActivity.TopUpHandler listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (18 == variableId) {
            setItem((DingRechargePlanData) variable);
        } else if (2 == variableId) {
            setListener((SelectTopUpActivity.TopUpHandler) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, so a new item or handler alone still reports pending work, even
            // though executeBindings then changes no view for it.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a setter that runs during the pass
            // sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Example: after setItem alone the flags are 1, and 1 & 4 is 0, so the listener already on
        // the row stays as it is.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.container.setOnClickListener(rowClickListener);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The handler and the item are read when the row is tapped; a row without both does nothing.
        SelectTopUpActivity.TopUpHandler listener = mListener;
        DingRechargePlanData item = mItem;
        if (listener != null && item != null) {
            listener.onPlanClicked(item);
        }
    }
}
