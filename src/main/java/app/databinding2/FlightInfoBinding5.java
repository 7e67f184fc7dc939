package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import com.ralsafen.yougoapp.flight.viewModel.FlightInfoViewModel;

import java.util.ArrayList;

/**
 * Binding for the flight info card, which holds the luggage list.
 */
public class FlightInfoBinding5 extends FlightInfoBinding4 {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * With no id map, both views come from tags, which is why the binding array has exactly 2 slots.
   */
  public static final SparseIntArray sViewsWithIds = null;

  public final CardView cardView;

  // bit 0x1: view model changed, bit 0x2: full rebind
  public long mDirtyFlags = -1L;

  public FlightInfoBinding5(DataBindingComponent b, View root) {
    this(b, root, ViewDataBinding.mapBindings(b, root, 2, sIncludes, sViewsWithIds));
  }

  private FlightInfoBinding5(DataBindingComponent b, View root, Object[] bindings) {
    super(b, root, 0, (RecyclerView) bindings[1]);
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    this.rvFlightInfo.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This layout has one variable, so the full rebind bit is 0x2, not 0x4 as in the larger
      // bindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ArrayList viewModelLuggageItems1 = null;
    ItemBinding viewModelLuggageBinding1 = null;
    FlightInfoViewModel viewModel = mViewModel;
    // Mask 0x3 covers a view model change (0x1) and a full rebind (0x2). A null view model clears
    // the list by passing null items.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        viewModelLuggageItems1 = viewModel.getLuggageItems();
        viewModelLuggageBinding1 = viewModel.getLuggageBinding();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingRecyclerViewAdapters.setAdapter(rvFlightInfo, viewModelLuggageBinding1, viewModelLuggageItems1, null, null, null, null);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 20 is accepted; any other variable returns false.
    if (20 == variableId) {
      setViewModel((FlightInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(FlightInfoViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
}
