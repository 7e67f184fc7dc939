/*
 * Updates the bookings list screen from a BookingListResponse after closing any progress dialog
 * held in DialogHolder. A "true" success flag in any case shows the title and list and asks the
 * list adapter to redraw. Any other non-null response hides the list and title, shows the
 * localized no-record text, and then reports the server's message as a toast or its error text in
 * a non-cancelable alert. A null response leaves the views as they are and shows the internal
 * server error alert.
 */
package app.booking.click

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DecorShowListener
import app.databinding.DismissListener
import app.databinding.ViewIds
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.BookingListResponse
import app.ui.dialog.DialogHolder
import app.ui.dialog.ToastBuilder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.booking.ui.MyBookingsActivity

class BookingListObserver<T>(private val activity: MyBookingsActivity) : Observer<T> {
    override fun onChanged(data: T) {
        // The nullable cast passes null through; a value of any other type throws
        // ClassCastException.
        val response = data as BookingListResponse?
        val dialog = DialogHolder.dialog
        if (dialog != null && dialog.isShowing) dialog.dismiss()
        val alertDialog: AlertDialog
        if (response != null) {
            val response1 = response.success
            if (response1.equals("true", ignoreCase = true)) {
                // Success only switches visibility and asks the adapter to redraw; the response is
                // not read here, so the adapter must already hold the bookings. With no adapter
                // set, the ?. call makes the refresh a no-op.
                activity.findViewById<AppCompatTextView>(ViewIds.lblTitle).visibility = View.VISIBLE
                activity.findViewById<AppCompatTextView>(ViewIds.tv_no_data).visibility = View.GONE
                activity.findViewById<RecyclerView>(ViewIds.rvBookingList).visibility = View.VISIBLE
                activity.findViewById<RecyclerView>(ViewIds.rvBookingList).adapter?.notifyDataSetChanged()
                return
            }
            // The screen is emptied before the message is chosen, so even when both error and
            // message are blank the no-data label stays visible.
            activity.findViewById<AppCompatTextView>(ViewIds.tv_no_data).text = LocalizedStrings.instance.getString(StringKeys.NoRecordFoundSecond)
            activity.findViewById<AppCompatTextView>(ViewIds.tv_no_data).visibility = View.VISIBLE
            activity.findViewById<RecyclerView>(ViewIds.rvBookingList).visibility = View.GONE
            activity.findViewById<AppCompatTextView>(ViewIds.lblTitle).visibility = View.GONE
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
            // Error text takes priority over the message: when both are set, only the error is
            // shown, in the alert.
            val message = response.error.toString()
            val title = activity.getString(R.string.app_name)
            val alertDialogBuilder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
            alertDialogBuilder.setTitle(title)
            alertDialogBuilder.setMessage(message)
            alertDialogBuilder.setCancelable(false)
            alertDialogBuilder.setPositiveButton(LocalizedStrings.instance.getString(StringKeys.ValidationOK), DismissListener)
            alertDialog = alertDialogBuilder.create()
        } else {
            // The null case skips the visibility changes above, so the list keeps whatever it was
            // showing before.
            val message = activity.getString(R.string.internal_server_error_500)
            val title = activity.getString(R.string.app_name)
            val alertDialogBuilder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
            alertDialogBuilder.setTitle(title)
            alertDialogBuilder.setMessage(message)
            alertDialogBuilder.setCancelable(false)
            alertDialogBuilder.setPositiveButton(LocalizedStrings.instance.getString(StringKeys.ValidationOK), DismissListener)
            alertDialog = alertDialogBuilder.create()
        }
        alertDialog.setOnShowListener(DecorShowListener(alertDialog))
        alertDialog.show()
    }
}
