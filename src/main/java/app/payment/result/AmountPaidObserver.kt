/*
 * Handles each CommonResponse delivered to this observer while CompletePaymentActivityNew finishes
 * a payment. On success it closes the PIN dialog and the shared DialogHolder dialog. It then reads
 * amountPaidOnlineFinal from the activity's view model: a positive amount opens
 * RemainingPaymentActivity, and zero or less reloads the cart if the device is online. On failure
 * it clears the PIN field and shows the server message as a toast, or the server error in an alert
 * the user must acknowledge. A null response gets a generic server-error alert.
 */
package app.payment.result

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.config2.BundleKeys
import app.ui.dialog.DialogHolder
import app.ui.dialog.ToastBuilder
import app.databinding.DialogHelper
import app.model2.CommonResponse
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.payment.ui.CompletePaymentActivityNew
import com.ralsafen.yougoapp.payment.ui.RemainingPaymentActivity

/**
 * Only reads and changes state on the activity it is given: mPinEnterDialog, mViewModel and
 * pendingValue. T is only checked at runtime, by the cast in onChanged.
 */
class AmountPaidObserver<T>(private val activity: CompletePaymentActivityNew) : Observer<T> {

    override fun onChanged(response: T) {

        // A null value passes this nullable cast and takes the final else branch. A non-null value
        // of any other type throws ClassCastException here.
        val m = response as CommonResponse?
        val alertDialogBuilder: AlertDialog.Builder
        val alert: AlertDialog
        val message: String?
        if (m != null) {
            val status = m.success
            // The flag is a string compared without case, so "TRUE" or "True" also count as
            // success. Null or any other text goes to the failure branch.
            if ("true".equals(status, ignoreCase = true)) {

                activity.mPinEnterDialog?.dismiss()
                if (DialogHolder.dialog != null && DialogHolder.dialog!!.isShowing) {
                    DialogHolder.dialog!!.dismiss()
                }

                val s = activity.mViewModel.amountPaidOnlineFinal.value
                // A null or blank amount becomes 0.0 and takes the cart-reload path. For example,
                // "25.50" becomes 25.5 and goes on to RemainingPaymentActivity.
                val d = if (!s.isNullOrBlank()) { s.toDouble() } else 0.0
                if (d > 0) {
                    val i = Intent(activity, RemainingPaymentActivity::class.java)
                    // The amount travels as text made from the Double, so 25.5 is sent as "25.5"
                    // and 10 is sent as "10.0".
                    i.putExtra(BundleKeys.amountDataKey, "" + d)
                    i.putExtra(BundleKeys.paymentTypeKey, activity.pendingValue)
                    i.putExtra(BundleKeys.transactionOtpRequestIdKey, "" + activity.mViewModel.transactionOtpRequestId)
                    // The result comes back to the activity's onActivityResult under request code
                    // 10.
                    activity.startActivityForResult(i, 10)
                } else {
                    var isNetworkAvailable: Boolean
                    // activeNetworkInfo!! throws when there is no active network. The catch turns
                    // that, or any other exception, into "offline".
                    try {
                        val e = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        isNetworkAvailable = e.activeNetworkInfo!!.isConnectedOrConnecting
                    } catch (e: Exception) {
                        isNetworkAvailable = false
                    }

                    if (isNetworkAvailable) {
                        DialogHolder.hideKeyboard(activity)
                        // The cart reload only runs when the device is connected or connecting,
                        // and the keyboard is hidden first.
                        activity.mViewModel.loadCartItems()
                    } else {
                        DialogHelper.showAppAlert(activity,
                            LocalizedStrings.getString(StringKeys.internetNotConnected()))
                    }
                }

            } else {
                // ----- just dismiss the progress dialog -----
                if (DialogHolder.dialog != null && DialogHolder.dialog!!.isShowing) {
                    DialogHolder.dialog!!.dismiss()
                }


                // The safe calls leave this step out when the PIN dialog or its input view is
                // absent. Otherwise the field is emptied so the user types the PIN again.
                activity.mPinEnterDialog?.findViewById<EditText>(R.id.input_pin)?.setText("")

                val error = m.error
                // A blank error means no alert is shown. The handler shows the message as a toast
                // if there is one, or nothing at all, and then returns.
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
                            // A failure while building or showing the toast is printed and
                            // swallowed, and the handler still returns.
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
                // Because the alert is not cancelable, back presses and outside touches do not
                // close it; only the OK button does.
                alertDialogBuilder.setCancelable(false)

                alertDialogBuilder.setPositiveButton(LocalizedStrings.getString(StringKeys.validationOk()),
                    DialogHelper.DismissListener.instance)
                alert = alertDialogBuilder.create()
                // The show listener is attached before show(), so it is in place when the dialog
                // first appears.
                alert.setOnShowListener(DialogHelper.DecorShowListener(alert))
                alert.show()
                return

            }
        } else {
            // ----- just dismiss the progress dialog -----
            if (DialogHolder.dialog != null && DialogHolder.dialog!!.isShowing) {
                DialogHolder.dialog!!.dismiss()
            }

            // With no response body, the user sees the generic internal-server-error text instead
            // of a server message.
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
