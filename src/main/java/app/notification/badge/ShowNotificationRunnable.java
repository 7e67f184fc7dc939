/*
 * Runnable that, when run, asks NotificationActivity to load the next page if needed, passing the
 * activity read from the held NotificationListCallback at that moment rather than at construction.
 */
package app.notification.badge;

import com.ralsafen.yougoapp.notification.ui.NotificationActivity;

public final class ShowNotificationRunnable implements Runnable {

    public ShowNotificationRunnable(NotificationListCallback holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        NotificationActivity.loadNextPageIfNeeded(this.holder.activity);
    }

    public final NotificationListCallback holder;
}
