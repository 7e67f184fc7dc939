/*
 * Processes the profile submission response for AboutUserActivity. It first dismisses any dialog
 * held in DialogHolder. A "success" status calls AboutUserActivity.onSubmitSuccess. Any other
 * status shows an app alert with the error text. A null response shows a generic server-error
 * dialog that cannot be cancelled.
 */
package app.aml.callbacks

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DialogHelper
import app.databinding.DismissListener
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.ProfileStatusResponse
import app.ui.dialog.DialogHolder
import app.dialog.DialogFactory
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.aml.ui.AboutUserActivity

class ResponseObserver<T> (private val activity: AboutUserActivity) : Observer<T> {
    override fun onChanged(t: T) {
        // The held dialog is dismissed before any branch runs, so every outcome clears it.
        val response = t as ProfileStatusResponse?
        DialogHolder.dialog?.let { if (it.isShowing) it.dismiss() }

        if (response != null) {
            // Status "success" is compared case-insensitively; any other status shows its error
            // text, or the server-error text without one.
            if (response.status.equals("success", true)) {
                AboutUserActivity.onSubmitSuccess(activity)
            } else {
                DialogHelper.instance.showAppAlert(activity, response.error ?: activity.getString(R.string.internal_server_error_500))
            }
        } else{
            // A null response carries no status or error, so only the server-error text can be
            // shown.
            val alertDialogBuilder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme).apply {
                setTitle(activity.getString(R.string.app_name))
                setMessage(activity.getString(R.string.internal_server_error_500))
                setCancelable(false)
            }
            val alertDialog = alertDialogBuilder.create()
            alertDialog.setButton(
                AlertDialog.BUTTON_POSITIVE, LocalizedStrings[StringKeys.validationOk()],
                DismissListener.instance
            )
            DialogFactory.show(alertDialog)
        }
    }

}
