/*
 * Updates the wallet balance on the send-money success screen whenever the observed wallet
 * response changes. Each callback first closes any dialog still showing in DialogHolder and calls
 * showReferPopup. After that, a successful reply sets tvWalletBal to the points label plus the
 * reported points. A reply that is not successful shows " 0", and a null reply opens a
 * non-cancelable internal server error alert.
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
import com.ralsafen.yougoapp.yougopoint.ui.SendMoneySuccessful

class SendMoneyBalanceObserver(private val successfulActivity: SendMoneySuccessful) : Observer<WalletPointsResponse> {
    override fun onChanged(response: WalletPointsResponse?) {
        if (DialogHolder.dialog != null && DialogHolder.dialog!!.isShowing) {
            DialogHolder.dialog!!.dismiss()
        }
        // showReferPopup runs before the response is checked, so the popup is requested on every
        // callback, including failed and null replies.
        successfulActivity.showReferPopup()

        if (response != null) {
            // Success means the success field equals "true" ignoring case, for example "TRUE" or
            // "True".
            if (response.success.equals("true", ignoreCase = true)) {
                successfulActivity.binding.tvWalletBal.text = String.format(successfulActivity.getString(R.string.points) + " " + response.avalablePoints)
            } else {
                // This screen shows a plain " 0" on failure, while the payment screen's balance
                // observer shows " 0.00".
                successfulActivity.binding.tvWalletBal.text = String.format(successfulActivity.getString(R.string.points) + " 0")
            }
        } else {
            // A null reply leaves the balance label unchanged and only shows the alert; its single
            // button closes it through DismissListener.
            val alertBoxMessage = successfulActivity.getString(R.string.internal_server_error_500)
            val title = successfulActivity.getString(R.string.app_name)
            val alertDialogBuilder = AlertDialog.Builder(successfulActivity, R.style.DatePickerDialogTheme)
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
