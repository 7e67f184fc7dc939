/*
 * An empty cancel callback; dismissing the dialog is the whole action.
 */
package app.payment.result

import app.databinding.DialogHelper

/** The dismiss button of the "try again later" dialog: nothing more to do. */
class RetryCallback : DialogHelper.CancelCallback {
    override fun onCancel() {}
}
