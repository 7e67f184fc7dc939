/*
 * Fills in the payment summary screen from the summary response: the send value, the service
 * charge and the total to pay, each shown with a QR prefix. Flexi purchases use the amount the
 * user chose on the screen instead of the server's send value, and that amount is also kept as the
 * screen's selected value. Non-200 responses show the error or the message, and a null response
 * shows the generic server-error alert.
 */
package app.payment.result

import androidx.lifecycle.Observer
import app.databinding.DialogHelper
import app.databinding2.PaymentSummaryBinding2 as PaymentSummaryBinding
import app.model2.PaymentSummaryResponse
import app.ui.dialog.DialogHolder
import app.ui.dialog.ToastBuilder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.payment.ui.PaymentSummaryActivity

class PaymentSummaryObserver(
    private val activity: PaymentSummaryActivity
) : Observer<Any?> {

    override fun onChanged(o: Any?) {
        val paymentSummaryResponse = o as PaymentSummaryResponse?
        DialogHolder.dismiss()

        if (paymentSummaryResponse != null) {

            // Success here is the numeric status 200, not a text flag.
            if (paymentSummaryResponse.status == 200) {

                val value = paymentSummaryResponse.data?.productDetails?.sendValue?.toDouble()
                val fee = paymentSummaryResponse.data?.productDetails?.serviceCharge?.toDouble()
                // The total is built only when the send value exists, and then the service charge
                // must exist too or the !! throws; sendValue 10 with serviceCharge 1.5 gives 11.5,
                // shown as QR 11.5.
                val total = if (value != null) fee!! + value else null

                val binding = activity.mDataBinding

                if (activity.isFlexi) {
                    activity.selectedPhone = activity.flexiVal
                    // The flexi total adds the fee to the screen's own amount, so flexiVal 25 with
                    // a fee of 2.0 gives QR 27.0. The send line shows the raw text QR 25 rather
                    // than a parsed number.
                    val flexiTotal = activity.flexiVal?.toDouble()?.let { fee!! + it }

                    binding.sendval.text = "QR ${activity.flexiVal}"
                    binding.servicecharge.text = "QR ${paymentSummaryResponse.data?.productDetails?.serviceCharge}"
                    binding.serviceval.text = "QR $flexiTotal"

                } else {
                    activity.selectedPhone = paymentSummaryResponse.data?.productDetails?.sendValue

                    binding.sendval.text = "QR $value"
                    binding.servicecharge.text = "QR ${paymentSummaryResponse.data?.productDetails?.serviceCharge}"
                    binding.serviceval.text = "QR $total"
                }

            } else {
                val str = paymentSummaryResponse.error

                if (!str.isNullOrBlank()) {
                    DialogHelper.showAlert(
                        activity,
                        paymentSummaryResponse.error.toString()
                    )
                } else {
                    val msg = paymentSummaryResponse.message
                    if (!msg.isNullOrBlank()) {
                        try {
                            ToastBuilder(activity).apply {
                                message = msg.toString()
                                backgroundColor = -1
                                textColor = 0
                            }.show()
                        } catch (e: Exception) {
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
