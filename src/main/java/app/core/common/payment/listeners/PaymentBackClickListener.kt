/*
 * Calling onClick always finishes the activity given at construction; the clicked view, which may
 * be null, is never read.
 */
package app.core.common.payment.listeners

import android.app.Activity
import android.view.View

/**
 * The back arrow of the payment summary: closes it.
 */
class PaymentBackClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
