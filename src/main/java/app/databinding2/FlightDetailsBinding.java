/*
 * Fills a flight details card from one TripDetailsItem: a route title, two baggage rows whose
 * visibility and weight text come from the check-in and hand baggage info, and two localized row
 * labels. Setters and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views each bit covers. Bit
 * 1 marks a new flight. Bit 2 marks a full invalidation, and only that bit reloads the labels.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import app.model2.BaggageInfo;
import app.model2.HandBaggageInfo;
import app.model2.TripDetailsItem;
import app.dialog.DialogFactory.StringConcat;

/**
 * Keeps the bound item in the inherited flight field. The superclass is given zero observable
 * field slots, so no field change ever reaches this binding.
 */
public class FlightDetailsBinding extends SingleFieldBinding {
    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view used here carries a binding tag, so mapBindings needs no id lookup
     * table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final RelativeLayout checkInBaggageLayout;
    @NonNull
    public final AppCompatTextView checkInBaggageLabel;
    @NonNull
    public final AppCompatTextView checkInBaggageText;
    @NonNull
    public final RelativeLayout handBaggageLayout;
    @NonNull
    public final AppCompatTextView handBaggageLabel;
    @NonNull
    public final AppCompatTextView handBaggageText;
    /**
     * The initial -1 is replaced by 2 when the constructor calls invalidateAll. Every read and
     * write happens while holding this binding's monitor.
     */
    public long mDirtyFlags = -1L;

    public FlightDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings collects the eight tagged views into slots 0 to 7, which the private
        // constructor casts in that fixed order.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private FlightDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings matched on this view, and each view below is
        // handled the same way.
        this.rootLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.checkInBaggageLayout = (RelativeLayout) bindings[2];
        this.checkInBaggageLayout.setTag(null);
        this.checkInBaggageLabel = (AppCompatTextView) bindings[3];
        this.checkInBaggageLabel.setTag(null);
        this.checkInBaggageText = (AppCompatTextView) bindings[4];
        this.checkInBaggageText.setTag(null);
        this.handBaggageLayout = (RelativeLayout) bindings[5];
        this.handBaggageLayout.setTag(null);
        this.handBaggageLabel = (AppCompatTextView) bindings[6];
        this.handBaggageLabel.setTag(null);
        this.handBaggageText = (AppCompatTextView) bindings[7];
        this.handBaggageText.setTag(null);
        // Registers this binding on the root view under the library's dataBinding id, which is
        // where DataBindingUtil.getBinding looks for it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the full invalidation bit so the first executeBindings fills every view, the labels
        // included.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        String str2;
        int i;
        int i2;
        BaggageInfo baggageInfo;
        HandBaggageInfo handBaggageInfo;
        // Snapshots and resets the flags under the lock. A setter that runs after this point sets
        // fresh bits and requests another pass, so its change is not lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TripDetailsItem tripDetailsItem = this.flight;
        // j2 is non-zero when the flight changed (bit 1) or everything was invalidated (bit 2).
        long j2 = j & 3;
        if (j2 != 0) {
            String destinationCity;
            String originCity;
            // With a null flight all four values stay null. The title is then built from nulls,
            // both rows stay visible, and the weight adapters receive null info.
            if (tripDetailsItem != null) {
                baggageInfo = tripDetailsItem.getBaggageInfo();
                destinationCity = tripDetailsItem.getDestinationCity();
                handBaggageInfo = tripDetailsItem.getHandBaggageInfo();
                originCity = tripDetailsItem.getOriginCity();
            } else {
                originCity = null;
                baggageInfo = null;
                destinationCity = null;
                handBaggageInfo = null;
            }
            // The title takes two concat steps: first the origin with " - ", then that result with
            // the destination. For example, "Delhi" and "Goa" pass through as "Delhi", " - " and
            // "Goa" in that order.
            String join = StringConcat.concat(originCity, " - ");
            // Null when the info object is absent. A null quantity does not equal "00", so its row
            // stays visible.
            String quantityAllowed = baggageInfo != null ? baggageInfo.getQuantityAllowed() : null;
            String handQuantityAllowed = handBaggageInfo != null ? handBaggageInfo.getQuantityAllowed() : null;
            str2 = StringConcat.concat(join, destinationCity);
            // a quantity of "00" hides the matching baggage row
            boolean z = quantityAllowed != null && quantityAllowed.equals("00");
            if (j2 != 0) {
                j = z ? j | 32 : j | 16;
            }
            boolean z2 = handQuantityAllowed != null && handQuantityAllowed.equals("00");
            if ((j & 3) != 0) {
                j = z2 ? j | 8 : j | 4;
            }
            // The comparison is an exact string match, so "0" keeps the row shown.
            i = z ? View.GONE : View.VISIBLE;
            i2 = z2 ? View.GONE : View.VISIBLE;
        } else {
            i2 = 0;
            i = 0;
            str2 = null;
            baggageInfo = null;
            handBaggageInfo = null;
        }
        // j3 is non-zero only on a full invalidation. setFlight alone sets bit 1, so the labels
        // load after construction or invalidateAll, not on each flight change.
        long j3 = 2 & j;
        String str6;
        String str7;
        if (j3 != 0) {
            StringKeys.flightDetailsHandBaggage();
            str6 = LocalizedStrings.get("Key_Flight_Details_Hand_Baggage");
            str7 = LocalizedStrings.get("Key_Flight_Policy_Check_In_Baggage");
        } else {
            str6 = null;
            str7 = null;
        }
        // Title, row visibility and weight text refresh together whenever bit 1 or bit 2 was
        // pending.
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleText, str2);
            this.checkInBaggageLayout.setVisibility(i);
            // setWeightLimitText takes one info per row. The check-in row passes baggage info with
            // null hand info, and the hand row below passes the reverse.
            BindingAdaptersKt.setWeightLimitText(this.checkInBaggageText, baggageInfo, null);
            this.handBaggageLayout.setVisibility(i2);
            BindingAdaptersKt.setWeightLimitText(this.handBaggageText, null, handBaggageInfo);
        }
        if (j3 != 0) {
            TextViewBindingAdapter.setText(this.checkInBaggageLabel, str7);
            TextViewBindingAdapter.setText(this.handBaggageLabel, str6);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. Dropping a pending bit 1 loses nothing, because bit 2
            // refreshes everything bit 1 does.
            this.mDirtyFlags = 2L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit from a setter or from invalidateAll still awaits executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 18 belongs to this layout, and any other id returns false. A value
        // under id 18 that is not a TripDetailsItem throws ClassCastException at the cast.
        if (18 != i) {
            return false;
        }
        setFlight((TripDetailsItem) obj);
        return true;
    }

    public void setFlight(@Nullable TripDetailsItem tripDetailsItem) {
        // The field is written before the flag is set, and executeBindings reads it only after
        // taking the flags.
        this.flight = tripDetailsItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Informs property-change listeners on this binding under the same id that setVariable
        // accepts. requestRebind then schedules the view update.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so there is never a change to act on.
        return false;
    }
}
