/*
 * Click listener that closes the one-way flight search activity it holds by calling finish() on
 * it, whichever attached view is clicked.
 */
package app.flight.listeners;

import android.view.View;

import com.ralsafen.yougoapp.flight.ui.OneWayFlightSearchActivity;

public final class OneWayFlightFinishListener implements View.OnClickListener {

    public final OneWayFlightSearchActivity activity;

    public OneWayFlightFinishListener(OneWayFlightSearchActivity oneWayFlightSearchActivity) {
        this.activity = oneWayFlightSearchActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

}
