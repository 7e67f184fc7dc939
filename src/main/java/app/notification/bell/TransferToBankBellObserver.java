package app.notification.bell;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import app.databinding.ViewIds;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.retailer_distributor_module.ui.TransferToBank;

import kotlin.text.StringsKt;

/**
 * Observer class for the TransferToBank screen.
 * This observer listens for changes in notification bell data and updates the UI accordingly.
 */
public final class TransferToBankBellObserver<T> implements Observer {
    // Reference to the TransferToBank screen.
    public final TransferToBank transferToBank;

    /**
     * Constructor to initialize the observer with the TransferToBank screen reference.
     *
     * @param transferToBank The screen where this observer is being used.
     */
    public TransferToBankBellObserver(TransferToBank transferToBank) {
        // The screen reference must expose a cached ivEndOptional view that is an
        // AppCompatImageView. The branches below are inverted relative to the sibling observers
        // but give the same result: only a non-null, non-zero count such as "4" or "-1" gets the
        // indicator.
        this.transferToBank = transferToBank;
    }

    /**
     * This method is triggered when the notification bell data changes.
     * It updates the icon based on the number of notifications.
     *
     * @param object The object containing the notification count.
     */
    @Override
    public void onChanged(Object object) {
        // Cast the object to a String to retrieve notification count.
        String strCountObject = (String) object;

        // Attempt to convert the string to an integer.
        Integer notificationInt = strCountObject != null
                ? StringsKt.toIntOrNull(strCountObject) : null;

        // If notifications are available, set a grey bell with a notification indicator.
        if (notificationInt != null && notificationInt != 0) {
            ((AppCompatImageView) transferToBank.findCachedView(ViewIds.ivEndOptional))
                    .setImageResource(R.drawable.ic_bell_with_notification_grey);
        } else {
            // If no notifications, set a regular grey bell icon.
            ((AppCompatImageView) transferToBank.findCachedView(ViewIds.ivEndOptional))
                    .setImageResource(R.drawable.ic_bell_grey);
        }
    }
}
