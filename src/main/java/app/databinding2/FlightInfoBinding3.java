/*
 * Binds one trip item to a row that shows the route as "origin - destination" and a baggage weight
 * text. Setting the item raises bit 0x1 of mDirtyFlags and invalidateAll sets bit 0x2, and each of
 * them requests a rebind. executeBindings then snapshots and clears the flags under the object
 * lock, reads four properties of the item and pushes the derived values to the two text views.
 * Either bit makes both views refresh.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.glide.wrap.BindingAdapters;
import app.model2.BaggageInfo;
import app.model2.HandBaggageInfo;
import app.model2.TripDetailsItem;
import app.dialog.DialogFactory.StringConcat;

public class FlightInfoBinding3 extends SimpleBinding {

  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final LinearLayout container;
  // views
  @NonNull
  public final AppCompatTextView airportText;
  @NonNull
  public final AppCompatTextView durationText;

  /**
   * mapBindings collects three views from the layout into an array, and the private constructor
   * casts them by index: 0 is the container, 1 the airport text and 2 the duration text.
   */
  public FlightInfoBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FlightInfoBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.airportText = (AppCompatTextView) bindings[1];
    this.airportText.setTag(null);
    this.durationText = (AppCompatTextView) bindings[2];
    this.durationText.setTag(null);
    setRootTag(root);
    // The flags field starts with every bit set, and this call narrows it to 0x2, so the first
    // pass refreshes both views even when no item has been set.
    invalidateAll();
  }

  static {
    sIncludes = null;

    sViewsWithIds = null;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning rather than OR-ing drops a pending 0x1 with no effect, because the 0x3 mask in
      // executeBindings treats both bits the same.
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
    // Variable id 18 is the only id accepted here. Any other id returns false, which tells the
    // caller the value was not consumed.
    switch (variableId) {
      case 18:
        setItem((TripDetailsItem) variable);
        return true;
      default:
        return false;
    }
  }

  public void setItem(@Nullable TripDetailsItem Item) {
    // The field is written before the flag is raised, so the rebind that requestRebind schedules
    // reads the new item.
    this.item = Item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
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
    HandBaggageInfo item1HandBaggageInfo = null;
    String item1DestinationCity = null;
    BaggageInfo item1BaggageInfo = null;
    String item1OriginCity = null;
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Because the flags are cleared inside the lock, a setter that runs during this pass sets a
      // fresh bit and schedules another rebind, so its change is not lost.
      mDirtyFlags = 0;
    }

    String joinStringItem1DestinationCityItem1OriginCityString1 = null;
    String stringString1 = null;
    TripDetailsItem item = this.item;
    // When the item is null, all four values stay null, and both joins and the weight adapter
    // receive nulls.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        // read item.baggageInfo
        item1BaggageInfo = item.getBaggageInfo();
        // read item.handBaggageInfo
        item1HandBaggageInfo = item.getHandBaggageInfo();
        // read item.destinationCity
        item1DestinationCity = item.getDestinationCity();
        // read item.originCity
        item1OriginCity = item.getOriginCity();
      }

      // read (item.originCity) + (" - ")
      stringString1 = StringConcat.join(item1OriginCity, " - ");
      // read ((item.originCity) + (" - ")) + (item.destinationCity)
      joinStringItem1DestinationCityItem1OriginCityString1 = StringConcat.join(stringString1, item1DestinationCity);
    }
    // Example: origin "Paris" and destination "Rome" become "Paris - " and then "Paris - Rome",
    // which is the text for airportText.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.airportText, joinStringItem1DestinationCityItem1OriginCityString1);
      // durationText is filled by setWeightLimitText from the baggage and hand-baggage objects,
      // not from any duration value.
      BindingAdapters.setWeightLimitText(this.durationText, item1BaggageInfo, item1HandBaggageInfo);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
