/*
 * Observes the review-list result and picks one of three outcomes. A successful response reveals
 * the feedback list and hides the error text. A response whose success flag is not "true" shows
 * the server's error in a dialog. A null result shows a generic server-error dialog. Before any of
 * these, a dialog left open in DialogHolder is dismissed. The list's adapter is only told to
 * refresh; the reviews themselves are not read here.
 */
package app.renlelin.bell

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DialogHelper as AppListeners
import app.databinding.ViewIds
import app.model2.ReviewListResponse
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.LanguageManager as LocaleSetup
import app.dialog.DialogFactory
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.renlelin.ui.FeedbackReviewList
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer

class FeedbackReviewListResponseHandler<T>(val reviewList: FeedbackReviewList) : Observer<T> {

    override fun onChanged(t: T) {
        val reviewListResponse = t as ReviewListResponse?

        if (DialogHolder.dialog != null && DialogHolder.dialog!!.isShowing) {
            DialogHolder.dialog!!.dismiss()
        }

        if (reviewListResponse != null) {

            // The flag is compared as text, ignoring case: "true" or "TRUE" count as success,
            // while any other value, such as "1", goes to the error dialog.
            if (reviewListResponse.success.equals("true", ignoreCase = true)) {

                // The response's image path is handed to the screen's inMemory binding before the
                // list is made visible and refreshed.
                reviewList.inMemory.bindExtra(9, reviewListResponse.imagePath)

                (reviewList.findCachedViewById(ViewIds.tvError) as AppCompatTextView).visibility = View.GONE

                (reviewList.findCachedViewById(ViewIds.rvFeedbackList) as RecyclerView).visibility = View.VISIBLE

                (reviewList.findCachedViewById(ViewIds.rvFeedbackList) as RecyclerView).adapter?.let { it.notifyDataSetChanged() }

            } else {

                // On rejection the server's error text is shown, or a generic message if none was sent.
                val activity: Activity = reviewList
                val dialogTitle = activity.getString(R.string.app_name)
                val dialogMessage = reviewListResponse.error ?: activity.getString(R.string.internal_server_error_500)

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
            // A null value is what ReviewCallback posts after a failed request, so no server text
            // is available here.
            val dialogMessage = reviewList.getString(R.string.internal_server_error_500)
            val dialogTitle = reviewList.getString(R.string.app_name)

            val alertDialogBuilder = AlertDialog.Builder(reviewList, R.style.DatePickerDialogTheme)
            val params = alertDialogBuilder
            params.setTitle(dialogTitle)
            params.setMessage(dialogMessage)
            // Both error dialogs are non-cancellable and are closed through the localized OK
            // button.
            params.setCancelable(false)
            val configHolder = LocalizedStrings.configHolder
            LocaleSetup.prepare()
            DialogFactory.showDialog(DialogFactory.createWithPositiveButton(alertDialogBuilder, configHolder.localize("Key_Validation_OK"), AppListeners.DismissListener.INSTANCE, "alertDialogBuilder.create()"))
        }
    }
}
