/*
 * Click listener that clears the new search screen's popular-destination flag, so later trip-type
 * changes reset the departure date to the current moment again.
 */
package app.flight.listeners;

import android.view.View;

import com.ralsafen.yougoapp.flight.ui.FlightSearchScreenActivityNew;

public final class FlightSearchNewToggleListener implements View.OnClickListener {

    public final FlightSearchScreenActivityNew activity;

    public FlightSearchNewToggleListener(FlightSearchScreenActivityNew flightSearchScreenActivity) {
        this.activity = flightSearchScreenActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.setFromPopularDestination(false);
    }

}
