/*
 * Binds one flight search result card. The TripsItem supplies the airline logo, route, reformatted
 * dates and times, duration, stop count, trip label and price, and a tap on the card hands the
 * current item to the FlightSearchCallbacks listener. Setters store values in inherited fields, OR
 * a bit into mDirtyFlags and request a rebind. executeBindings swaps the bits out under the lock
 * and refreshes the model-driven views on bit 1 or 16. Bit 16, set by invalidateAll, also wires
 * the click listener, RTL mirroring and the localized info label.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import app.common.date.DateFormat;
import app.common.date.DateUtils;
import app.model2.PriceSummary;
import app.model2.Trip;
import app.model2.TripDetailsItem;
import app.model2.TripsItem;
import app.ui.listeners.PositionedClickListener;
import app.ui.listeners.PositionedClickListener.PositionClickCallback;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.flight.ui.OneWayFlightSearchActivity.FlightSearchCallbacks;

import java.util.ArrayList;

/**
 * Implements PositionClickCallback so the PositionedClickListener built in the constructor can
 * send card taps to onItemClick.
 */
public class FlightListingBinding extends OneWayFlightSearchBinding implements PositionClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks the model, bit 8 the listener and bit 16 a full invalidation. Nothing in this
     * class sets bits 2 or 4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final View.OnClickListener mCallback1;

    static {
        sViewsWithIds.put(R.id.fromPoint, 14);
        sViewsWithIds.put(R.id.toPoint, 15);
        sViewsWithIds.put(R.id.viewFlightPath, 16);
        sViewsWithIds.put(R.id.barrierDivider, 17);
        sViewsWithIds.put(R.id.viewDivider, 18);
        sViewsWithIds.put(R.id.llFlight, 19);
    }

    public FlightListingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Uses 20 slots: 14 views found by tag plus the 6 views found by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, sIncludes, sViewsWithIds));
    }

    private FlightListingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass takes slot views in its own parameter order, so each index must match the
        // layout's tag or id table. For example, slot 17 is the Barrier and slot 19 is the
        // LinearLayout.
        super(bindingComponent, view, 0, (Barrier) bindings[17], (View) bindings[14], (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[10], (LinearLayout) bindings[19], (View) bindings[15],
                (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (View) bindings[18],
                (View) bindings[16]);
        this.directionIcon.setTag(null);
        this.airlineLogo.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.durationText.setTag(null);
        this.tripLabelText.setTag(null);
        this.flightInfoText.setTag(null);
        this.priceText.setTag(null);
        this.originText.setTag(null);
        this.departureDateText.setTag(null);
        this.departureTimeText.setTag(null);
        this.stopsText.setTag(null);
        this.destinationText.setTag(null);
        this.arrivalDateText.setTag(null);
        this.arrivalTimeText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Built with this binding as the callback and the id 1. onItemClick does not use its id
        // argument.
        this.mCallback1 = new PositionedClickListener(this, 1);
        // Marks everything dirty so the first pass also attaches mCallback1.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. Bit 16 covers every view that bits 1 and 8 cover, so
            // nothing pending is skipped.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        if (18 == i) {
            // A value under id 18 that is not a TripsItem throws ClassCastException.
            setFlight((TripsItem) obj);
        } else if (17 == i || 3 == i) {
            // variables 17 and 3 are accepted but not bound by this layout
            String value = (String) obj;
        } else {
            // Id 2 is the listener. Any id not listed above returns false.
            if (2 != i) {
                return false;
            }
            setListener((FlightSearchCallbacks) obj);
        }
        return true;
    }

    public void setFlight(@Nullable TripsItem tripsItem) {
        // Stored before the flag is set so that executeBindings sees the new item once it takes
        // bit 1.
        this.model = tripsItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public void setListener(@Nullable FlightSearchCallbacks flightSearchCallbacks) {
        // Bit 8 only requests a rebind. No view reads the handler, which is looked up when a tap
        // happens.
        this.handler = flightSearchCallbacks;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // app.ui.listeners.PositionedClickListener.PositionClickCallback
    public final void onItemClick(int i, View view) {
        // Handler and model are read at tap time, so taps after a setter see the new values even
        // before a rebind. With no handler the tap does nothing, and a null model is passed along
        // as it is.
        FlightSearchCallbacks flightSearchCallbacks = this.handler;
        TripsItem tripsItem = this.model;
        boolean z2 = flightSearchCallbacks != null;
        if (z2) {
            flightSearchCallbacks.openTripInfo(tripsItem);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        double d;
        String selectedCurrency;
        String departureDate;
        String departureTime;
        int stops;
        String arrivalTime;
        String arrivalDate;
        String destination;
        String duration;
        String origin;
        // Snapshots and clears the flags under the lock so that bits set during this pass trigger
        // another pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TripsItem tripsItem = this.model;
        // j2 is non-zero on a model change (bit 1) or a full invalidation (bit 16).
        long j2 = 17 & j;
        if (j2 != 0) {
            Trip trip;
            PriceSummary priceSummary;
            // A null model gives a price of 0.0 with null trip and null summary, so every text
            // below is computed from nulls.
            if (tripsItem != null) {
                trip = tripsItem.getTrip();
                d = tripsItem.getTotalPrice();
                priceSummary = tripsItem.getPriceSummary();
            } else {
                d = 0.0d;
                trip = null;
                priceSummary = null;
            }
            String rawDepartureDate;
            String rawArrivalDate;
            String rawArrivalTime;
            String rawDepartureTime;
            ArrayList<TripDetailsItem> tripDetails;
            // A null trip leaves the route, raw times, duration and leg list null.
            if (trip != null) {
                rawDepartureDate = trip.getDepartureDate();
                rawArrivalDate = trip.getArrivalDate();
                destination = trip.getDestination();
                rawArrivalTime = trip.getArrivalTime();
                rawDepartureTime = trip.getDepartureTime();
                tripDetails = trip.getTripDetails();
                origin = trip.getOrigin();
                duration = trip.getDuration();
            } else {
                rawArrivalTime = null;
                rawDepartureDate = null;
                rawArrivalDate = null;
                rawDepartureTime = null;
                destination = null;
                duration = null;
                tripDetails = null;
                origin = null;
            }
            // The currency is null when there is no price summary, and the price adapter then
            // receives only the amount.
            selectedCurrency = priceSummary != null ? priceSummary.getSelectedCurrency() : null;
            // Converts each date string from the DDMMYY pattern to EEE_DD_MMM, and each time
            // string from HHMM to HH_MM.
            departureDate = DateUtils.format(rawDepartureDate, DateFormat.DDMMYY, DateFormat.EEE_DD_MMM);
            arrivalDate = DateUtils.format(rawArrivalDate, DateFormat.DDMMYY, DateFormat.EEE_DD_MMM);
            arrivalTime = DateUtils.format(rawArrivalTime, DateFormat.HHMM, DateFormat.HH_MM);
            departureTime = DateUtils.format(rawDepartureTime, DateFormat.HHMM, DateFormat.HH_MM);
            // number of stops is the number of legs minus one
            stops = (tripDetails != null ? tripDetails.size() : 0) - 1;
        } else {
            d = 0.0d;
            duration = null;
            selectedCurrency = null;
            origin = null;
            departureDate = null;
            departureTime = null;
            stops = 0;
            destination = null;
            arrivalDate = null;
            arrivalTime = null;
        }
        // j3 is non-zero only after invalidateAll, so these views are not touched on a plain model
        // change.
        long j3 = j & 16;
        String str9;
        if (j3 != 0) {
            StringKeys.flightListingFlightInfo();
            str9 = LocalizedStrings.get("Key_Flight_Listing_Flight_Info");
        } else {
            str9 = null;
        }
        if (j3 != 0) {
            // RTL mirroring, the click listener and the info label are applied once per full
            // invalidation, not on every new model.
            BindingAdaptersKt.mirrorForRtl(this.directionIcon);
            this.cardView.setOnClickListener(this.mCallback1);
            TextViewBindingAdapter.setText(this.flightInfoText, str9);
        }
        if (j2 != 0) {
            // The logo and trip label adapters take the whole item, which may be null, while the
            // other views get the values computed above.
            BindingAdaptersKt.loadCarrierLogoForTrip(this.airlineLogo, tripsItem);
            BindingAdaptersKt.setDurationText(this.durationText, duration);
            BindingAdaptersKt.setTripLabel(this.tripLabelText, tripsItem);
            // The total is boxed for the adapter. With no model it shows 0.0 with a null currency.
            BindingAdaptersKt.setFormattedPrice(this.priceText, Double.valueOf(d), selectedCurrency);
            TextViewBindingAdapter.setText(this.originText, origin);
            TextViewBindingAdapter.setText(this.departureDateText, departureDate);
            TextViewBindingAdapter.setText(this.departureTimeText, departureTime);
            BindingAdaptersKt.setStopsText(this.stopsText, stops);
            TextViewBindingAdapter.setText(this.destinationText, destination);
            TextViewBindingAdapter.setText(this.arrivalDateText, arrivalDate);
            TextViewBindingAdapter.setText(this.arrivalTimeText, arrivalTime);
        }
    }
}
