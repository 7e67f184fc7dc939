package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.flight.booking.FlightSearchCallback;

/**
 * Base binding for a confirmation dialog. The close icon is passed in but not stored.
 */
public abstract class ConfirmDialogBinding extends ViewDataBinding {
    public FlightSearchCallback confirmViewModel;

    public ConfirmDialogBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton okButton,
                                 AppCompatImageView closeIcon, TextView message, AppCompatTextView title) {
        super(bindingComponent, root, localFieldCount);
        // The ok button is exposed as confirmButton; code that uses this binding refers to the
        // stored name.
        confirmButton = okButton;
        messageText = message;
        titleText = title;
    }

    public abstract void setViewModel(FlightSearchCallback callback);

    public final AppCompatButton confirmButton;
    public final TextView messageText;
    public final AppCompatTextView titleText;
}
