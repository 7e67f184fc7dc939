/*
 * Binds a flight filter layout whose only data-driven view is a RecyclerView filled from a
 * FlightFilterViewModel's airlines list. setViewModel stores the model and marks it dirty;
 * executeBindings then reads the model's airlines list and item binding, registers the list as
 * observed field 0 and hands both to the recycler adapter helper. Later changes to that list come
 * back through onFieldChange and onChangeViewModel, which mark the list bit so the next pass sets
 * the adapter again. The remaining views are only located by id and passed to the superclass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableArrayList;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.flight.viewModel.FlightFilterViewModel;

public class FlightFilterBindingImpl extends FlightFilterBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Assigns slots 2 to 37 by view id; slot 0 is the root and slot 1 the RecyclerView, which has no
   * entry here, giving the 38-slot array used below.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.guideStart, 2);
    sViewsWithIds.put(R.id.guideEnd, 3);
    sViewsWithIds.put(R.id.llHideNonRefundable, 4);
    sViewsWithIds.put(R.id.lblHideNonRefundable, 5);
    sViewsWithIds.put(R.id.cbHideNonRefundable, 6);
    sViewsWithIds.put(R.id.divider1, 7);
    sViewsWithIds.put(R.id.llNonStop, 8);
    sViewsWithIds.put(R.id.lblNonStop, 9);
    sViewsWithIds.put(R.id.cbNonStop, 10);
    sViewsWithIds.put(R.id.divider2, 11);
    sViewsWithIds.put(R.id.lblDuration, 12);
    sViewsWithIds.put(R.id.lblDurationUpto, 13);
    sViewsWithIds.put(R.id.rsbDuration, 14);
    sViewsWithIds.put(R.id.divider3, 15);
    sViewsWithIds.put(R.id.lblPrice, 16);
    sViewsWithIds.put(R.id.rsbPrice, 17);
    sViewsWithIds.put(R.id.tvPriceStart, 18);
    sViewsWithIds.put(R.id.tvPriceEnd, 19);
    sViewsWithIds.put(R.id.barrierPrice, 20);
    sViewsWithIds.put(R.id.divider4, 21);
    sViewsWithIds.put(R.id.tvDepartureFrom, 22);
    sViewsWithIds.put(R.id.tvDepartureCity, 23);
    sViewsWithIds.put(R.id.tvDepartureDate, 24);
    sViewsWithIds.put(R.id.barrierDepartureBottom, 25);
    sViewsWithIds.put(R.id.tvDepartureTime, 26);
    sViewsWithIds.put(R.id.rsbDepartureTime, 27);
    sViewsWithIds.put(R.id.divider5, 28);
    sViewsWithIds.put(R.id.tvArrivalIn, 29);
    sViewsWithIds.put(R.id.tvArrivalCity, 30);
    sViewsWithIds.put(R.id.tvArrivalInDate, 31);
    sViewsWithIds.put(R.id.barrierArrivalBottom, 32);
    sViewsWithIds.put(R.id.tvArrivalTime, 33);
    sViewsWithIds.put(R.id.rsbArrivalTime, 34);
    sViewsWithIds.put(R.id.divider6, 35);
    sViewsWithIds.put(R.id.tvAirline, 36);
    sViewsWithIds.put(R.id.etAirline, 37);
  }

  public final LinearLayout llRoot;

  // 0x1: airlines list changed, 0x2: view model set, 0x4: full rebind
  public long mDirtyFlags = -1L;
  public FlightFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
  }

  private FlightFilterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 reserves one observed slot, used for the airlines list in
    // executeBindings; the cast order here must match the superclass constructor's parameter
    // order.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.Barrier) bindings[32]
        , (androidx.constraintlayout.widget.Barrier) bindings[25]
        , (androidx.constraintlayout.widget.Barrier) bindings[20]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[21]
        , (android.view.View) bindings[28]
        , (android.view.View) bindings[35]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[37]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[8]
        , (com.jaygoo.widget.RangeSeekBar) bindings[34]
        , (com.jaygoo.widget.RangeSeekBar) bindings[27]
        , (com.jaygoo.widget.RangeSeekBar) bindings[14]
        , (com.jaygoo.widget.RangeSeekBar) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        );
    this.llRoot = (LinearLayout) bindings[0];
    this.llRoot.setTag(null);
    // Clearing the tags of the root and the RecyclerView drops the markers mapBindings used to
    // find them.
    this.filterList.setTag(null);
    super.setRootTag(root);
    // Requests the first rebind, so the adapter is set on the first pass even before a view model
    // is given.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 19 is handled; its value must be a FlightFilterViewModel or null, otherwise
    // the cast throws ClassCastException. Any other id returns false.
    if (19 == variableId) {
        setViewModel((com.ralsafen.yougoapp.flight.viewModel.FlightFilterViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(FlightFilterViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Or-ing keeps bits already pending; right after construction, 0x4 | 0x2 gives 0x6, and a
      // single executeBindings pass serves both.
      mDirtyFlags |= 0x2L;
    }
    // Notifies listeners for the same id 19; requestRebind then schedules executeBindings instead
    // of running it immediately.
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the airlines list registered in executeBindings; any other slot returns
        // false.
        ObservableArrayList airlines = (ObservableArrayList) object;
        return onChangeViewModel(fieldId);
    }
    return false;
  }

  public final boolean onChangeViewModel(int fieldId) {
    switch (fieldId) {
      // Only fieldId 0 sets the list bit and returns true, which asks for a rebind; any other id
      // returns false and changes nothing.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so a change arriving during this pass sets fresh
    // bits and gets its own later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final com.ralsafen.yougoapp.flight.viewModel.FlightFilterViewModel viewModel = this.viewModel;
    ItemBinding viewModelAirlineBinding = null;
    ObservableArrayList viewModelAirlines = null;

    // Mask 0x7 covers all three bits, so a list change, a new model or a full rebind each rerun
    // the same reads.
    if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With a null model both values stay null, so the registration below drops any list
            // observed before and the adapter call receives nulls.
            if (viewModelJavaLangObjectNull) {
                // read viewModel.airlines
                viewModelAirlines = viewModel.getAirlines();
                // read viewModel.airlineBinding
                viewModelAirlineBinding = viewModel.getAirlineBinding();
            }
            // the airlines list is observed as local field 0
            updateRegistration(0, viewModelAirlines);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Passes the item binding and the list to the collection adapter helper; the four trailing
        // nulls leave its other optional arguments unset.
        BindingRecyclerViewAdapters.setAdapter(this.filterList, viewModelAirlineBinding, viewModelAirlines, null, null, null, null);
    }
  }
}
