/*
 * Handles the result of submitting a transaction PIN from CompletePaymentActivity. On success it
 * closes the activity's dialog and the shared loader, copies the OTP phone, request id, attempt
 * count and countdown into the viewModel, and then opens the OTP dialog. On failure it clears the
 * PIN field and shows the response's error as an alert or its message as a toast. A null result
 * closes the loader and shows a generic server-error alert.
 */
package app.payment.result

import android.app.Dialog
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DialogHelper
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.TransactionPinResponse
import app.ui.dialog.DialogHolder
import app.ui.dialog.ToastBuilder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.payment.ui.CompletePaymentActivity

class PinResponseObserver(private val activity: CompletePaymentActivity) : Observer<Any?> {
    override fun onChanged(o: Any?) {


        if (o != null) {
            // Any non-null value must be a TransactionPinResponse; a value of another type throws
            // ClassCastException here.
            val authResponse:TransactionPinResponse=o as TransactionPinResponse

            // The flag is compared case-insensitively, so "True" matches. A null or any other
            // value leads to the failure branch.
            if ("true".equals(authResponse.success, ignoreCase = true)) {
                activity.dialog?.dismiss()
                val loader: Dialog? = DialogHolder.dialog
                if (loader != null && loader.isShowing) {
                    DialogHolder.dialog!!.dismiss()
                }
                val viewModel = activity.viewModel

                viewModel.otpPhone= authResponse.otpPhone
                // attempt stores otpReqid, while the count from otpAttempt goes to retryCount. A
                // null otpReqid throws NullPointerException.
                viewModel.attempt= authResponse.otpReqid!!
                // otpAttempt and otpCountdown must be non-null decimal strings; for example "5"
                // gives a countdown of 5. Other text throws NumberFormatException before the OTP
                // dialog opens.
                viewModel.retryCount =Integer.parseInt(authResponse.otpAttempt!!)
                viewModel.setCountdown(Integer.parseInt(authResponse.otpCountdown!!))

                // Called only after all four viewModel fields above are written, so they are
                // already set when the OTP dialog is opened.
                CompletePaymentActivity.showOtpDialogFromStatic(activity)


            } else {
                val loader: Dialog? = DialogHolder.dialog
                if (loader != null && loader.isShowing) {
                    DialogHolder.dialog!!.dismiss()
                }
                val activity1 = activity
                val dialogView = activity1.dialog
                if (dialogView != null) {
                    // Clears the entry dialog's PIN field after a failure. It is skipped when the
                    // dialog or the field is missing.
                    val editPin: EditText? = dialogView.findViewById(R.id.input_pin)

                    if (editPin != null) {
                        editPin.setText("")
                    }
                }
                val errorMessage=authResponse.error

                // error takes precedence over message. When both are null or blank, only the
                // loader is closed and the PIN cleared.
                if (!errorMessage.isNullOrBlank()) {
                    val errorMsg: String = authResponse.error.toString()

                    val appName: String = activity.getString(R.string.app_name)
                    val alertDialogBuilder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
                    alertDialogBuilder.setTitle(appName)
                    alertDialogBuilder.setMessage(errorMsg)
                    // The alert is not cancelable, so only the localized OK button dismisses it.
                    alertDialogBuilder.setCancelable(false)
                    alertDialogBuilder.setPositiveButton(LocalizedStrings.getInstance().get(StringKeys.validationOk()), DialogHelper.DismissListener.getInstance())
                    val alertDialog: AlertDialog = alertDialogBuilder.create()
                    alertDialog.setOnShowListener(DialogHelper.DecorShowListener(alertDialog))
                    alertDialog.show()
                }

                else if (!authResponse.message.isNullOrBlank()) {
                    val errorMsg: String = authResponse.message.toString()

                    // Any exception raised while building or showing the toast is printed and
                    // swallowed.
                    try {
                        val toast = ToastBuilder(activity1)
                        toast.message = errorMsg
                        toast.gravity = -1
                        toast.duration = 0
                        toast.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } else {
            val loader: Dialog? = DialogHolder.dialog
            if (loader != null && loader.isShowing) {
                DialogHolder.dialog!!.dismiss()
            }
            // Show a generic error message if the response is null
            val errorMsg = activity.getString(R.string.internal_server_error_500)
            val appName: String = activity.getString(R.string.app_name)
            val alertDialogBuilder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
            alertDialogBuilder.setTitle(appName)
            alertDialogBuilder.setMessage(errorMsg)
            alertDialogBuilder.setCancelable(false)
            alertDialogBuilder.setPositiveButton(LocalizedStrings.getInstance().get(StringKeys.validationOk()), DialogHelper.DismissListener.getInstance())
            val alertDialog: AlertDialog = alertDialogBuilder.create()
            alertDialog.setOnShowListener(DialogHelper.DecorShowListener(alertDialog))
            alertDialog.show()

        }
    }
}
