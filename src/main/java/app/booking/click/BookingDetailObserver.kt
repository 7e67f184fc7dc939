/*
 * Handles a booking-detail response by first closing any progress dialog held in DialogHolder,
 * then taking one of four outcomes. A success flag of "true" in any letter case refreshes the
 * screen through FlightBookingDetail.populateBookings. A failure without error text shows the
 * message as a custom toast, or nothing if the message is blank too. A failure with error text, or
 * a null response, ends in the shared non-cancelable alert built at the bottom.
 */
package app.booking.click

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DecorShowListener
import app.databinding.DismissListener
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.BookedFlightDetailResponse
import app.ui.dialog.DialogHolder
import app.ui.dialog.ToastBuilder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.booking.ui.FlightBookingDetail

class BookingDetailObserver<T>(private val activity: FlightBookingDetail) : Observer<T> {
    override fun onChanged(data: T) {
        // The nullable cast lets the null from a failed request through; a value of any other type
        // throws ClassCastException.
        val response = data as BookedFlightDetailResponse?
        val dialog = DialogHolder.dialog
        // Closing the progress dialog before branching means it goes away on every outcome,
        // including the early returns.
        if (dialog != null && dialog.isShowing) dialog.dismiss()
        val alertDialog: AlertDialog
        if (response != null) {
            val response1 = response.success
            if (response1.equals("true", ignoreCase = true)) {
                // The response object is not passed on; populateBookings fills the screen from the
                // activity itself.
                FlightBookingDetail.populateBookings(activity)
                return
            }
            if (response.error.isNullOrBlank()) {
                // Without an error text the message is only shown as a toast
                if (response.message.isNullOrBlank().not()) {
                    val message = response.message.toString()
                    try {
                        val toast = ToastBuilder(activity)
                        toast.text = message
                        toast.textColor = -1
                        toast.duration = 0
                        toast.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return
            }
            val message = response.error.toString()
            val title = activity.getString(R.string.app_name)
            val alertDialogBuilder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
            alertDialogBuilder.setTitle(title)
            alertDialogBuilder.setMessage(message)
            alertDialogBuilder.setCancelable(false)
            alertDialogBuilder.setPositiveButton(LocalizedStrings.instance.getString(StringKeys.ValidationOK), DismissListener)
            alertDialog = alertDialogBuilder.create()
        } else {
            // A null response, as BookingApi's callbacks set on failure, shows the generic
            // internal server error text.
            val message = activity.getString(R.string.internal_server_error_500)
            val title = activity.getString(R.string.app_name)
            val alertDialogBuilder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
            alertDialogBuilder.setTitle(title)
            alertDialogBuilder.setMessage(message)
            alertDialogBuilder.setCancelable(false)
            alertDialogBuilder.setPositiveButton(LocalizedStrings.instance.getString(StringKeys.ValidationOK), DismissListener)
            alertDialog = alertDialogBuilder.create()
        }
        // The show listener is attached before show() so it runs for this showing.
        alertDialog.setOnShowListener(DecorShowListener(alertDialog))
        alertDialog.show()
    }
}
