/*
 * Click listener that closes the new round-trip flight search activity it holds by calling
 * finish() on it, regardless of which attached view is clicked.
 */
package app.flight.listeners;

import android.view.View;

import com.ralsafen.yougoapp.flight.ui.RoundTripFlightSearchActivityNew;

public final class RoundTripSearchNewFinishListener implements View.OnClickListener {

    public final RoundTripFlightSearchActivityNew activity;

    public RoundTripSearchNewFinishListener(RoundTripFlightSearchActivityNew roundTripFlightSearchActivity) {
        this.activity = roundTripFlightSearchActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

}
