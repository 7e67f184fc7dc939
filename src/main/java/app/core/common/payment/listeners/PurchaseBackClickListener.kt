/*
 * Any click, from any view or from none, finishes the activity passed in at construction.
 */
package app.core.common.payment.listeners

import android.app.Activity
import android.view.View

/**
 * The back arrow of the purchase-limit request: closes it.
 */
class PurchaseBackClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
