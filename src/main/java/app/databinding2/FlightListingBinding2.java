/*
 * Binds one round-trip flight result card. It pulls the outbound and return legs, the price and
 * the currency from a TripsItem, formats dates, times, airport codes and stop counts, and writes
 * them into the views held by RoundTripNewBinding. Each setter stores its value, sets a bit in
 * dirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * object lock and refreshes only the view groups whose bits are set. A card click goes through
 * clickCallback to onItemClick, which hands the current flight to the current handler.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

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
import app.model2.PriceSummary;
import app.model2.Trip;
import app.model2.TripDetailsItem;
import app.model2.TripsItem;
import app.ui.listeners.PositionedClickListener;
import app.common.date.DateFormat;
import app.ui.dialog.DialogHolder;
import app.dialog.DialogFactory;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.flight.ui.RoundTripFlightSearchActivityNew;

import java.util.ArrayList;

/**
 * Implements PositionClickCallback so that clickCallback can route card taps back into this
 * binding's own onItemClick.
 */
public class FlightListingBinding2 extends RoundTripNewBinding implements PositionedClickListener.PositionClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the barrier and divider view ids to slots 28 to 31 of the bindings array. These four
     * views are found by id rather than by a binding tag, which is why the constructor clears no
     * tag on them.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;

    // 0x1: flight, 0x2: firstLabel, 0x4: handler, 0x8: secondLabel, 0x10: labels and click listener
    public long dirtyFlags = -1;

    /**
     * Slot 0, the layout root; this class keeps it itself because the superclass constructor is
     * not given it.
     */
    @NonNull
    public final CardView cardView;

    /**
     * Forwards card clicks to onItemClick with id 1. It is attached to the card only when bit 0x10
     * is processed.
     */
    @Nullable
    public final View.OnClickListener clickCallback;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.barrierDivider, 28);
        viewsWithIds.put(R.id.viewDivider, 29);
        viewsWithIds.put(R.id.barrierDividerreturn, 30);
        viewsWithIds.put(R.id.viewDividerreturn, 31);
    }

    /**
     * Maps 32 view slots from the inflated root; the last four, 28 to 31, are the ones listed in
     * viewsWithIds.
     */
    public FlightListingBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, includes, viewsWithIds));
    }

    private FlightListingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that index of the layout, so reordering these
        // arguments throws ClassCastException here.
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[27], (Barrier) bindings[28], (Barrier) bindings[30],
                (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[21],
                (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[23],
                (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[25],
                (AppCompatTextView) bindings[26], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[24], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[20], (View) bindings[29], (View) bindings[31]);
        this.seatsLeftText.setTag(null);
        this.arrowIcon.setTag(null);
        this.swapIcon.setTag(null);
        this.closeIcon.setTag(null);
        this.menuIcon.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.fromLabel.setTag(null);
        this.fromCode.setTag(null);
        this.infoText.setTag(null);
        this.toLabel.setTag(null);
        this.toCode.setTag(null);
        this.firstLabelText.setTag(null);
        this.returnSecondLabelText.setTag(null);
        this.dateText.setTag(null);
        this.returnLabel.setTag(null);
        this.returnText.setTag(null);
        this.passengerLabel.setTag(null);
        this.passengerText.setTag(null);
        this.classLabel.setTag(null);
        this.classText.setTag(null);
        this.searchButtonText.setTag(null);
        this.secondLabelText.setTag(null);
        this.returnFirstLabelText.setTag(null);
        this.totalText.setTag(null);
        this.arrivalDateText.setTag(null);
        this.noteText.setTag(null);
        this.footerText.setTag(null);
        this.helpText.setTag(null);
        // Storing this binding under the dataBinding id on the root lets the library find this
        // instance again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created once, so the same listener object is put back on the card on every full refresh.
        this.clickCallback = new PositionedClickListener(this, 1);
        // Replaces the initial -1 with 0x10 and requests the first pass, so the first
        // executeBindings runs every group.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setter that runs during binding sets its bit
        // afresh and gets a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into locals so every group in this pass works from the same values.
        TripsItem mFlight = searchItem;
        double priceCalc = 0.0;
        String mFirst = departureDate;
        String mSecond = returnDate;
        int lessPrice = 0;
        int lessPriceReturn = 0;
        String seatLeft = null;
        String selectedCurrency = null;
        String duration = null;
        String durationReturn = null;
        String arrivalDateFormated = null;
        String arrivalDateFormatedReturn = null;
        String departDateFormated = null;
        String departDateFormatedReturn = null;
        String departTmFomate = null;
        String departTmFomateReturn = null;
        String arTmFormate = null;
        String arTmFormateReturn = null;
        String destPare = null;
        String orgPare = null;
        String destPareReturn = null;
        String orgPareReturn = null;
        // Mask 17 is flight (0x1) or full refresh (0x10). With a null flight every text built here
        // stays null, the price stays 0.0 and both stop counts end at -1.
        if ((dirtyFlags & 17) != 0) {
            StringKeys.flightSeatsLeft();
            Trip flightFlightTrip = null;
            Trip flightReturnTrip = null;
            PriceSummary priceSummary = null;
            if (mFlight != null) {
                flightFlightTrip = mFlight.getTrip();
                priceCalc = mFlight.getTotalPrice();
                flightReturnTrip = mFlight.getReturnTrip();
                priceSummary = mFlight.getPriceSummary();
            }
            String seatLabeText = LocalizedStrings.get("Key_Flight_Seats_left");

            String arrivalDate = null, destination = null, depTimeTemp = null, originTemp = null,
                    departDateTemp = null, arTmTemp = null;
            ArrayList<TripDetailsItem> tripDetaildaep = null;
            // A missing outbound trip leaves all of its values null; the return trip below is
            // handled the same way.
            if (flightFlightTrip != null) {
                arrivalDate = flightFlightTrip.getArrivalDate();
                destination = flightFlightTrip.getDestination();
                depTimeTemp = flightFlightTrip.getDepartureTime();
                originTemp = flightFlightTrip.getOrigin();
                departDateTemp = flightFlightTrip.getDepartureDate();
                arTmTemp = flightFlightTrip.getArrivalTime();
                tripDetaildaep = flightFlightTrip.getTripDetails();
                duration = flightFlightTrip.getDuration();
            }

            String arrivalDateReturn = null, destinationReturn = null, depTimeTempReturn = null,
                    originTempReturn = null, departDateTempReturn = null, arTmTempReturn = null;
            ArrayList<TripDetailsItem> tripDetaildaepReturn = null;
            if (flightReturnTrip != null) {
                arTmTempReturn = flightReturnTrip.getArrivalTime();
                tripDetaildaepReturn = flightReturnTrip.getTripDetails();
                arrivalDateReturn = flightReturnTrip.getArrivalDate();
                destinationReturn = flightReturnTrip.getDestination();
                originTempReturn = flightReturnTrip.getOrigin();
                departDateTempReturn = flightReturnTrip.getDepartureDate();
                depTimeTempReturn = flightReturnTrip.getDepartureTime();
                durationReturn = flightReturnTrip.getDuration();
            }

            selectedCurrency = priceSummary != null ? priceSummary.getSelectedCurrency() : null;

            // Dates go through DialogHolder.format with the DDMMYY and EEE_DD_MMM patterns, and
            // times with HHMM and HH_MM. Outbound and return values take identical steps.
            arrivalDateFormated = DialogHolder.format(arrivalDate, DateFormat.DDMMYY, DateFormat.EEE_DD_MMM);
            // Airport codes are wrapped in two concat steps, "(" here and ")" further down. If
            // concat joins its arguments in order, an origin of DXB ends as (DXB).
            destPare = DialogFactory.concat("(", destination);
            departTmFomate = DialogHolder.format(depTimeTemp, DateFormat.HHMM, DateFormat.HH_MM);
            orgPare = DialogFactory.concat("(", originTemp);
            departDateFormated = DialogHolder.format(departDateTemp, DateFormat.DDMMYY, DateFormat.EEE_DD_MMM);
            arTmFormate = DialogHolder.format(arTmTemp, DateFormat.HHMM, DateFormat.HH_MM);
            arTmFormateReturn = DialogHolder.format(arTmTempReturn, DateFormat.HHMM, DateFormat.HH_MM);
            arrivalDateFormatedReturn = DialogHolder.format(arrivalDateReturn, DateFormat.DDMMYY, DateFormat.EEE_DD_MMM);
            destPareReturn = DialogFactory.concat("(", destinationReturn);
            orgPareReturn = DialogFactory.concat("(", originTempReturn);
            departDateFormatedReturn = DialogHolder.format(departDateTempReturn, DateFormat.DDMMYY, DateFormat.EEE_DD_MMM);
            departTmFomateReturn = DialogHolder.format(depTimeTempReturn, DateFormat.HHMM, DateFormat.HH_MM);

            // Only the first segment gives the seats-left count; an empty but non-null list gives
            // no segment.
            TripDetailsItem firstTripDetail;
            // lessPrice starts as the segment count, and a null list leaves it at 0.
            if (tripDetaildaep != null) {
                lessPrice = tripDetaildaep.size();
                firstTripDetail = tripDetaildaep.isEmpty() ? null : tripDetaildaep.get(0);
            } else {
                firstTripDetail = null;
            }
            if (tripDetaildaepReturn != null) {
                lessPriceReturn = tripDetaildaepReturn.size();
            }

            destPare = DialogFactory.concat(destPare, ")");
            orgPare = DialogFactory.concat(orgPare, ")");
            destPareReturn = DialogFactory.concat(destPareReturn, ")");
            orgPareReturn = DialogFactory.concat(orgPareReturn, ")");

            // number of stops is the segment count minus one
            lessPrice--;
            // With two return segments this gives 1 stop and with one segment 0. A null or empty
            // list gives -1, which is passed unchanged to setStopsText.
            lessPriceReturn--;

            // The seats text is the first segment's getNoOfSeatLeft() value, then a space, then
            // the localized label, so 3 seats give "3 " followed by the label.
            seatLeft = DialogFactory.concat(
                    (firstTripDetail != null ? firstTripDetail.getNoOfSeatLeft() : null) + " ", seatLabeText);
        }
        String flightInfoLabel1String = null;
        // Bit 0x10 alone: the flight-info label is fetched only on a full refresh.
        if ((dirtyFlags & 16) != 0) {
            StringKeys.flightListingFlightInfo();
            flightInfoLabel1String = LocalizedStrings.get("Key_Flight_Listing_Flight_Info");
        }
        // Each pair of views takes the outbound value first and the return value second. Durations
        // go to fromLabel and fromCode, origins to toCode and dateText, departure dates to
        // returnLabel and returnText, and so on down to arrival times.
        if ((dirtyFlags & 17) != 0) {
            TextViewBindingAdapter.setText(this.seatsLeftText, seatLeft);
            // Both icons get their carrier logo from the whole TripsItem, not from a single leg.
            BindingAdaptersKt.loadCarrierLogoForTrip(this.arrowIcon, mFlight);
            BindingAdaptersKt.loadCarrierLogoForTrip(this.swapIcon, mFlight);
            BindingAdaptersKt.setDurationText(this.fromLabel, duration);
            BindingAdaptersKt.setDurationText(this.fromCode, durationReturn);
            // A null flight passes 0.0 and a null currency here.
            BindingAdaptersKt.setFormattedPrice(this.toLabel, priceCalc, selectedCurrency);
            TextViewBindingAdapter.setText(this.toCode, orgPare);
            TextViewBindingAdapter.setText(this.dateText, orgPareReturn);
            TextViewBindingAdapter.setText(this.returnLabel, departDateFormated);
            TextViewBindingAdapter.setText(this.returnText, departDateFormatedReturn);
            TextViewBindingAdapter.setText(this.passengerLabel, departTmFomate);
            TextViewBindingAdapter.setText(this.passengerText, departTmFomateReturn);
            BindingAdaptersKt.setStopsText(this.classLabel, lessPrice);
            BindingAdaptersKt.setStopsText(this.classText, lessPriceReturn);
            TextViewBindingAdapter.setText(this.searchButtonText, destPare);
            TextViewBindingAdapter.setText(this.totalText, destPareReturn);
            TextViewBindingAdapter.setText(this.arrivalDateText, arrivalDateFormated);
            TextViewBindingAdapter.setText(this.noteText, arrivalDateFormatedReturn);
            TextViewBindingAdapter.setText(this.footerText, arTmFormate);
            TextViewBindingAdapter.setText(this.helpText, arTmFormateReturn);
        }
        // Only invalidateAll sets bit 0x10. Mirroring, the card click listener and the info label
        // are therefore applied on the first pass and after each later invalidateAll, never by a
        // setter alone.
        if ((dirtyFlags & 16) != 0) {
            BindingAdaptersKt.mirrorForRtl(this.arrowIcon);
            BindingAdaptersKt.mirrorForRtl(this.swapIcon);
            BindingAdaptersKt.mirrorForRtl(this.closeIcon);
            BindingAdaptersKt.mirrorForRtl(this.menuIcon);
            this.cardView.setOnClickListener(this.clickCallback);
            TextViewBindingAdapter.setText(this.infoText, flightInfoLabel1String);
        }
        // Mask 18 is firstLabel (0x2) or full refresh; the same string fills both first-label
        // views.
        if ((dirtyFlags & 18) != 0) {
            TextViewBindingAdapter.setText(this.firstLabelText, mFirst);
            TextViewBindingAdapter.setText(this.returnFirstLabelText, mFirst);
        }
        // Mask 24 is secondLabel (0x8) or full refresh; both second-label views get the same
        // string.
        if ((dirtyFlags & 24) != 0) {
            TextViewBindingAdapter.setText(this.returnSecondLabelText, mSecond);
            TextViewBindingAdapter.setText(this.secondLabelText, mSecond);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any pending bits. Nothing is lost, because 0x10
            // makes every group run.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the handler bit that no group tests, counts as pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 18, 17, 2 and 3 route to the four setters, and any other id returns false with no
        // state change. A value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (18 == variableId) {
            setFlight((TripsItem) variable);
        } else if (17 == variableId) {
            setFirstLabel((String) variable);
        } else if (2 == variableId) {
            setHandler((RoundTripFlightSearchActivityNew.FlightListListener) variable);
        } else if (3 == variableId) {
            setSecondLabel((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter follows the same steps: store the value in the superclass field, set its bit,
     * notify under the same id that setVariable uses, then request a rebind.
     */
    public void setFlight(@Nullable TripsItem Flight) {
        this.searchItem = Flight;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public void setFirstLabel(@Nullable String firstLabel) {
        this.departureDate = firstLabel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Bit 0x4 is tested by no group in executeBindings. The handler is read only when a click
     * happens, so changing it needs no view update.
     */
    public void setHandler(@Nullable RoundTripFlightSearchActivityNew.FlightListListener handler) {
        this.listener = handler;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setSecondLabel(@Nullable String secondLabel) {
        this.returnDate = secondLabel;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is built with 0 observed fields, so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    public final void onItemClick(int position, @NonNull View clickedView) {
        // Handler and flight are read at click time, so the latest setter values are used. A null
        // handler drops the click, while a null flight is still passed on; the position argument
        // is not used.
        final RoundTripFlightSearchActivityNew.FlightListListener handler = listener;
        final TripsItem mFlight = searchItem;
        final boolean handlerNonNull = handler != null;
        if (handlerNonNull) {
            handler.openFlightDetails(mFlight);
        }
    }
}
