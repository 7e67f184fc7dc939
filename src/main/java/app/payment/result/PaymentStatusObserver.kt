/*
 * Handles the KYC-limit response on the completion screen and decides whether the payment can move
 * on to PIN entry. On success it stores the limit in the screen's view model. It then either stops
 * at a KYC confirmation prompt or, when a network is present, opens the PIN dialog; with no
 * network it shows an offline alert. Failures show the server error, or else the server message as
 * a toast, and a null response shows the generic server-error alert.
 */
package app.payment.result

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.Observer
import app.databinding.DialogHelper
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.KycLimitResponse
import app.ui.dialog.DialogHolder
import app.ui.dialog.ToastBuilder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.payment.ui.CompletePaymentActivity

class PaymentStatusObserver(
    private val activity: CompletePaymentActivity
) : Observer<Any?> {

    override fun onChanged(o: Any?) {
        val kycLimitResponse = o as KycLimitResponse?
        DialogHolder.dismiss()

        if (kycLimitResponse != null) {
            val status = kycLimitResponse.status

            if (status.equals("success", ignoreCase = true)) {

                // Store KYC limit

                activity.viewModel.kycLimit = kycLimitResponse.data

                // Check request KYC condition

                val kyc = activity.viewModel.kycRequested
                // A pending KYC request with a non-empty limit takes priority: the server message
                // is shown in a confirmation dialog whose callback does nothing, and the PIN step
                // is skipped.
                if (kyc != null && !kyc.limitAmount.isNullOrEmpty() && kyc.requestKyc) {
                    DialogHelper.showConfirmAlert(
                        activity,
                        activity.getString(R.string.app_name),
                        kycLimitResponse.message.orEmpty()
                    ) { }
                    return
                }

                // Proceed only when a network connection is available

                var connected = false
                try {
                    val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // With no active network the !! throws and the exception is swallowed, so
                    // connected stays false and the offline alert is shown instead.
                    connected = connectivityManager.activeNetworkInfo!!.isConnectedOrConnecting
                } catch (e: Exception) {
                }

                if (connected) {
                    CompletePaymentActivity.showPinDialog(activity)
                } else {
                    DialogHelper.showAppAlert(activity, LocalizedStrings.getString(StringKeys.keyInternetNotConnected))
                }

            } else {
                val str = kycLimitResponse.error

                // A non-blank error text wins over the message; when both are blank nothing is
                // shown to the user.
                if (!str.isNullOrBlank()) {
                    DialogHelper.showAlert(
                        activity,
                        kycLimitResponse.error.toString()
                    )
                } else {
                    val msg = kycLimitResponse.message
                    if (!msg.isNullOrBlank()) {
                        try {
                            ToastBuilder(activity).apply {
                                message = msg.toString()
                                backgroundColor = -1
                                textColor = 0
                            }.show()
                        } catch (e: Exception) {
                            // A toast that fails to build or show is only logged, so the user gets
                            // no feedback.
                            e.printStackTrace()
                        }
                    }
                }
            }
        } else {
            DialogHelper.showAlert(
                activity,
                activity.getString(R.string.internal_server_error_500)
            )
        }
    }
}
