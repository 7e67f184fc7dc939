/*
 * Receives each page of the full recharge history and merges it into the list. It first closes any
 * dialog in DialogHolder, removes null entries from historyItemsLive and clears the activity's
 * isLoadingMore flag. It then appends a successful page and refreshes the list, shows a no-record
 * message when the total is "0", or shows an alert for any other failure or a null response.
 */
package app.recharge.dialog

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DecorShowListener
import app.databinding.DismissListener
import app.databinding.ViewIds
import app.glide.wrap.LocalizedStrings
import app.model2.RechargeHistoryListResponse
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.mobileRecharge.ui.RechargeHistoryActivity

class RechargeHistoryObserver(@JvmField val activity: RechargeHistoryActivity):
    Observer<RechargeHistoryListResponse?> {
    override fun onChanged(response: RechargeHistoryListResponse?) {
        when {
            DialogHolder.dialog != null && DialogHolder.dialog!!.isShowing -> DialogHolder.dialog!!.dismiss()
        }
        val viewModel = activity.mViewModel
        // Drop the null placeholder items before the new page is added
        viewModel.historyItemsLive?.removeAll(NullElementPredicate)
        // The flag is cleared before the response is checked, so after a success, a failure or a
        // null response the next scroll can ask for another page.
        activity.isLoadingMore = false
        if (response != null) {
            if ("true".equals(response.success, ignoreCase = true)) {
                // totalPages is stored on the activity from every successful page, so the latest
                // server value replaces the earlier one.
                activity.totalPages = response.totalPages
                // Pages are appended, not replaced, so the list grows with each page; the nulls
                // were removed above so they do not remain among the records.
                viewModel.historyItemsLive.addAll(response.res)
                activity.findViewById<AppCompatTextView>(ViewIds.tv_no_data_error).visibility =
                    View.GONE
                activity.findViewById<RecyclerView>(ViewIds.rvRechargeHistory).visibility =
                    View.VISIBLE
                // The adapter is notified after the list changes; if the list has no adapter, the
                // safe call does nothing.
                activity.findViewById<RecyclerView>(ViewIds.rvRechargeHistory).adapter?.notifyDataSetChanged()
                // The refresh task is posted to the list view, so it runs later on the main thread
                // and not inside this callback.
                activity.findViewById<RecyclerView>(ViewIds.rvRechargeHistory).post(
                    RechargeHistoryRefreshTask(this)
                )
            } else if (response.totalRecords == "0") {
                activity.findViewById<AppCompatTextView>(ViewIds.tv_no_data_error).apply {
                    text = LocalizedStrings.getString("Key_No_Record_Found")
                    visibility = View.VISIBLE
                }
                activity.findViewById<RecyclerView>(ViewIds.rvRechargeHistory).visibility =
                    View.GONE
            } else {
                // Any other failure always gets an alert, never a toast; a null error falls back
                // to the internal_server_error_500 text, but a blank error is shown as it is.
                val alertDialog = AlertDialog.Builder(activity, com.ralsafen.yougoapp.R.style.DatePickerDialogTheme)
                    .setTitle(
                        activity.getString(com.ralsafen.yougoapp.R.string.app_name)
                    ).setMessage(response.error ?: activity.getString(com.ralsafen.yougoapp.R.string.internal_server_error_500)).setCancelable(false).setPositiveButton(
                        LocalizedStrings.getString("Key_Validation_OK"), DismissListener
                    ).create()
                alertDialog.setOnShowListener(DecorShowListener(alertDialog))
                alertDialog.show()
            }
        } else {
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
