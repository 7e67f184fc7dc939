/*
 * Observes trip-type changes on the new flight search screen. It resets the departure date to the
 * current moment unless the screen came from a popular destination, then always clears the return
 * date. The reset also runs when observation starts if a value is already set.
 */
package app.flight.listeners;

import androidx.lifecycle.Observer;

import app.flight.booking.TripType;

import com.ralsafen.yougoapp.flight.ui.FlightSearchScreenActivityNew;
import com.ralsafen.yougoapp.flight.viewModel.FlightSearchViewModel;

import java.util.Calendar;

public final class FlightSearchNewDateObserver implements Observer<TripType> {

    public final FlightSearchScreenActivityNew activity;

    public FlightSearchNewDateObserver(FlightSearchScreenActivityNew flightSearchScreenActivity) {
        this.activity = flightSearchScreenActivity;
    }

    @Override
    public void onChanged(TripType tripType) {
        // While the popular-destination flag is set, the preset departure date survives the
        // trip-type change.
        if (!activity.getFromPopularDestination()) {
            ((FlightSearchViewModel) activity.getViewModel()).getDepartureDate().setValue(Calendar.getInstance());
        }
        ((FlightSearchViewModel) activity.getViewModel()).getReturnDate().setValue(null);
    }

}
