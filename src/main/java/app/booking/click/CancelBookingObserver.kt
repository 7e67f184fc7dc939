/*
 * Handles the result of a cancel-booking request after closing any progress dialog held in
 * DialogHolder. A "true" success flag in any case shows the message, if any, in a platform Toast
 * and finishes the activity. A failure keeps the screen open and shows the message as a custom
 * toast when there is no error text, or the error text in a non-cancelable alert. A null response
 * shows the internal server error alert.
 */
package app.booking.click

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DecorShowListener
import app.databinding.DismissListener
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.CommonResponse
import app.ui.dialog.DialogHolder
import app.ui.dialog.ToastBuilder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.booking.ui.CancelBookingActivity

class CancelBookingObserver<T>(private val activity: CancelBookingActivity) : Observer<T> {
    override fun onChanged(data: T) {
        val response = data as CommonResponse?
        val dialog = DialogHolder.dialog
        if (dialog != null && dialog.isShowing) dialog.dismiss()
        val alertDialog: AlertDialog
        if (response != null) {
            val response1 = response.success
            if (response1.equals("true", ignoreCase = true)) {
                // The return after finish() skips the dialog code, so success never builds an
                // alert.
                if (response.message.isNullOrBlank().not()) {
                    Toast.makeText(activity, response.message, Toast.LENGTH_SHORT).show()
                }
                activity.finish()
                return
            }
            if (response.error.isNullOrBlank()) {
                // Without an error text the message is only shown as a toast
                if (response.message.isNullOrBlank().not()) {
                    val message = response.message.toString()
                    // The try/catch keeps an exception thrown by ToastBuilder from escaping
                    // onChanged.
                    try {
                        val toast = ToastBuilder(activity)
                        toast.text = message
                        toast.textColor = -1
                        toast.duration = 0
                        toast.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return
            }
            // Error text wins over the message here: when both are set, only the error reaches the
            // user.
            val message = response.error.toString()
            val title = activity.getString(R.string.app_name)
            val alertDialogBuilder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
            alertDialogBuilder.setTitle(title)
            alertDialogBuilder.setMessage(message)
            alertDialogBuilder.setCancelable(false)
            alertDialogBuilder.setPositiveButton(LocalizedStrings.instance.getString(StringKeys.ValidationOK), DismissListener)
            alertDialog = alertDialogBuilder.create()
        } else {
            // This text comes from the app's resources, not from the server.
            val message = activity.getString(R.string.internal_server_error_500)
            val title = activity.getString(R.string.app_name)
            val alertDialogBuilder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
            alertDialogBuilder.setTitle(title)
            alertDialogBuilder.setMessage(message)
            alertDialogBuilder.setCancelable(false)
            alertDialogBuilder.setPositiveButton(LocalizedStrings.instance.getString(StringKeys.ValidationOK), DismissListener)
            alertDialog = alertDialogBuilder.create()
        }
        alertDialog.setOnShowListener(DecorShowListener(alertDialog))
        alertDialog.show()
    }
}
