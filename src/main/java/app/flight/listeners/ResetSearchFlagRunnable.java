/*
 * Runnable that, when run, sets searchPending to false on the activity reached through the given
 * date picker handler's activity field, for code that posts or schedules it.
 */
package app.flight.listeners;

import com.ralsafen.yougoapp.flight.ui.FlightSearchScreenActivity;

public final class ResetSearchFlagRunnable implements Runnable {

    public final FlightSearchScreenActivity.DatePickerHandler owner;

    public ResetSearchFlagRunnable(FlightSearchScreenActivity.DatePickerHandler datePickerHandler) {
        this.owner = datePickerHandler;
    }

    @Override
    public final void run() {
        this.owner.activity.searchPending = false;
    }

}
