/*
 * Reacts to each OTP-request result delivered to CompletePaymentActivity. It first closes the
 * shared loader held by DialogHolder. On success it fills the activity's viewModel with attempt,
 * countdown and message values and reopens the OTP dialog. On failure it clears the PIN field and
 * shows the response's error in a non-cancelable alert, or else its message in a toast. A null
 * result shows a generic server-error alert.
 */
package app.payment.result

import android.app.Dialog
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DialogHelper
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.TransactionOtpResponse
import app.ui.dialog.DialogHolder
import app.ui.dialog.ToastBuilder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.payment.ui.CompletePaymentActivity

class PaymentResponseObserver(private val activity: CompletePaymentActivity) : Observer<Any?> {
    override fun onChanged(o: Any?) {

        if (o != null) {
            // Any non-null value must be a TransactionOtpResponse; a value of another type throws
            // ClassCastException here.
            val authResponse:TransactionOtpResponse = o as TransactionOtpResponse

            // The flag is compared case-insensitively, so "true" or "TRUE" takes this branch.
            // Null, "false" or any other text goes to the failure branch.
            if ("true".equals(authResponse.success, ignoreCase = true)) {
                // Both the activity's entry dialog and the shared loader are closed before the OTP
                // dialog is opened below.
                activity.dialog?.dismiss()
                val loader: Dialog? = DialogHolder.dialog
                if (loader != null && loader.isShowing) {
                    DialogHolder.dialog!!.dismiss()
                }
                val viewModel = activity.viewModel

                // otpAttempt and otpCountdown must be non-null decimal strings; for example "3"
                // gives retryCount 3. A null value throws NullPointerException and other text
                // throws NumberFormatException, in either case before the OTP dialog opens.
                viewModel!!.retryCount = Integer.parseInt(authResponse.otpAttempt!!)
                viewModel.setCountdown( Integer.parseInt(authResponse.otpCountdown!!))
                viewModel.setOtpMessage( authResponse.message)

                // Called only after the viewModel fields above are written, so they are already
                // set when the OTP dialog is opened.
                CompletePaymentActivity.showOtpDialogFromStatic(activity)


            } else {
                val loader: Dialog? = DialogHolder.dialog
                if (loader != null && loader.isShowing) {
                    DialogHolder.dialog!!.dismiss()
                }
                val activity1 = activity
                val dialogView = activity1.dialog
                if (dialogView != null) {
                    // Empties the PIN field of the still-open entry dialog so the user retypes it
                    // after a failure. Nothing happens if the dialog or the field is absent.
                    val editPin: EditText? = dialogView.findViewById(R.id.input_pin)

                    if (editPin != null) {
                        editPin.setText("")
                    }
                }
                val errorMessage=authResponse.error

                // error takes precedence over message. When both are null or blank, the user sees
                // nothing beyond the closed loader and the cleared PIN.
                if (!errorMessage.isNullOrBlank()) {
                    val errorMsg: String = authResponse.error.toString()

                    val appName: String = activity.getString(R.string.app_name)
                    val alertDialogBuilder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
                    alertDialogBuilder.setTitle(appName)
                    alertDialogBuilder.setMessage(errorMsg)
                    // Because the alert is not cancelable, a back press or an outside tap does not
                    // close it. Only the OK button, labelled from LocalizedStrings, dismisses it.
                    alertDialogBuilder.setCancelable(false)
                    alertDialogBuilder.setPositiveButton(LocalizedStrings.getInstance().get(StringKeys.validationOk()), DialogHelper.DismissListener.getInstance())
                    val alertDialog: AlertDialog = alertDialogBuilder.create()
                    alertDialog.setOnShowListener(DialogHelper.DecorShowListener(alertDialog))
                    alertDialog.show()
                }

                else if (!authResponse.message.isNullOrBlank()) {
                    val errorMsg: String = authResponse.message.toString()

                    // Any exception raised while building or showing the toast is printed and
                    // swallowed, so the observer still returns normally.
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
