/*
 * Click listener that ends the booked-event QR scan screen it holds by calling finish() on it,
 * whichever attached view is clicked.
 */
package app.event.listener.click;

import android.view.View;

import com.ralsafen.yougoapp.event.ui.ScanQRCodeBookedEvent;

public final class ScanQRCodeBookedFinishListener implements View.OnClickListener {
    public final ScanQRCodeBookedEvent event;

    public ScanQRCodeBookedFinishListener(ScanQRCodeBookedEvent event) {
        this.event = event;
    }

    @Override
    public final void onClick(View view) {
        this.event.finish();
    }

}
