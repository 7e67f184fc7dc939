/*
 * Handles the ReferToFriend screen's header buttons by the mode fixed at construction. Mode 0
 * closes the screen. Mode 1 opens notifications and mode 2 opens the point summary, both started
 * from the screen as context and without finishing it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ralsafen.yougoapp.renlelin.ui.ReferToFriend;
import com.ralsafen.yougoapp.notification.ui.NotificationActivity;
import com.ralsafen.yougoapp.yougopoint.ui.ShowYouGoPointAct;

// Click handler for the ReferToFriend screen
public final class ReferToFriendClickHandler implements View.OnClickListener {
    /**
     * Fixed per instance; valid values are 0, 1 and 2.
     */
    private final int mode;
    /**
     * Must be a ReferToFriend; any other type throws ClassCastException when the button is
     * pressed.
     */
    private final Object target;

    public ReferToFriendClickHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Finish
                ((ReferToFriend) target).finish();
                break;
            case 1:
                // Notifications
                Intent intentToNotification = new Intent((ReferToFriend) target, NotificationActivity.class);
                ((ReferToFriend) target).startActivity(intentToNotification);
                break;
            case 2:
                // Point summary
                Intent intentToPointSummary = new Intent((ReferToFriend) target, ShowYouGoPointAct.class);
                ((ReferToFriend) target).startActivity(intentToPointSummary);
                break;
            default:
                // Any other mode throws a NullPointerException when clicked.
                throw null;
        }
    }
}
