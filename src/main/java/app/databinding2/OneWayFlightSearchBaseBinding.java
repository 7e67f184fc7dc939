/*
 * Abstract base for a one-way flight search screen's binding. It holds the flight data layout,
 * three included layout bindings, two RecyclerViews, two text labels and a sort spinner, plus a
 * flight listener and a view model. The included bindings are registered as contained bindings so
 * they rebind along with this one. setCallback forwards to the abstract setListener, and the two
 * getters return the first and second lists.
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

import com.ralsafen.yougoapp.flight.ui.OneWayFlightSearchActivityNew;
import com.ralsafen.yougoapp.flight.viewModel.OneWayFlightViewModel;

public abstract class OneWayFlightSearchBaseBinding extends ViewDataBinding  {

    public final ConstraintLayout clFlightData;
    public final ImageTextBinding includedForm;
    public final SingleTextBinding includedCard;
    public final ConfirmDialogBinding includedHeader;
    public final RecyclerView resultsList;
    public final RecyclerView returnList;
    public final AppCompatTextView fromText;
    public final AppCompatTextView toText;
    public final AppCompatSpinner sortspinner;

    /**
     * Null after construction; setListener, implemented by the subclass, is the way the listener
     * is supplied.
     */
    public OneWayFlightSearchActivityNew.FlightListener listener;
    public OneWayFlightViewModel viewModel;

    public OneWayFlightSearchBaseBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout adLayout, ConstraintLayout cl, ImageTextBinding include,
        SingleTextBinding include2, ConfirmDialogBinding include3, RecyclerView rv, RecyclerView rv2,
        AppCompatTextView tv2, RelativeLayout tv3, AppCompatSpinner tvLabel,
        View viewReturnFlightsId, AppCompatTextView viewReturnLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clFlightData = cl;
        this.includedForm = include;
        // Each included binding is registered with setContainedBinding right after it is stored,
        // which links it to this binding's rebind cycle.
        setContainedBinding(this.includedForm);
        this.includedCard = include2;
        setContainedBinding(this.includedCard);
        this.includedHeader = include3;
        setContainedBinding(this.includedHeader);
        this.resultsList = rv;
        this.returnList = rv2;
        this.fromText = tv2;
        // toText comes from viewReturnLabel, because tv3 is a RelativeLayout. sortspinner takes
        // the spinner passed as tvLabel.
        this.toText = viewReturnLabel;
        this.sortspinner = tvLabel;
    }

    public abstract void setListener(OneWayFlightSearchActivityNew.FlightListener listener);

    /**
     * Another name for setListener, so callers using either name reach the subclass's
     * implementation.
     */
    public void setCallback(OneWayFlightSearchActivityNew.FlightListener listener) {
        setListener(listener);
    }

    /** The date strip (its items are the view model's date options). */
    public RecyclerView getRvDate() {
        // The same list as resultsList, the rv argument.
        return resultsList;
    }

    /** The list of flights found. */
    public RecyclerView getRvFlight() {
        // The same list as returnList, the rv2 argument.
        return returnList;
    }
}
