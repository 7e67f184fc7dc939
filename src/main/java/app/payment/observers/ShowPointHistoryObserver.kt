/*
 * Shows the reward point transaction history on the points screen. After closing the shared
 * progress dialog, a successful reply fills the history list with its items. A failed reply with a
 * total of "0" switches the screen to its no-record state, while any other failure shows the
 * reply's error in an alert or, without one, its message in a toast. A null reply shows a generic
 * server error alert.
 */
package app.payment.observers

import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DecorShowListener
import app.databinding.DismissListener
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.RewardPointResponse
import app.transaction.adapter.TransactionAdapter as TransactionListAdapter
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.yougopoint.ui.ShowYouGoPointAct
import app.ui.dialog.DialogHolder
import app.ui.dialog.ToastBuilder

/**
 * Observer class to display point history
 */
class ShowPointHistoryObserver<T>(val activity: ShowYouGoPointAct) : Observer<T> {
    override fun onChanged(response: T) {
        // Unchecked cast: only RewardPointResponse or null may reach this observer.
        val youGoPointResponse = response as RewardPointResponse?
        val dialog = DialogHolder.dialog
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }

        if (youGoPointResponse != null) {

            if (youGoPointResponse.success.equals("true", ignoreCase = true)) {
                // Only the adapter is replaced here; visibilities set by the no-record branch are
                // not reset in this branch.
                activity.binding.rvTransactionHistory.adapter =
                    TransactionListAdapter(youGoPointResponse.items)
            } else {

                // totalRecords is compared as a string, so only the exact text "0" counts as
                // empty; "00" or null falls through to the error handling below.
                if (youGoPointResponse.totalRecords == "0") {
                    // The no-record label replaces the heading, the list and the more link.
                    activity.binding.lblNoRecord.visibility = View.VISIBLE
                    activity.binding.lblTransHistory.visibility = View.GONE
                    activity.binding.rvTransactionHistory.visibility = View.GONE
                    activity.binding.tvMore.visibility = View.GONE
                } else {

                    // error wins over message; if both are null or blank, nothing is shown beyond
                    // closing the progress dialog.
                    if (youGoPointResponse.error != null
                        && youGoPointResponse.error.isNotBlank()
                    ) {
                        val alertDialog: AlertDialog
                        val title = activity.getString(R.string.app_name)
                        val alertDialogBuilder =
                            AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
                        alertDialogBuilder.setTitle(title)
                        alertDialogBuilder.setMessage(youGoPointResponse.error)
                        // Not cancelable: only the OK button closes it.
                        alertDialogBuilder.setCancelable(false)
                        StringKeys.getValidationOk()
                        alertDialogBuilder.setPositiveButton(
                            LocalizedStrings.get("Key_Validation_OK"),
                            DismissListener
                        )
                        alertDialog = alertDialogBuilder.create()

                        alertDialog.setOnShowListener(DecorShowListener(alertDialog))
                        alertDialog.show()
                    } else if (!youGoPointResponse.message.isNullOrBlank()) {
                        val message = youGoPointResponse.message?.toString() ?: ""
                        // Toast errors are printed and swallowed so a failure here does not reach
                        // the observer's caller.
                        try {
                            val toast = ToastBuilder(activity)
                            toast.message = message
                            toast.gravity = -1
                            toast.duration = Toast.LENGTH_SHORT
                            toast.show()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        } else {
            // With no reply at all, this falls back to the generic server error text.
            val message = activity.getString(R.string.internal_server_error_500)
            val title = activity.getString(R.string.app_name)
            val alertDialogBuilder =
                AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
            alertDialogBuilder.setTitle(title)
            alertDialogBuilder.setMessage(message)
            alertDialogBuilder.setCancelable(false)
            StringKeys.getValidationOk()
            alertDialogBuilder.setPositiveButton(
                LocalizedStrings.get("Key_Validation_OK"),
                DismissListener
            )
            val alertDialog = alertDialogBuilder.create()

            alertDialog.setOnShowListener(DecorShowListener(alertDialog))
            alertDialog.show()
        }
    }
}
