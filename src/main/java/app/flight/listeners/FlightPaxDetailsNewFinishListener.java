/*
 * Click listener that closes the new passenger details activity passed to its constructor by
 * calling finish() on it, regardless of the clicked view.
 */
package app.flight.listeners;

import android.view.View;

import com.ralsafen.yougoapp.flight.ui.FlightPaxDetailsActivityNew;

public final class FlightPaxDetailsNewFinishListener implements View.OnClickListener {

    public final FlightPaxDetailsActivityNew activity;


    public FlightPaxDetailsNewFinishListener(FlightPaxDetailsActivityNew flightPaxDetailsActivity) {
        this.activity = flightPaxDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

}
