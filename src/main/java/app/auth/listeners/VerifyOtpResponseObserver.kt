/*
 * Observes the result of a request whose response is a ResendOTPResponse. It first dismisses the
 * shared progress dialog. On success it empties the view model's OTP LiveData, stores countSendOtp
 * on the activity as text, and returns without any dialog. On failure or a null response it builds
 * one non-cancelable alert, using the server's error text or the generic server error message. The
 * shared code at the end attaches the show listener and shows the alert.
 */
package app.auth.listeners

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DialogHelper as DialogListeners
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.ResendOTPResponse as ResendOtpResponse
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.auth.ui.VerifyOTP
import app.ui.dialog.DialogHolder

class VerifyOtpResponseObserver<T>(@JvmField val otpActivity: VerifyOTP) :
        Observer<T> {

    override fun onChanged(t: T) {

        val response = t as ResendOtpResponse?

        // Close the progress dialog shown while the request ran
        val progressDialog = DialogHolder.dialog
        if (progressDialog != null && progressDialog.isShowing) {
            DialogHolder.dialog!!.dismiss()
        }
        // Each non-returning branch assigns this exactly once, which lets the show code after the
        // if/else be shared.
        val dialog: AlertDialog

        if (response != null) {
            if (response.success.equals("true", ignoreCase = true)) {
                // Setting the value to an empty string notifies every observer of otpLiveData on
                // the activity's view model.
                otpActivity.viewModel.otpLiveData().value = ""
                // The count is kept as a string; for example, a count of 2 is stored as "2".
                otpActivity.otpCount = response.countSendOtp.toString()
                // Returning here means no alert is built or shown on success.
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

        // The listener is attached before show() so it runs on the first display.
        dialog.setOnShowListener(DialogListeners.DecorShowListener(dialog))

        dialog.show()
    }
}
