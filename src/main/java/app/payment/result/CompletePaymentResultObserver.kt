/*
 * Handles the response of a step that must succeed before payment continues, observed on behalf of
 * a CompletePaymentActivityNew. Every emission first dismisses the shared progress dialog. A
 * status of 200 checks connectivity. When online, it reopens the progress dialog and asks the
 * activity's view model to continue payment; when offline, it shows the no-internet alert. Other
 * statuses show the error text in an alert, or failing that the message as a toast. A null
 * emission shows a server-error alert.
 */
package app.payment.result

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DialogHelper
import app.model2.DeleteCartItemResponse
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.payment.ui.CompletePaymentActivityNew
import app.ui.dialog.DialogHolder
import app.ui.dialog.ToastBuilder

internal class CompletePaymentResultObserver<T>(val activity: CompletePaymentActivityNew) : Observer<T> {
    @SuppressLint("StringFormatInvalid")
    override fun onChanged(
        o: T?
    ) {
        // The cast is nullable, so null falls to the server-error branch; a non-null value of
        // another type would throw.
        val completePaymentResponse = o as DeleteCartItemResponse?
        if (DialogHolder.dialog != null) if (DialogHolder.dialog!!.isShowing) DialogHolder.dialog!!.dismiss()
        if (completePaymentResponse != null) {
            // Here status is a number compared with 200, unlike the string statuses the other
            // observers check.
            if (completePaymentResponse.status == 200) {
                // Starts false, so any failure in the lookup below, such as a missing service or a
                // null active network hitting !!, counts as offline.
                var isInternetAvailable = false
                try {
                    val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                    isInternetAvailable = cm!!.activeNetworkInfo!!.isConnectedOrConnecting
                } catch (e: Exception) {
                }
                if (isInternetAvailable) {
                    // The dialog was dismissed at the top of onChanged, so it is reopened before
                    // continuePayment runs.
                    DialogHolder.showProgress(activity)
                    activity.viewModel.continuePayment()
                } else {
                    DialogHelper.instance.showAppAlert(activity, LocalizedStrings.instance.getString(StringKeys.instance.internetNotConnected()))
                }
            } else {
                // error takes precedence over message: when both are set only error is shown, as a
                // non-cancelable alert, and when neither is set nothing is shown.
                if (!completePaymentResponse.error.isNullOrBlank()) {
                    val message = completePaymentResponse.error.toString()
                    val title = activity.getString(R.string.app_name)
                    val builder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
                    builder.setTitle(title)
                    builder.setMessage(message)
                    builder.setCancelable(false)
                    builder.setPositiveButton(LocalizedStrings.instance.getString(StringKeys.instance.validationOk()), DialogHelper.DismissListener.instance)
                    val alertDialog = builder.create()
                    alertDialog.setOnShowListener(DialogHelper.DecorShowListener(alertDialog))
                    alertDialog.show()
                } else if (!completePaymentResponse.message.isNullOrBlank()) {
                    val message2 = completePaymentResponse.message.toString()
                    // Toast failures are printed and swallowed.
                    try {
                        val toastBuilder: ToastBuilder = ToastBuilder(activity)
                            .setMessage(message2)
                            .setGravity(-1)
                            .setDuration(Toast.LENGTH_SHORT)
                        toastBuilder.itemView()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } else {
            // The progress dialog was already dismissed before the null check, so this branch goes
            // straight to the alert.
            val msg = activity.getString(R.string.internal_server_error_500)
            val title = activity.getString(R.string.app_name)
            val builder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
            builder.setTitle(title)
            builder.setMessage(msg)
            builder.setCancelable(false)
            builder.setPositiveButton(LocalizedStrings.instance.getString(StringKeys.instance.validationOk()), DialogHelper.DismissListener.instance)
            val alertDialog = builder.create()
            alertDialog.setOnShowListener(DialogHelper.DecorShowListener(alertDialog))
            alertDialog.show()
        }
    }
}
