/*
 * A LiveData observer that switches the toolbar bell icon between its marked and plain drawables,
 * based on a numeric unread count sent as text.
 */
package app.notification.bell

import android.widget.ImageView
import androidx.lifecycle.Observer
import com.ralsafen.yougoapp.R

/**
 * Shows the toolbar bell with or without the unread mark, from the unread count that
 * BundleKeys.bundleResults carries ("0", "" or no number: no mark).
 */
class BellObserver(private val bell: ImageView?) : Observer<String> {
    override fun onChanged(count: String?) {
        // Text that is null, blank or not a number counts as 0. For example, " 3 " trims to 3 and
        // shows the mark, while "abc" shows none.
        val unread = count?.trim()?.toIntOrNull() ?: 0
        // With no bell view the update does nothing.
        bell?.setImageResource(
            if (unread != 0) R.drawable.ic_bell_with_notification_grey else R.drawable.ic_bell_grey
        )
    }
}
