/*
 * Handles the UpdateUserProfile screen's header buttons, chosen by the mode given at construction.
 * Mode 0 closes the screen. Modes 1 and 2 open notifications and the point summary while keeping
 * it on the back stack.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ralsafen.yougoapp.notification.ui.NotificationActivity;
import com.ralsafen.yougoapp.userModule.ui.UpdateUserProfile;
import com.ralsafen.yougoapp.yougopoint.ui.ShowYouGoPointAct;

// Click handler for the UpdateUserProfile screen
public final class UpdateUserProfileClickHandler implements View.OnClickListener {
    /**
     * Fixed per instance, so one handler always performs the same action.
     */
    private final int mode;
    /**
     * Must be an UpdateUserProfile; another type throws ClassCastException on the first click.
     */
    private final Object target;

    public UpdateUserProfileClickHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Finish
                ((UpdateUserProfile) target).finish();
                break;
            case 1:
                // Notifications
                Intent intentToHome = new Intent((UpdateUserProfile) target, NotificationActivity.class);
                ((UpdateUserProfile) target).startActivity(intentToHome);
                break;
            case 2:
                // Go to Point Summary
                Intent intentToMain = new Intent((UpdateUserProfile) target, ShowYouGoPointAct.class);
                ((UpdateUserProfile) target).startActivity(intentToMain);
                break;
            default:
                // Any mode other than 0, 1 or 2 throws a NullPointerException when clicked.
                throw null;
        }
    }
}
