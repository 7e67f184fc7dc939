/*
 * Declares the binding for one airline filter row: one checkbox kept under two names, plus public
 * airline data and selection listener fields.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import app.flight.booking.AirlineData;

import com.ralsafen.yougoapp.flight.ui.FlightFilterActivity;

public abstract class FlightFilterBinding6 extends ViewDataBinding {

    public final AppCompatCheckBox option;
    // The same views under the names the binding implementation uses.
    public final AppCompatCheckBox checkBox;
    public AirlineData filterOption;
    public FlightFilterActivity.FilterSelectionListener handler;

    public FlightFilterBinding6(Object bindingComponent, View root, int localFieldCount
        , AppCompatCheckBox option
        ) {
        super(bindingComponent, root, localFieldCount);
        this.option = option;
        // Copied from the field just assigned, so option and checkBox always refer to the same
        // checkbox.
        this.checkBox = this.option;
    }
}
