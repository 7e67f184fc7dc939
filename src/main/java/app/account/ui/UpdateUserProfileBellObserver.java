package app.account.ui;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import app.databinding.ViewIds;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.userModule.ui.UpdateUserProfile;

import kotlin.text.StringsKt;

/**
 * Observer class for updating the notification bell icon in the UpdateUserProfile screen.
 */
public final class UpdateUserProfileBellObserver<T> implements Observer {
    // Reference to the UpdateUserProfile screen.
    public final UpdateUserProfile updateUserProfile;

    /**
     * Constructor to initialize the observer with the UpdateUserProfile screen.
     *
     * @param updateUserProfile the UpdateUserProfile screen.
     */
    public UpdateUserProfileBellObserver(UpdateUserProfile updateUserProfile) {
        // The screen's cached ivEndOptional view must be an AppCompatImageView. Null, "0", blank
        // or non-numeric counts show the plain bell, as does one outside the Int range such as
        // "99999999999". Any other integer, including a negative one, shows the indicator.
        this.updateUserProfile = updateUserProfile;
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
            ((AppCompatImageView) updateUserProfile
                    .findCachedView(ViewIds.ivEndOptional))
                    .setImageResource(R.drawable.ic_bell_grey);
        } else {
            // Notifications present, set the bell icon with a notification indicator.
            ((AppCompatImageView) updateUserProfile
                    .findCachedView(ViewIds.ivEndOptional))
                    .setImageResource(R.drawable.ic_bell_with_notification_grey);
        }
    }
}
