/*
 * A click handler that finishes the FlightBookingDetail screen it was built with; the clicked view
 * plays no part.
 */
package app.booking.click;

import android.view.View;

import com.ralsafen.yougoapp.booking.ui.FlightBookingDetail;

public final class FlightBookingDetailClickListener implements View.OnClickListener {
    public final FlightBookingDetail detail;
    public FlightBookingDetailClickListener(FlightBookingDetail detail) {
        this.detail = detail;
    }
    @Override
    public final void onClick(View v) {
        detail.finish();
    }
}
