/*
 * Fetches the notification count on a background thread and delivers the reply to a LiveData on
 * the main thread.
 */
package app.profile.api

import androidx.lifecycle.MutableLiveData
import app.config.ApiClient
import app.model2.NotificationResponse
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class NotificationRepository {
    class NotificationObserver(private val liveData: MutableLiveData<NotificationResponse>) :
        SingleObserver<NotificationResponse> {
        override fun onSubscribe(d: Disposable) {
        }

        override fun onSuccess(response: NotificationResponse) {
            // setValue is allowed here because observeOn moves delivery to the main thread. On
            // error the LiveData is left as it was, so its observers get no update.
            liveData.setValue(response)
        }

        override fun onError(e: Throwable) {
            e.printStackTrace()
        }
    }

    fun fetchNotifications(liveData: MutableLiveData<NotificationResponse>) {
        // The request is sent with an empty field map.
        val fields = HashMap<String, String>()
        ApiClient.apiInterface
            .notificationCount(fields)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(NotificationObserver(liveData))
    }
}
