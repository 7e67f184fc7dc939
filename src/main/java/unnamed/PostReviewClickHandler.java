/*
 * Handles the PostReview screen's header buttons by the mode fixed at construction. Mode 0 closes
 * the screen. Modes 1 and 2 open notifications and the point summary on top of it, leaving it on
 * the back stack.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ralsafen.yougoapp.renlelin.ui.PostReview;
import com.ralsafen.yougoapp.notification.ui.NotificationActivity;
import com.ralsafen.yougoapp.yougopoint.ui.ShowYouGoPointAct;

// Click handler for the PostReview screen
public final class PostReviewClickHandler implements View.OnClickListener {
    /**
     * Fixed per instance; valid values are 0, 1 and 2.
     */
    private final int mode;
    /**
     * Must be a PostReview, since every branch casts it; another type throws ClassCastException on
     * click.
     */
    private final Object target;

    public PostReviewClickHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Finish
                ((PostReview) target).finish();
                break;
            case 1:
                // Notifications
                Intent intentToNotification = new Intent((PostReview) target, NotificationActivity.class);
                ((PostReview) target).startActivity(intentToNotification);
                break;
            case 2:
                // Point summary
                Intent intentToPointSummary = new Intent((PostReview) target, ShowYouGoPointAct.class);
                ((PostReview) target).startActivity(intentToPointSummary);
                break;
            default:
                // Any other mode throws a NullPointerException when clicked.
                throw null;
        }
    }
}
