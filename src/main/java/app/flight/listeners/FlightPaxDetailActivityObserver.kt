/*
 * Handles the result of a flight booking request made from FlightPaxDetailActivity. Each update
 * first closes the dialog held in DialogHolder and then branches on the response. On success it
 * opens CompletePaymentActivity with the service type, booking id and total fare. On failure it
 * shows a toast or an alert, and a null value gets the generic server error alert.
 */
package app.flight.listeners

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DialogHelper as AlertDialogs
import app.model2.FlightBookResponse
import app.home.model.ServiceType
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.config2.BundleKeys
import app.ui.dialog.DialogHolder
import app.ui.dialog.ToastBuilder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.flight.ui.FlightPaxDetailActivity
import com.ralsafen.yougoapp.payment.ui.CompletePaymentActivity

class FlightPaxDetailActivityObserver<T>(val activity: FlightPaxDetailActivity) : Observer<T?> {

    override fun onChanged(value: T?) {
        val response = value as FlightBookResponse?
        if (DialogHolder.dialog != null && DialogHolder.dialog!!.isShowing) {
            DialogHolder.dialog!!.dismiss()
        }
        if (response != null) {
            // The comparison ignores case, so "True" or "TRUE" also counts as success.
            if (response.success.equals("true", true)) {
                FlightPaxDetailActivity.getDialog(activity)?.dismiss()
                val intent =
                    Intent(activity, CompletePaymentActivity::class.java)
                intent.putExtra(
                    BundleKeys.paymentOfServiceKey,
                    ServiceType.FLIGHT
                )
                // Prefixing "" makes the extra a String, and a null data or bookingId becomes the
                // text "null".
                intent.putExtra(
                    BundleKeys.bookingIdKey,
                    "" + response.data?.bookingId
                )
                // The trip price plus the baggage fee, for example 250.0 + 30.0 gives 280.0.
                // Because of !!, baggageFee must hold a value by now.
                intent.putExtra(
                    BundleKeys.flightTotalFareKey,
                    activity.mViewModel.tripData.totalPrice + activity.mViewModel.baggageFee.value!!
                )
                activity.startActivity(intent)
            } else if (response.error.isNullOrBlank()) {
                if (!response.message.isNullOrBlank()) {
                    // Any exception from the toast is printed and dropped, so onChanged still
                    // returns normally.
                    try {
                        val toastBuilder = ToastBuilder(activity)
                        toastBuilder.message = response.message.toString()
                        toastBuilder.gravity = -1
                        toastBuilder.offset = 0
                        toastBuilder.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                // The dialog cannot be cancelled, so it closes only through its localized OK
                // button.
                val alertDialog = AlertDialog.Builder(
                    activity,
                    R.style.DatePickerDialogTheme
                )
                    .setTitle(activity.getString(R.string.app_name))
                    .setMessage(response.error.toString())
                    .setCancelable(false)
                    .setPositiveButton(
                        LocalizedStrings.get(StringKeys.validationOk),
                        AlertDialogs.DismissListener
                    )
                    .create()
                // The listener is attached before show() so that it runs when the dialog appears.
                alertDialog.setOnShowListener(AlertDialogs.DecorShowListener(alertDialog))
                alertDialog.show()
            }
        } else {
            val alertDialog = AlertDialog.Builder(
                activity,
                R.style.DatePickerDialogTheme
            )
                .setTitle(activity.getString(R.string.app_name))
                .setMessage(activity.getString(R.string.internal_server_error_500))
                .setCancelable(false)
                .setPositiveButton(
                    LocalizedStrings.get(StringKeys.validationOk),
                    AlertDialogs.DismissListener
                )
                .create()
            alertDialog.setOnShowListener(AlertDialogs.DecorShowListener(alertDialog))
            alertDialog.show()
        }
    }
}
