/*
 * Binds a round-trip flight result card to one TripsItem. It shows each leg's cities, dates,
 * times, duration and stop count, the carrier logo and name, and the total price in the selected
 * currency. setFlightSearch stores the item and raises bit 0x1, and invalidateAll raises 0x10.
 * executeBindings takes and clears the flags under the lock, derives every display value in one
 * block and writes them to the views. The first pass also sets one localized label, mirrors two
 * icons for right-to-left layouts and attaches the card click listener. A tap on the card hands
 * the current item to the listener's onTripSelected.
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

import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import app.model2.PriceSummary;
import app.model2.Trip;
import app.model2.TripDetailsItem;
import app.model2.TripsItem;
import app.ui.listeners.PositionedClickListener;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.flight.ui.RoundTripFlightSearchActivity;
import app.common.date.DateFormat;
import app.common.date.DateUtils;

import java.util.ArrayList;

public class FlightListItemBinding extends RoundTripFlightSearchBinding implements PositionedClickListener.PositionClickCallback {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 23 to 33 of the bindings array are views reached only by id. Slots 1 to 22 are tagged
     * views with expressions, and slot 0 is the CardView root.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fromPoint, 23);
        sViewsWithIds.put(R.id.toPoint, 24);
        sViewsWithIds.put(R.id.viewFlightPath, 25);
        sViewsWithIds.put(R.id.barrierDivider, 26);
        sViewsWithIds.put(R.id.viewDivider, 27);
        sViewsWithIds.put(R.id.fromReturnPoint, 28);
        sViewsWithIds.put(R.id.toReturnPoint, 29);
        sViewsWithIds.put(R.id.viewReturnFlightPath, 30);
        sViewsWithIds.put(R.id.barrierReturnDivider, 31);
        sViewsWithIds.put(R.id.viewReturnDivider, 32);
        sViewsWithIds.put(R.id.llFlight, 33);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardRoot;
    // variables
    public final android.view.View.OnClickListener mCallback;

    public FlightListItemBinding(@NonNull DataBindingComponent aDefaultComponent, @NonNull View rootView) {
        this(aDefaultComponent, rootView, androidx.databinding.ViewDataBinding.mapBindings(aDefaultComponent, rootView, 34, sIncludes, sViewsWithIds));
    }
    private FlightListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields: TripsItem is read as a plain object, so changes inside
        // it show only after a setter or invalidateAll marks the binding dirty. The casts must
        // follow the base constructor's parameter order.
        super(bindingComponent, root, 0, (Barrier) bindings[26],
                (Barrier) bindings[31], (View) bindings[23], (View) bindings[28],
                (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[17], (AppCompatImageView) bindings[19], (LinearLayout) bindings[33]
                , (View) bindings[24], (View) bindings[29], (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20], (androidx.appcompat.widget.AppCompatTextView) bindings[21], (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[18], (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15], (androidx.appcompat.widget.AppCompatTextView) bindings[14], (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (View) bindings[27], (View) bindings[25], (View) bindings[32]
                , (View) bindings[30]);
        // The tags that mapBindings used to find each view are cleared once the view is captured.
        this.ivSwapArrow.setTag(null);
        this.ivDepartIcon.setTag(null);
        this.ivReturnIcon.setTag(null);
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvDepartDate.setTag(null);
        this.tvReturnDate.setTag(null);
        this.tvDepartCity.setTag(null);
        this.tvReturnCity.setTag(null);
        this.tvDepartTime.setTag(null);
        this.tvReturnTime.setTag(null);
        this.tvFare.setTag(null);
        this.tvTax.setTag(null);
        this.tvTotal.setTag(null);
        this.tvStops.setTag(null);
        this.tvDuration.setTag(null);
        this.tvAirline.setTag(null);
        this.tvFlightNo.setTag(null);
        this.tvBaggage.setTag(null);
        this.tvCabin.setTag(null);
        this.tvArrivalDate.setTag(null);
        this.tvNote.setTag(null);
        // Storing the binding on the root under the library's dataBinding id lets the library find
        // this binding from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // onItemClick does not check this number, since the card is the only clickable view bound
        // here.
        mCallback = new PositionedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and zeroed in one locked step, so a setter running during the pass
            // raises bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read into a local once, so the whole pass works on one reference even if
        // setFlightSearch runs meanwhile.
        TripsItem localFlightSearch = roundTripViewModel;
        double roundTripTotalFare = 0.0;
        java.lang.String totalCurrency = null;
        java.lang.String onWardOrigin = null;
        java.lang.String onWardDestination = null;
        java.lang.String onWardDuration = null;
        java.lang.String onWardDepartureDate = null;
        java.lang.String onWardDepartureTime = null;
        java.lang.String onWardArrivalDate = null;
        java.lang.String onWardArrivalTime = null;
        int _tmpTripStops = 0;
        java.lang.String returnOrigin = null;
        java.lang.String returnDestination = null;
        java.lang.String returnDuration = null;
        java.lang.String returnDepartureDate = null;
        java.lang.String returnDepartureTime = null;
        java.lang.String returnArrivalDate = null;
        java.lang.String returnArrivalTime = null;
        int _tmpReturnStops = 0;
        java.lang.String flightInfoText = null;

        // bit 0x1: flight search changed, bit 0x10: first binding
        if ((dirtyFlags & 17L) != 0) {
            Trip localFlightSearchTrip = null;
            Trip localFlightSearchReturnTrip = null;
            PriceSummary localPriceSummary = null;
            // The two legs, the total price and the price summary all come from the item; a null
            // item leaves them at their defaults.
            if (localFlightSearch != null) {
                localFlightSearchTrip = localFlightSearch.getTrip();
                localFlightSearchReturnTrip = localFlightSearch.getReturnTrip();
                roundTripTotalFare = localFlightSearch.getTotalPrice();
                localPriceSummary = localFlightSearch.getPriceSummary();
            }

            java.lang.String tripDepartureDate = null;
            java.lang.String tripDepartureTime = null;
            java.lang.String tripArrivalDate = null;
            java.lang.String tripArrivalTime = null;
            ArrayList<TripDetailsItem> totalTripDetailsSize = null;
            // Outbound leg values; a missing outbound leg leaves all of them null.
            if (localFlightSearchTrip != null) {
                tripDepartureDate = localFlightSearchTrip.getDepartureDate();
                onWardOrigin = localFlightSearchTrip.getOrigin();
                onWardDestination = localFlightSearchTrip.getDestination();
                tripDepartureTime = localFlightSearchTrip.getDepartureTime();
                totalTripDetailsSize = localFlightSearchTrip.getTripDetails();
                tripArrivalDate = localFlightSearchTrip.getArrivalDate();
                tripArrivalTime = localFlightSearchTrip.getArrivalTime();
                onWardDuration = localFlightSearchTrip.getDuration();
            }

            java.lang.String returnTripArrivalDate = null;
            java.lang.String returnTripDepartureDate = null;
            java.lang.String returnTripDepartureTime = null;
            java.lang.String returnTripArrivalTime = null;
            ArrayList<TripDetailsItem> onWardTripDetailsSize = null;
            // Return leg values. Its details list lands in onWardTripDetailsSize, which later
            // feeds the return stop count.
            if (localFlightSearchReturnTrip != null) {
                returnTripArrivalDate = localFlightSearchReturnTrip.getArrivalDate();
                returnTripDepartureDate = localFlightSearchReturnTrip.getDepartureDate();
                returnOrigin = localFlightSearchReturnTrip.getOrigin();
                returnTripDepartureTime = localFlightSearchReturnTrip.getDepartureTime();
                returnTripArrivalTime = localFlightSearchReturnTrip.getArrivalTime();
                onWardTripDetailsSize = localFlightSearchReturnTrip.getTripDetails();
                returnDestination = localFlightSearchReturnTrip.getDestination();
                returnDuration = localFlightSearchReturnTrip.getDuration();
            }

            // The currency comes only from the price summary, so a missing summary sends a null
            // currency to setFormattedPrice.
            if (localPriceSummary != null) {
                totalCurrency = localPriceSummary.getSelectedCurrency();
            }

            // DateUtils.formatDate converts each raw date from DDMMYY to EEE_DD_MMM and each raw
            // time from HHMM to HH_MM. Null raw values from a missing leg are still passed in.
            onWardDepartureDate = DateUtils.formatDate(tripDepartureDate, DateFormat.DDMMYY, DateFormat.EEE_DD_MMM);
            onWardDepartureTime = DateUtils.formatDate(tripDepartureTime, DateFormat.HHMM, DateFormat.HH_MM);
            onWardArrivalDate = DateUtils.formatDate(tripArrivalDate, DateFormat.DDMMYY, DateFormat.EEE_DD_MMM);
            onWardArrivalTime = DateUtils.formatDate(tripArrivalTime, DateFormat.HHMM, DateFormat.HH_MM);
            returnArrivalDate = DateUtils.formatDate(returnTripArrivalDate, DateFormat.DDMMYY, DateFormat.EEE_DD_MMM);
            returnDepartureDate = DateUtils.formatDate(returnTripDepartureDate, DateFormat.DDMMYY, DateFormat.EEE_DD_MMM);
            returnDepartureTime = DateUtils.formatDate(returnTripDepartureTime, DateFormat.HHMM, DateFormat.HH_MM);
            returnArrivalTime = DateUtils.formatDate(returnTripArrivalTime, DateFormat.HHMM, DateFormat.HH_MM);

            // totalTripDetailsSize holds the outbound leg's details and onWardTripDetailsSize the
            // return leg's. The first count feeds _tmpTripStops and the second feeds
            // _tmpReturnStops.
            int totalTripStops = 0;
            if (totalTripDetailsSize != null) {
                totalTripStops = totalTripDetailsSize.size();
            }
            int onWardTripStops = 0;
            if (onWardTripDetailsSize != null) {
                onWardTripStops = onWardTripDetailsSize.size();
            }

            // stops are the number of legs minus one
            _tmpTripStops = totalTripStops + (-1);
            _tmpReturnStops = onWardTripStops + (-1);
        }

        // The flight info label is looked up only on the first pass and is not refreshed when the
        // item changes.
        if ((dirtyFlags & 16L) != 0) {
            StringKeys.flightListingKeys();
            flightInfoText = LocalizedStrings.getString("Key_Flight_Listing_Flight_Info");
        }
        // Runs once. The icon mirroring, listener and label do not depend on the item, and
        // onItemClick reads the current item at tap time, so the listener never needs resetting.
        if ((dirtyFlags & 16L) != 0) {
            BindingAdaptersKt.mirrorForRtl(this.ivSwapArrow);
            BindingAdaptersKt.mirrorForRtl(this.ivDepartIcon);
            this.cardRoot.setOnClickListener(mCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepartDate, flightInfoText);
        }
        // Return-leg values fill tvTitle, tvDepartCity, tvReturnCity, tvDepartTime, tvBaggage,
        // tvCabin, tvArrivalDate and tvNote. Outbound values fill tvReturnTime, tvFare, tvTax,
        // tvTotal, tvStops, tvDuration, tvAirline and tvFlightNo. The total price goes to
        // tvReturnDate.
        if ((dirtyFlags & 17L) != 0) {
            // The logo and carrier name adapters receive the whole item rather than a single
            // field, so they pick their own values from it.
            BindingAdaptersKt.loadCarrierLogoForTrip(this.ivReturnIcon, localFlightSearch);
            BindingAdaptersKt.setDurationText(this.tvTitle, returnDuration);
            BindingAdaptersKt.setCarrierNameTextForTrip(this.tvSubtitle, localFlightSearch);
            // The raw total and currency go to the adapter together; with a null item, it receives
            // 0.0 and null.
            BindingAdaptersKt.setFormattedPrice(this.tvReturnDate, roundTripTotalFare, totalCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepartCity, returnDestination);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReturnCity, returnArrivalDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepartTime, returnArrivalTime);
            BindingAdaptersKt.setDurationText(this.tvReturnTime, onWardDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFare, onWardDestination);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTax, onWardArrivalDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, onWardArrivalTime);
            BindingAdaptersKt.setStopsText(this.tvStops, _tmpTripStops);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, onWardOrigin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAirline, onWardDepartureDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlightNo, onWardDepartureTime);
            BindingAdaptersKt.setStopsText(this.tvBaggage, _tmpReturnStops);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCabin, returnOrigin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArrivalDate, returnDepartureDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNote, returnDepartureTime);
        }
    }

    /**
     * viewId and view are ignored, so every tap passes the current item, which may be null, to
     * onTripSelected. With no listener set, the tap is dropped.
     */
    @Override
    public final void onItemClick(int viewId,  View view ) {
        // localize variables for thread safety
        // roundTripHandler
        RoundTripFlightSearchActivity.RoundTripFlightSearchListener roundTripHandler = this.roundTripHandler;
        // roundTripViewModel
        TripsItem localFlightSearch = roundTripViewModel;
        // roundTripHandler != null
        boolean roundTripHandlerJavaLangObjectNull = (roundTripHandler != null);

        if(roundTripHandlerJavaLangObjectNull) {
            roundTripHandler.onTripSelected(localFlightSearch);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Sets bit 0x8, which no mask in executeBindings includes, because the listener is only read
     * when the card is tapped. Property 2 is notified.
     */
    public void setListener(RoundTripFlightSearchActivity.RoundTripFlightSearchListener Listener) {
        super.roundTripHandler = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Bit 0x1 passes mask 17, so the next pass recomputes and rewrites every item-derived view but
     * skips the first-pass block. Property 18 is notified.
     */
    public void setFlightSearch(TripsItem FlightSearch) {
        super.roundTripViewModel = FlightSearch;
        synchronized(this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A pass is pending whenever any dirty bit remains set, including bit 0x8 from
        // setListener.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setFlightSearch((TripsItem) variable);
        }
        else if (17 == variableId || 3 == variableId) {
            String flightType = (String) variable;
        }
        else if (2 == variableId) {
            setListener((RoundTripFlightSearchActivity.RoundTripFlightSearchListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
