package app.account.ui;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import app.databinding.ViewIds;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.userModule.ui.UserAccountActivity;

import kotlin.text.StringsKt;

/**
 * Observer class for updating the notification bell in the
 * UserAccountActivity based on the notification count.
 */
public final class UserAccountActivityBellObserver<T> implements Observer {
    // Reference to the UserAccountActivity.
    public final UserAccountActivity userAccountActivity;

    /**
     * Constructor to initialize the UserAccountActivity reference.
     *
     * @param userAccountActivity The UserAccountActivity instance.
     */
    public UserAccountActivityBellObserver(UserAccountActivity userAccountActivity) {
        // Held while the observer is registered. A non-String value throws on the cast.
        // toIntOrNull turns "", "n/a" and out-of-range text into null, which shows the plain bell,
        // as does "0". Values such as "2" or "-2" show the indicator.
        this.userAccountActivity = userAccountActivity;
    }

    /**
     * Called when the notification count changes.
     * Updates the notification bell icon based on the notification count.
     *
     * @param object The updated notification count (wrapped as an object).
     */
    @Override
    public void onChanged(Object object) {
        // Cast the object to a string representing the count.
        String unreadCount = (String) object;

        // Convert the count to an integer (or null if conversion fails).
        Integer notificationInt = unreadCount != null
                ? StringsKt.toIntOrNull(unreadCount)
                : null;

        // Determine the appropriate notification bell icon.
        if (notificationInt == null || notificationInt == 0) {
            // No notifications: set the grey bell icon.
            ((AppCompatImageView) userAccountActivity.findCachedView(ViewIds.ivEndOptional))
                    .setImageResource(R.drawable.ic_bell_grey);
        } else {
            // Notifications exist: set the grey bell icon with a notification indicator.
            ((AppCompatImageView) userAccountActivity.findCachedView(ViewIds.ivEndOptional))
                    .setImageResource(R.drawable.ic_bell_with_notification_grey);
        }
    }
}
