/*
 * Handles the home button on the bookings list: depending on activity.fromMyBookings, it either
 * opens MainActivity in a fresh task or just closes this screen.
 */
package app.booking.click

import android.content.Intent
import android.view.View
import androidx.core.app.ActivityCompat
import com.ralsafen.yougoapp.booking.ui.MyBookingsActivity
import com.ralsafen.yougoapp.userModule.ui.MainActivity

class HomeClickListener(private val activity: MyBookingsActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        // Throws if fromMyBookings is null.
        if (activity.fromMyBookings!!) {
            val intent = Intent(activity, MainActivity::class.java)
            // NEW_TASK together with CLEAR_TASK starts MainActivity as the root of a cleared task,
            // and finishAffinity then also closes this activity and the ones below it with the
            // same affinity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(intent)
            ActivityCompat.finishAffinity(activity)
        } else activity.finish()
    }
}
