package app.notification.bell;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import app.databinding.ViewIds;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.retailer_distributor_module.ui.UploadDocuments;

import kotlin.text.StringsKt;

/**
 * Observer class for updating the notification bell in the UploadDocuments screen.
 */
public final class UploadDocumentsBellObserver<T> implements Observer {
    /**
     * Screen holding the bell view. The view is looked up once per change and reused for both
     * branches.
     */
    public final UploadDocuments uploadDocuments;

    /**
     * Constructor to initialize the observer with the UploadDocuments screen reference.
     *
     * @param uploadDocuments The UploadDocuments screen.
     */
    public UploadDocumentsBellObserver(UploadDocuments uploadDocuments) {
        // The reference is kept while the observer is registered. Any non-String update throws on
        // the cast in onChanged.
        this.uploadDocuments = uploadDocuments;
    }

    /**
     * This method is triggered when the observed data changes.
     * It updates the notification bell icon based on notification count.
     *
     * @param object The changed object containing notification data.
     */
    @Override
    public void onChanged(Object object) {
        // Retrieve notification count as a string
        String notificationCount = (String) object;

        // Convert the notification count string to an integer
        Integer notificationInt = notificationCount != null
                ? StringsKt.toIntOrNull(notificationCount)
                : null;

        // Update the bell icon based on the notification count
        AppCompatImageView bellIcon = (AppCompatImageView) uploadDocuments.findCachedView(ViewIds.ivEndOptional);
        // Null, unparseable ("x", "", out-of-Int-range) and "0" all take the plain-bell path.
        // Every other integer, negatives included, shows the indicator.
        if (notificationInt != null && notificationInt != 0) {
            bellIcon.setImageResource(R.drawable.ic_bell_with_notification_grey);
        } else {
            bellIcon.setImageResource(R.drawable.ic_bell_grey);
        }
    }
}
