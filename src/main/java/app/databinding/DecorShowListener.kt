/*
 * On each show, hands the decor view of the constructor's dialog to applyRtlDirection, not the
 * callback's argument; if that dialog has no window, it passes null.
 */
package app.databinding

import android.app.Dialog
import android.content.DialogInterface
import app.glide.wrap.applyRtlDirection

/** Lays a dialog's window out for the session's text direction (RTL or LTR) once it is shown. */
class DecorShowListener(private val dialog: Dialog) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        applyRtlDirection(dialog.window?.decorView)
    }
}
