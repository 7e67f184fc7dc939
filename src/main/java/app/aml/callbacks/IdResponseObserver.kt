/*
 * Handles a profile-status result passed to an androidx lifecycle Observer for an IdActivity. Each
 * update first closes the dialog shared through DialogFactory. A success status then refreshes the
 * activity's verification state, any other status shows an alert with the response's error text,
 * and a null value shows a non-cancelable server-error alert.
 */
package app.aml.callbacks

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DialogHelper
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.ProfileStatusResponse
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.aml.ui.IdActivity
import app.dialog.DialogFactory

class IdResponseObserver<T>(val
                            activity: IdActivity) : Observer<T> {

    override fun onChanged(t: T) {

        // The nullable cast lets a null update through to the last branch, while a non-null value
        // of any other type throws ClassCastException.
        val profileResponse = t as ProfileStatusResponse?

        val dialogHold = DialogFactory.dialog

        if (dialogHold != null && dialogHold.isShowing) {
            DialogFactory.dialog!!.dismiss()
        }


        if (profileResponse != null) {

            val status = profileResponse.status

            // Case is ignored, so "Success" or "SUCCESS" also count as success.
            if (status.equals("success", ignoreCase = true)) {

                IdActivity.updateVerificationStatus(activity)

            } else {
                // A non-success status shows its error text, or the server-error text without one.
                DialogHelper.instance.showAppAlert(activity, profileResponse.error ?: activity.getString(R.string.internal_server_error_500))
            }
        } else {


            // The alert is titled with the app name, and setCancelable(false) keeps back presses
            // and outside taps from closing it, so only the OK button does.
            val message = activity.getString(R.string.internal_server_error_500)
            val title = activity.getString(R.string.app_name)

            val alertDialogBuilder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
            alertDialogBuilder.setTitle(title)
            alertDialogBuilder.setMessage(message)
            alertDialogBuilder.setCancelable(false)

            alertDialogBuilder.setPositiveButton(LocalizedStrings.getString(StringKeys.validationOk()),
                DialogHelper.DismissListener.instance)

            val alertDialog = alertDialogBuilder.create()
            alertDialog.setOnShowListener(DialogHelper.ShowListener(alertDialog))
            alertDialog.show()

        }

    }
}
