/*
 * Extension properties that let the notification screens read the reply classes' fields under the
 * screens' own names. Each property just returns the underlying field, so nulls pass through
 * unchanged.
 */
package app.notification.badge

import app.model2.ApiResponse
import app.model2.NotificationData
import app.model2.NotificationListResponse
import app.model2.NotificationResponse

/*
 * The names the notification screens read the server's answers by. The server says "success" for
 * the outcome; a list answer counts its notifications in "total_records", and a read answer sends
 * the user's unread count back in the same field.
 */

val NotificationListResponse.status: String? get() = success

/**
 * Both the list and its elements may be null, so callers must check each.
 */
val NotificationListResponse.notifications: List<NotificationData?>? get() = notificationList

/**
 * Still the text as sent; callers parse it when they need a number.
 */
val NotificationListResponse.totalCount: String? get() = totalRecords

val NotificationResponse.status: String? get() = success

/** The unread count after the read, which the bells show. */
val NotificationResponse.rechargeAmount: String? get() = totalRecords

/**
 * Each reply type gets its own status extension, because the three classes share no common type
 * here.
 */
val ApiResponse.status: String? get() = success

/** A short note to toast when the answer carries no message for a dialog. */
val ApiResponse.toastMessage: String? get() = error
