package app.flight.listeners;

import android.view.View;

import com.ralsafen.yougoapp.flight.ui.FlightSearchScreenActivity;

/**
 * Click handler that closes the flight search screen.
 */
public final class FlightSearchFinishListener implements View.OnClickListener {

    public final FlightSearchScreenActivity activity;

    public FlightSearchFinishListener(FlightSearchScreenActivity flightSearchScreenActivity) {
        this.activity = flightSearchScreenActivity;
    }

    @Override
    public final void onClick(View view) {
        // Finishing pops this screen, so the user returns to whatever started it.
        this.activity.finish();
    }

}
