/*
 * Handles end-shift responses for the transaction screen. It first dismisses the shared progress
 * dialog, then shows any non-blank server message as a toast, whether or not the call succeeded.
 * On success it writes the returned shift code into tvShiftCode. A null response shows a
 * non-cancelable internal-server-error alert instead.
 */
package app.payment.observers

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DialogHelper
import app.model2.EndShiftResponse
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.ui.dialog.ToastBuilder
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.yougopoint.ui.MyTransactionAct

class ShiftCodeObserver<T>(private val activity: MyTransactionAct): Observer<T> {
    override fun onChanged(t: T) {
        // The runtime cast throws ClassCastException if the observed value is some other non-null
        // type.
        val response = t as EndShiftResponse?

        if(DialogHolder.dialog != null){
            if (DialogHolder.dialog!!.isShowing) {
                DialogHolder.dialog!!.dismiss()
            }
        }

        if(response != null){
            if(!response!!.message.isNullOrBlank()) {
                val message = "${response!!.message}"
                // A failure while building or showing the toast is printed and swallowed, so the
                // shift-code update below still runs.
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
            // success is compared ignoring case. On failure tvShiftCode keeps its previous text.
            if (response!!.success.equals("true", true)) {
                activity.binding.tvShiftCode.text = response!!.shiftCode
            }
        }
        else{
            // A null response is treated as a server failure and blocks with a dialog that cannot
            // be cancelled.
            val message = activity.getString(R.string.internal_server_error_500)
            val title = activity.getString(R.string.app_name)
            val alertDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(activity,R.style.DatePickerDialogTheme)
            alertDialogBuilder.setTitle(title)
            alertDialogBuilder.setMessage(message)
            alertDialogBuilder.setCancelable(false)
            alertDialogBuilder.setPositiveButton(LocalizedStrings.getString(StringKeys.validationOk),
                DialogHelper.DismissListener.instance)

            val alert11 = alertDialogBuilder.create()
            alert11.setOnShowListener(DialogHelper.DecorShowListener(alert11))
            alert11.show()
        }

    }

}
