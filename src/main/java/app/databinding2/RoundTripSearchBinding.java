/*
 * Abstract binding base for a round-trip flight search screen. The constructor stores three
 * included layout bindings, the results list and several text views, links each included binding
 * back to this one, and then copies the same references into alias fields. The listener is stored
 * by the subclass through setListener, and setCallback is a second entry point that forwards to
 * it. The layouts, the spinner and the extra view and root arguments are not kept.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsafen.yougoapp.flight.ui.RoundTripFlightSearchActivityNew;
import com.ralsafen.yougoapp.flight.viewModel.RoundTripViewModel;

public abstract class RoundTripSearchBinding extends ViewDataBinding {
    public final ConfirmDialogBinding buttonBinding;
    public RoundTripViewModel viewModel;
    public final RecyclerView resultsList;
    public final AppCompatTextView originText;
    public final ImageTextBinding headerBinding;
    public final SingleTextBinding summaryBinding;

    public RoundTripFlightSearchActivityNew.FlightListListener listener;


    public RoundTripSearchBinding(Object obj, View view, int i, LinearLayout linearLayout, ConstraintLayout constraintLayout, ConstraintLayout filterLayout, ImageTextBinding header, SingleTextBinding summaryBanner, ConfirmDialogBinding buttonBar, RecyclerView resultsList, AppCompatTextView originText, RelativeLayout relativeLayout, AppCompatSpinner appCompatSpinner, View view2, AppCompatTextView destinationText, AppCompatTextView departureDateText, AppCompatTextView returnDateText, AppCompatTextView passengerText, AppCompatTextView cabinText, View root) {
        super(obj, view, i);
        this.headerBinding = header;
        ViewDataBinding headerBinding = this.headerBinding;
        // Each include can be absent, so the back link is set only for bindings that are not null,
        // which avoids a null dereference.
        if (headerBinding != null) {
            headerBinding.mContainingBinding = this;
        }
        this.summaryBinding = summaryBanner;
        ViewDataBinding summaryBinding = this.summaryBinding;
        if (summaryBinding != null) {
            summaryBinding.mContainingBinding = this;
        }
        this.buttonBinding = buttonBar;
        ViewDataBinding buttonBarBinding = this.buttonBinding;
        if (buttonBarBinding != null) {
            buttonBarBinding.mContainingBinding = this;
        }
        this.resultsList = resultsList;
        this.originText = originText;
        this.destinationText = destinationText;
        this.departureDateText = departureDateText;
        this.returnDateText = returnDateText;
        this.passengerText = passengerText;
        this.cabinText = cabinText;
        // Aliases must come after the fields they copy. The names differ from their sources:
        // returnRouteText is the departure date view, onwardRouteText the passenger view and
        // onwardDateText the cabin view. returnDateText has no alias.
        this.flightList = this.resultsList;
        this.sortByText = this.originText;
        this.journeyText = this.destinationText;
        this.returnRouteText = this.departureDateText;
        this.onwardRouteText = this.passengerText;
        this.onwardDateText = this.cabinText;
        // The include aliases are loadFlight for the header, removeFilter for the button bar and
        // noFlight for the summary banner.
        this.loadFlight = this.headerBinding;
        this.removeFilter = this.buttonBinding;
        this.noFlight = this.summaryBinding;
    }

    public abstract void setListener(RoundTripFlightSearchActivityNew.FlightListListener flightListListener);

    /**
     * Adds no behavior of its own, so whatever setListener does applies here as well.
     */
    public void setCallback(RoundTripFlightSearchActivityNew.FlightListListener flightListListener) {
        setListener(flightListListener);
    }

    public final AppCompatTextView destinationText;
    public final AppCompatTextView departureDateText;
    public final AppCompatTextView returnDateText;
    public final AppCompatTextView passengerText;
    public final AppCompatTextView cabinText;
    // The same views under the names the binding implementation uses.
    public final RecyclerView flightList;
    public final AppCompatTextView sortByText;
    public final AppCompatTextView journeyText;
    public final AppCompatTextView returnRouteText;
    public final AppCompatTextView onwardRouteText;
    public final AppCompatTextView onwardDateText;
    public final ImageTextBinding loadFlight;
    public final ConfirmDialogBinding removeFilter;
    public final SingleTextBinding noFlight;
}
