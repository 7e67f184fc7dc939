/*
 * A click listener that dismisses the held dialog and does nothing else.
 */
package app.payment.observers

import android.app.Dialog
import android.view.View

/**
 * The cancel button of the daily-limit notice: closes the notice.
 */
class DialogCancelListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
