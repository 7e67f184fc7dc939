/*
 * Observes the result of posting a review, closing any dialog in DialogHolder first. A response
 * flagged "true" in any letter case shows its message as a short toast and finishes the PostReview
 * screen. A rejected response shows the server's error, or a generic one, in a non-cancellable
 * dialog. A null result, which PostReviewCallback posts after a failed request, shows the generic
 * server-error dialog.
 */
package app.renlelin.bell

import android.app.Activity
import android.widget.Toast
import app.databinding.DialogHelper as AppListeners
import app.model2.CommonResponse
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.LanguageManager as LocaleSetup
import app.dialog.DialogFactory
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.renlelin.ui.PostReview
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer

class PostReviewResponseHandler<T>(val review: PostReview) : Observer<T> {

    override fun onChanged(t: T) {
        val commonResponse = t as CommonResponse?

        if (DialogHolder.dialog != null && DialogHolder.dialog!!.isShowing) {
            DialogHolder.dialog!!.dismiss()
        }

        if (commonResponse != null) {

            if (commonResponse.success.equals("true", ignoreCase = true)) {
                // The toast is queued before finish(), and Android keeps a toast on screen after
                // the activity that created it ends.
                Toast.makeText(review, commonResponse.message, Toast.LENGTH_SHORT).show()
                // Only a confirmed success closes the screen; both failure branches leave it open
                // behind their dialog.
                review.finish()

            } else {

                val activity: Activity = review
                val dialogTitle = activity.getString(R.string.app_name)
                // A generic message is used if a rejection comes without error text.
                val dialogMessage = commonResponse.error ?: activity.getString(R.string.internal_server_error_500)

                val alertDialogBuilder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
                val params = alertDialogBuilder
                params.setTitle(dialogTitle)
                params.setMessage(dialogMessage)
                params.setCancelable(false)
                val configHolder = LocalizedStrings.configHolder
                LocaleSetup.prepare()
                DialogFactory.showDialog(DialogFactory.createWithPositiveButton(alertDialogBuilder, configHolder.localize("Key_Validation_OK"), AppListeners.DismissListener.INSTANCE, "alertDialogBuilder.create()"))
            }

        } else {
            // A null result carries no server text, so only the bundled server-error string is
            // shown.
            val dialogMessage = review.getString(R.string.internal_server_error_500)
            val dialogTitle = review.getString(R.string.app_name)

            val alertDialogBuilder = AlertDialog.Builder(review, R.style.DatePickerDialogTheme)
            val params = alertDialogBuilder
            params.setTitle(dialogTitle)
            params.setMessage(dialogMessage)
            params.setCancelable(false)
            val configHolder = LocalizedStrings.configHolder
            LocaleSetup.prepare()
            DialogFactory.showDialog(DialogFactory.createWithPositiveButton(alertDialogBuilder, configHolder.localize("Key_Validation_OK"), AppListeners.DismissListener.INSTANCE, "alertDialogBuilder.create()"))
        }

    }
}
