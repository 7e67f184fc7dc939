/*
 * Observes the result of posting a testimonial, first dismissing any dialog still showing in
 * DialogHolder. A response flagged "true" shows its message in a short toast and closes the
 * PostTestimonials screen. A rejection shows the server's error, or a generic text, in a
 * non-cancellable dialog. A null result shows the generic server-error dialog. The null comes from
 * PostReviewCallback, because ApiService.postTestimonial2 subscribes with it.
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
import com.ralsafen.yougoapp.renlelin.ui.PostTestimonials
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer

class PostTestimonialsResponseHandler<T>(val testimonials: PostTestimonials) : Observer<T> {

    override fun onChanged(t: T) {
        val commonResponse = t as CommonResponse?

        if (DialogHolder.dialog != null && DialogHolder.dialog!!.isShowing) {
            DialogHolder.dialog!!.dismiss()
        }

        if (commonResponse != null) {

            // Success is matched as text ignoring case, so "True" passes, while "1" or an empty
            // string goes to the rejection branch.
            if (commonResponse.success.equals("true", ignoreCase = true)) {
                Toast.makeText(testimonials, commonResponse.message, Toast.LENGTH_SHORT).show()
                // finish() runs after the toast is shown, so the message stays visible once the
                // screen closes.
                testimonials.finish()

            } else {

                val activity: Activity = testimonials
                val dialogTitle = activity.getString(R.string.app_name)
                // A rejection without error text falls back to the server-error message.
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
            // Null arrives when the posting request failed; there is no server error text, so the
            // bundled message is used.
            val dialogMessage = testimonials.getString(R.string.internal_server_error_500)
            val dialogTitle = testimonials.getString(R.string.app_name)

            val alertDialogBuilder = AlertDialog.Builder(testimonials, R.style.DatePickerDialogTheme)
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
