/*
 * A cancel callback that finishes the activity held by the purchase-result observer, so declining
 * the prompt leaves the screen.
 */
package app.payment.observers

import app.databinding.DialogHelper

/**
 * "Not now" after points were bought: closes the screen.
 */
class CancelCallback(private val observer: PurchaseResultObserver<*>) : DialogHelper.CancelCallback {
    override fun onCancel() {
        observer.activity.finish()
    }
}
