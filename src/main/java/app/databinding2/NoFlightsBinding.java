/*
 * Shows a no-flights heading, an explanatory message and a remove-filters button, all filled with
 * localized strings looked up by fixed keys. In this class a full rebind uses bit 0x2 and the view
 * model uses 0x1. Only invalidateAll therefore leads to view updates. Tapping the button calls
 * onSearch on the view model, which is read at the moment of the click.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.flight.booking.FlightSearchCallback;
import app.ui.listeners.PositionedClickListener;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import com.ralsafen.yougoapp.R;

public class NoFlightsBinding extends ConfirmDialogBinding implements PositionedClickListener.PositionClickCallback {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // ivRemoveFilter is located by its id into slot 4 rather than by a layout tag, which is why
    // the constructor clears no tag on it.
    sViewsWithIds.put(R.id.ivRemoveFilter, 4);
  }

  public long mDirtyFlags = -1L;
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
  // listeners
  public final android.view.View.OnClickListener removeFilterListener;

  public NoFlightsBinding(DataBindingComponent bindingComponent, View root) {
    // Five views are mapped, at indexes 0 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private NoFlightsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatButton) bindings[3], (AppCompatImageView) bindings[4],
        (TextView) bindings[2], (AppCompatTextView) bindings[1]);
    this.removeFilterButton.setTag(null);
    this.messageText.setTag(null);
    // The root constraint layout is the only view this class keeps in its own field; the rest are
    // held by the parent.
    this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.constraintRoot.setTag(null);
    this.noFlightsText.setTag(null);

    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    removeFilterListener = new PositionedClickListener(this, 1);
    // Sets 0x2, the full-rebind bit here, and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags under the setter's lock, so a bit marked during this pass waits
    // for the next one.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String javaLangStringStringkeyFlightListingNoFlightsMessage = null;
    java.lang.String javaLangStringStringkeyFlightListingRemoveFilters = null;
    java.lang.String javaLangStringStringkeyFlightListingNoFlightsFound = null;

    // The localized strings are read only on a full rebind, so they do not change while the
    // binding lives unless invalidateAll() runs again.
    if ((dirtyFlags & 0x2L) != 0) {

        StringKeys.flightListingNoFlightsMessage();
        StringKeys.flightListingNoFlightsFound();
        javaLangStringStringkeyFlightListingNoFlightsMessage = LocalizedStrings.getString("Key_Flight_Listing_No_Flights_Message");
        javaLangStringStringkeyFlightListingRemoveFilters = LocalizedStrings.getString("Key_Flight_Listing_Remove_Filters");
        javaLangStringStringkeyFlightListingNoFlightsFound = LocalizedStrings.getString("Key_Flight_Listing_No_Flights_Found");
    }
    // The listener and all three texts are applied in one full-rebind pass. A later invalidateAll
    // rereads the strings and reattaches the same listener.
    if ((dirtyFlags & 0x2L) != 0) {

        this.removeFilterButton.setOnClickListener(removeFilterListener);
        TextViewBindingAdapter.setText((TextView) this.removeFilterButton, (CharSequence) javaLangStringStringkeyFlightListingRemoveFilters);
        TextViewBindingAdapter.setText(this.messageText, (CharSequence) javaLangStringStringkeyFlightListingNoFlightsMessage);
        TextViewBindingAdapter.setText((TextView) this.noFlightsText, (CharSequence) javaLangStringStringkeyFlightListingNoFlightsFound);
    }
  }

  @Override
  public final void onItemClick(int sourceId, android.view.View callbackArg_0) {

    // viewModel
    FlightSearchCallback viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


        viewModel.onSearch();
    }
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
          mDirtyFlags = 0x2L;
      }
      requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  /**
   * Setting the view model only marks bit 0x1, and executeBindings() never checks that bit, so the views stay as
   * they are.
   */
  @Override
  public void setViewModel(FlightSearchCallback ViewModel) {

    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      setViewModel((FlightSearchCallback) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

}
