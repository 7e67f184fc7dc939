package app.notification.bell;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import app.databinding.ViewIds;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.retailer_distributor_module.ui.CommissionList;

import kotlin.text.StringsKt;

/**
 * Observer class for updating the notification bell icon in the CommissionList screen.
 */
public final class CommissionListBellObserver<T> implements Observer {
    /**
     * Held for the observer's lifetime so that each change can reach this screen's cached bell
     * view.
     */
    public final CommissionList commissionList;

    /**
     * Constructor for setting the [CommissionList] reference.
     */
    public CommissionListBellObserver(CommissionList commissionList) {
        // The screen must already have the ivEndOptional view cached, and it must be an
        // AppCompatImageView, or onChanged fails on the cast. A count of null, "abc" or "0" shows
        // the plain bell. A count of "5" or "-3" shows the indicator bell.
        this.commissionList = commissionList;
    }

    /**
     * Updates the notification bell icon based on the notification count.
     */
    @Override
    public void onChanged(Object object) {
        // Cast the observed object to a string representing the notification count.
        String notificationCount = (String) object;

        // Convert the notification count string to an integer if not null.
        Integer notificationInt = notificationCount != null
                ? StringsKt.toIntOrNull(notificationCount)
                : null;

        // Set the appropriate drawable based on the notification availability.
        if (notificationInt == null || notificationInt == 0) {
            ((AppCompatImageView) commissionList.findCachedView(ViewIds.ivEndOptional))
                    .setImageResource(R.drawable.ic_bell_grey);
        } else {
            ((AppCompatImageView) commissionList.findCachedView(ViewIds.ivEndOptional))
                    .setImageResource(R.drawable.ic_bell_with_notification_grey);
        }
    }
}
