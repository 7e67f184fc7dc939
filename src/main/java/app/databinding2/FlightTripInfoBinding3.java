/*
 * Abstract binding base for a flight trip info layout. The constructor stores the cards, logo,
 * text views, lists and the included fare summary binding, then copies the same references into a
 * second set of fields with other names, so both names point at one view. The included fare
 * summary is linked back to this binding as its container. The handler and view model fields are
 * plain state: setHandler is left to a subclass, and getHandler reads the stored field.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsafen.yougoapp.flight.ui.FlightTripInfoActivityNew;
import com.ralsafen.yougoapp.flight.viewModel.FlightTripInfoViewModel;

public abstract class FlightTripInfoBinding3 extends ViewDataBinding {

    public FlightTripInfoViewModel viewModel;
    public final AppCompatTextView arrivalTimeText;
    public final RecyclerView segmentList;
    public final AppCompatTextView baggageText;
    public final AppCompatTextView cabinText;
    public final AppCompatTextView departureTimeText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView stopsText;
    public final AppCompatTextView totalText;
    public FlightTripInfoActivityNew.Navigator mHandler;

    public FlightTripInfoBinding3(Object obj, View view, int i, CardView cardView, CardView cardView2, AppCompatImageView airlineLogo, FareSummaryBinding fareSummary, AppCompatTextView departureTimeText, AppCompatTextView arrivalTimeText, AppCompatTextView durationText, AppCompatTextView appCompatTextView, RecyclerView outboundList, RecyclerView returnList, RecyclerView segmentList, View view2, AppCompatTextView baggageText, AppCompatTextView cabinText, AppCompatTextView priceText, AppCompatTextView totalText, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.departureCard = cardView;
        this.airlineLogo = airlineLogo;
        this.fareSummary = fareSummary;
        ViewDataBinding fareSummaryBinding = this.fareSummary;
        // The include can be absent from the layout, so the back link is set only when a fare
        // summary binding was passed.
        if (fareSummaryBinding != null) {
            // the included layout keeps a reference to this binding
            fareSummaryBinding.mContainingBinding = this;
        }
        this.departureTimeText = departureTimeText;
        this.arrivalTimeText = arrivalTimeText;
        this.durationText = durationText;
        this.stopsText = appCompatTextView;
        this.outboundList = outboundList;
        this.returnList = returnList;
        this.segmentList = segmentList;
        this.baggageText = baggageText;
        this.cabinText = cabinText;
        this.priceText = priceText;
        this.totalText = totalText;
        // Each alias is read from a field assigned above, so these lines must stay after those
        // assignments. For example, baggageCard becomes the same CardView as departureCard, and
        // fareDetails the same binding as fareSummary.
        this.baggageCard = this.departureCard;
        this.baggageIcon = this.airlineLogo;
        this.fareBreakupText = this.departureTimeText;
        this.flightStopText = this.arrivalTimeText;
        this.segmentsList = this.outboundList;
        this.stopDetails = this.returnList;
        this.sublayoverDetails = this.durationText;
        this.originCityText = this.stopsText;
        this.destinationCodeText = this.cabinText;
        this.destinationCityText = this.priceText;
        this.fareDetails = this.fareSummary;
        // cancellationFees is the only alias taken straight from a parameter: the second card,
        // which no other field holds.
        this.cancellationFees = cardView2;
    }

    public abstract void setHandler(FlightTripInfoActivityNew.Navigator navigator);

    /**
     * Returns whatever mHandler holds, which is null until something assigns it.
     */
    public FlightTripInfoActivityNew.Navigator getHandler() {
        return mHandler;
    }

    public final AppCompatTextView durationText;
    public final CardView departureCard;
    public final FareSummaryBinding fareSummary;
    public final RecyclerView outboundList;
    public final AppCompatImageView airlineLogo;
    public final RecyclerView returnList;
    // The same views under the names the binding implementation uses.
    public final CardView baggageCard;
    public final AppCompatImageView baggageIcon;
    public final AppCompatTextView fareBreakupText;
    public final AppCompatTextView flightStopText;
    public final RecyclerView segmentsList;
    public final RecyclerView stopDetails;
    public final AppCompatTextView sublayoverDetails;
    public final AppCompatTextView originCityText;
    public final AppCompatTextView destinationCodeText;
    public final AppCompatTextView destinationCityText;
    public final FareSummaryBinding fareDetails;
    public final CardView cancellationFees;
    /**
     * This field is separate from viewModel, and the constructor sets neither of them.
     */
    public FlightTripInfoViewModel mVm;
}
