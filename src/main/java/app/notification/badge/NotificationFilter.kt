package app.notification.badge

import app.model2.NotificationData

// Matches null entries in the notification list.
object NotificationFilter : (NotificationData?) -> Boolean {
    /**
     * True only for null entries, so removeAll with this drops nulls and keeps every real
     * notification.
     */
    override fun invoke(n: NotificationData?): Boolean = n == null
}
