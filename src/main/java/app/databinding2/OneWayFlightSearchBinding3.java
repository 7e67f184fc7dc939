/*
 * Abstract binding base for a one-way flight search screen. It keeps a root layout, two recyclers
 * and five included layout bindings, and adds getters that hand some of them out under other
 * names. The constructor registers each included binding as a contained binding.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsafen.yougoapp.flight.ui.OneWayFlightSearchActivity;
import com.ralsafen.yougoapp.flight.viewModel.OneWayFlightViewModel;

public abstract class OneWayFlightSearchBinding3 extends ViewDataBinding {
    public OneWayFlightSearchActivity.FlightSearchCallbacks flightSearchHandler;
    public OneWayFlightViewModel flightViewModel;
    public final ConstraintLayout rootLayout;
    public final ImageTextBinding headerInclude;
    public final SingleTextBinding summaryInclude;
    public final FlightFareBinding fareInclude;
    public final ConfirmDialogBinding buttonInclude;
    public final RecyclerView outboundRecycler;
    public final RecyclerView returnRecycler;
    public final RadioGroupBinding priceInclude;

    public OneWayFlightSearchBinding3(final Object _bindingComponent, final View _root,
        final int _localFieldCount, final ConstraintLayout rootLayout,
        final ImageTextBinding headerInclude, final SingleTextBinding summaryInclude,
        final FlightFareBinding fareInclude, final ConfirmDialogBinding buttonInclude,
        final RecyclerView outboundRecycler, final RecyclerView returnRecycler,
        final RadioGroupBinding priceInclude, final View bottomSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.headerInclude = headerInclude;
        // setContainedBinding makes the include a child of this binding, so running this binding's
        // pending bindings also runs the include's.
        setContainedBinding(this.headerInclude);
        this.summaryInclude = summaryInclude;
        setContainedBinding(this.summaryInclude);
        this.fareInclude = fareInclude;
        setContainedBinding(this.fareInclude);
        this.buttonInclude = buttonInclude;
        setContainedBinding(this.buttonInclude);
        this.outboundRecycler = outboundRecycler;
        this.returnRecycler = returnRecycler;
        this.priceInclude = priceInclude;
        setContainedBinding(this.priceInclude);
    }

    public abstract void setFlightSearchHandler(final OneWayFlightSearchActivity.FlightSearchCallbacks handler);

    /** The date strip. */
    public RecyclerView getRvDateList() {
        // getRvDateList and getRvDate both return outboundRecycler, so callers of either share one
        // view.
        return outboundRecycler;
    }

    /** The date strip (same view as {@link #getRvDateList()}). */
    public RecyclerView getRvDate() {
        return outboundRecycler;
    }

    /** The list of flights found. */
    public RecyclerView getRvFlight() {
        // Returns returnRecycler under the name used for the flight list.
        return returnRecycler;
    }

    /** The animated image of the loading panel. */
    public androidx.appcompat.widget.AppCompatImageView getIvSearchFlight() {
        // Reaches into the header include's binding, so headerInclude must be non-null when this
        // is called.
        return headerInclude.ivSearchFlight;
    }
}
