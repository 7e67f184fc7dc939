/*
 * Base binding for one flight result card that keeps two image views and eleven text views, each
 * under a layout name and an alias, plus a TripsItem model and a callbacks handler. The
 * constructor takes the views in layout order, stores the image and text views in their numbered
 * fields, and then copies those fields into the aliases. Neither the model nor the handler has a
 * setter here, so both are plain public fields written directly.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ralsafen.yougoapp.flight.ui.OneWayFlightSearchActivity;

import app.model2.TripsItem;

public abstract class OneWayFlightSearchBinding extends ViewDataBinding {
    // fields
    public final androidx.appcompat.widget.AppCompatImageView imageView21;
    public final androidx.appcompat.widget.AppCompatImageView imageView22;
    public final androidx.appcompat.widget.AppCompatTextView textView24;
    public final androidx.appcompat.widget.AppCompatTextView textView25;
    public final androidx.appcompat.widget.AppCompatTextView textView26;
    public final androidx.appcompat.widget.AppCompatTextView textView27;
    public final androidx.appcompat.widget.AppCompatTextView textView28;
    public final androidx.appcompat.widget.AppCompatTextView textView29;
    public final androidx.appcompat.widget.AppCompatTextView textView30;
    public final androidx.appcompat.widget.AppCompatTextView textView31;
    public final androidx.appcompat.widget.AppCompatTextView textView32;
    public final androidx.appcompat.widget.AppCompatTextView textView33;
    public final androidx.appcompat.widget.AppCompatTextView textView34;
    // The same views under the names the binding implementation uses.
    public final androidx.appcompat.widget.AppCompatImageView directionIcon;
    public final androidx.appcompat.widget.AppCompatImageView airlineLogo;
    public final androidx.appcompat.widget.AppCompatTextView durationText;
    public final androidx.appcompat.widget.AppCompatTextView tripLabelText;
    public final androidx.appcompat.widget.AppCompatTextView flightInfoText;
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    public final androidx.appcompat.widget.AppCompatTextView originText;
    public final androidx.appcompat.widget.AppCompatTextView departureDateText;
    public final androidx.appcompat.widget.AppCompatTextView departureTimeText;
    public final androidx.appcompat.widget.AppCompatTextView stopsText;
    public final androidx.appcompat.widget.AppCompatTextView destinationText;
    public final androidx.appcompat.widget.AppCompatTextView arrivalDateText;
    public final androidx.appcompat.widget.AppCompatTextView arrivalTimeText;
    // variables
    public OneWayFlightSearchActivity.FlightSearchCallbacks handler;
    public TripsItem model;
    // methods
    public OneWayFlightSearchBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.constraintlayout.widget.Barrier barrier7, View divider632
            , androidx.appcompat.widget.AppCompatImageView imageView21, androidx.appcompat.widget.AppCompatImageView imageView22
            , LinearLayout layoutCombinedContainer, View lineDividerView
            , androidx.appcompat.widget.AppCompatTextView textView24, androidx.appcompat.widget.AppCompatTextView textView25
            , androidx.appcompat.widget.AppCompatTextView textView26, androidx.appcompat.widget.AppCompatTextView textView27
            , androidx.appcompat.widget.AppCompatTextView textView28, androidx.appcompat.widget.AppCompatTextView textView29
            , androidx.appcompat.widget.AppCompatTextView textView30, androidx.appcompat.widget.AppCompatTextView textView31
            , androidx.appcompat.widget.AppCompatTextView textView32, androidx.appcompat.widget.AppCompatTextView textView33
            , androidx.appcompat.widget.AppCompatTextView textView34, View divider65
            , View divider66
    ) {
        // Passes the local field count on to the data binding base, which sizes its table of
        // watched observables from it.
        super(bindingComponent, root, localFieldCount);
        this.imageView21 = imageView21;
        this.imageView22 = imageView22;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.textView29 = textView29;
        this.textView30 = textView30;
        this.textView31 = textView31;
        this.textView32 = textView32;
        this.textView33 = textView33;
        this.textView34 = textView34;
        // The aliases must follow the numbered assignments, because Java requires a final field to
        // be assigned before it is read through this; imageView21 becomes directionIcon and
        // imageView22 becomes airlineLogo.
        this.directionIcon = this.imageView21;
        this.airlineLogo = this.imageView22;
        // The text views map as follows: 24 to durationText, 25 to tripLabelText, 26 to
        // flightInfoText, 27 to priceText, 28 to originText, 29 to departureDateText, 30 to
        // departureTimeText, 31 to stopsText, 32 to destinationText, 33 to arrivalDateText and 34
        // to arrivalTimeText.
        this.durationText = this.textView24;
        this.tripLabelText = this.textView25;
        this.flightInfoText = this.textView26;
        this.priceText = this.textView27;
        this.originText = this.textView28;
        this.departureDateText = this.textView29;
        this.departureTimeText = this.textView30;
        this.stopsText = this.textView31;
        this.destinationText = this.textView32;
        this.arrivalDateText = this.textView33;
        this.arrivalTimeText = this.textView34;
    }
}
