/*
 * A cancel callback that is deliberately empty, for a question whose "No" needs no action beyond
 * the dialog closing.
 */
package app.payment.observers

import app.databinding.DialogHelper

/**
 * The "No" of the end-shift question: the dialog closes (ButtonClickListener dismisses it) and
 * nothing else happens.
 */
class DialogNegativeListener : DialogHelper.CancelCallback {
    override fun onCancel() {
    }
}
