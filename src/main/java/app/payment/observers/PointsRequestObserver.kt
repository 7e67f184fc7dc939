/*
 * Shows the result of a points request on the RequestForPoints screen as a non-cancelable alert
 * titled with the app name. A successful reply shows the server message, and its OK button is
 * wired to a RequestOkListener built from this observer. A failed reply shows the server error. A
 * null reply shows the generic something-went-wrong text. In the last two cases the button only
 * closes the dialog.
 */
package app.payment.observers

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DialogButtonListener
import app.databinding.DecorShowListener
import app.databinding.DismissListener
import app.model2.CommonResponse
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.yougopoint.ui.RequestForPoints

/**
 * requestActivity is a public property, and the observer itself is handed to RequestOkListener on
 * success.
 */
class PointsRequestObserver(val requestActivity: RequestForPoints) : Observer<CommonResponse> {
    override fun onChanged(response: CommonResponse?) {
        // Any dialog still showing in the shared DialogHolder slot is closed before the result
        // alert appears, whatever the outcome.
        if (DialogHolder.dialog != null && DialogHolder.dialog!!.isShowing) {
            DialogHolder.dialog!!.dismiss()
        }

        if (response != null) {
            // Success means the success field equals "true" in any letter case; every other value
            // is handled as a server-reported error.
            if (response.success.equals("true", ignoreCase = true)) {
                val alertBoxMessage = response.message.toString()
                val title = requestActivity.getString(R.string.app_name)

                // The listener receives this observer and is wrapped in DialogButtonListener, so
                // the OK tap on success runs that listener instead of the plain DismissListener
                // used by the other two alerts.
                val listener = RequestOkListener(this)

                val alertDialogBuilder = AlertDialog.Builder(requestActivity, R.style.DatePickerDialogTheme)
                alertDialogBuilder.setTitle(title)
                alertDialogBuilder.setMessage(alertBoxMessage)
                alertDialogBuilder.setCancelable(false)
                StringKeys.validationOk()
                alertDialogBuilder.setPositiveButton(LocalizedStrings.getString("Key_Validation_OK"), DialogButtonListener(listener))
                val alertDialog = alertDialogBuilder.create()
                // This alert is shown without a DecorShowListener, unlike the error alerts below.
                alertDialog.show()

            } else {
                val alertBoxMessage = response.error.toString()
                val title = requestActivity.getString(R.string.app_name)

                val alertDialogBuilder = AlertDialog.Builder(requestActivity, R.style.DatePickerDialogTheme)
                alertDialogBuilder.setTitle(title)
                alertDialogBuilder.setMessage(alertBoxMessage)
                alertDialogBuilder.setCancelable(false)
                StringKeys.validationOk()
                alertDialogBuilder.setPositiveButton(LocalizedStrings.getString("Key_Validation_OK"), DismissListener.instance)
                val alertDialog = alertDialogBuilder.create()
                alertDialog.setOnShowListener(DecorShowListener(alertDialog))
                alertDialog.show()
            }
        } else {
            // The null case uses the something_went_wrong string, not the internal server error
            // text used by the payment observers.
            val alertBoxMessage = requestActivity.getString(R.string.something_went_wrong)
            val title = requestActivity.getString(R.string.app_name)

            val alertDialogBuilder = AlertDialog.Builder(requestActivity, R.style.DatePickerDialogTheme)
            alertDialogBuilder.setTitle(title)
            alertDialogBuilder.setMessage(alertBoxMessage)
            alertDialogBuilder.setCancelable(false)
            StringKeys.validationOk()
            alertDialogBuilder.setPositiveButton(LocalizedStrings.getString("Key_Validation_OK"), DismissListener.instance)
            val alertDialog = alertDialogBuilder.create()
            alertDialog.setOnShowListener(DecorShowListener(alertDialog))
            alertDialog.show()
        }
    }
}
