/*
 * Binds a featured gift card item to a card showing its provider logo and name, and forwards taps
 * on the inner layout to a PopularItemHandler. setGiftCard and setListener store their values and
 * raise dirty bits. executeBindings takes and clears the flags under the lock, reloads the logo
 * and label when the item changed, and attaches the click listener only on the first pass.
 * onItemClick reads the current handler and item at tap time.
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

import app.glide.wrap.BindingAdaptersKt;
import app.home.landing.LandingPageFragment.PopularItemHandler;
import app.model2.FeaturedItem;
import app.ui.listeners.PositionedClickListener;
import com.ralsafen.yougoapp.R;

public class GiftCardItemBinding extends FlightResultItemBinding implements PositionedClickListener.PositionClickCallback {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view is tagged, so all four slots of the bindings array come from
     * tags: 0 the card, 1 the layout, 2 the logo and 3 the label.
     */
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardRoot;
    @NonNull
    public final LinearLayout rootLayout;
    // variables
    public final android.view.View.OnClickListener mCallback;

    public GiftCardItemBinding(@NonNull DataBindingComponent aDefaultComponent, @NonNull View rootView) {
        this(aDefaultComponent, rootView, androidx.databinding.ViewDataBinding.mapBindings(aDefaultComponent, rootView, 4, sIncludes, sViewsWithIds));
    }
    private GiftCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, so edits inside the item show only after setGiftCard or
        // invalidateAll. Slots 2 and 3 become the base class's ivLogo and tvLabel.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.ivLogo.setTag(null);
        this.tvLabel.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The number 1 reaches onItemClick as viewId but is not checked there.
        mCallback = new PositionedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed in one locked step, so a setter running during the pass
        // raises bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeaturedItem localFlightItem = mFlightItem;
        java.lang.String flightItemProviderName = null;
        java.lang.String flightItemLogoUrl = null;

        // Mask 6 is bit 0x2 (item changed) plus bit 0x4 (first pass). A null item leaves the name
        // and URL null, and they are passed to the adapters as such.
        if ((dirtyFlags & 6L) != 0) {
            if (localFlightItem != null) {
                // read flightItem.providerName
                flightItemProviderName = localFlightItem.getProviderName();
                // read flightItem.logoUrl
                flightItemLogoUrl = localFlightItem.getLogoUrl();
            }
        }
        // The listener is attached only once because onItemClick reads the handler and item when
        // tapped. That is also why bit 0x1 from setListener needs no block here.
        if ((dirtyFlags & 4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 6L) != 0) {
            // The default gift card drawable is the placeholder for the logo URL.
            BindingAdaptersKt.loadImageWithPlaceholder(this.ivLogo, flightItemLogoUrl, getDrawableFromResource(this.ivLogo, R.drawable.ic_default_giftcard));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, flightItemProviderName);
        }
    }

    /**
     * The clicked view and the current item, which may be null, go to onGiftCardClick. With no
     * handler set, the tap is dropped.
     */
    @Override
    public final void onItemClick(int viewId,  View view ) {
        // localize variables for thread safety
        // resultModel
        PopularItemHandler resultModel = this.resultModel;
        // flightItem
        FeaturedItem localFlightItem = mFlightItem;
        // resultModel != null
        boolean resultModelJavaLangObjectNull = (resultModel != null);

        if(resultModelJavaLangObjectNull) {
            resultModel.onGiftCardClick(view, localFlightItem);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public void setListener(PopularItemHandler Listener) {
        // Bit 0x1 is tested by no block in executeBindings; the handler is used only at tap time.
        // Property 2 is notified.
        super.resultModel = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setGiftCard(FeaturedItem GiftCard) {
        // Both base fields are written, but executeBindings and onItemClick read only mFlightItem.
        // Bit 0x2 reloads the logo and label on the next pass.
        super.flightItem = GiftCard;
        super.mFlightItem = GiftCard;
        synchronized(this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 2 sets the listener and id 18 the item; unknown ids return false so the caller knows
        // the variable was not taken.
        boolean variableSet = true;
        if (2 == variableId) {
            setListener((PopularItemHandler) variable);
        }
        else if (18 == variableId) {
            setGiftCard((FeaturedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        // This assigns 0x4 and drops other pending bits; 0x4 is part of mask 6, so the item views
        // are still rebound.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
