/*
 * Handles the outcome of a payment request for the payment screen. On a success flag of "true" in
 * any case, it closes the activity's paymentMethod dialog, shows the server message as a toast,
 * passes the receiver, the entered payment details and the transaction data to
 * SendMoneySuccessful, and then finishes the payment screen. A failed reply clears the PIN field
 * when there is one and shows the server error in a non-cancelable alert. A null reply shows a
 * fixed internal server error alert instead.
 */
package app.payment.observers

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DecorShowListener
import app.databinding.DismissListener
import app.model2.PaymentResponse
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.yougopoint.ui.PaymentActivity
import com.ralsafen.yougoapp.yougopoint.ui.SendMoneySuccessful

class PaymentResultObserver(private val activity: PaymentActivity) : Observer<PaymentResponse> {
    override fun onChanged(response: PaymentResponse?) {
        // The shared DialogHolder dialog is dismissed before any branch runs, so it is closed on
        // success, on failure and on a null reply alike.
        if (DialogHolder.dialog != null && DialogHolder.dialog!!.isShowing) {
            DialogHolder.dialog!!.dismiss()
        }

        if (response != null) {
            // Only a success value equal to "true", ignoring case, counts as success; any other
            // value, such as "false" or an empty string, takes the error branch.
            if (response.success.equals("true", ignoreCase = true)) {
                run {
                    if (activity.paymentMethod != null) {
                        activity.paymentMethod?.dismiss()
                    }

                    Toast.makeText(
                            activity,
                            StringBuilder("").append(response.message).toString(),
                            Toast.LENGTH_LONG
                    )
                            .show()

                    val transaction_id = response.transactionId.toString()
                    val receive_date = response.receiveDate.toString()

                    // Mobile number, amount and shopkeeper name are read from the form's views at
                    // this moment, not from the response, so they hold whatever the user entered.
                    val intent = Intent(activity, SendMoneySuccessful::class.java)
                    intent.putExtra("receiverId", activity.receiverId)
                    intent.putExtra("mobile_no", activity.binding.tvMobileNumber.text.toString())
                    intent.putExtra("amount", activity.binding.inputAmount.text.toString())
                    intent.putExtra("shopkeeperName", activity.binding.tvUserName.text.toString())
                    intent.putExtra("transaction_id", transaction_id)
                    intent.putExtra("receive_date", receive_date)

                    activity.startActivity(intent)
                    // Finishing after the start removes the payment screen from the back stack, so
                    // Back from the success screen does not return to the filled-in form.
                    activity.finish()
                }
            } else {
                // On failure the paymentMethod dialog stays open and only its PIN field, when the
                // layout has input_pin, is emptied for a new entry.
                if (activity.paymentMethod != null) {
                    if (activity.paymentMethod!!.findViewById<View>(R.id.input_pin) != null) {
                        val inputPIN: EditText = activity.paymentMethod!!.findViewById<EditText>(R.id.input_pin)!!
                        inputPIN.setText("")
                    }
                }

                // The server's error value is shown as it arrives, converted with toString.
                val alertBoxMessage = response.error.toString()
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

        } else {
            // A null reply means no parsed response arrived, so a fixed error string from
            // resources is shown instead of a server message.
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
