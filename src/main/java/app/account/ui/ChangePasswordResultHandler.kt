/*
 * Reacts to the result of a password change. It closes the shared progress dialog, then on a
 * successful reply stores the new password in the session and shows the server's message, on a
 * failed reply shows the server's error, and on a null value shows a generic server-error text.
 * The new password is read from the screen's view model, so that value must still hold what was
 * sent when the reply arrives.
 */
package app.account.ui

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DecorShowListener
import app.databinding.DialogButtonListener
import app.databinding.DismissListener
import app.ui.dialog.DialogHolder
import app.glide.wrap.AppSession
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.CommonResponse
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.userModule.ui.ChangePassword

/**
 * The screen is exposed as a JVM field; the success dialog's button listener is given this
 * handler, while inside each apply block this is the dialog itself.
 */
class ChangePasswordResultHandler(@JvmField val changePasswordScreen: ChangePassword) :
    Observer<CommonResponse?> {
    override fun onChanged(response: CommonResponse?) {
        DialogHolder.dialog?.let {
            if (it.isShowing)
                it.dismiss()
        }

        if (response != null) {
            // The check ignores case, so "true" and "TRUE" both count as success; any other value,
            // such as "false" or "1", goes to the error dialog.
            if (response.success.equals("true", true)) {
                val sessionManager = AppSession.getInstance()
                sessionManager.password = changePasswordScreen.viewModel.newPassword.value
                sessionManager.persist(changePasswordScreen)

                // Remembered credentials are rewritten only when the saved user name equals the
                // logged-in name, so a remembered login for another account keeps its old
                // password.
                if (sessionManager.savedUserName.equals(sessionManager.loginName))
                    sessionManager.saveCredentials(changePasswordScreen, sessionManager.savedUserName, changePasswordScreen.viewModel.newPassword.value
                        ?: "")

                // setCancelable(false) keeps back and outside touches from closing the dialog, so
                // only the OK button, and with it its listener, ends it.
                AlertDialog.Builder(changePasswordScreen, R.style.DatePickerDialogTheme)
                    .setTitle(changePasswordScreen.getString(R.string.app_name))
                    .setMessage("${response.message}").setCancelable(false)
                    .setPositiveButton(LocalizedStrings.localized(StringKeys.validationOk), DialogButtonListener(ActivityFinisher(this)))
                    .create().apply {
                        setOnShowListener(DecorShowListener(this))
                        show()
                    }

                return
            }
            AlertDialog.Builder(changePasswordScreen, R.style.DatePickerDialogTheme)
                .setTitle(changePasswordScreen.getString(R.string.app_name))
                .setMessage("${response.error}").setCancelable(false)
                .setPositiveButton(LocalizedStrings.localized(StringKeys.validationOk), DismissListener.instance)
                .create().apply {
                    setOnShowListener(DecorShowListener(this))
                    show()
                }

            return
        }
        AlertDialog.Builder(changePasswordScreen, R.style.DatePickerDialogTheme)
            .setTitle(changePasswordScreen.getString(R.string.app_name))
            .setMessage(changePasswordScreen.getString(R.string.internal_server_error_500)).setCancelable(false)
            .setPositiveButton(LocalizedStrings.localized(StringKeys.validationOk), DismissListener.instance)
            .create().apply {
                setOnShowListener(DecorShowListener(this))
                show()
            }
    }
}
