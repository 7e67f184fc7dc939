/*
 * A click listener that finishes the held cart activity, returning the user to the screen below it
 * in the back stack.
 */
package app.mobile.core.payment.listener

import android.app.Activity
import android.view.View

/**
 * The back arrow of the cart: closes it.
 */
class CartBackClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
