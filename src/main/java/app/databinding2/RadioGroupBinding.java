package app.databinding2;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import app.flight.booking.FlightSearchCallback;
import app.flight.booking.FlightSortType;

/**
 * divider26 and radioGroup are taken by the constructor but not kept, so the radio group cannot be
 * reached through this binding.
 */
public abstract class RadioGroupBinding extends ViewDataBinding {
    // fields
    public final androidx.appcompat.widget.AppCompatTextView textView;
    // The same views under the names the binding implementation uses.
    public final androidx.appcompat.widget.AppCompatTextView sortTitle;
    /** The whole sort panel, shown while the user picks an order. */
    public final View switchView;
    // variables
    public FlightSortType viewModel;
    public FlightSearchCallback handler;
    // methods
    public RadioGroupBinding(Object bindingComponent, View root, int localFieldCount
            , View divider26, RadioGroup radioGroup
            , androidx.appcompat.widget.AppCompatTextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.sortTitle = this.textView;
        this.switchView = root;
    }
    /**
     * @param viewModel The viewModel to set.
     */
    public abstract void setSortType(FlightSortType viewModel);
    /**
     * @param handler The handler to set.
     */
    public abstract void setSortListener(FlightSearchCallback handler);

    // The results screens' names for the handler.
    public void setFlightSearchHandler(FlightSearchCallback handler) {
        setSortListener(handler);
    }

    public void setListener(FlightSearchCallback handler) {
        setSortListener(handler);
    }
}
