/*
 * Handles the TransactionOtpResponse for CompletePaymentActivityNew's OTP step. On success it
 * closes the PIN dialog and the shared DialogHolder dialog. It then updates the attempt count,
 * countdown and OTP message in the view model and opens the OTP dialog again. The OTP phone and
 * request id are not touched here, so they keep whatever the view model already holds. Failure and
 * null responses follow the same toast or alert handling as the other payment observers.
 */
package app.payment.result

import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.ui.dialog.DialogHolder
import app.ui.dialog.ToastBuilder
import app.databinding.DialogHelper
import app.model2.TransactionOtpResponse
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.payment.ui.CompletePaymentActivityNew

class PaymentStatusObserver3<T>(
    private val activity: CompletePaymentActivityNew) : Observer<T> {

    override fun onChanged(o: T) {

        // A null value reaches the generic error branch, and a mismatched non-null type throws
        // ClassCastException.
        val m = o as TransactionOtpResponse?
        val alertDialogBuilder: AlertDialog.Builder
        val alert: AlertDialog
        val message: String?
        if (m != null) {
            val status = m.success
            if ("true".equals(status, ignoreCase = true)) {

                activity.mPinEnterDialog?.dismiss()
                if (DialogHolder.dialog != null && DialogHolder.dialog!!.isShowing) {
                    DialogHolder.dialog!!.dismiss()
                }

                // otpAttempt and otpCountdown must be present on success, because !! throws
                // NullPointerException if either is null.
                activity.mViewModel.setOtpAttempt(m.otpAttempt!!.toInt())
                activity.mViewModel.setOtpCountdown(m.otpCountdown!!.toInt())
                // On success the response message goes to the view model as the OTP message
                // instead of being shown as a toast.
                activity.mViewModel.otpMessage = m.message
                // Called after the view-model updates, so the new attempt count and countdown are
                // already stored.
                CompletePaymentActivityNew.openOtpDialog(activity)

            } else {
                // ----- just dismiss the progress dialog -----
                if (DialogHolder.dialog != null && DialogHolder.dialog!!.isShowing) {
                    DialogHolder.dialog!!.dismiss()
                }


                // Clears any typed PIN when a PIN dialog with that input exists.
                activity.mPinEnterDialog?.findViewById<EditText>(R.id.input_pin)?.setText("")

                val error = m.error
                if (error.isNullOrBlank()) {
                    // On failure the same message field is shown as a toast only when the error is
                    // blank.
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
                // Only the OK button closes this alert.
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

            // A missing response falls back to the generic internal-server-error message.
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
