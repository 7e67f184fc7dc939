/*
 * Handles the reply to checking a one-time code on the PIN update screen. After closing the shared
 * progress dialog, a successful reply hands its message to VerifyOTPUpdatePin.showMessageFor and
 * shows nothing itself. A failed reply shows the server's error, and a null value shows a generic
 * server-error text.
 */
package app.account.ui

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DecorShowListener
import app.databinding.DismissListener
import app.ui.dialog.DialogHolder
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.VerifyOTPResponse
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.userModule.ui.VerifyOTPUpdatePin

class VerifyOtpUpdatePinResultHandler(private val verifyOtpScreen: VerifyOTPUpdatePin) :
    Observer<VerifyOTPResponse?> {
    override fun onChanged(verifyOTPResponse: VerifyOTPResponse?) {
        DialogHolder.dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        if (verifyOTPResponse != null) {
            // The success test ignores case: "TRUE" passes, "yes" does not.
            if (verifyOTPResponse.success.equals("true", true)) {
                VerifyOTPUpdatePin.showMessageFor(verifyOtpScreen, verifyOTPResponse.message!!)
                return
            }
            // On failure this handler uses the error field, while the resend handler shows the
            // message field for the same case.
            AlertDialog.Builder(
                verifyOtpScreen,
                R.style.DatePickerDialogTheme
            ).setTitle(verifyOtpScreen.getString(R.string.app_name))
                .setMessage("${verifyOTPResponse.error}").setCancelable(false)
                .setPositiveButton(
                    LocalizedStrings.localized(StringKeys.validationOk),
                    DismissListener.instance
                ).create().apply {
                    setOnShowListener(DecorShowListener(this))
                    show()
                }
            return
        }
        // Neither dialog can be closed by back or an outside touch; only the OK button dismisses
        // it.
        AlertDialog.Builder(
            verifyOtpScreen,
            R.style.DatePickerDialogTheme
        ).setTitle(verifyOtpScreen.getString(R.string.app_name))
            .setMessage(verifyOtpScreen.getString(R.string.internal_server_error_500))
            .setCancelable(false)
            .setPositiveButton(LocalizedStrings.localized(StringKeys.validationOk), DismissListener.instance)
            .create().apply {
                setOnShowListener(DecorShowListener(this))
                show()
            }
    }
}
