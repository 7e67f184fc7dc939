/*
 * Applies each page result of the notification list to NotificationActivity. It closes the shared
 * loading dialog, strips null entries from the view model's list and clears the activity's loading
 * flag. It then takes one of three paths: append the page and show the RecyclerView, show the
 * empty-state text, or show a non-cancelable error dialog. A null value, which
 * NotificationRepository posts when the request fails, also leads to the error dialog with the
 * server-error string.
 */
package app.notification.badge

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.DialogFactory
import app.databinding.DismissListener
import app.model2.NotificationListResponse
import app.glide.wrap.AppSession
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.notification.ui.NotificationActivity
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer

class NotificationListCallback<T>(@JvmField val activity: NotificationActivity) : Observer<T> {

    override fun onChanged(responseBody: T?) {
        if (DialogHolder.loadingDialog != null && DialogHolder.loadingDialog!!.isShowing) {
            DialogHolder.loadingDialog!!.dismiss()
        }
        val response = responseBody as NotificationListResponse?

        val previousNotifications =  activity.viewModel.notificationList
        // Null entries, matched by NotificationFilter, are removed before the new items are
        // appended, so they are not left ahead of the new page's items.
        if (previousNotifications != null && !previousNotifications.isEmpty())
            activity.viewModel.notificationList.removeAll(NotificationFilter)
        // The flag is cleared on every outcome, including failure, so a failed page does not leave
        // the activity marked as loading.
        activity.loading = false

        if (response != null) {
            if ("true".equals(response.status, ignoreCase = true)) {
                // totalPages is overwritten by each successful page. A null notifications list
                // appends nothing, but the list is still shown.
                activity.totalPages = response.totalPages
                activity.viewModel.notificationList.addAll(
                    response.notifications ?: emptyList()
                )
                activity.findViewById<AppCompatTextView>(R.id.tv_no_notification_error).visibility = View.GONE
                activity.findViewById<RecyclerView>(R.id.rvNotification).visibility = View.VISIBLE
                activity.findViewById<RecyclerView>(R.id.rvNotification).adapter?.notifyDataSetChanged()
                // Posting queues ShowNotificationRunnable on the RecyclerView's message queue, so
                // it runs after this callback returns and after the adapter has been notified.
                activity.findViewById<RecyclerView>(R.id.rvNotification).post(ShowNotificationRunnable(this))
            } else if (response.totalCount == "0") {
                activity.findViewById<AppCompatTextView>(R.id.tv_no_notification_error).text =
                    if (AppSession.getSession().userId == null || AppSession.getSession().userId?.isBlank() == true)
                        LocalizedStrings.getKeyValueWithoutUpdatingLabel(StringKeys.noNotificationAvailable)
                    else LocalizedStrings.getValue(StringKeys.noNotificationAvailable)
                activity.findViewById<AppCompatTextView>(R.id.tv_no_notification_error).visibility = View.VISIBLE
                activity.findViewById<RecyclerView>(R.id.rvNotification).visibility = View.GONE
            } else {
                val appName = activity.getString(R.string.app_name)
                val message = response.message ?: activity.getString(R.string.internal_server_error_500)

                DialogFactory.show(
                    DialogFactory.create(
                            AlertDialog.Builder(activity, R.style.DatePickerDialogTheme).apply {
                                setTitle(appName)
                                setMessage(message)
                                setCancelable(false)
                            },
                            LocalizedStrings.getValue(StringKeys.validationOk),
                            DismissListener.instance,
                            "alertDialogBuilder.create()"
                        )
                )
            }
        } else {
            val errorMessage = activity.getString(R.string.internal_server_error_500)
            val appName = activity.getString(R.string.app_name)
            DialogFactory.show(
                DialogFactory.create(
                    AlertDialog.Builder(activity, R.style.DatePickerDialogTheme).apply {
                        setTitle(appName)
                        setMessage(errorMessage)
                        setCancelable(false)
                    },
                    LocalizedStrings.getValue(StringKeys.validationOk),
                    DismissListener.instance,
                    "alertDialogBuilder.create()"
                )
            )
        }
    }
}
