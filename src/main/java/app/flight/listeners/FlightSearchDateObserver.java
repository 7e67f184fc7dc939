/*
 * Observes trip-type changes on the flight search screen and resets its dates. The departure date
 * goes back to the current moment unless the screen was opened from a popular destination, and the
 * return date is cleared in every case. LiveData also delivers any current value when observation
 * starts, so this reset runs then too.
 */
package app.flight.listeners;

import android.util.Log;

import androidx.lifecycle.Observer;

import app.flight.booking.TripType;

import com.ralsafen.yougoapp.flight.ui.FlightSearchScreenActivity;
import com.ralsafen.yougoapp.flight.viewModel.FlightSearchViewModel;

import java.util.Calendar;

public final class FlightSearchDateObserver implements Observer<TripType> {

    public final FlightSearchScreenActivity activity;

    public FlightSearchDateObserver(FlightSearchScreenActivity flightSearchScreenActivity) {
        this.activity = flightSearchScreenActivity;
    }

    @Override
    public void onChanged(TripType tripType) {
        // Writes a fixed debug log entry on every trip-type change.
        Log.d("tester1234", "tttttttttttttttttttt");
        // A popular-destination entry keeps its preset departure date; otherwise
        // Calendar.getInstance() sets it to the current date and time.
        if (!activity.getFromPopularDestination()) {
            ((FlightSearchViewModel) activity.getViewModel()).getDepartureDate().setValue(Calendar.getInstance());
        }
        ((FlightSearchViewModel) activity.getViewModel()).getReturnDate().setValue(null);
    }


}
