/*
 * Handles the payment screen's back, notifications and point-summary buttons. Mode 0 finishes the
 * PaymentActivity. Modes 1 and 2 start their activity on top of it without closing it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ralsafen.yougoapp.notification.ui.NotificationActivity;
import com.ralsafen.yougoapp.yougopoint.ui.PaymentActivity;
import com.ralsafen.yougoapp.yougopoint.ui.ShowYouGoPointAct;

// Click handler for the Payment screen
public final class PaymentClickHandler implements View.OnClickListener {
    /**
     * Fixed per instance, so one handler always performs the same action.
     */
    private final int mode;
    /**
     * Must be a PaymentActivity, because each branch casts it before use.
     */
    private final Object target;

    public PaymentClickHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Finish
                ((PaymentActivity) target).finish();
                break;
            case 1:
                // Notifications
                Intent intentToNotification = new Intent((PaymentActivity) target, NotificationActivity.class);
                ((PaymentActivity) target).startActivity(intentToNotification);
                break;
            case 2:
                // Point summary
                Intent intentToPointSummary = new Intent((PaymentActivity) target, ShowYouGoPointAct.class);
                ((PaymentActivity) target).startActivity(intentToPointSummary);
                break;
            default:
                // Modes other than 0, 1 and 2 throw a NullPointerException when clicked.
                throw null;
        }
    }
}
