/*
 * Click listener that sets the search screen's popular-destination flag to false, so later
 * trip-type changes reset the departure date once more.
 */
package app.flight.listeners;

import android.view.View;

import com.ralsafen.yougoapp.flight.ui.FlightSearchScreenActivity;

public final class FlightSearchToggleListener implements View.OnClickListener {

    public final FlightSearchScreenActivity activity;

    public FlightSearchToggleListener(FlightSearchScreenActivity flightSearchScreenActivity) {
        this.activity = flightSearchScreenActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.setFromPopularDestination(false);
    }

}
