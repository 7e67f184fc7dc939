/*
 * Asks NotificationActivity to load the next page when the list scrolls downward and the
 * RecyclerView has a layout manager. Upward or purely horizontal scrolls (dy <= 0) are ignored.
 */
package app.notification.badge

import androidx.recyclerview.widget.RecyclerView
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.notification.ui.NotificationActivity

class NotificationScrollListener(private val activity: NotificationActivity) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0 && activity.findViewById<RecyclerView>(R.id.rvNotification).layoutManager != null) {
            activity.loadNextPageIfNeeded()

        }
    }
}
