package app.notification.bell;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import app.databinding.ViewIds;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.retailer_distributor_module.ui.YouGoRequestedPointList;

import kotlin.text.StringsKt;

/**
 * Observer class for updating the notification bell icon in the YouGo Requested Point List screen.
 */
public final class YouGoRequestedPointListBellObserver<T> implements Observer {
    // Reference to the YouGoRequestedPointList screen.
    public final YouGoRequestedPointList youGoRequestedPointList;

    /**
     * Constructor to initialize the observer with the YouGoRequestedPointList screen reference.
     *
     * @param youGoRequestedPointList the YouGoRequestedPointList screen.
     */
    public YouGoRequestedPointListBellObserver(YouGoRequestedPointList youGoRequestedPointList) {
        // The observer holds this screen while registered. Its cached ivEndOptional view must be
        // an AppCompatImageView, or the cast fails on every update. A count of "7" shows the
        // indicator, while "0", "seven" or null show the plain bell. A count outside the Int
        // range, such as "3000000000", also parses to null and so shows the plain bell.
        this.youGoRequestedPointList = youGoRequestedPointList;
    }

    /**
     * Called when the notification count changes.
     * Updates the notification bell icon based on the notification count.
     *
     * @param object the notification count as a string.
     */
    @Override
    public void onChanged(Object object) {
        // Cast object to String to get the notification count.
        String notificationCount = (String) object;

        // Convert notification count to Integer, handling null cases.
        Integer notificationInt = notificationCount != null
                ? StringsKt.toIntOrNull(notificationCount) : null;

        // Update the bell icon based on the notification availability.
        if (notificationInt == null || notificationInt == 0) {
            // Set grey bell icon if no notifications.
            ((AppCompatImageView) youGoRequestedPointList.findCachedView(ViewIds.ivEndOptional))
                    .setImageResource(R.drawable.ic_bell_grey);
        } else {
            // Set bell icon with a notification indicator.
            ((AppCompatImageView) youGoRequestedPointList.findCachedView(ViewIds.ivEndOptional))
                    .setImageResource(R.drawable.ic_bell_with_notification_grey);
        }
    }
}
