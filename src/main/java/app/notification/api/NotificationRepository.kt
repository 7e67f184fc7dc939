/*
 * Sends three notification requests through the API client (a paged list, one notification's
 * detail and a mark-as-read call) and delivers each result into a MutableLiveData supplied by the
 * caller. Each request runs on the io scheduler and is observed on the Android main thread, which
 * LiveData.setValue requires. Each nested SingleObserver posts the response on success and null on
 * error. Observers such as NotificationListCallback and ReadNotificationCallback treat that null
 * as a failed call and show the server-error dialog.
 */
package app.notification.api

import app.model2.ApiResponse
import app.model2.NotificationListResponse
import app.model2.NotificationResponse
import app.config.ApiClient
import app.glide.wrap.AppSession
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class NotificationRepository {

    /**
     * page is sent as its decimal string under PageNumber, so page 2 becomes "2". The session user
     * id is sent as it is.
     */
    fun loadNotifications(result: MutableLiveData<NotificationListResponse>, page: Int) {
        val params = hashMapOf(
            "user_id" to AppSession.getSession().userId,
            "PageNumber" to page.toString()
        )
        ApiClient.apiInterface().notificationData(params).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(NotificationsCallback(result))
    }

    class NotificationsCallback(private val callback: MutableLiveData<NotificationListResponse>) :
        SingleObserver<NotificationListResponse> {
        override fun onSubscribe(d: Disposable) {}

        override fun onSuccess(notificationListResponse: NotificationListResponse) {
            callback.setValue(notificationListResponse)
        }

        /**
         * Null is the only failure signal the observer receives. The exception itself is only
         * printed.
         */
        override fun onError(e: Throwable) {
            e.printStackTrace()
            callback.setValue(null)
        }
    }

    fun loadNotificationDetail(
        notificationId: String?,
        result: MutableLiveData<ApiResponse>
    ) {
        val params = hashMapOf(
            "notification_id" to notificationId,
            "user_id" to AppSession.getSession().userId
        )
        // The LiveData receives the raw ApiResponse, and NotificationDetailCallbackObserver then
        // checks its status field.
        ApiClient.apiInterface().getNotificationDetail(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(NotificationDetailCallback(result))
    }

    class NotificationDetailCallback(private val callback: MutableLiveData<ApiResponse>) :
        SingleObserver<ApiResponse> {
        override fun onSubscribe(d: Disposable) {}

        override fun onSuccess(response: ApiResponse) {
            callback.setValue(response)
        }

        override fun onError(e: Throwable) {
            e.printStackTrace()
            callback.setValue(null)
        }
    }

    fun markNotificationRead(notificationId: String, result: MutableLiveData<NotificationResponse>) {
        // Unlike the list and detail calls, this request sends only the notification id, with no
        // user id.
        val params = hashMapOf("notification_id" to notificationId)
        ApiClient.apiInterface().readNotification(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(MarkReadCallback(result))
    }

    class MarkReadCallback(private val callback: MutableLiveData<NotificationResponse>) :
        SingleObserver<NotificationResponse> {
        override fun onSubscribe(d: Disposable) {}

        override fun onSuccess(response: NotificationResponse) {
            callback.setValue(response)
        }

        override fun onError(e: Throwable) {
            e.printStackTrace()
            callback.setValue(null)
        }
    }
}
