/*
 * Binds one operator or gift-card tile from a DingGiftCardData item, an Integer stored in
 * mLayoutMode by setAmount, and an OperatorSelectionHandler. Five clickable views each get a
 * PositionedClickListener with its own id, and every id ends in the same handler call with the
 * item and that integer. executeBindings reads the item's provider name, logo URL and clicked
 * state, and the clicked state picks the background, text size and text color. Setters set one
 * dirty bit each and request a rebind; invalidateAll sets 0x8, which wires the listeners and,
 * being in the 0xa mask, also refreshes the item views.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.glide.wrap.BindingAdaptersKt;
import app.model2.DingGiftCardData;
import app.ui.listeners.PositionedClickListener;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.mobileRecharge.ui.MobileRechargeActivity;

public class MobileRechargeBinding10 extends MobileRechargeActivityBinding implements PositionedClickListener.PositionClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout rechargeLayout;

    @NonNull
    public final AppCompatTextView amountText;

    @NonNull
    public final View.OnClickListener amountClickListener;

    @NonNull
    public final View.OnClickListener cardClickListener;

    @NonNull
    public final View.OnClickListener detailClickListener;

    @NonNull
    public final View.OnClickListener actionClickListener;

    @NonNull
    public final View.OnClickListener rowClickListener;
    public long mDirtyFlags = -1L;

    public MobileRechargeBinding10(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array by tag: slots 0, 3 and 2 go to the superclass, slots
        // 1 and 4 are kept here as the recharge layout and amount text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MobileRechargeBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (AppCompatImageView) bindings[3], (LinearLayout) bindings[2]);
        // The tags mapBindings used to find these views are cleared once the views are captured.
        this.fetchDetailLayout.setTag(null);
        this.logo.setTag(null);
        this.offerLayout.setTag(null);
        this.rechargeLayout = (LinearLayout) bindings[1];
        this.rechargeLayout.setTag(null);
        this.amountText = (AppCompatTextView) bindings[4];
        this.amountText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        amountClickListener = new PositionedClickListener(this, 5);
        cardClickListener = new PositionedClickListener(this, 3);
        detailClickListener = new PositionedClickListener(this, 1);
        actionClickListener = new PositionedClickListener(this, 4);
        rowClickListener = new PositionedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DingGiftCardData viewModel = item;
        String viewModelProviderName = null;
        // 0xa is the item bit 0x2 plus the invalidate bit 0x8, so both an item change and a full
        // rebind recompute the item-derived values.
        long itemDirtyFlags = dirtyFlags & 0xaL;
        String viewModelLogoUrl;
        float viewModelAmountTextSize;
        Drawable viewModelBgResid;
        int viewModelAmountTextColor;
        if (itemDirtyFlags != 0) {
            boolean viewModelIsPositionChanged;
            // A null item leaves the provider name and logo URL null and treats the tile as not
            // clicked.
            if (viewModel != null) {
                // read viewModel.providerName
                viewModelProviderName = viewModel.getProviderName();
                // read viewModel.logoUrl
                viewModelLogoUrl = viewModel.getLogoUrl();
                // read viewModel.isPositionChanged
                viewModelIsPositionChanged = viewModel.isClicked();
            } else {
                viewModelLogoUrl = null;
                viewModelIsPositionChanged = false;
            }
            if (itemDirtyFlags != 0) {
                if (viewModelIsPositionChanged) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }
            // Clicked tiles get the 12ssp size, primary color and selected background; unclicked
            // ones get 10ssp, accent color and the plain background. getDimension returns the size
            // already in pixels.
            viewModelAmountTextSize = this.amountText.getResources().getDimension(viewModelIsPositionChanged ? R.dimen._12ssp : R.dimen._10ssp);
            viewModelBgResid = ViewDataBinding.getDrawableFromResource(this.offerLayout, viewModelIsPositionChanged ? R.drawable.dth_bg_selected : R.drawable.dth_bg);
            viewModelAmountTextColor = ViewDataBinding.getColorFromResource(this.amountText, viewModelIsPositionChanged ? R.color.colorPrimary : R.color.colorAccent);
        } else {
            viewModelLogoUrl = null;
            viewModelBgResid = null;
            viewModelAmountTextColor = 0;
            viewModelAmountTextSize = 0.0F;
        }
        // Only a full invalidate applies RTL direction to the detail layout and wires all five
        // click listeners.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdaptersKt.applyRtlDirection(this.fetchDetailLayout);
            this.fetchDetailLayout.setOnClickListener(detailClickListener);
            this.logo.setOnClickListener(actionClickListener);
            this.offerLayout.setOnClickListener(cardClickListener);
            this.rechargeLayout.setOnClickListener(rowClickListener);
            this.amountText.setOnClickListener(amountClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The logo is loaded from the item's URL with the default gift-card drawable passed as
            // the placeholder.
            BindingAdaptersKt.loadImageWithPlaceholder(this.logo, viewModelLogoUrl, ViewDataBinding.getDrawableFromResource(this.logo, R.drawable.ic_default_giftcard));
            int oldViewAndroidBackgroundValue = Build.VERSION.SDK_INT;
            this.offerLayout.setBackground(viewModelBgResid);
            // The amount text view shows the provider name and takes the size and color chosen
            // above.
            TextViewBindingAdapter.setText(this.amountText, viewModelProviderName);
            this.amountText.setTextColor(viewModelAmountTextColor);
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, matching the pixel value from getDimension, so
            // the size is not scaled a second time.
            this.amountText.setTextSize(0, viewModelAmountTextSize);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Every case reads the current handler, integer and item at tap time; a null handler drops
        // the tap, and an id outside 1 to 5 returns without calling anything.
        MobileRechargeActivity.OperatorSelectionHandler listener;
        Integer isPositionChanged;
        DingGiftCardData viewModel;
        switch (sourceId) {
            case 1: {
                listener = mCallback;
                isPositionChanged = mLayoutMode;
                viewModel = item;
                if (listener == null) {
                    return;
                }
                break;
            }
            case 2: {
                listener = mCallback;
                isPositionChanged = mLayoutMode;
                viewModel = item;
                if (listener == null) {
                    return;
                }
                break;
            }
            case 3: {
                listener = mCallback;
                isPositionChanged = mLayoutMode;
                viewModel = item;
                if (listener == null) {
                    return;
                }
                break;
            }
            case 4: {
                listener = mCallback;
                isPositionChanged = mLayoutMode;
                viewModel = item;
                if (listener == null) {
                    return;
                }
                break;
            }
            case 5: {
                listener = mCallback;
                isPositionChanged = mLayoutMode;
                viewModel = item;
                if (listener == null) {
                    return;
                }
                break;
            }
            default:
                return;
        }
        // intValue() unboxes mLayoutMode, so a tap with a handler set but no amount set throws
        // NullPointerException.
        listener.onOperatorSelected(viewModel, isPositionChanged.intValue());
    }

    /**
     * Sets bit 0x4 and notifies id 2; the handler is only read at tap time, so no view is redrawn
     * for it.
     */
    public void setHandler(@Nullable MobileRechargeActivity.OperatorSelectionHandler Handler) {
        this.mCallback = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setItem(@Nullable DingGiftCardData Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the integer in mLayoutMode, which onItemClick passes to the handler as its int
     * argument; sets bit 0x1 and notifies id 6.
     */
    public void setAmount(@Nullable Integer Amount) {
        this.mLayoutMode = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 6 is the amount, 18 the item and 2 the handler, matching the ids the setters notify;
        // unknown ids return false and a wrong value type fails the cast.
        if (6 == variableId) {
            setAmount((Integer) variable);
        }
        else if (18 == variableId) {
            setItem((DingGiftCardData) variable);
        }
        else if (2 == variableId) {
            setHandler((MobileRechargeActivity.OperatorSelectionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x8, which wires listeners and, through the 0xa mask,
            // rebinds the item views too.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): amount
        flag 1 (0x2L): item
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
}
