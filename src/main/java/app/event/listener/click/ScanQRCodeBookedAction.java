/*
 * Permission callback for the booked-event QR scan screen. execute() starts the camera by passing
 * the held screen to its static startCamera helper. onResultReceived takes no action on the
 * context or result list it receives.
 */
package app.event.listener.click;

import android.content.Context;

import app.permission.PermissionCallback;
import com.ralsafen.yougoapp.event.ui.ScanQRCodeBookedEvent;

import java.util.ArrayList;

public final class ScanQRCodeBookedAction implements PermissionCallback {

    public final ScanQRCodeBookedEvent event;

    public ScanQRCodeBookedAction(ScanQRCodeBookedEvent event) {
        this.event = event;
    }

    @Override
    public void onResultReceived(Context context, ArrayList<String> arrayList) {
    }

    @Override
    public void execute() {
        ScanQRCodeBookedEvent.startCamera(this.event);
    }

}
