/*
 * Fills one flight search result card from a TripsItem plus separate origin and destination city
 * strings, and forwards card clicks to a flight listener. Each setter stores its value, sets its
 * own dirty bit (flight 0x1, origin city 0x2, destination city 0x4, handler 0x8) and requests a
 * rebind. executeBindings later takes and clears the bits under the same lock and refreshes only
 * the views whose bits are set. Bit 0x10 comes from invalidateAll and pushes every view, including
 * the fixed localized label, RTL mirroring and the card click listener. The handler bit refreshes
 * no view, because the handler is read only when a click arrives.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.util.TextBindingAdapter;
import androidx.databinding.DataBindingComponent;
import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import app.model2.PriceSummary;
import app.model2.Trip;
import app.model2.TripDetailsItem;
import app.model2.TripsItem;
import app.ui.listeners.PositionedClickListener;
import app.ui.listeners.PositionedClickListener.PositionClickCallback;
import app.common.date.DateFormat;
import app.ui.dialog.DialogHolder;
import app.dialog.DialogFactory;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.flight.ui.OneWayFlightSearchActivityNew;

import java.util.ArrayList;

public class FlightSearchResultBinding extends OneWayFlightSearchBinding2 implements PositionClickCallback
{
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    public final CardView cardView;
    public final View.OnClickListener clickListener;
    /**
     * Pending-change bits; the setters, invalidateAll and executeBindings touch it only while
     * holding this object's lock.
     */
    public long dirtyFlags;

    public void setHandler(final OneWayFlightSearchActivityNew.FlightListener handler) {
        // The value is stored before the bit is set, so a rebind that sees the bit also sees the
        // new handler; bit 0x8 is in no mask of executeBindings because onItemClick reads this
        // field at click time.
        this.handler = handler;
        synchronized (this) {
            this.dirtyFlags |= 0x8;
        }
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    public void setOriginText(final String fromCity) {
        this.fromCity = fromCity;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    public void setDestinationText(final String toCity) {
        this.toCity = toCity;
        synchronized (this) {
            this.dirtyFlags |= 0x4;
        }
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    public void setFlight(final TripsItem flight) {
        this.flight = flight;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        // Id 18 is the same id setVariable routes to this setter, so both entry points notify
        // observers with one id.
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear the bits in one locked step, so a setter running during this pass
        // leaves its bit for the next pass instead of being lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final TripsItem flight = this.flight;
        // Stays 0.0 when no flight is set, so the price adapter then receives a zero amount.
        double totalPrice = 0.0;
        final String fromCity = this.fromCity;
        final String toCity = this.toCity;
        int stops = 0;
        String seatsLeftText = null;
        String destinationText = null;
        String originText = null;
        String departureDate = null;
        String arrivalDate = null;
        String departureTime = null;
        String arrivalTime = null;
        String duration = null;
        String selectedCurrency = null;
        // Runs when the flight changed or on a full rebind; with a null flight the trip fields
        // stay null before formatting and stops ends at -1.
        if ((dirtyFlags & 0x11L) != 0x0L) {
            StringKeys.keyFlightSeatsLeft();
            Trip trip = null;
            PriceSummary priceSummary = null;
            if (flight != null) {
                trip = flight.getTrip();
                totalPrice = flight.getTotalPrice();
                priceSummary = flight.getPriceSummary();
            }
            final String seatsLeft = LocalizedStrings.get("Key_Flight_Seats_left");
            String rawDepartureDate = null;
            String rawArrivalDate = null;
            String destination = null;
            String rawArrivalTime = null;
            String rawDepartureTime = null;
            ArrayList<TripDetailsItem> tripDetails = null;
            String origin = null;
            if (trip != null) {
                rawDepartureDate = trip.getDepartureDate();
                rawArrivalDate = trip.getArrivalDate();
                destination = trip.getDestination();
                rawArrivalTime = trip.getArrivalTime();
                rawDepartureTime = trip.getDepartureTime();
                tripDetails = trip.getTripDetails();
                origin = trip.getOrigin();
                duration = trip.getDuration();
            }
            // Currency comes from the price summary, not the trip, so it can be null even when the
            // trip is set.
            selectedCurrency = priceSummary != null ? priceSummary.getSelectedCurrency() : null;
            // Dates are converted from the DDMMYY pattern to EEE_DD_MMM, and the times below from
            // HHMM to HH_MM, through DialogHolder.formatDate.
            departureDate = DialogHolder.formatDate(rawDepartureDate, DateFormat.DDMMYY, DateFormat.EEE_DD_MMM);
            arrivalDate = DialogHolder.formatDate(rawArrivalDate, DateFormat.DDMMYY, DateFormat.EEE_DD_MMM);
            // The opening bracket is joined here and the closing one after the details block, so a
            // code X yields the label (X).
            final String openDestination = DialogFactory.concat("(", destination);
            arrivalTime = DialogHolder.formatDate(rawArrivalTime, DateFormat.HHMM, DateFormat.HH_MM);
            departureTime = DialogHolder.formatDate(rawDepartureTime, DateFormat.HHMM, DateFormat.HH_MM);
            final String openOrigin = DialogFactory.concat("(", origin);
            TripDetailsItem firstDetail = null;
            // For example, 3 details give 3 - 1 = 2 stops; a null list leaves stops at 0 and the
            // decrement below gives -1.
            if (tripDetails != null) {
                // Reads the first detail; a non-null but empty details list gives none.
                stops = tripDetails.size();
                firstDetail = tripDetails.isEmpty() ? null : tripDetails.get(0);
            }
            destinationText = DialogFactory.concat(openDestination, ")");
            originText = DialogFactory.concat(openOrigin, ")");
            // one detail per leg, so the stop count is one less than the detail count
            --stops;
            // Seat text is the first detail's seat count, a space, then the localized seats-left
            // string looked up above; only the first leg's count is shown.
            seatsLeftText = DialogFactory.concat((firstDetail != null ? firstDetail.getNoOfSeatLeft() : null) + " ", seatsLeft);
        }
        String flightInfo = null;
        // The flight info label depends on no variable, so it is looked up only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0x0L) {
            StringKeys.keyFlightListingFlightInfo();
            flightInfo = LocalizedStrings.get("Key_Flight_Listing_Flight_Info");
        }
        if ((dirtyFlags & 0x11L) != 0x0L) {
            TextBindingAdapter.setText((TextView)this.titleText, (CharSequence)seatsLeftText);
            // The whole flight object, possibly null, is handed to the carrier logo adapter.
            BindingAdaptersKt.loadCarrierLogoForTrip(this.leftIcon, flight);
            BindingAdaptersKt.setDurationText(this.textView0, duration);
            // The price is boxed because the adapter takes a Double.
            BindingAdaptersKt.setFormattedPrice(this.textView2, Double.valueOf(totalPrice), selectedCurrency);
            TextBindingAdapter.setText((TextView)this.textView3, (CharSequence)originText);
            TextBindingAdapter.setText((TextView)this.textView5, (CharSequence)departureDate);
            TextBindingAdapter.setText((TextView)this.textView6, (CharSequence)departureTime);
            BindingAdaptersKt.setStopsText(this.textView7, stops);
            TextBindingAdapter.setText((TextView)this.textView8, (CharSequence)destinationText);
            TextBindingAdapter.setText((TextView)this.textView10, (CharSequence)arrivalDate);
            TextBindingAdapter.setText((TextView)this.textView11, (CharSequence)arrivalTime);
        }
        // Mirroring, the card click listener and the fixed label never change after construction,
        // so they are applied only on the full-rebind bit.
        if ((dirtyFlags & 0x10L) != 0x0L) {
            BindingAdaptersKt.mirrorForRtl(this.leftIcon);
            BindingAdaptersKt.mirrorForRtl(this.rightIcon);
            this.cardView.setOnClickListener(this.clickListener);
            TextBindingAdapter.setText((TextView)this.textView1, (CharSequence)flightInfo);
        }
        // 0x12 and 0x14 pair each city bit with the full-rebind bit, so the city texts refresh
        // independently of the flight.
        if ((dirtyFlags & 0x12L) != 0x0L) {
            TextBindingAdapter.setText((TextView)this.textView4, (CharSequence)fromCity);
        }
        if ((dirtyFlags & 0x14L) != 0x0L) {
            TextBindingAdapter.setText((TextView)this.textView9, (CharSequence)toCity);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-rebind bit, counts as pending.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: replaces all pending bits with 0x10, which is part of every mask
            // in executeBindings and so covers every block.
            this.dirtyFlags = 16;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // The constructor declares no observable local fields, so there is never a field change to
        // react to.
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Ids 18, 17, 3 and 2 are the same ones the setters notify with; any other id returns
        // false to tell the caller this layout has no such variable.
        boolean b = true;
        if (18 == n) {
            this.setFlight((TripsItem)o);
            return b;
        }
        if (17 == n) {
            this.setOriginText((String)o);
            return b;
        }
        if (3 == n) {
            this.setDestinationText((String)o);
            return b;
        }
        if (2 == n) {
            this.setHandler((OneWayFlightSearchActivityNew.FlightListener)o);
            return b;
        }
        b = false;
        return b;
    }

    static {
        includes = null;
        (viewIdMap = new SparseIntArray()).put(R.id.barrierDivider, 16);
        FlightSearchResultBinding.viewIdMap.put(R.id.viewDivider, 17);
    }

    @Override
    public final void onItemClick(int n, View view) {
        final OneWayFlightSearchActivityNew.FlightListener handler = this.handler;
        final TripsItem flight = this.flight;
        if (handler != null) {
            handler.openTripInfo(flight);
        }
    }

    public FlightSearchResultBinding(final DataBindingComponent bindingComponent, final View view) {
        // mapBindings walks the view tree once and returns the views indexed by binding tag number
        // or by the id map.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 18, includes, viewIdMap));
    }

    private FlightSearchResultBinding(final DataBindingComponent bindingComponent, final View view, final Object[] mapBindings) {
        // The array entries are cast into the parent's view fields in its constructor order; 0 is
        // the number of observable local fields.
        super(bindingComponent, view, 0, (androidx.appcompat.widget.AppCompatTextView)mapBindings[15], (Barrier)mapBindings[16], (androidx.appcompat.widget.AppCompatImageView)mapBindings[9], (androidx.appcompat.widget.AppCompatImageView)mapBindings[11], (androidx.appcompat.widget.AppCompatTextView)mapBindings[10], (androidx.appcompat.widget.AppCompatTextView)mapBindings[13], (androidx.appcompat.widget.AppCompatTextView)mapBindings[14], (androidx.appcompat.widget.AppCompatTextView)mapBindings[2], (androidx.appcompat.widget.AppCompatTextView)mapBindings[1], (androidx.appcompat.widget.AppCompatTextView)mapBindings[3], (androidx.appcompat.widget.AppCompatTextView)mapBindings[4], (androidx.appcompat.widget.AppCompatTextView)mapBindings[12], (androidx.appcompat.widget.AppCompatTextView)mapBindings[6], (androidx.appcompat.widget.AppCompatTextView)mapBindings[5], (androidx.appcompat.widget.AppCompatTextView)mapBindings[7], (androidx.appcompat.widget.AppCompatTextView)mapBindings[8], (View)mapBindings[17]);
        // Provisional value; invalidateAll at the end of the constructor replaces it with 0x10.
        this.dirtyFlags = -1L;
        // The layout's binding tags are only needed by mapBindings, so each bound view's tag is
        // cleared once mapped.
        this.titleText.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.cardView = (CardView)mapBindings[0];
        this.cardView.setTag(null);
        this.textView0.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        this.textView10.setTag(null);
        this.textView11.setTag(null);
        // Storing this binding under the dataBinding tag lets the library find the binding from
        // the root view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The listener calls back onItemClick on this object with position 1; it is created once
        // here and attached during the full rebind.
        this.clickListener = (View.OnClickListener)new PositionedClickListener(this, 1);
        // Schedules the first full bind.
        this.invalidateAll();
    }
}
