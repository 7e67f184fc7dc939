/*
 * Processes an OTP request response for MobileVerification, dismissing any dialog held in
 * DialogHolder in every case. On success it stores the attempt step, countdown and session id in
 * the view model, toasts a non-blank message, shows the resend text while hiding the other two
 * prompts, and starts the resend timer. On failure it shows an alert for a non-blank error, or
 * otherwise toasts a non-blank message. A null response shows a server-error alert. Alerts that
 * need it get a DecorShowListener before they are shown.
 */
package app.aml.callbacks

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import app.databinding.DecorShowListener
import app.databinding.DismissListener
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.TransactionOtpResponse as SignUpOtpResponse
import app.ui.dialog.ToastBuilder
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.aml.ui.MobileVerification

class VerificationResponseObserver<T> (private val verification: MobileVerification) : Observer<T> {
    override fun onChanged(t: T) {
        // A null value is allowed here and is handled by the last branch.
        val response = t as SignUpOtpResponse?
        val alertDialogBuilder: AlertDialog.Builder
        val onShowListener: DialogInterface.OnShowListener
        // Each branch assigns alertDialog at most once, and it stays null when only a toast is
        // shown.
        var alertDialog: AlertDialog? = null
        if(response !== null){
            // Unlike the other observers, "true" is matched ignoring case here.
            if(response.success.equals("true",true)) {
                DialogHolder.dialog?.let { if (it.isShowing) it.dismiss() }

                // A null otpAttempt or otpCountdown makes the `!!` throw before any of the view
                // updates below.
                verification.mViewModel.setStepIndex(response.otpAttempt?.toInt()!!)
                val otpTimeout = response.otpCountdown?.toInt()!!
                verification.mViewModel.setOtpTimeout(otpTimeout)
                // The same message is stored as the session id and also shown as a toast when it
                // is not blank.
                verification.mViewModel.sessionId = response.message
                // showMsg is true when the message is null or blank, so the toast runs only when
                // it is false.
                val showMsg = response.message.isNullOrBlank()

                if(!showMsg) {
                    try {
                        val toast = ToastBuilder(verification)
                        toast.message = response.message.toString()
                        toast.gravity = -1
                        toast.offset = 0
                        toast.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                val tvresend = verification.findViewById<AppCompatTextView>(app.databinding.ViewIds.tvresend)
                // After a successful send, the resend text is shown and the two other prompts are
                // hidden before startResendTimer runs.
                tvresend.visibility = View.VISIBLE
                val tv2 = verification.findViewById<AppCompatTextView>(app.databinding.ViewIds.tvnotreceive)
                tv2.setVisibility(View.GONE)
                val tv3 = verification.findViewById<AppCompatTextView>(app.databinding.ViewIds.tvrequestagain)
                tv3.setVisibility(View.GONE)
                verification.startResendTimer()

            } else {

                DialogHolder.dialog?.let { if (it.isShowing) it.dismiss() }

                // A non-blank error takes precedence over the message. When both are blank,
                // nothing is shown beyond dismissing the held dialog.
                val showErr = !response.error.isNullOrBlank()
                val showMsg = response.message.isNullOrBlank()

                if(showErr) {
                    alertDialogBuilder = AlertDialog.Builder(verification, R.style.DatePickerDialogTheme).apply {
                        setTitle(verification.getString(R.string.app_name))
                        setMessage(response.error.toString())
                        setCancelable(false)
                    }
                    alertDialog = alertDialogBuilder.create()
                    alertDialog.setButton(
                        AlertDialog.BUTTON_POSITIVE, LocalizedStrings[StringKeys.validationOk()],
                        DismissListener.instance
                    )
                    // The listener is attached before show() so that it runs when this dialog
                    // appears.
                    onShowListener = DecorShowListener(alertDialog)
                    alertDialog.setOnShowListener(onShowListener)
                    alertDialog.show()
                } else if(!showMsg){
                    try {
                        val toast = ToastBuilder(verification)
                        toast.message = response.message.toString()
                        toast.gravity = -1
                        toast.offset = 0
                        toast.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        } else {

            // Without a response body, only the generic server-error text is shown.
            DialogHolder.dialog?.let { if (it.isShowing) it.dismiss() }

            alertDialogBuilder = AlertDialog.Builder(verification, R.style.DatePickerDialogTheme).apply {
                setTitle(verification.getString(R.string.app_name))
                setMessage(verification.getString(R.string.internal_server_error_500))
                setCancelable(false)
            }
            alertDialog = alertDialogBuilder.create()
            alertDialog.setButton(
                AlertDialog.BUTTON_POSITIVE, LocalizedStrings[StringKeys.validationOk()],
                DismissListener.instance
            )
            onShowListener = DecorShowListener(alertDialog)
            alertDialog!!.setOnShowListener(onShowListener)
            alertDialog!!.show()
        }

    }

}
