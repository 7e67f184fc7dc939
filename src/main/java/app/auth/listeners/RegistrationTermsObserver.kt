/*
 * Observes the response to the terms page request. It first dismisses the shared progress dialog.
 * If success equals "true" in any letter case, it shows the page description as HTML in the title
 * label. If the response is null, it shows a non-cancelable alert with the internal server error
 * text and a localized OK button. A non-null response with any other success value changes nothing
 * on screen.
 */
package app.auth.listeners

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DialogHelper as DialogListeners
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.CMSPageResponse
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.auth.ui.RegistrationTermConAct
import app.ui.dialog.DialogHolder
import androidx.core.text.HtmlCompat

class RegistrationTermsObserver<T>(@JvmField val activity: RegistrationTermConAct) :
        Observer<T> {

    override fun onChanged(t: T) {
        // The unchecked cast means this observer must only be attached to a LiveData that carries
        // CMSPageResponse.
        val data = t as CMSPageResponse?

        // Close the progress dialog shown while the request ran
        val progressDialog = DialogHolder.dialog
        // Checking isShowing avoids dismissing a dialog that is already hidden.
        if (progressDialog != null && progressDialog.isShowing) {
            DialogHolder.dialog!!.dismiss()
        }

        if (data != null) {
            if (data.success.equals("true", ignoreCase = true)) {
                if (activity.binding.titleLabel != null) {
                    activity.binding.titleLabel.text = HtmlCompat.fromHtml(data.content?.pageDescription!!, 0)
                }
            }
        } else {
            val message = activity.getString(R.string.internal_server_error_500)
            val appName = activity.getString(R.string.app_name)
            val alertDialogBuilder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
            alertDialogBuilder.setTitle(appName)
            alertDialogBuilder.setMessage(message)
            alertDialogBuilder.setCancelable(false)
            val localizedStrings = LocalizedStrings.Companion
            // This load runs before the localized lookup of the OK label.
            StringKeys.ensureLoaded()
            alertDialogBuilder.setPositiveButton(localizedStrings.getText("Key_Validation_OK"), DialogListeners.DismissListener)
            val alertDialog = alertDialogBuilder.create()
            // The show listener is attached before show() so that it is in place on the first
            // display.
            alertDialog.setOnShowListener(DialogListeners.DecorShowListener(alertDialog))
            alertDialog.show()
        }
    }
}
