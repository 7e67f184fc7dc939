/*
 * Shows the outcome of a CommonResponse on ForgotPasswordActivity, always as an alert dialog,
 * after closing the shared progress dialog in DialogHolder. Success shows the message with no
 * title and an OK button. That button goes through DialogButtonListener to a KycCloseAction built
 * from this observer. A failure or a null update shows error text under the app-name title with an
 * OK button tied to the shared DismissListener.
 */
package app.auth.listeners

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.auth.ui.ForgotPasswordActivity
import app.databinding.DialogButtonListener
import app.databinding.DismissListener
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.CommonResponse
import app.dialog.DialogFactory
import app.ui.dialog.DialogHolder

class ForgotPasswordResultObserver(@JvmField val activity: ForgotPasswordActivity) : Observer<Any>{

    override fun onChanged(it: Any?) {
        // A null update passes the nullable cast and reaches the server-error branch; a value of
        // any other type throws.
        val commonResponse  = it as CommonResponse?
        val progressDialog = DialogHolder.dialog
        if (progressDialog != null && progressDialog.isShowing) {
            DialogHolder.dialog!!.dismiss()
        }
        if(null != commonResponse) {
            // The success check ignores case.
            if (commonResponse.success.equals("true", true)) {
                val message = commonResponse.message!!
                val positiveListener = KycCloseAction(this)
                val builder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
                // The success dialog has no title, whereas both failure dialogs use the app name.
                builder.setTitle(null)
                builder.setMessage(message)
                builder.setCancelable(false)
                builder.setPositiveButton(
                    LocalizedStrings.get(StringKeys.Key_Validation_Ok()),
                    DialogButtonListener(positiveListener),
                );
                // The success dialog is shown through DialogFactory.showAlert on the built dialog.
                // It does not use the DecorShowListener path of the other observers.
                DialogFactory.showAlert(builder.create())
            }
            else {
                val message = activity.getString(R.string.app_name)
                // A failed response without an error shows the server-error text. This branch
                // never falls back to message.
                val error = commonResponse.error ?: activity.getString(R.string.internal_server_error_500)
                val builder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
                builder.setTitle(message)
                builder.setMessage(error)
                builder.setCancelable(false)
                // The failure dialog is created with the localized OK label and the shared
                // DismissListener, then passed to DialogFactory.show.
                DialogFactory.show(
                    DialogFactory.create(
                        builder,
                        LocalizedStrings.get(StringKeys.Key_Validation_Ok()),
                        DismissListener.instance
                    )
                )
            }
        }
        else {
            // A null update has no error to read, so it always shows the local server-error
            // string.
            val error = activity.getString(R.string.internal_server_error_500)
            val title = activity.getString(R.string.app_name)
            val builder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
            builder.setTitle(title)
            builder.setMessage(error)
            builder.setCancelable(false)

            DialogFactory.show(
                DialogFactory.create(
                    builder,
                    LocalizedStrings.get(StringKeys.Key_Validation_Ok()),
                    DismissListener.instance
                )
            )
        }
    }
}
