/*
 * Binds one trip item to a baggage card: the route line, the checked-in and hand-baggage weights,
 * and whether each of the two groups is shown. A setter stores the item and marks it dirty, and
 * the base class later calls executeBindings(). That method copies and clears the flags and writes
 * only the views those flags touch. Label texts come from localized strings and are written only
 * on a full rebind, because they do not depend on the item. Each group is shown only when its info
 * object exists and its allowed quantity parses to a non-zero number.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import app.model2.BaggageInfo;
import app.model2.HandBaggageInfo;
import app.model2.TripDetailsItem;
import app.dialog.DialogFactory;
import com.ralsafen.yougoapp.R;

public class FlightBaggageBinding extends OrderSummaryBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views with an id but no binding expression. mapBindings() puts them at indices 9 to 11 of the
   * 12-slot bindings array, after the root at 0 and the tagged views at 1 to 8.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.barrierBottom, 9);
    sViewsWithIds.put(R.id.viewDivider, 10);
    sViewsWithIds.put(R.id.barrierBottomHandbagWeight, 11);
  }

  /**
   * Bits: 0x1 item changed, 0x2 full rebind; higher bits record which branches executeBindings() took.
   */
  public long dirtyFlags = -1;

  public final ConstraintLayout rootLayout;

  public final Group handBaggageGroup;

  public final Group checkInGroup;

  public FlightBaggageBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FlightBaggageBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (Barrier) bindings[9]
        , (Barrier) bindings[11]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (View) bindings[10]
        );
    // Clearing the tags removes the markers mapBindings() used to find these views. The root then
    // carries this binding under the dataBinding key, so the binding can be looked up from the
    // view.
    this.baggageAllowedText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
    this.handBaggageGroup = (Group) bindings[5];
        this.handBaggageGroup.setTag(null);
    this.checkInGroup = (Group) bindings[8];
        this.checkInGroup.setTag(null);
    this.checkInLabelText.setTag(null);
    this.handBaggageWeightText.setTag(null);
    this.routeText.setTag(null);
    this.handBaggageLabelText.setTag(null);
    this.checkInWeightText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Schedules the first binding pass, so the views are filled even before an item is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Assigning here, rather than OR-ing, replaces the initial -1. The value 0x2 on its own
          // still matches both the label mask 0x2 and the item mask 0x3.
          dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 18 is the only id this binding accepts. Any other id returns false, so the caller knows the
    // value was not used.
    if (18 == variableId) {
      setItem((TripDetailsItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(TripDetailsItem Item) {
    // The item is stored in mPresenter, which executeBindings() reads back.
    this.mPresenter = Item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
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
    long dirtyFlags;
    synchronized(this) {
      // The flags are copied and cleared under the lock. A setter that runs during this pass
      // therefore sets fresh bits for the next pass instead of having them lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    TripDetailsItem presenter = mPresenter;
    boolean hasBaggageInfo = false;
    boolean hasHandBaggageInfo = false;
    String baggageUnit = null;
    String baggageQuantity = null;
    String handBaggageUnit = null;
    String handBaggageQuantity = null;
    String route = null;
    if ((dirtyFlags & 0x3L) != 0) {
      String destinationCity = null;
      String originCity = null;
      BaggageInfo baggageInfo = null;
      HandBaggageInfo handBaggageInfo = null;
      // With a null item every value stays null and both has-flags stay false, so both groups end
      // up GONE.
      if (presenter != null) {
        destinationCity = presenter.getDestinationCity();
        originCity = presenter.getOriginCity();
        baggageInfo = presenter.getBaggageInfo();
        handBaggageInfo = presenter.getHandBaggageInfo();
      }
      // The route is built in two joins: the origin with the separator, then that result with the
      // destination.
      String routePrefix = DialogFactory.join(originCity, " - ");
      hasBaggageInfo = baggageInfo != null;
      hasHandBaggageInfo = handBaggageInfo != null;
      // Bits 0x80 and 0x40 record whether checked-in info exists, and 0x200 and 0x100 do the same
      // for hand baggage. The visibility lines below test these bits instead of the booleans.
      if ((dirtyFlags & 0x3L) != 0) {
        if(hasBaggageInfo) {
           dirtyFlags |= 0x80L;
        }
        else {
           dirtyFlags |= 0x40L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if(hasHandBaggageInfo) {
           dirtyFlags |= 0x200L;
        }
        else {
           dirtyFlags |= 0x100L;
        }
      }
      if (baggageInfo != null) {
        baggageUnit = baggageInfo.getUnit();
        baggageQuantity = baggageInfo.getQuantityAllowed();
      }
      if (handBaggageInfo != null) {
        handBaggageQuantity = handBaggageInfo.getQuantityAllowed();
        handBaggageUnit = handBaggageInfo.getUnit();
      }
      route = DialogFactory.join(routePrefix, destinationCity);
    }
    String handBaggageLabel = null;
    String baggageAllowedLabel = null;
    String checkInLabel = null;
    if ((dirtyFlags & 0x2L) != 0) {
      StringKeys.flightDetailsHandBaggage();
      handBaggageLabel = LocalizedStrings.getString("Key_Flight_Details_Hand_Baggage");
      baggageAllowedLabel = LocalizedStrings.getString("Key_Flight_Policy_Baggage_Allowed");
      checkInLabel = LocalizedStrings.getString("Key_Flight_Details_Checkin_Baggage");
    }
    // a group is shown only when its allowance is present and not zero
    boolean showBaggage = (dirtyFlags & 0x80L) != 0 && Double.parseDouble(baggageQuantity) != 0.0;
    // Each parse is reached only when its bit was set above, that is, when the matching info
    // object exists. Example: a quantity of "2" parses to 2.0 and shows the group, while "0" or
    // "0.0" hides it.
    boolean showHandBaggage = (dirtyFlags & 0x200L) != 0 && Double.parseDouble(handBaggageQuantity) != 0.0;
    int baggageVisibility = 0;
    int handBaggageVisibility = 0;
    // When neither the item nor a full rebind is pending, visibility is not recomputed, and the
    // view writes below are skipped as well.
    if ((dirtyFlags & 0x3L) != 0) {
      if (!hasBaggageInfo) {
        showBaggage = false;
      }
      if (!hasHandBaggageInfo) {
        showHandBaggage = false;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= showBaggage ? 0x20L : 0x10L;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= showHandBaggage ? 0x8L : 0x4L;
      }
      baggageVisibility = showBaggage ? View.VISIBLE : View.GONE;
      handBaggageVisibility = showHandBaggage ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // Label texts are written only on a full rebind. Setting a new item leaves them as they are.
      TextViewBindingAdapter.setText((TextView) this.baggageAllowedText, (CharSequence) baggageAllowedLabel);
      TextViewBindingAdapter.setText((TextView) this.checkInLabelText, (CharSequence) checkInLabel);
      TextViewBindingAdapter.setText((TextView) this.handBaggageLabelText, (CharSequence) handBaggageLabel);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.handBaggageGroup.setVisibility(handBaggageVisibility);
      // checkInGroup follows the checked-in allowance and handBaggageGroup follows the hand
      // allowance. setWeightText receives each unit with its quantity, and both stay null when
      // that info is absent.
      this.checkInGroup.setVisibility(baggageVisibility);
      BindingAdaptersKt.setWeightText(this.handBaggageWeightText, handBaggageUnit, handBaggageQuantity);
      TextViewBindingAdapter.setText((TextView) this.routeText, (CharSequence) route);
      BindingAdaptersKt.setWeightText(this.checkInWeightText, baggageUnit, baggageQuantity);
    }
  }
}
