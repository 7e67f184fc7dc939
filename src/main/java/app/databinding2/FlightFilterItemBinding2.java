/*
 * Binds one airline row of a flight filter: a check box shows the airline's selected state and a
 * label such as "Alpha(3)", built from its name and flight count. setHandler and setItem store
 * their value, set bit 0x1 or 0x2 in mDirtyFlags and request a rebind; invalidateAll sets 0x4.
 * executeBindings refreshes the check box when the item changed or on a full rebind, and attaches
 * the click listener only on a full rebind. A click toggles the airline's selection and, through
 * the handler, writes the airline back into the view model's list.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.TextBindingAdapter;
import app.dialog.DialogFactory;
import app.flight.booking.AirlineData;
import app.ui.listeners.PositionedClickListener;
import com.ralsafen.yougoapp.flight.ui.FlightFilterActivity;
import com.ralsafen.yougoapp.flight.viewModel.FlightFilterViewModel;

public class FlightFilterItemBinding2 extends FlightFilterBinding6 implements PositionedClickListener.PositionClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Routes check box clicks to onItemClick with position 1. This is the only listener, so
   * onItemClick does not inspect the position.
   */
  @Nullable
  public final View.OnClickListener clickListener;

  public long mDirtyFlags = -1L;

  public FlightFilterItemBinding2(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: 0 for the root container and 1 for the check box. Both are found by layout tag,
    // since no id map is given.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FlightFilterItemBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatCheckBox) bindings[1]
        );
    this.checkBox.setTag(null);
    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener = new PositionedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4L;
    }
    requestRebind();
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      setHandler((FlightFilterActivity.FilterSelectionListener) variable);
    }
    else if (18 == variableId) {
      setItem((AirlineData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * No branch of executeBindings tests the handler bit 0x1, so changing the handler updates no
   * view; the new handler is read when the next click arrives.
   */
  public void setHandler(@Nullable FlightFilterActivity.FilterSelectionListener Handler) {
    this.handler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  public void setItem(@Nullable AirlineData Item) {
    this.filterOption = Item;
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

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String string = null;
    String concatValue1 = null;
    boolean valueFilterOption = false;
    String concatValue = null;
    AirlineData filterOption = this.filterOption;
    int stringIntfilterOptionFlightCount = 0;

    // 0x6 means the item changed or a full rebind is due. With name "Alpha" and count 3, the three
    // appends give "Alpha(", then "Alpha(3", then "Alpha(3)". When the item is null, the name
    // stays null and the count stays 0 before the appends.
    if ((dirtyFlags & 0x6L) != 0) {
        if (filterOption != null) {
            // read filterOption.airlineSelected
            valueFilterOption = filterOption.airlineSelected;
            // read filterOption.airlineName
            string = filterOption.airlineName;
            // read filterOption.flightCount
            stringIntfilterOptionFlightCount = filterOption.flightCount;
        }
        // read (filterOption.airlineName) + (("("))
        concatValue1 = DialogFactory.append(string, "(");
        // read (((filterOption.airlineName) + (("(")))) + (filterOption.flightCount)
        concatValue = DialogFactory.append(concatValue1, stringIntfilterOptionFlightCount);
        // read (((((filterOption.airlineName) + (("(")))) + (filterOption.flightCount))) + ((")"))
        concatValue = DialogFactory.append(concatValue, ")");
    }
    if ((dirtyFlags & 0x6L) != 0) {
        TextBindingAdapter.setChecked(this.checkBox, valueFilterOption);
        TextBindingAdapter.setText((TextView) this.checkBox, (CharSequence) concatValue);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // Attached once per full rebind. The listener reads the current handler and item at click
        // time, so later setter calls need no re-attachment.
        this.checkBox.setOnClickListener(this.clickListener);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void onItemClick(int position, View callbackArg1) {
    // handler
    FlightFilterActivity.FilterSelectionListener handler = this.handler;
    // filterOption
    AirlineData filterOption = this.filterOption;
    // handler.activity.viewModel.airlines.indexOf(filterOption)
    int handlerActivityViewModelAirlinesIndexOfFilterOption = 0;

    // Without a handler, the click does nothing further. With one, the item's index is looked up
    // before the flag is flipped. The same object is then stored back at that index, so the
    // airlines list records a replacement at that position.
    if (handler != null) {
        handlerActivityViewModelAirlinesIndexOfFilterOption =
            ((FlightFilterViewModel) handler.activity.getViewModel()).getAirlines().indexOf(filterOption);
        // filterOption.airlineSelected = !filterOption.airlineSelected
        filterOption.airlineSelected = !filterOption.airlineSelected;
        ((FlightFilterViewModel) handler.activity.getViewModel()).getAirlines()
            .set(handlerActivityViewModelAirlinesIndexOfFilterOption, filterOption);
    }
  }
}
