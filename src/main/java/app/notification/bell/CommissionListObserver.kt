/*
 * Handles each commission-list response for the CommissionList screen after clearing any dialog
 * still showing in DialogHolder. A success flag only switches visibility between the list and the
 * error text view. A non-success reply with a total of "0" shows the error text view. Any other
 * failure shows its error in a non-cancelable alert or, lacking one, its message in a toast. A
 * null response gets a server-error alert.
 */
package app.notification.bell

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DecorShowListener
import app.databinding.DismissListener
import app.databinding.ViewIds
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.CommissionListResponse
import app.ui.dialog.DialogHolder
import app.ui.dialog.ToastBuilder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.retailer_distributor_module.ui.CommissionList

class CommissionListObserver(private val commissionList: CommissionList) : Observer<CommissionListResponse> {

    override fun onChanged(t: CommissionListResponse?) {
        // This runs before every branch, so a dialog from DialogHolder never stays over the
        // outcome; an empty holder or a hidden dialog is left alone.
        DialogHolder.dialog?.takeIf { it.isShowing }?.dismiss()
        if (t != null) {
            // The literal is the receiver and case is ignored, so "TRUE" counts as success, while
            // a null or any other value such as "1" falls to the failure branch.
            if ("true".equals(t.success, ignoreCase = true))
            {
                commissionList.findViewById<AppCompatTextView>(ViewIds.tv_error).visibility =
                    View.GONE
                commissionList.findViewById<RecyclerView>(ViewIds.rv_commission_list).visibility =
                    View.VISIBLE
            }
            else {

                // This is compared as text, so only the exact string "0" selects the empty state;
                // "00", a blank or a null value goes on to the error handling.
                if (t.totalRecords=="0") {
                    commissionList.findViewById<AppCompatTextView>(ViewIds.tv_error).visibility =
                        View.VISIBLE
                    commissionList.findViewById<RecyclerView>(ViewIds.rv_commission_list).visibility =
                        View.GONE
                }else {
                    val error: String? = t.error
                    // The error text wins over the message, so a reply with both non-blank shows
                    // only the alert; with both blank or null, nothing is shown beyond the earlier
                    // dialog dismissal.
                    if (error.isNullOrBlank().not())
                    {
                        val title: String = commissionList.getString(R.string.app_name)
                        val message: String = error.toString()
                        val alertDialogBuilder: AlertDialog.Builder =
                            AlertDialog.Builder(commissionList, R.style.DatePickerDialogTheme)
                        alertDialogBuilder.apply {
                            setTitle(title)
                            setMessage(message)
                            // Back presses and touches outside don't close the alert; only the
                            // positive button does.
                            setCancelable(false)
                            setPositiveButton(
                                LocalizedStrings.getString(StringKeys.validationOk()),
                                DismissListener.INSTANCE
                            )
                        }.create().apply {
                            setOnShowListener(DecorShowListener(this))
                        }.show()
                    }
                    else
                    {
                        val message: String? = t.message
                        if (message.isNullOrBlank().not()) {
                            // Exceptions from building or showing the toast are caught and
                            // printed, so they don't escape onChanged.
                            try {
                                val toast = ToastBuilder(commissionList)
                                toast.message = t.message.toString()
                                toast.gravity = -1
                                toast.duration = 0
                                toast.show()
                            }catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    }
            }
        }
        else {
            // A null response gets the same alert layout as the error branch, with the generic
            // server-error string as its text.
            val message = commissionList.getString(R.string.internal_server_error_500)
            val title = commissionList.getString(R.string.app_name)
            val alertDialogBuilder: AlertDialog.Builder =
                AlertDialog.Builder(commissionList, R.style.DatePickerDialogTheme)
            alertDialogBuilder.setTitle(title)
            alertDialogBuilder.setMessage(message)
            alertDialogBuilder.setCancelable(false)
            alertDialogBuilder.setPositiveButton(
                LocalizedStrings.getString(StringKeys.validationOk()),
                DismissListener.INSTANCE
            )
            val alertDialog: AlertDialog = alertDialogBuilder.create()
            alertDialog.setOnShowListener(DecorShowListener(alertDialog))
            alertDialog.show()
        }
    }
}
