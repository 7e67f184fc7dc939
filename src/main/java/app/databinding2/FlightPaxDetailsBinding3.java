/*
 * Declares an abstract binding for a passenger detail form. It keeps one optional text input and
 * one optional spinner, and holds a passenger detail, a layout mode and a handler as bindable
 * values.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import app.flight.booking.PaxDetail;
import com.google.android.material.textfield.TextInputEditText;
import com.ralsafen.yougoapp.flight.ui.FlightPaxDetailsActivityNew;

public abstract class FlightPaxDetailsBinding3 extends ViewDataBinding {

    @Nullable
    public final TextInputEditText editText;
    @Nullable
    public final AppCompatSpinner spinner;

    public FlightPaxDetailsBinding3(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable TextInputEditText editText
        , @Nullable AppCompatSpinner spinner

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.spinner = spinner;
    }

    @Nullable
    public PaxDetail viewModel;
    /**
     * A boxed Integer, so the layout mode stays null until a value is bound, and null is distinct
     * from zero.
     */
    @Nullable
    public Integer mLayoutMode;
    @Nullable
    public FlightPaxDetailsActivityNew.PaxDetailsHandler listener;
}
