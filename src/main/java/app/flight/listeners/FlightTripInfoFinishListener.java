/*
 * Click listener that closes the trip info activity passed to its constructor by calling finish()
 * on it, regardless of the clicked view.
 */
package app.flight.listeners;

import android.view.View;

import com.ralsafen.yougoapp.flight.ui.FlightTripInfoActivity;

public final class FlightTripInfoFinishListener implements View.OnClickListener {

    public final FlightTripInfoActivity activity;

    public FlightTripInfoFinishListener(FlightTripInfoActivity flightTripInfoActivity) {
        this.activity = flightTripInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

}
