/*
 * Binds a top-up plan row: the plan's display text into two text views, its send value through a
 * binding adapter, localized select and detail labels, right-to-left direction on the container,
 * and an icon click that dismisses the handler's activity dialog. Setters mark the handler or the
 * item with a bit in dirtyFlags and request a rebind. executeBindings takes and clears the bits
 * under the lock and refreshes only the views tied to them.
 */
package app.databinding2;

import android.app.Dialog;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import app.model2.DingRechargePlanData;
import app.ui.listeners.PositionedClickListener;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.mobileRecharge.ui.SelectTopUpActivity;

public class SelectTopUpBindingImpl extends SelectTopUpBinding3 implements PositionedClickListener.PositionClickCallback {
    public static final ViewDataBinding.IncludedLayouts emptyViewIds = null;
    /**
     * Slot 7 goes to the validity label, which is looked up by id. The tagged views take slots 0
     * to 6.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.lblTopupValidity, 7);
    }

    public final View.OnClickListener clickCallback;
    /**
     * Bit 1 marks the handler, bit 2 the item and bit 4 a full refresh. It starts at -1, so every
     * bit is set.
     */
    public long dirtyFlags;
    public final LinearLayout container;
    public final AppCompatButton submitButton;

    public SelectTopUpBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, emptyViewIds, viewIdMap));
    }

    private SelectTopUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 and 6, the container and the submit button, are kept in this class. The other
        // views go to the superclass.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[4]);
        this.dirtyFlags = -1;
        this.ivIcon.setTag(null);
        this.tvAmount.setTag(null);
        this.tvLabel.setTag(null);
        this.tvTitle.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.submitButton = (AppCompatButton) bindings[6];
        this.submitButton.setTag(null);
        this.tvSubtitle.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickCallback = new PositionedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (2 == variableId) {
            setHandler((SelectTopUpActivity.TopUpHandler) value);
        } else if (18 == variableId) {
            setItem((DingRechargePlanData) value);
        } else {
            return false;
        }
        return true;
    }

    public void setHandler(SelectTopUpActivity.TopUpHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        // Bit 1 is in neither mask, so a handler change alone updates no view. The click reads the
        // handler directly.
        super.requestRebind();
    }

    public void setItem(DingRechargePlanData item) {
        // The item is stored in the viewModel field, which executeBindings reads back.
        this.viewModel = item;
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
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DingRechargePlanData item = this.viewModel;

        if ((flags & 4) != 0) {
            StringKeys.mobileRechargeSelect();
            str = LocalizedStrings.getString("Key_Mobile_Recharge_Select");
            // Both labels come from the localized string table and are looked up only on a full
            // refresh.
            str2 = LocalizedStrings.getString("Key_Mobile_Recharge_Top_Up_Detail");
        } else {
            str = null;
            str2 = null;
        }

        String str3;
        String str4;
        // Mask 6 means an item change or a full refresh. With a null item both strings are null,
        // so the label and title are set to null and bindText receives null.
        if ((flags & 6) != 0 && item != null) {
            str3 = item.getDisplayText();
            str4 = item.getSendValue();
        } else {
            str3 = null;
            str4 = null;
        }

        // The icon click, the labels and the text direction do not depend on the handler or the
        // item, so they are applied only on a full refresh.
        if ((flags & 4) != 0) {
            this.ivIcon.setOnClickListener(this.clickCallback);
            TextViewBindingAdapter.setText(this.tvAmount, str2);
            BindingAdaptersKt.rtlSupportDirection(this.container);
            TextViewBindingAdapter.setText(this.submitButton, str);
        }

        if ((flags & 6) != 0) {
            TextViewBindingAdapter.setText(this.tvLabel, str3);
            // The label and the title both show the same display text.
            TextViewBindingAdapter.setText(this.tvTitle, str3);
            BindingAdaptersKt.bindText(this.tvSubtitle, str4, null);
        }
    }

    @Override
    public final void onItemClick(int callbackId, View clickedView) {
        SelectTopUpActivity.TopUpHandler handler = this.mHandler;
        if (handler != null) {
            // The handler is read at click time. A dialog is dismissed only when a handler is set
            // and its activity returns one.
            Dialog dialog = handler.activity.getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
