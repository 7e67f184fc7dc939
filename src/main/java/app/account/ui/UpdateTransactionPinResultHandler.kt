/*
 * Handles the reply to a transaction-PIN change request. A successful reply moves on to the
 * one-time-code screen, passing the send count, the session's user id and a fixed mode key as
 * extras, and closes this screen. A failed reply shows the server's message, and a null value,
 * which ProfileRepository's PinObserver posts when the call fails, shows a generic server-error
 * text.
 */
package app.account.ui

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DecorShowListener
import app.databinding.DismissListener
import app.ui.dialog.DialogHolder
import app.glide.wrap.AppSession
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.ResendOTPResponse as ResendOtpResponse
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.userModule.ui.UpdateTransactionPin
import com.ralsafen.yougoapp.userModule.ui.VerifyOTPUpdatePin

class UpdateTransactionPinResultHandler(private val updateTransactionPinScreen: UpdateTransactionPin) :
    Observer<ResendOtpResponse?> {
    override fun onChanged(response: ResendOtpResponse?) {
        // The shared dialog is dismissed only if it is still showing, so one that was already
        // closed is left alone.
        DialogHolder.dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        if (response != null) {
            if (response.success.equals("true", true)) {
                val intent =
                    Intent(updateTransactionPinScreen, VerifyOTPUpdatePin::class.java).apply {
                        // Extras are looked up by name, so these keys must match the ones the
                        // receiving screen reads.
                        putExtra("OTP_COUNT", response.countSendOtp)
                        putExtra("USER_ID", AppSession.getInstance().userId)
                        putExtra("KEY", "UPDATE_PIN")
                    }
                updateTransactionPinScreen.startActivity(intent)
                // Finishing after the start takes this screen off the back stack, so going back
                // from the code screen does not return here.
                updateTransactionPinScreen.finish()
                return
            }

            AlertDialog.Builder(updateTransactionPinScreen, R.style.DatePickerDialogTheme).setTitle(
                updateTransactionPinScreen.getString(R.string.app_name)
            ).setMessage("${response.message}").setCancelable(false).setPositiveButton(
                LocalizedStrings.localized(StringKeys.validationOk),
                DismissListener.instance
            ).create().apply {
                setOnShowListener(DecorShowListener(this))
                show()
            }
            return
        }

        AlertDialog.Builder(updateTransactionPinScreen, R.style.DatePickerDialogTheme).setTitle(
            updateTransactionPinScreen.getString(R.string.app_name)
        ).setMessage(updateTransactionPinScreen.getString(R.string.internal_server_error_500))
            .setCancelable(false).setPositiveButton(
                LocalizedStrings.localized(StringKeys.validationOk),
                DismissListener.instance
            ).create().apply {
                setOnShowListener(DecorShowListener(this))
                show()
            }
    }
}
