/*
 * Handles the recent recharge history used on the local recharge screen. It first closes any
 * dialog held in DialogHolder. On success it replaces the view model's historyItems with the
 * returned records and shows the history group and the tvmore view when any records exist. A
 * failure with a total of "0" hides both views, other failures show an alert or a toast, and a
 * null response shows a server-error alert.
 */
package app.recharge.dialog

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import app.databinding.DecorShowListener
import app.databinding.DismissListener
import app.databinding.ViewIds
import app.glide.wrap.LocalizedStrings
import app.model2.RechargeHistoryListResponse
import app.ui.dialog.ToastBuilder
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.mobileRecharge.ui.LocalRechargeActivityOld

class LocalRechargeVoucherObserver(val activity: LocalRechargeActivityOld):
    Observer<RechargeHistoryListResponse> {
    override fun onChanged(response: RechargeHistoryListResponse?) {
        when {
            // The shared DialogHolder dialog is dismissed before the history views change, and
            // this is skipped when it is absent or not showing.
            DialogHolder.dialog != null && DialogHolder.dialog!!.isShowing -> DialogHolder.dialog!!.dismiss()
        }
        if (response != null) {
            if ("true".equals(response.success, ignoreCase = true)) {
                val viewModel = activity.mViewModel
                // Clearing before addAll replaces the list instead of appending, so a repeated
                // response does not duplicate the records.
                viewModel.historyItems.clear()
                viewModel.historyItems.addAll(response.res)
                // This only makes the views visible; an empty successful result leaves them as
                // they were, so views shown by an earlier response stay visible.
                if (viewModel.historyItems.isNotEmpty()) {
                    activity.mDataBinding.groupRechargeHistory.visibility = View.VISIBLE
                    activity.mDataBinding.tvmore.visibility = View.VISIBLE
                }
            } else {
                // The total is compared as a string, so only exactly "0" matches; "00" or null
                // falls through to the error handling below.
                if (response.totalRecords == "0") {
                    // The group is looked up through ViewIds with findViewById, while tvmore goes
                    // through the binding; both must be hidden together so the tvmore view does
                    // not show without the list.
                    activity.findViewById<Group>(ViewIds.groupRechargeHistory).visibility = View.GONE
                    activity.mDataBinding.tvmore.visibility = View.GONE
                } else {
                    // An error gets an alert dialog, a plain message only a toast
                    (when {
                        // For example, error "Timeout" gives (app_name, "Timeout"), an alert; a
                        // blank error with message "No data" gives (null, "No data"), a toast; if
                        // both are blank, nothing is shown.
                        response.error != null && response.error.isNotBlank() -> activity.getString(
                            R.string.app_name
                        ) to response.error
                        response.message != null && response.message.isNotBlank() -> null to response.message
                        else -> null to null
                    }).apply {
                        if (first != null && second != null) {
                            val alertDialog = AlertDialog.Builder(activity, com.ralsafen.yougoapp.R.style.DatePickerDialogTheme)
                                .setTitle(first)
                                .setMessage(second)
                                .setCancelable(false)
                                .setPositiveButton(LocalizedStrings.getString("Key_Validation_OK"), DismissListener)
                                .create()
                            alertDialog.setOnShowListener(DecorShowListener(alertDialog))
                            alertDialog.show()
                        } else if (second != null) {
                            // A failure while showing the toast is caught and printed, so the
                            // observer does not throw.
                            try {
                                ToastBuilder(activity).setMessage(second).setGravity(-1)
                                    .setDuration(0).show()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        } else {
            // A null response shows the fixed internal_server_error_500 text under the app name
            // title.
            val alertDialog = AlertDialog.Builder(activity, com.ralsafen.yougoapp.R.style.DatePickerDialogTheme).setTitle(
                activity.getString(com.ralsafen.yougoapp.R.string.app_name)
            ).setMessage(
                activity.getString(com.ralsafen.yougoapp.R.string.internal_server_error_500)
            ).setCancelable(false).setPositiveButton(LocalizedStrings.getString("Key_Validation_OK"), DismissListener).create()
            alertDialog.setOnShowListener(DecorShowListener(alertDialog))
            alertDialog.show()
        }
    }
}
