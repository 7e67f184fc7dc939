/*
 * Binds a three-option bar above a flight list. Each option is a layout with a text, two of the
 * options have icons, and clicks are routed to a FlightSearchCallback. Two Boolean flags drive the
 * highlight: mealShown swaps the sort icon drawable and colours the second text, and baggageShown
 * tints the non-stop icon and colours the first text, each between dark red and dark gray. Labels
 * and click listeners are applied only on a full invalidation (bit 0x8). The callback itself is
 * never drawn; it is read only when a click reaches onItemClick.
 */
package app.databinding2;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.flight.booking.FlightSearchCallback;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import app.ui.listeners.PositionedClickListener;

import com.ralsafen.yougoapp.R;

public class FlightListingSortBinding extends FlightFareBinding implements PositionedClickListener.PositionClickCallback {

  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final LinearLayout rootLayout;
  // views
  @NonNull
  public final AppCompatImageView nonStopIcon;
  @NonNull
  public final AppCompatImageView sortIcon;
  // OnClickListeners
  public final View.OnClickListener clearFilterListener;
  public final View.OnClickListener nonStopListener;
  public final View.OnClickListener sortListener;

  public FlightListingSortBinding(DataBindingComponent bindingComponent, View root) {
    // Nine view slots are collected. The private constructor hands six of them to the parent type
    // and keeps the root and the two icons itself.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FlightListingSortBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[3], (LinearLayout) bindings[6], (LinearLayout) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[2]);
    this.tripTypeOneLayout.setTag(null);
    this.tripTypeTwoLayout.setTag(null);
    this.tripTypeThreeLayout.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nonStopIcon = (AppCompatImageView) bindings[4];
    this.nonStopIcon.setTag(null);
    this.sortIcon = (AppCompatImageView) bindings[7];
    this.sortIcon.setTag(null);
    this.tripTypeOneText.setTag(null);
    this.tripTypeTwoText.setTag(null);
    this.tripTypeThreeText.setTag(null);
    setRootTag(root);
    // listeners
    clearFilterListener = new PositionedClickListener(this, 3);
    // Each listener carries a source id that onItemClick switches on: 1 for the sort listener, 2
    // for non-stop and 3 for clear filter. They are created once here and attached to the layouts
    // only during a full rebind.
    nonStopListener = new PositionedClickListener(this, 2);
    sortListener = new PositionedClickListener(this, 1);
    invalidateAll();
  }

  static {
    sIncludes = null;

    sViewsWithIds = null;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The flags start with every bit set, and this narrows them to the full-refresh bit 0x8.
      // That bit falls inside both the 0xa and 0xc masks, so a full pass also recomputes both
      // highlight states.
      mDirtyFlags = 0x8L;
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
      // Ids 2, 5 and 14 map to the callback, mealShown and baggageShown in that order, and any
      // other id returns false.
      case 2:
        setSelectedType((FlightSearchCallback) variable);
        return true;
      case 5:
        // A null Boolean is accepted here and later unboxed to false by safeUnbox.
        setMealShown((Boolean) variable);
        return true;
      case 14:
        setBaggageShown((Boolean) variable);
        return true;
      default:
        return false;
    }
  }

  @Override
  public void setMealShown(@Nullable Boolean MealShown) {
    this.showMeal = MealShown;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setBaggageShown(@Nullable Boolean BaggageShown) {
    this.showBaggage = BaggageShown;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setSelectedType(@Nullable FlightSearchCallback SelectedType) {
    this.selectedType = SelectedType;
    synchronized (this) {
      // No block in executeBindings tests bit 0x1, so changing the callback redraws nothing; the
      // new value only matters to the next click.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The Boolean fields are read outside the lock, after the flags were taken. A value set
    // between those two steps is drawn now and drawn again by the rebind its setter scheduled.
    Boolean mealShownJavaLangBooleanFalse = showMeal;
    Boolean baggageShownJavaLangBooleanFalse = showBaggage;
    String stringFlightListingFilter = null;
    Drawable sortIconDrawable;
    int tripTypeTwoTextAndroidColor;
    // Mask 0xa means meal (0x2) or full refresh (0x8). Example: setMealShown(true) alone leaves
    // the flags at 0x2, so this block picks toggle_selected and dark_red while the 0xc and 0x8
    // blocks are skipped.
    if ((dirtyFlags & 0xaL) != 0) {
      // safeUnbox turns a null Boolean into false, so an unset flag shows the unselected, gray
      // state.
      boolean mealShownValue = safeUnbox(mealShownJavaLangBooleanFalse);
      if ((dirtyFlags & 0xaL) != 0) {
        if (mealShownValue) {
          dirtyFlags |= 0x200L;
          dirtyFlags |= 0x800L;
        } else {
          dirtyFlags |= 0x100L;
          dirtyFlags |= 0x400L;
        }
      }
      sortIconDrawable = getDrawableFromResource(this.sortIcon, mealShownValue ? R.drawable.toggle_selected : R.drawable.toggle_unselected);
      tripTypeTwoTextAndroidColor = mealShownValue ? getColorFromResource(this.tripTypeTwoText, R.color.dark_red) : getColorFromResource(this.tripTypeTwoText, R.color.gray_dark);
    } else {
      // These placeholders are never applied, because the matching apply block below uses the same
      // 0xa mask.
      sortIconDrawable = null;
      tripTypeTwoTextAndroidColor = 0;
    }
    String stringFlightListingSort;
    String stringFlightListingNonStopFlights;
    // The three labels are looked up by key in LocalizedStrings only on a full refresh, so a
    // string that changes later appears only after another invalidateAll.
    if ((dirtyFlags & 0x8L) != 0) {
      StringKeys.flightListingSort();
      stringFlightListingSort = LocalizedStrings.getString("Key_Flight_Listing_Sort");
      stringFlightListingNonStopFlights = LocalizedStrings.getString("Key_Flight_Listing_NonStopFlights");
      stringFlightListingFilter = LocalizedStrings.getString("Key_Flight_Listing_Filter");
    } else {
      stringFlightListingSort = null;
      stringFlightListingNonStopFlights = null;
    }
    int nonStopIconColor;
    int tripTypeOneTextAndroidColor;
    // Mask 0xc means baggage (0x4) or full refresh. True gives dark red for both the non-stop icon
    // tint and the first text, and false gives dark gray.
    if ((dirtyFlags & 0xcL) != 0) {
      boolean baggageShownValue = safeUnbox(baggageShownJavaLangBooleanFalse);
      if ((dirtyFlags & 0xcL) != 0) {
        if (baggageShownValue) {
          dirtyFlags |= 0x20L;
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x10L;
          dirtyFlags |= 0x40L;
        }
      }
      nonStopIconColor = baggageShownValue ? getColorFromResource(this.nonStopIcon, R.color.dark_red) : getColorFromResource(this.nonStopIcon, R.color.gray_dark);
      tripTypeOneTextAndroidColor = baggageShownValue ? getColorFromResource(this.tripTypeOneText, R.color.dark_red) : getColorFromResource(this.tripTypeOneText, R.color.gray_dark);
    } else {
      tripTypeOneTextAndroidColor = 0;
      nonStopIconColor = 0;
    }

    if ((dirtyFlags & 0x8L) != 0) {
      // The first layout gets the non-stop listener (id 2), the second the clear-filter listener
      // (id 3) and the third the sort listener (id 1). Their texts are the Filter, NonStopFlights
      // and Sort strings, in that order.
      this.tripTypeOneLayout.setOnClickListener(nonStopListener);
      this.tripTypeTwoLayout.setOnClickListener(clearFilterListener);
      this.tripTypeThreeLayout.setOnClickListener(sortListener);

      TextViewBindingAdapter.setText(this.tripTypeOneText, stringFlightListingFilter);
      TextViewBindingAdapter.setText(this.tripTypeTwoText, stringFlightListingNonStopFlights);
      TextViewBindingAdapter.setText(this.tripTypeThreeText, stringFlightListingSort);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // setImageTintList exists only from API 21, so on older devices the icon keeps its untinted
      // image while the text colour still changes.
      if (getBuildSdkInt() >= 21) {
        this.nonStopIcon.setImageTintList(ColorStateList.valueOf(nonStopIconColor));
      }
      this.tripTypeOneText.setTextColor(tripTypeOneTextAndroidColor);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.sortIcon.setImageDrawable(sortIconDrawable);
      this.tripTypeTwoText.setTextColor(tripTypeTwoTextAndroidColor);
    }
  }

  @Override
  public final void onItemClick(int sourceId, View callbackArg) {
    // Each case reads the callback field at click time and does nothing when it is null. Id 1
    // calls onCabinChanged, id 2 onPassengersChanged and id 3 onReset, and unknown ids fall
    // through to the empty default.
    switch(sourceId) {
      case 1: {
        FlightSearchCallback selectedType = this.selectedType;
        // selectedType != null
        boolean selectedTypeJavaLangObjectNull = false;

        selectedTypeJavaLangObjectNull = (selectedType) != (null);
        if (selectedTypeJavaLangObjectNull) {
          selectedType.onCabinChanged();
        }
        break;
      }
      case 2: {
        FlightSearchCallback selectedType = this.selectedType;
        // selectedType != null
        boolean selectedTypeJavaLangObjectNull = false;

        selectedTypeJavaLangObjectNull = (selectedType) != (null);
        if (selectedTypeJavaLangObjectNull) {
          selectedType.onPassengersChanged();
        }
        break;
      }
      case 3: {
        FlightSearchCallback selectedType = this.selectedType;
        // selectedType != null
        boolean selectedTypeJavaLangObjectNull = false;

        selectedTypeJavaLangObjectNull = (selectedType) != (null);
        if (selectedTypeJavaLangObjectNull) {
          selectedType.onReset();
        }
        break;
      }
      default: {
      }
    } }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
