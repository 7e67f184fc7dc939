/*
 * Binds an empty-results panel whose only dynamic content is a localized "no flights found" title.
 * The title is set only on a full invalidation (bit 0x2), and no setter raises any bit, so once
 * drawn the text stays until invalidateAll runs again. The remove-filter image is found by id and
 * passed to the parent type with no binding logic of its own.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.flight.booking.FlightSearchCallback;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;

import com.ralsafen.yougoapp.R;

public class FlightNoResultsBinding extends SingleTextBinding {

  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  public FlightNoResultsBinding(DataBindingComponent bindingComponent, View root) {
    // There are three slots: 0 is the root layout, 1 the title text and 2 the remove-filter image
    // found through sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FlightNoResultsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  static {
    sIncludes = null;

    // Maps the remove-filter image's id to slot 2, which the constructor casts and hands to the
    // parent type without clearing its tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivRemoveFilter, 2);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The flags start with every bit set and are narrowed to 0x2, the only bit this class ever
      // sets or tests.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      case 2: {
        // the variable is accepted but not bound in this layout
        FlightSearchCallback selectedType = (FlightSearchCallback) variable;
        return true;
      }
      default:
        return false;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @SuppressWarnings("ConstantConditions")
  @Override
  public void executeBindings() {
    String stringFlightListingNoFlightsFound = null;
    long dirtyFlags = 0;

    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each full pass looks up the key again, so the title shows whatever LocalizedStrings returns
    // at that moment.
    if ((dirtyFlags & 0x2L) != 0) {
      StringKeys.flightListingNoFlightsFound();
      stringFlightListingNoFlightsFound = LocalizedStrings.getString("Key_Flight_Listing_No_Flights_Found");

      TextViewBindingAdapter.setText(this.titleText, stringFlightListingNoFlightsFound);
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
