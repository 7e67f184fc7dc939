/*
 * Handles the TransactionPinResponse that follows PIN entry on CompletePaymentActivityNew. On
 * success it closes the PIN dialog and the shared DialogHolder dialog. It then copies the OTP
 * phone, request id, attempt count and countdown into the activity's view model and opens the OTP
 * dialog. On failure it clears the PIN field and shows the server message as a toast, or the
 * server error in a non-cancelable alert. A null response shows a generic server-error alert.
 */
package app.payment.result

import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.ui.dialog.DialogHolder
import app.ui.dialog.ToastBuilder
import app.databinding.DialogHelper
import app.model2.TransactionPinResponse
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.payment.ui.CompletePaymentActivityNew

class PaymentConfirmObserver<T>(private val activity: CompletePaymentActivityNew) : Observer<T> {

    override fun onChanged(o: T) {

        // Null passes the nullable cast and reaches the generic error branch. A non-null value of
        // another type throws ClassCastException.
        val m = o as TransactionPinResponse?
        val alertDialogBuilder: AlertDialog.Builder
        val alert: AlertDialog
        val message: String?
        if (m != null) {
            val status = m.success
            // Success means the text "true" in any letter case. A null flag is treated as failure.
            if ("true".equals(status, ignoreCase = true)) {

                activity.mPinEnterDialog?.dismiss()
                if (DialogHolder.dialog != null && DialogHolder.dialog!!.isShowing) {
                    DialogHolder.dialog!!.dismiss()
                }

                // otpReqid, otpAttempt and otpCountdown must be non-null on success, because !!
                // throws NullPointerException otherwise. They are all stored before openOtpDialog
                // is called, so the view model holds them by the time it runs.
                activity.mViewModel.otpPhone = m.otpPhone
                activity.mViewModel.setOtpRequestId(m.otpReqid!!)
                activity.mViewModel.setOtpAttempt(m.otpAttempt!!.toInt())
                activity.mViewModel.setOtpCountdown(m.otpCountdown!!.toInt())
                CompletePaymentActivityNew.openOtpDialog(activity)

            } else {
                // ----- just dismiss the progress dialog -----
                if (DialogHolder.dialog != null && DialogHolder.dialog!!.isShowing) {
                    DialogHolder.dialog!!.dismiss()
                }


                // Emptying the PIN input lets the user retry; the step does nothing if the dialog
                // or view is missing.
                activity.mPinEnterDialog?.findViewById<EditText>(R.id.input_pin)?.setText("")

                val error = m.error
                // With no error text, only the message toast (if any) is shown, and no alert
                // appears.
                if (error.isNullOrBlank()) {
                    val msg = m.message
                    if (!msg.isNullOrBlank()) {
                        try {
                            val toast = ToastBuilder(activity)
                            toast.message = msg
                            toast.gravity = -1
                            toast.duration = 0
                            toast.show()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }

                    }
                    return
                }

                // ----- show server error alert and the user must acknowledge -----
                val title = activity.getString(R.string.app_name)
                var alertDialogBuilder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
                alertDialogBuilder.setTitle(title)
                alertDialogBuilder.setMessage(error)
                // The alert stays open until the user presses OK.
                alertDialogBuilder.setCancelable(false)

                alertDialogBuilder.setPositiveButton(LocalizedStrings.getString(StringKeys.validationOk()),
                    DialogHelper.DismissListener.instance)
                alert = alertDialogBuilder.create()
                alert.setOnShowListener(DialogHelper.DecorShowListener(alert))
                alert.show()
                return

            }
        } else {
            // ----- just dismiss the progress dialog -----
            if (DialogHolder.dialog != null && DialogHolder.dialog!!.isShowing) {
                DialogHolder.dialog!!.dismiss()
            }

            // A null response shows the generic internal-server-error text.
            message = activity.getString(R.string.internal_server_error_500)
            val title = activity.getString(R.string.app_name)
            alertDialogBuilder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
            alertDialogBuilder.setTitle(title)
            alertDialogBuilder.setMessage(message)
            alertDialogBuilder.setCancelable(false)

            alertDialogBuilder.setPositiveButton(LocalizedStrings.getString(StringKeys.validationOk()),
                DialogHelper.DismissListener.instance)
            alert = alertDialogBuilder.create()
            alert.setOnShowListener(DialogHelper.DecorShowListener(alert))
            alert.show()
        }

    }
}
