/*
 * Observes the result of OTP verification. It first dismisses the shared progress dialog. On
 * success it passes the server message to VerifyOTP.showAlertFor and returns. On failure or a null
 * response, each branch builds one non-cancelable alert, using the server's error text or the
 * generic server error message. The shared code at the end attaches the show listener and displays
 * that alert.
 */
package app.auth.listeners

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DialogHelper as DialogListeners
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.VerifyOTPResponse
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.auth.ui.VerifyOTP
import app.ui.dialog.DialogHolder

class VerifyOtpRequestObserver<T>(@JvmField val otpActivity: VerifyOTP) :
        Observer<T> {

    override fun onChanged(t: T) {

        val response = t as VerifyOTPResponse?

        // Close the progress dialog shown while the request ran
        val progressDialog = DialogHolder.dialog
        if (progressDialog != null && progressDialog.isShowing) {
            DialogHolder.dialog!!.dismiss()
        }

        // Left unassigned here: each branch that does not return assigns it exactly once, which
        // the compiler checks for a val.
        val dialog: AlertDialog

        if (response != null) {
            if (response.success.equals("true", ignoreCase = true)) {
                // The early return skips the shared alert code below; the message is asserted
                // non-null.
                VerifyOTP.showAlertFor(otpActivity, response.message!!)
                return
            } else {
                val message = response.error.toString()
                val appName = otpActivity.getString(R.string.app_name)
                val alertDialogBuilder = AlertDialog.Builder(otpActivity, R.style.DatePickerDialogTheme)
                alertDialogBuilder.setTitle(appName)
                alertDialogBuilder.setMessage(message)
                alertDialogBuilder.setCancelable(false)
                val localizedStrings = LocalizedStrings.Companion
                StringKeys.ensureLoaded()
                alertDialogBuilder.setPositiveButton(localizedStrings.getText("Key_Validation_OK"), DialogListeners.DismissListener)
                // The dialog is only created here; its show listener is added and it is shown
                // after the if/else.
                dialog = alertDialogBuilder.create()
            }
        } else {
            val message = otpActivity.getString(R.string.internal_server_error_500)
            val appName = otpActivity.getString(R.string.app_name)
            val alertDialogBuilder = AlertDialog.Builder(otpActivity, R.style.DatePickerDialogTheme)
            alertDialogBuilder.setTitle(appName)
            alertDialogBuilder.setMessage(message)
            alertDialogBuilder.setCancelable(false)
            val localizedStrings = LocalizedStrings.Companion
            StringKeys.ensureLoaded()
            alertDialogBuilder.setPositiveButton(localizedStrings.getText("Key_Validation_OK"), DialogListeners.DismissListener)
            dialog = alertDialogBuilder.create()
        }
        // The listener is set before show() so it runs on the first display.
        dialog.setOnShowListener(DialogListeners.DecorShowListener(dialog))

        dialog.show()
    }
}
