/*
 * A click listener that goes through the activity's onBackPressed instead of finish, so any back
 * handling the activity overrides also runs.
 */
package app.mobile.core.payment.listener

import android.app.Activity
import android.view.View

/**
 * The back arrow of the receipt: leaves it the way the back key does (to the home screen).
 */
class CountryDetails(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
