package app.notification.api

import app.model2.ApiResponse
import app.model2.NotificationListResponse
import app.model2.NotificationResponse
import app.config.ApiClient
import app.glide.wrap.AppSession
import r1.r.o
import u1.d.a0.a.a
import u1.d.i0.b
import u1.d.y

class NotificationRepository {

    /**
     * Requests one page of notifications for the current session user. The page number is sent as
     * a string under "PageNumber".
     */
    fun loadNotifications(result: o<NotificationListResponse>, page: Int) {
        val params = hashMapOf(
            "user_id" to AppSession.getSession().userId,
            "PageNumber" to page.toString()
        )
        // Results and failures both go to the given result holder, never thrown to the caller.
        ApiClient.apiInterface().notificationData(params).b(b.b())
            .a(a.a()).a(NotificationsCallback(result))
    }

    /**
     * Hands a received list to the callback. Any error is printed and delivered as null, so
     * observers must treat null as a failed request.
     */
    class NotificationsCallback(private val callback: o<NotificationListResponse>) :
        y<NotificationListResponse> {
        override fun onSubscribe(d: u1.d.b0.b) {}

        override fun a(notificationListResponse: NotificationListResponse) {
            callback.b(notificationListResponse)
        }

        override fun onError(e: Throwable) {
            e.printStackTrace()
            // Null here is the only signal of failure; observers show a generic server error for
            // it.
            callback.b(null)
        }
    }

    /**
     * Requests one notification's details. A null id is still put in the params as is.
     */
    fun loadNotificationDetail(
        notificationId: String?,
        result: o<ApiResponse>
    ) {
        val params = hashMapOf(
            "notification_id" to notificationId,
            "user_id" to AppSession.getSession().userId
        )
        ApiClient.apiInterface().getNotificationDetail(params)
            .b(b.b())
            .a(a.a())
            .a(NotificationDetailCallback(result))
    }

    /**
     * Same contract as NotificationsCallback: a response on success, null on any error.
     */
    class NotificationDetailCallback(private val callback: o<ApiResponse>) :
        y<ApiResponse> {
        override fun onSubscribe(d: u1.d.b0.b) {}

        override fun a(response: ApiResponse) {
            callback.b(response)
        }

        override fun onError(e: Throwable) {
            e.printStackTrace()
            callback.b(null)
        }
    }

    /**
     * Marks a notification as read. Only the notification id is sent; no user id is added here.
     */
    fun markNotificationRead(notificationId: String, result: o<NotificationResponse>) {
        val params = hashMapOf("notification_id" to notificationId)
        ApiClient.apiInterface().readNotification(params)
            .b(b.b())
            .a(a.a())
            .a(MarkReadCallback(result))
    }

    /**
     * Delivers the read result, or null on error.
     */
    class MarkReadCallback(private val callback: o<NotificationResponse>) :
        y<NotificationResponse> {
        override fun onSubscribe(d: u1.d.b0.b) {}

        override fun a(response: NotificationResponse) {
            callback.b(response)
        }

        override fun onError(e: Throwable) {
            e.printStackTrace()
            callback.b(null)
        }
    }
}
