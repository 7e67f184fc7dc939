/*
 * Click listener that closes the passenger detail activity passed to its constructor by calling
 * finish() on it, whichever view is clicked.
 */
package app.flight.listeners;

import android.view.View;

import com.ralsafen.yougoapp.flight.ui.FlightPaxDetailActivity;

public final class FlightPaxDetailFinishListener implements View.OnClickListener {

    public final FlightPaxDetailActivity activity;

    public FlightPaxDetailFinishListener(FlightPaxDetailActivity flightPaxDetailActivity) {
        this.activity = flightPaxDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

}
