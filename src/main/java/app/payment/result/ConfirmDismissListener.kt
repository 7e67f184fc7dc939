/*
 * A click listener that dismisses the held confirmation dialog and does nothing else.
 */
package app.payment.result

import android.app.Dialog
import android.view.View

/** The OK button of a confirmation dialog: closes it. */
class ConfirmDismissListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
