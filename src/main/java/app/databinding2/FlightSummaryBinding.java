/*
 * Abstract binding for one flight segment row, with two images and nine text views plus a
 * TripLayoverDetail variable. Each view is stored once under its layout-position name and again
 * under a flight-specific alias. Both names refer to the same object, so a change made through one
 * shows through the other.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.flight.booking.TripLayoverDetail;

public abstract class FlightSummaryBinding extends ViewDataBinding {

    public final AppCompatTextView dateText;

    public final AppCompatTextView discountText;

    public final AppCompatTextView durationText;

    public final AppCompatTextView priceText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView taxText;

    public final AppCompatTextView timeText;

    public final AppCompatTextView titleText;

    public final AppCompatTextView totalText;

    public final AppCompatImageView arrowImage;

    public final AppCompatImageView iconImage;
    // The same views under the names the binding implementation uses.
    public final AppCompatImageView airlineLogo;
    public final AppCompatTextView airlineNameText;
    public final AppCompatTextView flightNumberText;
    public final AppCompatTextView departureTerminalText;
    public final AppCompatTextView departureDateText;
    public final AppCompatTextView departureTimeText;
    public final AppCompatTextView arrivalTerminalText;
    public final AppCompatTextView arrivalDateText;
    public final AppCompatTextView arrivalTimeText;

    /**
     * The segment the subclass binds into these views.
     */
    public TripLayoverDetail flight;

    /**
     * Only the two images and nine text views are kept as fields.
     */
    public FlightSummaryBinding(Object obj, View view, int i, Barrier barrier, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9, View view2) {
        super(obj, view, i);
        this.iconImage = appCompatImageView;
        this.arrowImage = appCompatImageView2;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.priceText = appCompatTextView3;
        this.totalText = appCompatTextView4;
        this.taxText = appCompatTextView5;
        this.discountText = appCompatTextView6;
        this.dateText = appCompatTextView7;
        this.timeText = appCompatTextView8;
        this.durationText = appCompatTextView9;
        // Pairs by position: iconImage is also airlineLogo, titleText is airlineNameText,
        // priceText is departureTerminalText and dateText is arrivalDateText. durationText and
        // arrowImage have no alias. Each alias copies a field assigned just above, so it points at
        // the same view object.
        this.airlineLogo = this.iconImage;
        this.airlineNameText = this.titleText;
        this.flightNumberText = this.subtitleText;
        this.departureTerminalText = this.priceText;
        this.departureDateText = this.totalText;
        this.departureTimeText = this.taxText;
        this.arrivalTerminalText = this.discountText;
        this.arrivalDateText = this.dateText;
        this.arrivalTimeText = this.timeText;
    }
}
