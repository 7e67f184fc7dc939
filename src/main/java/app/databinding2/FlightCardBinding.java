/*
 * Binds one popular destination into a card: it loads the destination image with a default flight
 * drawable as placeholder and shows the destination city. Clicks on the card, its inner layout and
 * the icon all reach the same handler. setListener sets bit 0x1, setItem sets bit 0x2 and
 * invalidateAll sets 0x4. executeBindings re-reads the item when 0x2 or 0x4 is set, reattaches
 * listeners only on 0x4, and ignores 0x1 because onItemClick reads the listener and item fields at
 * click time.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.glide.wrap.BindingAdaptersKt;
import app.home.landing.LandingPageFragment;
import app.model2.PopularAirportInfoData;
import app.model2.PopularDestination;
import app.ui.listeners.PositionedClickListener;

import com.ralsafen.yougoapp.R;

public class FlightCardBinding extends ProfileBinding implements PositionedClickListener.PositionClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id alone here; the constructor uses only mapped slots 0 to 3.
     */
    public static final SparseIntArray sViewsWithIds = null;

    // views
    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.LinearLayout containerLayout;
    // listeners
    public final android.view.View.OnClickListener callback3;
    public final android.view.View.OnClickListener callback2;
    public final android.view.View.OnClickListener callback1;

    public FlightCardBinding(DataBindingComponent bindingComponent, View root) {
        // the layout's tagged views are mapped once and handed to the private constructor
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FlightCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3, the icon and the label, go to the parent; slots 0 and 1, the card and its
        // inner layout, are kept in this class's fields.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.iconImage.setTag(null);
        this.labelText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // There is one position per clickable view (card 1, layout 2, icon 3), although
        // onItemClick handles all three the same way.
        this.callback3 = new PositionedClickListener(this, 3);
        this.callback2 = new PositionedClickListener(this, 2);
        this.callback1 = new PositionedClickListener(this, 1);
        // Setting 0x4 makes the first pass attach the listeners and bind whatever item is present,
        // even a null one.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PopularDestination detailModel = this.detailModel;

        java.lang.String imageUrl = null;
        PopularAirportInfoData destination = null;
        java.lang.String placeCity = null;

        // The mask 6 is the item bit 0x2 or the full bit 0x4. The city is read in two steps, so a
        // null item or an item with no destination both leave placeCity null.
        if ((dirtyFlags & 6) != 0) {
            if (detailModel != null) {
                imageUrl = detailModel.getImageUrl();
                destination = detailModel.getDestination();
            }
            if (destination != null) {
                placeCity = destination.getPlaceCity();
            }
        }
        // The listener objects are final, so attaching them on full invalidation alone is enough;
        // item or listener changes never need to reattach them.
        if ((dirtyFlags & 4) != 0) {
            this.cardView.setOnClickListener(this.callback1);
            this.containerLayout.setOnClickListener(this.callback2);
            this.iconImage.setOnClickListener(this.callback3);
        }
        if ((dirtyFlags & 6) != 0) {
            // The placeholder is resolved here from ic_flightdefault on each pass, and imageUrl is
            // passed as is, including null when no item is set.
            BindingAdaptersKt.loadImageWithPlaceholder(
                    this.iconImage,
                    imageUrl,
                    ViewDataBinding.getDrawableFromResource(this.iconImage, R.drawable.ic_flightdefault)
            );
            // A null city gives the label null text instead of leaving the previous card's city,
            // which matters when this binding is reused for another item.
            TextViewBindingAdapter.setText(this.labelText, placeCity);
        }
    }


    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        LandingPageFragment.PopularFlightHandler itemModel = this.itemModel;
        // Both fields are read once before the switch; a null listener ignores every click, while
        // a null item is still passed on to onPopularFlightClick.
        boolean itemModelJavaLangObjectNull = (itemModel) != (null);
        PopularDestination detailModel = this.detailModel;

        switch (position) {
            case 1: {
                if (itemModelJavaLangObjectNull) {
                    itemModel.onPopularFlightClick(view, detailModel);
                }
                break;
            }
            case 2: {
                if (itemModelJavaLangObjectNull) {
                    itemModel.onPopularFlightClick(view, detailModel);
                }
                break;
            }
            case 3: {
                if (itemModelJavaLangObjectNull) {
                    itemModel.onPopularFlightClick(view, detailModel);
                }
                break;
            }
        }
    }

    public void setListener(LandingPageFragment.PopularFlightHandler listener) {
        this.itemModel = listener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Ids 2 and 18 are the same ids that setVariable dispatches to setListener and setItem.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setItem(PopularDestination item) {
        this.detailModel = item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only ids 2 and 18 are accepted; any other id returns false.
        if (2 == variableId) {
            setListener((LandingPageFragment.PopularFlightHandler) variable);
        }
        else if (18 == variableId) {
            setItem((PopularDestination) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
