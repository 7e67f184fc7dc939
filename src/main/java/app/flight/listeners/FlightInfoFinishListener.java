/*
 * Click listener that closes the flight info activity it was given by calling finish() on it,
 * regardless of which attached view is clicked.
 */
package app.flight.listeners;

import android.view.View;

import com.ralsafen.yougoapp.flight.ui.FlightInfoActivity;

public final class FlightInfoFinishListener implements View.OnClickListener {
    public final FlightInfoActivity activity;

    public FlightInfoFinishListener(FlightInfoActivity flightInfoActivity) {
        this.activity = flightInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

}
