/*
 * A click listener that finishes the held activity, returning the user to the screen below it in
 * the back stack.
 */
package app.main.core.payment.result

import android.app.Activity
import android.view.View

/**
 * The back arrow of the payment screens: closes the screen.
 */
class BackClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
