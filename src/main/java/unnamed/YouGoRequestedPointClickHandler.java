/*
 * Handles the header buttons of the requested point list screen by the mode fixed at construction.
 * Mode 0 closes the list. Modes 1 and 2 open notifications and the point summary on top of it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ralsafen.yougoapp.notification.ui.NotificationActivity;
import com.ralsafen.yougoapp.retailer_distributor_module.ui.YouGoRequestedPointList;
import com.ralsafen.yougoapp.yougopoint.ui.ShowYouGoPointAct;

// Click handler for the requested point list screen
public final class YouGoRequestedPointClickHandler implements View.OnClickListener {
    /**
     * Fixed per instance, so each handler always performs one of the three actions; valid values
     * are 0, 1 and 2.
     */
    private final int mode;
    /**
     * Must be a YouGoRequestedPointList, since every branch casts it; another type throws
     * ClassCastException on click.
     */
    private final Object target;

    public YouGoRequestedPointClickHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Finish
                ((YouGoRequestedPointList) target).finish();
                break;
            case 1:
                // Notifications
                Intent intentToNotification = new Intent((YouGoRequestedPointList) target, NotificationActivity.class);
                ((YouGoRequestedPointList) target).startActivity(intentToNotification);
                break;
            case 2:
                // Point summary
                Intent intentToPointSummary = new Intent((YouGoRequestedPointList) target, ShowYouGoPointAct.class);
                ((YouGoRequestedPointList) target).startActivity(intentToPointSummary);
                break;
            default:
                // Modes other than 0, 1 and 2 throw a NullPointerException when clicked.
                throw null;
        }
    }
}
