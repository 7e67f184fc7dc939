/*
 * Routes the result of starting a transaction from PaymentSummaryActivity by its status code.
 * Status 200 opens CompletePaymentActivityNew. Status 429 shows an alert whose two buttons hand
 * off to RetryCallback and PaymentNavigationCallback through DialogHelper.ButtonClickListener. Any
 * other status reports the response's error or message. The shared loader in DialogHolder is
 * closed before any branch runs, and a null result gets a generic server-error alert.
 */
package app.payment.result

import android.app.Dialog
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DialogHelper
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.InitTransactionResponse
import app.ui.dialog.DialogHolder
import app.ui.dialog.ToastBuilder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.payment.ui.CompletePaymentActivityNew
import com.ralsafen.yougoapp.payment.ui.PaymentSummaryActivity

class PaymentSummaryObserver2(val activity: PaymentSummaryActivity) :
    Observer<Any?> {
    override fun onChanged(o: Any?) {
        val loader: Dialog? = DialogHolder.dialog
        if (loader != null && loader.isShowing) {
            DialogHolder.dialog!!.dismiss()
        }

        // Null passes this cast, but a non-null value of another type throws ClassCastException.
        val authResponse= o as InitTransactionResponse?

        if (authResponse!=null){
            // A null status fails both checks and ends in the error-or-message branch below.
            if(authResponse.status!=null&&authResponse.status==200){
                // Only the status is checked here; the intent carries no extras from the response.
                val intent = Intent(activity, CompletePaymentActivityNew::class.java)
                activity.startActivity(intent)
            }
            else if(authResponse.status!=null&&authResponse.status==429) {
                val appName: String = activity.getString(R.string.app_name)
                // The alert's text comes from message for this status, not from error.
                val errorMsg = authResponse.message.toString()
                val alertDialogBuilder = AlertDialog.Builder(
                    activity,
                    R.style.DatePickerDialogTheme
                )
                alertDialogBuilder.setTitle(appName)
                alertDialogBuilder.setMessage(errorMsg)
                alertDialogBuilder.setCancelable(false)
                // The negative button has an empty label. Its click goes through
                // ButtonClickListener, tagged 0, to a new RetryCallback.
                alertDialogBuilder.setNegativeButton(
                    "",
                    DialogHelper.ButtonClickListener(
                        0,
                        RetryCallback()
                    )
                )

                // The positive button is labelled "OK" and is tagged 1. It hands this observer to
                // PaymentNavigationCallback, and with it the public activity property.
                alertDialogBuilder.setPositiveButton(
                    "OK",
                    DialogHelper.ButtonClickListener(
                        1,
                        PaymentNavigationCallback(this)
                    )
                )

                val alertDialog = alertDialogBuilder.create()
                // This alert uses AppCompatDialogShowListener, where the other alerts in this
                // observer use DecorShowListener.
                alertDialog.setOnShowListener(DialogHelper.AppCompatDialogShowListener(alertDialog))
                alertDialog.show()
            }
            else{
                val errorMsg: String

                // error takes precedence over message. If both are null or blank, nothing is shown
                // beyond the closed loader.
                if (!authResponse.error.isNullOrBlank()) {
                    errorMsg = authResponse.error.toString()
                    val appName: String = activity.getString(R.string.app_name)
                    val alertDialogBuilder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
                    alertDialogBuilder.setTitle(appName)
                    alertDialogBuilder.setMessage(errorMsg)
                    alertDialogBuilder.setCancelable(false)
                    alertDialogBuilder.setPositiveButton(LocalizedStrings.getInstance().get(StringKeys.validationOk()), DialogHelper.DismissListener.getInstance())
                    val alertDialog: AlertDialog = alertDialogBuilder.create()
                    alertDialog.setOnShowListener(DialogHelper.DecorShowListener(alertDialog))
                    alertDialog.show()
                } else if (!authResponse.message.isNullOrBlank()) {
                    errorMsg = authResponse.message.toString()

                    // Any exception raised while building or showing the toast is printed and
                    // swallowed, so onChanged still completes.
                    try {
                        val toast = ToastBuilder(activity)
                        toast.message = errorMsg
                        toast.gravity = -1
                        toast.duration = 0
                        toast.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        else {
            val errorMsg = activity.getString(R.string.internal_server_error_500)
            val appName: String = activity.getString(R.string.app_name)
            val alertDialogBuilder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
            alertDialogBuilder.setTitle(appName)
            alertDialogBuilder.setMessage(errorMsg)
            alertDialogBuilder.setCancelable(false)
            alertDialogBuilder.setPositiveButton(LocalizedStrings.getInstance().get(StringKeys.validationOk()), DialogHelper.DismissListener.getInstance())
            val alertDialog: AlertDialog = alertDialogBuilder.create()
            alertDialog.setOnShowListener(DialogHelper.DecorShowListener(alertDialog))
            alertDialog.show()
        }
    }
}
