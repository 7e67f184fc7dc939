/*
 * Observes FAQ results and reacts only to failure. Any dialog still open in DialogHolder is
 * closed. A null result, which FaqCallback posts after a request error, then brings up a
 * non-cancellable server-error dialog. A non-null result does nothing here beyond closing that
 * dialog.
 */
package app.renlelin.bell

import app.databinding.DialogHelper as AppListeners
import app.model2.FaqResponse
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.LanguageManager as LocaleSetup
import app.dialog.DialogFactory
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.renlelin.ui.FaqActivity
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer

class FaqResponseHandler<T>(val activity: FaqActivity) : Observer<T> {

    override fun onChanged(t: T) {
        val faqResponse = t as FaqResponse?

        if (DialogHolder.dialog != null && DialogHolder.dialog!!.isShowing) {
            DialogHolder.dialog!!.dismiss()
        }

        // Only null is handled; this observer never reads the response's contents.
        if (faqResponse == null) {
            val dialogMessage = activity.getString(R.string.internal_server_error_500)
            val dialogTitle = activity.getString(R.string.app_name)

            val alertDialogBuilder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
            val params = alertDialogBuilder
            params.setTitle(dialogTitle)
            params.setMessage(dialogMessage)
            // Not cancellable, so the user has to press the localized OK button.
            params.setCancelable(false)
            val configHolder = LocalizedStrings.configHolder
            LocaleSetup.prepare()
            DialogFactory.showDialog(DialogFactory.createWithPositiveButton(alertDialogBuilder, configHolder.localize("Key_Validation_OK"), AppListeners.DismissListener.INSTANCE, "alertDialogBuilder.create()"))
        }
    }
}
