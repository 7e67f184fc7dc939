/*
 * Binds a recharge plan row: the plan title, a price label built from "QR " and the plan amount,
 * and a localized select label whose click hands the row's item to the tab selection handler.
 * Setters record which input changed as a bit in dirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock and updates only the views that depend on them. The
 * select click reaches onItemClick through a positioned listener.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import app.model2.LocalDataResponse;
import app.ui.listeners.PositionedClickListener;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.mobileRecharge.ui.LocalRechargeActivity;

import app.dialog.DialogFactory;

public class LocalRechargeBindingImpl extends LocalRechargeBinding2 implements PositionedClickListener.PositionClickCallback {
    public static final ViewDataBinding.IncludedLayouts emptyViewIds = null;
    /**
     * Maps the two container ids to binding slots 4 and 5, after the four tagged views in slots 0
     * to 3.
     */
    public static final SparseIntArray viewIdMap;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.firstcontainer, 4);
        sparseIntArray.put(R.id.secondcontainer, 5);
    }

    /**
     * Bit 1 marks the handler, bit 2 the item and bit 4 a full refresh. The value -1 at
     * construction sets every bit.
     */
    public long dirtyFlags;

    public final View.OnClickListener clickCallback;
    public final CardView cardView;
    public final AppCompatTextView qrText;
    public final AppCompatTextView planTitleText;
    public final AppCompatTextView selectText;

    public LocalRechargeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, emptyViewIds, viewIdMap));
    }

    private LocalRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[4], (LinearLayout) bindings[5]);
        this.dirtyFlags = -1;
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.qrText = (AppCompatTextView) bindings[1];
        this.qrText.setTag(null);
        this.planTitleText = (AppCompatTextView) bindings[2];
        this.planTitleText.setTag(null);
        this.selectText = (AppCompatTextView) bindings[3];
        this.selectText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Callback id 1 routes clicks on the select text to onItemClick.
        this.clickCallback = new PositionedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 4 is enough, because each branch in executeBindings tests bit 4,
            // either alone or within mask 6.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Variable id 2 selects the handler and 18 the item. Any other id returns false.
        if (2 == variableId) {
            setHandler((LocalRechargeActivity.TabSelectionHandler) value);
        } else if (18 == variableId) {
            setItem((LocalDataResponse) value);
        } else {
            return false;
        }
        return true;
    }

    public void setHandler(LocalRechargeActivity.TabSelectionHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            // The handler is read only at click time, and bit 1 is in neither mask, so a rebind
            // caused only by this setter updates no view.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setItem(LocalDataResponse item) {
        this.mItem = item;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        String str;
        String str2;
        String str4;
        synchronized (this) {
            // Taking a snapshot and clearing it under the lock means that changes made while
            // binding set fresh bits for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LocalDataResponse item = this.mItem;
        str = null;

        if ((flags & 4) != 0) {
            StringKeys.mobileRechargeSelect();
            str2 = LocalizedStrings.getString("Key_Mobile_Recharge_Select");
        } else {
            str2 = null;
        }

        // Mask 6 covers an item change (2) or a full refresh (4). An item with amount "10" leads
        // to concat("QR ", "10"). With a null item, both the title and the amount stay null.
        if ((flags & 6) != 0) {
            String str5;
            if (item != null) {
                str = item.getPlanTitle();
                str5 = item.getPlanAmount();
            } else {
                str5 = null;
            }
            str4 = DialogFactory.concat("QR ", str5);
        } else {
            str4 = null;
        }

        if ((flags & 6) != 0) {
            TextViewBindingAdapter.setText(this.qrText, str4);
            TextViewBindingAdapter.setText(this.planTitleText, str);
        }

        if ((flags & 4) != 0) {
            // The listener and the localized label depend on neither the handler nor the item, so
            // they are set only on a full refresh.
            this.selectText.setOnClickListener(this.clickCallback);
            TextViewBindingAdapter.setText(this.selectText, str2);
        }
    }

    @Override
    public final void onItemClick(int callbackId, View clickedView) {
        LocalRechargeActivity.TabSelectionHandler handler = this.mHandler;
        LocalDataResponse item = this.mItem;
        // Reads the fields at click time, so the latest item is passed even if no rebind has run
        // since setItem. Without a handler the click does nothing.
        if (handler != null) {
            handler.onPlanTypeChanged(item);
        }
    }
}
