/*
 * A confirm callback that finishes the request screen held by the points-request observer once the
 * user acknowledges the message.
 */
package app.payment.observers

import app.databinding.DialogHelper

/**
 * The OK of the "request sent" message: the request is done, so its screen closes.
 */
class RequestOkListener(private val observer: PointsRequestObserver) : DialogHelper.ConfirmCallback {
    override fun onConfirm() {
        observer.requestActivity.finish()
    }
}
