/*
 * Handles the registration call's result. On success it passes the server message, the OTP send
 * count and the user id to RegistrationActivity.showOtpDialogFor. Otherwise it shows a
 * non-cancelable alert with the server error, or with a generic server error when the response is
 * null. Any dialog held in DialogHolder is dismissed first.
 */
package app.auth.listeners

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DecorShowListener
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.RegisterResponse
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.auth.ui.RegistrationActivity

internal class RegistrationResultObserver<T>(private val activity: RegistrationActivity) :
    Observer<T> {

    override fun onChanged(t: T) {
        val res = t as RegisterResponse?
        if (DialogHolder.dialog?.isShowing == true) {
            DialogHolder.dialog?.dismiss()
        }
        val dialog = if (res != null) {
            // success is matched case-insensitively. message and userId are asserted non-null with
            // !!, so a success response must carry both.
            if (res.success.equals("true", true)) {
                RegistrationActivity.showOtpDialogFor(
                    activity,
                    res.message!!,
                    res.countSendOtp.toString(),
                    res.userId!!
                )
                return
            }
            val msg = res.error.toString()
            val builder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
            builder.setTitle(activity.getString(R.string.app_name))
            builder.setMessage(msg)
            builder.setCancelable(false)
            builder.setPositiveButton(LocalizedStrings.localize(StringKeys.validationOk())) { dialog, _ ->
                // dismiss
                dialog.dismiss()
            }
            builder.create()
        } else {
            val msg = activity.getString(R.string.internal_server_error_500)
            val builder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
            builder.setTitle(activity.getString(R.string.app_name))
            builder.setMessage(msg)
            builder.setCancelable(false)
            builder.setPositiveButton(LocalizedStrings.localize(StringKeys.validationOk())) { dialog, _ ->
                // dismiss
                dialog.dismiss()
            }
            builder.create()
        }
        // The OTP path returns earlier, so only the two failure alerts get the DecorShowListener
        // and are shown here.
        dialog.setOnShowListener(DecorShowListener(dialog))
        dialog.show()
    }
}
