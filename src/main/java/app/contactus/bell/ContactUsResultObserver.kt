/*
 * Handles the single reply of a contact-form request by turning it into one modal dialog. The
 * progress dialog is closed first so that the answer is not hidden behind it.
 */
package app.contactus.bell

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DialogButtonListener
import app.databinding.DismissListener
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.CommonResponse
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.contactus.ui.ContactUs

/**
 * Answer to the contact form: closes the progress dialog, then shows the server's message, whose
 * OK closes the screen ([ContactUsBackAction]); a rejection shows the server's error and a failed
 * request the server-error text, both only dismissed.
 */
class ContactUsResultObserver<T>(@JvmField val activity: ContactUs) : Observer<T> {

    override fun onChanged(t: T) {
        // The cast accepts null, which is what a failed request posts.
        val response = t as CommonResponse?
        DialogHolder.dismiss()
        // The dialog cannot be cancelled, so it closes only through its button.
        val builder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
            .setTitle(activity.getString(R.string.app_name))
            .setCancelable(false)
        val ok = LocalizedStrings.getString(StringKeys.validationOk())
        // success is compared as text, ignoring case, so "true" and "TRUE" both count; any other
        // value, or a null response, takes the error branch.
        if (response != null && response.success.equals("true", ignoreCase = true)) {
            builder.setMessage(response.message.toString())
                .setPositiveButton(ok, DialogButtonListener(ContactUsBackAction(this)))
        } else {
            builder.setMessage(response?.error ?: activity.getString(R.string.internal_server_error_500))
                .setPositiveButton(ok, DismissListener.instance)
        }
        builder.create().show()
    }
}
