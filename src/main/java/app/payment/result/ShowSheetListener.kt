/*
 * Expands a bottom sheet as soon as its dialog is shown. onShow posts an ExpandSheetTask, which
 * finds the llMain layout in the dialog and sets its sheet behavior to expanded.
 */
package app.payment.result

import android.content.DialogInterface
import android.os.Handler
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralsafen.yougoapp.R

object ShowSheetListener : DialogInterface.OnShowListener {
    /** The one listener, as callers ask for it. */
    val instance: ShowSheetListener
        get() = this

    override fun onShow(dialogInterface: DialogInterface?) {
        val handler = Handler()
        // A zero delay still defers the run to a later pass of the looper, after onShow has
        // returned.
        handler.postDelayed(ExpandSheetTask(dialogInterface), 0)
    }

    class ExpandSheetTask(private val di: DialogInterface?) : Runnable {
        override fun run() {
            // Only a BottomSheetDialog may use this listener, since the cast throws otherwise; if
            // llMain is missing, the sheet is left as it is.
            val layout: LinearLayout? = (di as BottomSheetDialog).findViewById(R.id.llMain)
            val behavior = if(layout != null) BottomSheetBehavior.from(layout) else null
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
