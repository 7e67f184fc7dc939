/*
 * Handles the ShowQrCode screen's back, notifications and point-summary buttons by the mode fixed
 * at construction. Mode 0 finishes the screen. Modes 1 and 2 start their activity on top of it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ralsafen.yougoapp.notification.ui.NotificationActivity;
import com.ralsafen.yougoapp.qrCode.ui.ShowQrCode;
import com.ralsafen.yougoapp.yougopoint.ui.ShowYouGoPointAct;

// Click handler for the ShowQrCode screen
public final class ShowQrCodeClickHandler implements View.OnClickListener {
    /**
     * Fixed per instance; valid values are 0, 1 and 2.
     */
    private final int mode;
    /**
     * Must be a ShowQrCode, since every branch casts it before use.
     */
    private final Object target;

    public ShowQrCodeClickHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Finish
                ((ShowQrCode) target).finish();
                break;
            case 1:
                // Notifications
                Intent intentToHome = new Intent((ShowQrCode) target, NotificationActivity.class);
                ((ShowQrCode) target).startActivity(intentToHome);
                break;
            case 2:
                // Go to Point Summary
                Intent intentToMain = new Intent((ShowQrCode) target, ShowYouGoPointAct.class);
                ((ShowQrCode) target).startActivity(intentToMain);
                break;
            default:
                // Modes other than 0, 1 and 2 throw a NullPointerException when clicked.
                throw null;
        }
    }
}
