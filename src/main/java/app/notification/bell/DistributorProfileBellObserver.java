package app.notification.bell;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import app.databinding.ViewIds;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.retailer_distributor_module.ui.DistributorProfileAct;

import kotlin.text.StringsKt;

/**
 * DistributorProfileBellObserver is responsible for updating the notification bell icon
 * based on the notification status in the distributor profile activity.
 */
public final class DistributorProfileBellObserver<T> implements Observer {
    // Reference to the DistributorProfileAct to access UI components.
    public final DistributorProfileAct distributorProfileAct;

    // Constructor to initialize the DistributorProfileAct reference.
    public DistributorProfileBellObserver(DistributorProfileAct distributorProfileAct) {
        // Only a zero, null or unparseable count gives the plain bell. Any other integer,
        // including a negative one such as "-2", shows the indicator.
        this.distributorProfileAct = distributorProfileAct;
    }

    /**
     * onChanged method is triggered when a change is observed.
     * It updates the notification bell icon based on the notification status.
     */
    @Override
    public void onChanged(Object object) {
        // Cast the object to a String to retrieve notification count as a String.
        String notificationCount = (String) object;

        // Initialize an Integer to hold the notification count if available.
        Integer notificationInt = null;

        // Attempt to convert the notification count from String to Integer if not null.
        if (notificationCount != null) {
            // toIntOrNull returns null for "", " 3" or "12abc" rather than throwing, so malformed
            // counts fall through to the plain bell.
            notificationInt = StringsKt.toIntOrNull(notificationCount);
        }

        // Check the notification status and update the bell icon accordingly.
        if (notificationInt == null || notificationInt == 0) {
            // If no notification exists, show the normal bell icon.
            ((AppCompatImageView) distributorProfileAct.findCachedView(ViewIds.ivEndOptional))
                    .setImageResource(R.drawable.ic_bell_grey);
        } else {
            // If notification exists, show the bell icon with a notification indicator.
            ((AppCompatImageView) distributorProfileAct.findCachedView(ViewIds.ivEndOptional))
                    .setImageResource(R.drawable.ic_bell_with_notification_grey);
        }
    }
}
