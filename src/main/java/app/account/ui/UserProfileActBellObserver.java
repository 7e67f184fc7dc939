package app.account.ui;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import app.databinding.ViewIds;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.userModule.ui.UserProfileAct;

import kotlin.text.StringsKt;

/**
 * Observer class for updating the notification bell icon in the UserProfileAct.
 */
public final class UserProfileActBellObserver<T> implements Observer {
    // Reference to the UserProfileAct screen.
    public final UserProfileAct userProfileAct;

    /**
     * Constructor to initialize the observer with the UserProfileAct screen.
     *
     * @param userProfileAct The UserProfileAct screen.
     */
    public UserProfileActBellObserver(UserProfileAct userProfileAct) {
        // The screen must have ivEndOptional cached as an AppCompatImageView. Only null, zero and
        // unparseable counts give the plain bell, while every other integer, for example "10" or
        // "-5", gives the indicator.
        this.userProfileAct = userProfileAct;
    }

    /**
     * This method is called when the observed value changes.
     * It updates the notification bell icon based on the notification availability.
     *
     * @param object The new observed value.
     */
    @Override
    public void onChanged(Object object) {
        // Cast the object to a String, assuming it represents the notification count.
        String notificationCount = (String) object;

        // Convert the notification count string to an Integer if it's not null.
        Integer notificationInt = (notificationCount != null)
                ? StringsKt.toIntOrNull(notificationCount)
                : null;

        // Determine the appropriate icon based on the notification availability.
        if (notificationInt == null || notificationInt == 0) {
            // If no notifications, set the default grey bell icon.
            ((AppCompatImageView) userProfileAct.findCachedView(ViewIds.ivEndOptional))
                    .setImageResource(R.drawable.ic_bell_grey);
        } else {
            // If there are notifications, set the bell icon with a notification indicator.
            ((AppCompatImageView) userProfileAct.findCachedView(ViewIds.ivEndOptional))
                    .setImageResource(R.drawable.ic_bell_with_notification_grey);
        }
    }
}
