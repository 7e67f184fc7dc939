/*
 * Handles the UserAccountActivity's back, notifications and point-summary buttons by the mode
 * fixed at construction. Mode 0 finishes the account screen. Modes 1 and 2 start the matching
 * activity with the account screen as context, without closing it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ralsafen.yougoapp.notification.ui.NotificationActivity;
import com.ralsafen.yougoapp.userModule.ui.UserAccountActivity;
import com.ralsafen.yougoapp.yougopoint.ui.ShowYouGoPointAct;

// Click handler for the UserAccount screen
public final class UserAccountClickHandler implements View.OnClickListener {
    /**
     * Fixed per instance; valid values are 0, 1 and 2.
     */
    private final int mode;
    /**
     * Must be a UserAccountActivity, because every branch casts it before use.
     */
    private final Object target;

    public UserAccountClickHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Finish
                ((UserAccountActivity) target).finish();
                break;
            case 1:
                // Notifications
                Intent intentToNotification = new Intent((UserAccountActivity) target, NotificationActivity.class);
                ((UserAccountActivity) target).startActivity(intentToNotification);
                break;
            case 2:
                // Point summary
                Intent intentToPointSummary = new Intent((UserAccountActivity) target, ShowYouGoPointAct.class);
                ((UserAccountActivity) target).startActivity(intentToPointSummary);
                break;
            default:
                // Any other mode throws a NullPointerException when clicked.
                throw null;
        }
    }
}
