/*
 * Reports the outcome of a transfer-to-bank request on the TransferToBank screen after dismissing
 * any dialog still showing in DialogHolder. A success reply is shown as a short toast and then
 * closes the screen with finish(). Every other reply, including a null one, keeps the screen open
 * and shows a non-cancelable alert titled with the app name.
 */
package app.notification.bell

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DecorShowListener
import app.databinding.DismissListener
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.CommonResponse
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.retailer_distributor_module.ui.TransferToBank

class TransferToBankObserver(private val transferToBank: TransferToBank) : Observer<CommonResponse>{

    override fun onChanged(t: CommonResponse?) {
        DialogHolder.dialog?.takeIf { it.isShowing }?.dismiss()
        if (t != null) {
            if ("true".equals(t.success, ignoreCase = true))
            {
                // The toast is shown before finish(), so the server's message appears as the
                // screen closes.
                Toast.makeText(transferToBank,t.message,Toast.LENGTH_SHORT).show()
                transferToBank.finish()
            }
            else {
                // Every failure that is not success goes straight to a dialog that shows the error
                // text, falling back to the message or a generic server error.
                val error: String = t.error ?: t.message ?: transferToBank.getString(R.string.internal_server_error_500)
                val title: String = transferToBank.getString(R.string.app_name)
                val message: String = error
                val alertDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(transferToBank,R.style.DatePickerDialogTheme)
                alertDialogBuilder.apply {
                    setTitle(title)
                    setMessage(message)
                    setCancelable(false)
                    setPositiveButton(LocalizedStrings.getString(StringKeys.validationOk()),DismissListener.INSTANCE)
                }.create().apply {
                    setOnShowListener(DecorShowListener(this))
                }.show()
            }
        }
        else {
            // With no response at all, no error or message is available, so only the generic
            // server-error text is used.
            val message = transferToBank.getString(R.string.internal_server_error_500)
            val title = transferToBank.getString(R.string.app_name)
            val alertDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(transferToBank,R.style.DatePickerDialogTheme)
            alertDialogBuilder.apply {
                setTitle(title)
                setMessage(message)
                setCancelable(false)
                setPositiveButton(LocalizedStrings.getString(StringKeys.validationOk()),DismissListener.INSTANCE)
            }.create().apply {
                setOnShowListener(DecorShowListener(this))
            }.show()
        }
    }
}
