/*
 * Binds one gift card provider row: a title label shows the provider description, and a click on
 * the icon closes the owner's dialog. The setters store the click handler or the provider, mark
 * bit 0x1 or 0x2, and request a rebind. executeBindings redraws the title when the provider or a
 * full rebind (0x4) is marked. Only on a full rebind does it attach the icon listener and pass the
 * root layout to applyRtlDirection.
 */
package app.databinding2;

import android.app.Dialog;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model2.DingGiftCardProviderWithoutCountry;
import app.ui.listeners.PositionedClickListener;
import app.ui.listeners.PositionedClickListener.PositionClickCallback;
import app.glide.wrap.BindingAdaptersKt;
import com.ralsafen.yougoapp.giftCards.ui.GiftCardDetailNew;
import com.ralsafen.yougoapp.giftCards.ui.GiftCardDetailNew.GiftCardDetailCallback;

public class GiftCardDetailBinding extends GiftCardDetailBinding7 implements PositionClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout rootLayout;

    public final View.OnClickListener clickListener;

    /**
     * Bits are 0x1 click handler, 0x2 gift card and 0x4 full rebind.
     */
    public long mDirtyFlags = -1L;


    public GiftCardDetailBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 3, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and then handed to the superclass and the fields above.
    private GiftCardDetailBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1]);
        this.iconView.setTag(null);
        this.titleLabel.setTag(null);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Sends the icon's clicks to onItemClick; the id 1 isn't checked there.
        this.clickListener = new PositionedClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickHandler(GiftCardDetailCallback ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized (this) {
            // No view test includes 0x1, so this causes no redraw; onItemClick reads the handler
            // when the icon is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setGiftCard(DingGiftCardProviderWithoutCountry GiftCard) {
        this.giftCard = GiftCard;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setClickHandler((GiftCardDetailCallback) variable);
        } else if (18 == variableId) {
            setGiftCard((DingGiftCardProviderWithoutCountry) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String providerDescription;
        // Reading and clearing the mask in one locked step lets a setter running meanwhile mark a
        // new bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no provider set, the title is bound to null.
        providerDescription = null;
        DingGiftCardProviderWithoutCountry model = this.giftCard;
        if ((dirtyFlags & 0x6L) != 0) {
            if (model != null) {
                providerDescription = model.getProviderDescription();
            }
        }

        // The listener and the layout direction don't depend on any variable, so they are applied
        // once, on the full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.iconView.setOnClickListener(this.clickListener);
            BindingAdaptersKt.applyRtlDirection(this.rootLayout);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText((TextView) this.titleLabel, (CharSequence) providerDescription);

        }
    }

    @Override
    public final void onItemClick(int position, View clickedView) {
        GiftCardDetailCallback handler = clickHandler;
        boolean isNotNull = handler != null;
        if (isNotNull) {
            // The dialog is dismissed only when the owner has one; with no handler or no dialog,
            // the click does nothing.
            GiftCardDetailNew dialogFragment = handler.getOwner();
            Dialog dialog = dialogFragment.getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
