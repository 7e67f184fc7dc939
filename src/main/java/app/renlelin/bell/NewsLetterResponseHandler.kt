/*
 * Observes the newsletter result and builds a non-cancellable dialog for each outcome. It shows
 * the server's message on success, the server's error on rejection, or a generic server-error text
 * when the result is null. The success dialog's OK button carries an ActivityFinisher built on
 * this handler; that dialog goes through DialogFactory.presentDialog, and the method returns
 * early. The two error paths instead each build a dialog into shared locals. The common tail then
 * attaches a DecorShowListener and shows that dialog.
 */
package app.renlelin.bell

import android.app.Activity
import android.content.Context
import app.databinding.DialogHelper as AppListeners
import app.databinding.DialogButtonListener
import app.model2.CommonResponse
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.LanguageManager as LocaleSetup
import app.dialog.DialogFactory
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.renlelin.ui.NewsLetter
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer

class NewsLetterResponseHandler<T>(@JvmField val letter: NewsLetter) : Observer<T> {

    override fun onChanged(t: T) {
        val newsLetterResponse = t as CommonResponse?

        if (DialogHolder.dialog != null && DialogHolder.dialog!!.isShowing) {
            DialogHolder.dialog!!.dismiss()
        }

        // Both locals are assigned exactly once on each error path. The success path returns
        // before they are used, so Kotlin accepts them as val.
        val alertDialog: AlertDialog
        val showListener: AppListeners.DecorShowListener

        if (newsLetterResponse != null) {

            if (newsLetterResponse.success.equals("true", ignoreCase = true)) {

                val activity: Activity = letter
                val dialogTitle = activity.getString(R.string.app_name)
                val dialogMessage = newsLetterResponse.message.toString()
                // The OK action is an ActivityFinisher constructed with this handler and wrapped
                // in a DialogButtonListener below.
                val okAction = ActivityFinisher(this)

                val alertDialogBuilder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
                val params = alertDialogBuilder
                params.setTitle(dialogTitle)
                params.setMessage(dialogMessage)
                params.setCancelable(false)
                val configHolder = LocalizedStrings.configHolder
                LocaleSetup.prepare()
                alertDialogBuilder.setPositiveButton(configHolder.localize("Key_Validation_OK"), DialogButtonListener(okAction))

                val successDialog = alertDialogBuilder.create()
                DialogFactory.presentDialog(successDialog)
                // Returning here skips the show-listener setup and show() at the end, which apply
                // only to the two error dialogs.
                return
            }

            // Reached when the success flag is anything other than "true" in any letter case, for
            // example "false" or "0".
            val context: Context = letter
            val dialogMessage = newsLetterResponse.error.toString()
            val dialogTitle = context.getString(R.string.app_name)

            val alertDialogBuilder = AlertDialog.Builder(context, R.style.DatePickerDialogTheme)
            val params = alertDialogBuilder
            params.setTitle(dialogTitle)
            params.setMessage(dialogMessage)
            params.setCancelable(false)
            val configHolder = LocalizedStrings.configHolder
            LocaleSetup.prepare()
            alertDialog = DialogFactory.createWithPositiveButton(alertDialogBuilder, configHolder.localize("Key_Validation_OK"), AppListeners.DismissListener.INSTANCE, "alertDialogBuilder.create()")
            showListener = AppListeners.DecorShowListener(alertDialog)

        } else {
            val dialogMessage = letter.getString(R.string.internal_server_error_500)
            val dialogTitle = letter.getString(R.string.app_name)

            val alertDialogBuilder = AlertDialog.Builder(letter, R.style.DatePickerDialogTheme)
            val params = alertDialogBuilder
            params.setTitle(dialogTitle)
            params.setMessage(dialogMessage)
            params.setCancelable(false)
            val configHolder = LocalizedStrings.configHolder
            LocaleSetup.prepare()
            alertDialog = DialogFactory.createWithPositiveButton(alertDialogBuilder, configHolder.localize("Key_Validation_OK"), AppListeners.DismissListener.INSTANCE, "alertDialogBuilder.create()")
            showListener = AppListeners.DecorShowListener(alertDialog)
        }

        // The DecorShowListener is attached before show(), so it is in place when the dialog first
        // appears.
        alertDialog.setOnShowListener(showListener)
        alertDialog.show()
    }
}
