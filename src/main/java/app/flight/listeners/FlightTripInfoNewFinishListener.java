/*
 * Click listener that closes the new trip info activity passed to its constructor by calling
 * finish() on it, regardless of which view is clicked.
 */
package app.flight.listeners;

import android.view.View;

import com.ralsafen.yougoapp.flight.ui.FlightTripInfoActivityNew;

public final class FlightTripInfoNewFinishListener implements View.OnClickListener {

    public final FlightTripInfoActivityNew activity;

    public FlightTripInfoNewFinishListener(FlightTripInfoActivityNew flightTripInfoActivity) {
        this.activity = flightTripInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

}
