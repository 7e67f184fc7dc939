/*
 * Dismisses the clicked dialog before running the callback, so the callback runs with the dialog
 * already closed. Any other kind of object is only dismissed.
 */
package app.databinding

import android.content.DialogInterface

/**
 * A dialog button that dismisses its dialog, then runs the given callback: onConfirm() of a
 * [DialogHelper.ConfirmCallback], or onCancel() of a [DialogHelper.CancelCallback].
 */
class DialogButtonListener(private val callback: Any) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // ConfirmCallback is tested first, so an object that is both runs only onConfirm. An
        // app.databinding.ConfirmCallback is a CancelCallback and lands in the onCancel branch.
        when (callback) {
            is DialogHelper.ConfirmCallback -> callback.onConfirm()
            is DialogHelper.CancelCallback -> callback.onCancel()
        }
    }
}
