/*
 * Click listener that closes the round-trip flight search activity passed to its constructor by
 * calling finish() on it, whichever attached view is clicked.
 */
package app.flight.listeners;

import android.view.View;

import com.ralsafen.yougoapp.flight.ui.RoundTripFlightSearchActivity;

public final class RoundTripSearchFinishListener implements View.OnClickListener {

    public final RoundTripFlightSearchActivity activity;

    public RoundTripSearchFinishListener(RoundTripFlightSearchActivity roundTripFlightSearchActivity) {
        this.activity = roundTripFlightSearchActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

}
