/*
 * Abstract binding with no view fields that only declares two variables for a subclass to fill: a
 * one-way view model date option and the search screen's FlightListener.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralsafen.yougoapp.flight.ui.OneWayFlightSearchActivityNew;
import com.ralsafen.yougoapp.flight.viewModel.OneWayFlightViewModel;

public abstract class OneWayFlightBinding extends ViewDataBinding {

    public OneWayFlightViewModel.DateOption searchViewModel;

    public OneWayFlightSearchActivityNew.FlightListener listener;

    public OneWayFlightBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
