/*
 * Shows the wallet points balance on the payment screen each time the observed wallet response
 * changes. A non-null response writes the points label followed by a number into tvWalletBal: the
 * reported points when success reads "true" in any letter case, a fixed zero otherwise. A null
 * response leaves the label as it is and opens a non-cancelable alert with the internal server
 * error text.
 */
package app.payment.observers

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DecorShowListener
import app.databinding.DismissListener
import app.model2.YouGoPointResponse as WalletPointsResponse
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.yougopoint.ui.PaymentActivity

class PaymentBalanceObserver(private val activity: PaymentActivity) : Observer<WalletPointsResponse> {
    override fun onChanged(response: WalletPointsResponse?) {
        // Any dialog still showing in the shared DialogHolder slot is closed first, on every
        // outcome, so it never stays over the balance or the alert.
        if (DialogHolder.dialog != null && DialogHolder.dialog!!.isShowing) {
            DialogHolder.dialog!!.dismiss()
        }

        if (response != null) {
            if (response.success.equals("true", ignoreCase = true)) {
                activity.binding.tvWalletBal.text = String.format(activity.getString(R.string.points)+ " " + response.avalablePoints)
            } else {
                // A reply that is not successful shows a zero balance rather than an error, so the
                // label reads the points text followed by " 0.00".
                activity.binding.tvWalletBal.text = String.format(activity.getString(R.string.points) + " 0.00")
            }
        } else {
            // A null response is treated as a failed call; the alert's only button closes it
            // through the shared DismissListener.
            val alertBoxMessage = activity.getString(R.string.internal_server_error_500)
            val title = activity.getString(R.string.app_name)

            val alertDialogBuilder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
            alertDialogBuilder.setTitle(title)
            alertDialogBuilder.setMessage(alertBoxMessage)
            alertDialogBuilder.setCancelable(false)
            StringKeys.validationOk()
            alertDialogBuilder.setPositiveButton(LocalizedStrings.getString("Key_Validation_OK"), DismissListener.instance)
            val alertDialog = alertDialogBuilder.create()
            alertDialog.setOnShowListener(DecorShowListener(alertDialog))
            alertDialog.show()
        }
    }
}
