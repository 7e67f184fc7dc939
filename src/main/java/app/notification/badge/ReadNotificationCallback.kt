/*
 * Handles the mark-as-read result for NotificationActivity. It first closes the shared loading
 * dialog. A response whose status is "true", in any letter case, publishes its recharge amount
 * through BundleKeys and then opens the activity's selected notification, so marking as read comes
 * before opening. Any other status, or the null the repository posts on a failed request, shows a
 * non-cancelable dialog with the server message or the server-error string.
 */
package app.notification.badge

import app.dialog.DialogFactory
import app.databinding.DismissListener
import app.model2.NotificationResponse
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.ui.dialog.DialogHolder
import app.config2.BundleKeys
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.notification.ui.NotificationActivity
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer

class ReadNotificationCallback<T>(private val activity: NotificationActivity) : Observer<T> {

    override fun onChanged(responseBody: T?) {
        if (DialogHolder.loadingDialog != null && DialogHolder.loadingDialog!!.isShowing) {
            DialogHolder.loadingDialog!!.dismiss()
        }
        val response = responseBody as NotificationResponse?
        if (response != null) {
            if ("true".equals(response.status, ignoreCase = true)) {
                // The stored amount becomes an empty string when the response has none. The
                // LiveData on the next line receives the raw value, which may be null.
                BundleKeys.setRechargeAmount(response.rechargeAmount ?: "")
                BundleKeys.getBundleResults().setValue(response.rechargeAmount)

                // If no notification is selected, nothing is opened and the success passes
                // silently.
                activity.selectedNotification?.let { activity.openNotification(it) }
            } else {
                val appName = activity.getString(R.string.app_name)
                // For example, a status of "false" with a null message shows the
                // internal_server_error_500 text.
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
