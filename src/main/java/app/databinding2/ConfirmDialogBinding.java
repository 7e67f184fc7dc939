/*
 * Base binding for a small dialog with a confirm button, a message and a title, bound to a flight
 * search callback. Three setters feed the callback in: setViewModel is abstract, and
 * setFlightSearchHandler and setListener both forward to it, so any of the three names ends in the
 * same subclass code.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.flight.booking.FlightSearchCallback;

public abstract class ConfirmDialogBinding extends ViewDataBinding {
    public FlightSearchCallback mViewModel;

    public ConfirmDialogBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton okButton,
                                 AppCompatImageView closeIcon, TextView message, AppCompatTextView title) {
        super(bindingComponent, root, localFieldCount);
        confirmButton = okButton;
        messageText = message;
        titleText = title;
        // The aliases copy fields that are already assigned, so these lines must stay after the
        // three assignments above. removeFilterButton is the confirm button and noFlightsText is
        // the message view.
        this.removeFilterButton = this.confirmButton;
        this.noFlightsText = this.messageText;
    }

    public abstract void setViewModel(FlightSearchCallback callback);

    // The results screens' names for the handler.
    public void setFlightSearchHandler(FlightSearchCallback callback) {
        setViewModel(callback);
    }

    public void setListener(FlightSearchCallback callback) {
        setViewModel(callback);
    }

    public final AppCompatButton confirmButton;
    public final TextView messageText;
    public final AppCompatTextView titleText;
    // The same views under the names the binding implementation uses.
    public final AppCompatButton removeFilterButton;
    public final TextView noFlightsText;
}
