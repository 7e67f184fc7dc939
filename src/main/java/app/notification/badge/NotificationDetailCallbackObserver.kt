/*
 * Reacts to the notification-detail LiveData by first closing any shared loading dialog and then
 * reporting failures to the user. A null value, which the repository posts when the request fails,
 * shows a non-cancelable server-error dialog. A response whose status is "true", in any letter
 * case, does nothing. Any other status shows the server message in a dialog or, when that message
 * is blank, the toast message in a toast.
 */
package app.notification.badge

import app.dialog.DialogFactory
import app.databinding.DecorShowListener
import app.databinding.DismissListener
import app.model2.ApiResponse
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.ui.dialog.DialogHolder
import app.ui.dialog.ToastBuilder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.notification.ui.NotificationDetailActivity
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer

class NotificationDetailCallbackObserver<T>(private val activity: NotificationDetailActivity) :
    Observer<T> {

    override fun onChanged(responseBody: T?) {
       if (DialogHolder.loadingDialog != null && DialogHolder.loadingDialog!!.isShowing) {
           DialogHolder.loadingDialog!!.dismiss()
       }
        // The unchecked cast assumes the observed LiveData holds an ApiResponse. Any other type
        // would throw ClassCastException here.
        val response = responseBody as ApiResponse?
        if (response != null) {
            if ("true".equals(response.status, ignoreCase = true)) {
                //do nothing
            } else {
                val errorMessage = response.message

                // A blank message falls back to the toast message. If both are blank, the failure
                // is not shown at all.
                if (errorMessage.isNullOrBlank()) {
                    if (!response.toastMessage.isNullOrBlank()) {
                        // Errors from building or showing the toast are caught and only printed,
                        // so a toast failure does not propagate out of onChanged.
                        try {
                           val toast = ToastBuilder(activity)
                           toast.message = response.toastMessage ?: ""
                           toast.duration = -1
                           toast.position = 0
                           toast.show()
                        } catch (ep: Exception) {
                            ep.printStackTrace()
                        }
                    }
                } else {
                    val appName = activity.getString(R.string.app_name)

                    val dialog = DialogFactory.create(
                                AlertDialog.Builder(activity, R.style.DatePickerDialogTheme).apply {
                                    setTitle(appName)
                                    setMessage(errorMessage)
                                    setCancelable(false)
                                },
                                LocalizedStrings.getValue(StringKeys.validationOk),
                                DismissListener.instance,
                                "alertDialogBuilder.create()"
                            )
                    // The show listener is set before show() so that DecorShowListener is in place
                    // when the dialog appears. Because setCancelable(false) is set, the OK button
                    // is the way out of the dialog.
                    dialog.setOnShowListener(DecorShowListener(dialog))
                    dialog.show()
                }
            }
        } else {
            val errorMessage = activity.getString(R.string.internal_server_error_500)
            val appName = activity.getString(R.string.app_name)

            val dialog = DialogFactory.create(
                        AlertDialog.Builder(activity, R.style.DatePickerDialogTheme).apply {
                            setTitle(appName)
                            setMessage(errorMessage)
                            setCancelable(false)
                        },
                        LocalizedStrings.getValue(StringKeys.validationOk),
                        DismissListener.instance,
                        "alertDialogBuilder.create()"
                    )
            dialog.setOnShowListener(DecorShowListener(dialog))
            dialog.show()
        }
    }
}
