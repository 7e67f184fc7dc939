/*
 * Binds one airline row in a flight filter list, with a checkbox for whether the airline is
 * selected and a label with its name and flight count. setFilterState and setFilterCallback store
 * the row's data and handler and mark bits 0x2 and 0x1. executeBindings redraws the checkbox and
 * label when the data or a full rebind (0x4) is marked, and attaches the checkbox listener only on
 * a full rebind. A checkbox click reaches onItemClick, which toggles the airline's selection and
 * writes it back into the view model's airline list.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.flight.booking.AirlineData;
import app.ui.listeners.PositionedClickListener;
import app.ui.listeners.PositionedClickListener.PositionClickCallback;
import com.ralsafen.yougoapp.flight.ui.FlightFilterActivityNew.FilterActions;
import com.ralsafen.yougoapp.flight.viewModel.FlightFilterViewModel;

public class FlightFilterItemBinding extends FlightFilterBinding7 implements PositionClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout rootLayout;

    public final View.OnClickListener clickListener;

    /**
     * Bits are 0x1 handler, 0x2 row data and 0x4 full rebind; the constructor leaves 0x4 through
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FlightFilterItemBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 3, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and then handed to the superclass and the fields above.
    private FlightFilterItemBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0, (AppCompatCheckBox) bindings[2], (AppCompatTextView) bindings[1]);
        this.checkBox.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.label.setTag(null);

        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // The listener passes id 1 to onItemClick, which doesn't check the id, since the checkbox
        // is the only view given a listener.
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

    public void setFilterCallback(FilterActions FilterHandler) {
        this.filterHandler = FilterHandler;
        synchronized (this) {
            // No view test includes 0x1, so setting the handler causes no redraw; onItemClick
            // reads the current handler at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setFilterState(AirlineData FilterState) {
        this.filterState = FilterState;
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
            setFilterCallback((FilterActions) variable);
        } else if (18 == variableId) {
            setFilterState((AirlineData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String labelText = null;

        int flightCount = 0;
        boolean airlineSelected;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        AirlineData airlineData = this.filterState;

        // Runs when the row data (0x2) or a full rebind (0x4) is marked. For example, the name
        // "Alpha" with flightCount 3 gives the label "Alpha(3)".
        if ((dirtyFlags & 0x6L) != 0) {
            if (airlineData != null) {
                airlineSelected = airlineData.airlineSelected;
                labelText = airlineData.airlineName;
                flightCount = airlineData.flightCount;
            } else {
                airlineSelected = false;
            }

            labelText = labelText + "(" + flightCount + ")";

        } else {
            airlineSelected = false;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, airlineSelected);
            TextViewBindingAdapter.setText((TextView) this.label, (CharSequence) labelText);
        }
        // The listener object never changes, so it is attached once, on the full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.checkBox.setOnClickListener(this.clickListener);
        }

    }


    @Override
    public final void onItemClick(int position, View clickedView) {
        FilterActions callback = filterHandler;
        AirlineData airlineData = this.filterState;
        boolean isHandlerNotNull = callback != null;

        if (isHandlerNotNull) {

            // indexOf finds the row's AirlineData in the view model's list by equals. The flag is
            // flipped on that shared object, and then the same object is set back at the same
            // index.
            int airlineDataIndex = ((FlightFilterViewModel) callback.activity.getViewModel()).getAirlines().indexOf(airlineData);

            boolean airlineSelected = airlineData.airlineSelected;
            airlineData.airlineSelected = !airlineSelected;

            ((FlightFilterViewModel) callback.activity.getViewModel()).getAirlines().set(airlineDataIndex, airlineData);
        }
    }
}
