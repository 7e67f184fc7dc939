/*
 * Handles the answer to a mobile number verification request from AmlMobileActivity, after
 * dismissing any open dialog. A success value of exactly "true" shows the message in a custom
 * toast and opens MobileVerification. It passes the OTP request id, attempt count, customer id and
 * the entered mobileNumberCode as extras. Other responses are reported in an alert.
 */
package app.aml.callbacks

import android.content.Intent
import androidx.lifecycle.Observer
import app.config2.BundleKeys
import app.model2.VerifyMobileNumberResponse
import app.ui.dialog.ToastBuilder
import app.ui.dialog.DialogHolder
import app.databinding.DialogHelper.showAlert as showDialog
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.aml.ui.AmlMobileActivity
import com.ralsafen.yougoapp.aml.ui.MobileVerification

class MobileVerificationObserver(private val activity: AmlMobileActivity) : Observer<VerifyMobileNumberResponse> {
    /**
     * A null response (the request failed) shows the server error.
     */
    override fun onChanged(response: VerifyMobileNumberResponse?) {
        DialogHolder.dialog?.let {
            if (it.isShowing) it.dismiss()
        }
        if (response == null) {
            showDialog(activity, activity.getString(R.string.app_name), activity.getString(R.string.internal_server_error_500))
            return
        }
        // The comparison is case-sensitive, so "TRUE" or "True" take the failure branch.
        if (response.success.equals("true")) {
            val message = response.message.toString()
            try {
                val toastBuilder = ToastBuilder(activity)
                toastBuilder.message = message
                toastBuilder.gravity = -1
                toastBuilder.duration = 0
                toastBuilder.show()
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            val intent = Intent(activity, MobileVerification::class.java)
            intent.putExtra(BundleKeys.transactionOtpRequestIdKey, response.otpReqId)
            intent.putExtra(BundleKeys.otpAttemptKey, response.attempt)
            intent.putExtra(BundleKeys.customerIdKey, response.customerId)

            intent.putExtra(
                BundleKeys.rechargeMobileNumberKey,
                activity.viewModel.mobileNumberCode.value
            )

            activity.startActivity(intent)
            // Finishing AmlMobileActivity keeps it off the back stack once the OTP screen is open.
            activity.finish()
        } else {
            // The error takes priority over the message. If both are null or blank, the method
            // returns without showing anything; for example, error "" with message null leaves the
            // screen as it is.
            val errorMessage = if(!response.error.isNullOrBlank()){
                response.error!!
            } else{
                if(response.message.isNullOrBlank())
                    return
                else response.message!!
            }
            showDialog(
                activity,
                activity.getString(R.string.app_name),
                errorMessage
            )
        }
    }
}
