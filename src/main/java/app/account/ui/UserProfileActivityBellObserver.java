package app.account.ui;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import app.databinding.ViewIds;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.userModule.ui.UserProfileActivity;

import kotlin.text.StringsKt;

/**
 * Observer class for updating the notification bell icon in the UserProfileActivity.
 */
public final class UserProfileActivityBellObserver<T> implements Observer {
    // Reference to the UserProfileActivity screen.
    public final UserProfileActivity userProfileActivity;

    /**
     * Constructor to initialize the observer with the UserProfileActivity screen.
     *
     * @param userProfileActivity the UserProfileActivity screen.
     */
    public UserProfileActivityBellObserver(UserProfileActivity userProfileActivity) {
        // Kept for as long as the observer is registered. A value that is not a String throws on
        // the cast. "0", null, "abc" and "5000000000" give the plain bell. Any other parseable
        // integer, such as "1" or "-1", gives the indicator.
        this.userProfileActivity = userProfileActivity;
    }

    /**
     * Called when the notification count changes.
     * Updates the notification bell icon based on the notification count.
     *
     * @param object the notification count as a string.
     */
    @Override
    public void onChanged(Object object) {
        // Cast the object to a String (expected format of the notification count).
        String notificationCount = (String) object;

        // Convert the notification count to an integer, or null if the input is null or not a number.
        Integer notificationInt = (notificationCount != null)
                ? StringsKt.toIntOrNull(notificationCount)
                : null;

        // Determine the appropriate bell icon based on the notification count.
        if (notificationInt == null || notificationInt == 0) {
            // No notifications, set the grey bell icon.
            ((AppCompatImageView) userProfileActivity
                    .findCachedView(ViewIds.ivEndOptional))
                    .setImageResource(R.drawable.ic_bell_grey);
        } else {
            // Notifications present, set the bell icon with a notification indicator.
            ((AppCompatImageView) userProfileActivity
                    .findCachedView(ViewIds.ivEndOptional))
                    .setImageResource(R.drawable.ic_bell_with_notification_grey);
        }
    }
}
