/*
 * A click handler that closes the cancel-booking screen: every click calls finish on the
 * CancelBookingActivity given to the constructor and ignores the clicked view.
 */
package app.booking.click;

import android.view.View;

import com.ralsafen.yougoapp.booking.ui.CancelBookingActivity;

public final class CancelBookingClickListener implements View.OnClickListener {
    public final CancelBookingActivity activity;
    public CancelBookingClickListener(CancelBookingActivity cancelBookingActivity) {
        this.activity = cancelBookingActivity;
    }
    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
