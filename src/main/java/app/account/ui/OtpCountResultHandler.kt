/*
 * Handles the reply to a request for a new one-time code on the PIN update screen. After closing
 * the shared progress dialog, it either resets the typed code and shows the new send count, shows
 * the server's message on failure, or shows a generic server-error text when the value is null.
 * Success shows no dialog here.
 */
package app.account.ui

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DecorShowListener
import app.databinding.DismissListener
import app.ui.dialog.DialogHolder
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.ResendOTPResponse as ResendOtpResponse
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.userModule.ui.VerifyOTPUpdatePin

class OtpCountResultHandler(private val verifyOtpScreen: VerifyOTPUpdatePin) :
    Observer<ResendOtpResponse?> {
    override fun onChanged(otpResponse: ResendOtpResponse?) {
        // Any progress dialog still open is closed first so it does not sit over the result.
        DialogHolder.dialog?.let {
            if (it.isShowing)
                it.dismiss()
        }
        if (otpResponse != null) {
            // The test ignores case, so "True" passes; any other value is treated as a failure.
            if (otpResponse.success.equals("true", true)) {
                // A new code was sent, so the entered one is cleared
                VerifyOTPUpdatePin.getViewModel(verifyOtpScreen).verifyCode.setValue("")
                // The count is stored as text, so a countSendOtp of 3 becomes "3".
                verifyOtpScreen.otpCount = "${otpResponse.countSendOtp}"
                return
            }

            // On failure this handler shows the reply's message field, not an error field.
            AlertDialog.Builder(verifyOtpScreen, R.style.DatePickerDialogTheme)
                .setTitle(verifyOtpScreen.getString(R.string.app_name))
                .setMessage("${otpResponse.message}").setCancelable(false)
                .setPositiveButton(
                    LocalizedStrings.localized(StringKeys.validationOk),
                    DismissListener.instance
                ).create().apply {
                    setOnShowListener(DecorShowListener(this))
                    show()
                }
            return
        }

        AlertDialog.Builder(verifyOtpScreen, R.style.DatePickerDialogTheme)
            .setTitle(verifyOtpScreen.getString(R.string.app_name))
            .setMessage(verifyOtpScreen.getString(R.string.internal_server_error_500))
            .setCancelable(false)
            .setPositiveButton(LocalizedStrings.localized(StringKeys.validationOk), DismissListener.instance)
            .create().apply {
                setOnShowListener(DecorShowListener(this))
                show()
            }

    }
}
