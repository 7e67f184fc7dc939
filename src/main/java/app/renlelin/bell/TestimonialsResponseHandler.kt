/*
 * The progress dialog held by DialogHolder is closed before the result is looked at, so the
 * spinner goes away on success, on rejection and on a null response alike. Only a result that is
 * absent or not successful goes on to raise the non-cancelable alert.
 */
package app.renlelin.bell

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DismissListener
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.TestimonialsResponse
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.renlelin.ui.TestimonialsActivity

/**
 * Closes the progress dialog once the testimonials arrive; the list binds itself. A rejection
 * shows the server's error, a failed request the server-error text.
 */
class TestimonialsResponseHandler<T>(val activity: TestimonialsActivity) : Observer<T> {

    override fun onChanged(t: T) {
        val response = t as TestimonialsResponse?
        DialogHolder.dismiss()
        // success is compared as text, ignoring case, so "TRUE" counts as success, while "1" or a
        // null value falls through to the alert.
        if (response != null && response.success.equals("true", ignoreCase = true)) {
            return
        }
        AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
            .setTitle(activity.getString(R.string.app_name))
            .setMessage(response?.error ?: activity.getString(R.string.internal_server_error_500))
            .setCancelable(false)
            .setPositiveButton(LocalizedStrings.getString(StringKeys.validationOk()), DismissListener.instance)
            .create()
            .show()
    }
}
