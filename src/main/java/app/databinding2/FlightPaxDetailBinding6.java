/*
 * Abstract data-binding holder for one passenger row that keeps the name input and the type
 * spinner. Callers fill in three public fields: the PaxDetail, the row position and a click
 * handler.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import app.flight.booking.PaxDetail;

import com.google.android.material.textfield.TextInputEditText;
import com.ralsafen.yougoapp.flight.ui.FlightPaxDetailActivity;

public abstract class FlightPaxDetailBinding6 extends ViewDataBinding {

    public PaxDetail paxHandler;
    /**
     * A boxed Integer, so it is null until a position is assigned, and unboxing it before then
     * throws NullPointerException.
     */
    public Integer position;
    public FlightPaxDetailActivity.PaxDetailClickHandler paxListener;

    public FlightPaxDetailBinding6(Object bindingComponent, View view, int localFieldCount, TextInputEditText editPaxName, AppCompatSpinner spPaxType) {
        super(bindingComponent, view, localFieldCount);

        this.paxNameEdit = editPaxName;
        this.paxTypeSpinner = spPaxType;

    }

    public final TextInputEditText paxNameEdit;
    public final AppCompatSpinner paxTypeSpinner;
}
