package app.account.ui;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import app.databinding.ViewIds;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.userModule.ui.MainActivity;

import kotlin.text.StringsKt;

/**
 * Observer class that listens to changes in the notification count
 * and updates the notification bell icon accordingly in the MainActivity.
 */
public final class MainActivityBellObserver<T> implements Observer {
    // Reference to the MainActivity where the notification bell exists.
    public final MainActivity mainActivity;

    /**
     * Constructor to initialize the observer with a reference to MainActivity.
     *
     * @param mainActivity The instance of MainActivity.
     */
    public MainActivityBellObserver(MainActivity mainActivity) {
        // The activity must have a cached ivEndOptional AppCompatImageView. Counts of null, "0" or
        // non-numeric text show the plain bell. Any other integer, such as "3" or "-1", shows the
        // indicator. A value that is not a String throws on the cast.
        this.mainActivity = mainActivity;
    }

    /**
     * Callback method that is triggered when the observed value changes.
     *
     * @param object The updated notification count as a String.
     */
    @Override
    public void onChanged(Object object) {
        // Cast the object to a string representing the notification count.
        String countString = (String) object;

        // Convert the string to an integer if it is not null.
        Integer notificationInt = countString != null
                ? StringsKt.toIntOrNull(countString)
                : null;

        // Update the bell icon based on the notification count.
        if (notificationInt == null || notificationInt == 0) {
            ((AppCompatImageView) mainActivity.findCachedView(ViewIds.ivEndOptional))
                    .setImageResource(R.drawable.ic_bell_grey);
        } else {
            ((AppCompatImageView) mainActivity.findCachedView(ViewIds.ivEndOptional))
                    .setImageResource(R.drawable.ic_bell_with_notification_grey);
        }
    }
}
