/*
 * Renders the reward-point transaction history on the transaction screen. On success it shows the
 * member's shift code and sets a new TransactionHistoryAdapter over the returned items. On failure
 * it still shows the shift code, then chooses one outcome. It shows the no-record state when
 * totalRecords is exactly "0", otherwise an alert for a non-blank error, otherwise a toast for a
 * non-blank message. A null response shows an internal-server-error alert, and the shared progress
 * dialog is dismissed last in every case.
 */
package app.payment.observers

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DialogHelper
import app.model2.RewardPointResponse
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.transaction.adapter.TransactionAdapter as TransactionHistoryAdapter
import app.ui.dialog.ToastBuilder
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.yougopoint.ui.MyTransactionAct

class TransactionHistoryObserver2<T>(private val activity: MyTransactionAct): Observer<T> {
    override fun onChanged(t: T) {
        // The cast is checked at runtime, so a non-null value of another type throws
        // ClassCastException.
        val response = t as RewardPointResponse?

        if(response != null){
            if (response!!.success.equals("true", true)) {
                // If memberInfo is null, the safe call sets the text to null and clears the label.
                activity!!.binding.tvShiftCode.text = response!!.memberInfo?.shiftCode
                // Each successful response replaces the adapter, so the list shows only this
                // response's items rather than appending to earlier ones.
                activity!!.binding.rvTransactionHistory.adapter = TransactionHistoryAdapter(response.items)
            }else
            {
                activity!!.binding.tvShiftCode.text = response!!.memberInfo?.shiftCode

                // The comparison is exact and case-sensitive. A null totalRecords, or a value such
                // as "00", falls through to the error/message branch.
                if(response.totalRecords.equals("0",false)){
                    // The no-record state shows only lblNoRecord and hides the history label, the
                    // list and tvMore.
                    activity.binding.lblNoRecord.visibility = View.VISIBLE
                    activity.binding.lblTransHistory.visibility = View.GONE
                    activity.binding.rvTransactionHistory.visibility = View.GONE
                    activity.binding.tvMore.visibility = View.GONE
                }else
                {
                    // error takes precedence over message. If both are blank, no feedback is shown
                    // beyond the shift code.
                    if(response.error.isNullOrBlank() == false)
                    {
                        var error = "${response.error}"
                        val title = activity.getString(R.string.app_name)
                        val alertDialogBuilder: AlertDialog.Builder? =
                            AlertDialog.Builder(activity,R.style.DatePickerDialogTheme)
                        alertDialogBuilder!!.setTitle(title)
                        alertDialogBuilder!!.setMessage(error)
                        alertDialogBuilder!!.setCancelable(false)
                        alertDialogBuilder!!.setPositiveButton(LocalizedStrings.getString(StringKeys.validationOk),
                            DialogHelper.DismissListener.instance)

                        val alert11 = alertDialogBuilder!!.create()
                        val addDia = DialogHelper.DecorShowListener(alert11)
                        alert11!!.setOnShowListener(addDia)
                        alert11!!.show()
                    }else if(!response.message.isNullOrBlank())
                    {
                        var message = "${response.message}"
                        // A failure while building or showing the toast is printed and swallowed,
                        // so the progress dialog below is still dismissed.
                        try {
                            val toast = ToastBuilder(activity)
                            toast.message = message
                            toast.gravity = -1
                            toast.duration = 0
                            toast.show()
                        }catch (e:Exception){
                            e.printStackTrace()
                        }
                    }

                }

            }
        }
        else{
            // A null response is treated as a server failure and needs the user to press OK.
            val message = activity.getString(R.string.internal_server_error_500)
            val title = activity.getString(R.string.app_name)
            val alertDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(activity,R.style.DatePickerDialogTheme)
            alertDialogBuilder.setTitle(title)
            alertDialogBuilder.setMessage(message)
            alertDialogBuilder.setCancelable(false)
            alertDialogBuilder.setPositiveButton(LocalizedStrings.getString(StringKeys.validationOk),
                DialogHelper.DismissListener.instance)
            val alert11 = alertDialogBuilder.create()
            val addDia: DialogInterface.OnShowListener? = DialogHelper.DecorShowListener(alert11)
            alert11.setOnShowListener(addDia)
            alert11.show()
        }

        // Dismissal runs after all branches, including after an alert has been shown, and affects
        // only the dialog held in DialogHolder.
        if(DialogHolder.dialog != null){
            if (DialogHolder.dialog!!.isShowing) {
                DialogHolder.dialog!!.dismiss()
            }
        }

    }

}
