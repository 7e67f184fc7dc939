/*
 * Handles the confirm-flight-payment result on the completion screen by closing the progress
 * dialog and then branching on the response. On success it shows any message, opens a
 * role-specific home screen in a cleared task and finishes the current task. On failure it shows
 * the error, and a null result shows the generic server-error alert.
 */
package app.payment.result

import android.content.Intent
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import app.config2.BundleKeys
import app.databinding.DialogHelper
import app.glide.wrap.AppSession
import app.model2.ConfirmFlightPaymentResponse
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.booking.ui.MyBookingsActivity
import com.ralsafen.yougoapp.payment.ui.CompletePaymentActivity
import com.ralsafen.yougoapp.retailer_distributor_module.MainActivityRetailerDestributor

class BookingResultObserver(
    private val activity: CompletePaymentActivity
) : Observer<Any?> {

    override fun onChanged(o: Any?) {
        // A null value is allowed and handled below; a non-null value of any other type makes this
        // cast throw.
        val bookingResultResponse = o as ConfirmFlightPaymentResponse?

        DialogHolder.dismiss()

        if (bookingResultResponse != null) {

            // The success flag is compared as text, so "TRUE" also counts; any other value,
            // including null, goes to the error branch.
            if (bookingResultResponse.success.equals("true", ignoreCase = true)) {

                if (!bookingResultResponse.message.isNullOrBlank()) {
                    Toast.makeText(activity, bookingResultResponse.message, Toast.LENGTH_SHORT).show()
                }

                when {
                    // Roles are matched as text; a role other than 1 to 4 returns before
                    // finishAffinity, so this screen stays open and no navigation happens.
                    AppSession.SessionManager.session.userRole.equals("1", ignoreCase = true) -> {
                        // This replaces the screen's own intent property, so later reads of it see
                        // the bookings intent.
                        activity.intent = Intent(activity, MyBookingsActivity::class.java)
                        activity.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        activity.intent.putExtra(BundleKeys.myBookingsKey, "bookings")
                        activity.startActivity(activity.intent)
                    }
                    AppSession.SessionManager.session.userRole.equals("2", ignoreCase = true) ||
                    AppSession.SessionManager.session.userRole.equals("3", ignoreCase = true) ||
                    AppSession.SessionManager.session.userRole.equals("4", ignoreCase = true) -> {
                        val intent = Intent(activity, MainActivityRetailerDestributor::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        activity.startActivity(intent)
                    }
                    else -> return
                }

                // Finishes this activity and the ones below it in the same task, after the new
                // task has been started.
                ActivityCompat.finishAffinity(activity)

            } else {
                DialogHelper.showAlert(
                    activity,
                    bookingResultResponse.error.toString()
                )
            }
        } else {
            DialogHolder.dismiss()
            DialogHelper.showAlert(
                activity,
                activity.getString(R.string.internal_server_error_500)
            )
        }
    }
}
