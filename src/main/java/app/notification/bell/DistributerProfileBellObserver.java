package app.notification.bell;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import app.databinding.ViewIds;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.retailer_distributor_module.ui.DistributerProfileActivity;

import kotlin.text.StringsKt;

/**
 * Observer class responsible for updating the notification bell icon in the
 * DistributerProfileActivity based on the availability of notifications.
 */
public final class DistributerProfileBellObserver<T> implements Observer {
    /**
     * Screen whose cached ivEndOptional view shows the bell. That view must be an
     * AppCompatImageView.
     */
    public final DistributerProfileActivity distributerProfileActivity;

    /**
     * Constructor to initialize the observer with the context of DistributerProfileActivity.
     */
    public DistributerProfileBellObserver(DistributerProfileActivity distributerProfileActivity) {
        // The observer keeps this screen reference for as long as it stays registered.
        this.distributerProfileActivity = distributerProfileActivity;
    }

    /**
     * Callback method invoked when the notification count changes.
     * Updates the image of the notification bell icon.
     */
    @Override
    public void onChanged(Object object) {
        // Any non-String value throws a ClassCastException here. toIntOrNull returns null for text
        // that is empty, non-numeric, or beyond the Int range, such as "99999999999". In each of
        // those cases the plain bell is shown.
        String notificationCount = (String) object;

        // Attempt to parse the notification count to an integer (nullable)
        Integer notificationInt = (notificationCount != null)
                ? StringsKt.toIntOrNull(notificationCount)
                : null;

        // Show the plain bell if there are no notifications
        if (notificationInt == null || notificationInt == 0) {
            ((AppCompatImageView) distributerProfileActivity
                    .findCachedView(ViewIds.ivEndOptional))
                    .setImageResource(R.drawable.ic_bell_grey);
        } else {
            // Show the bell with an indicator if there are notifications
            ((AppCompatImageView) distributerProfileActivity
                    .findCachedView(ViewIds.ivEndOptional))
                    .setImageResource(R.drawable.ic_bell_with_notification_grey);
        }
    }
}
