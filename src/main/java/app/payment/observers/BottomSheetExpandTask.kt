/*
 * Expands a BottomSheetDialog by putting its llMain layout into STATE_EXPANDED. The cast throws if
 * di is null or is not a BottomSheetDialog. If llMain is not found, nothing changes.
 */
package app.payment.observers

import android.content.DialogInterface
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralsafen.yougoapp.R

class BottomSheetExpandTask(val di: DialogInterface?) : Runnable {
    override fun run() {
        val bottomSheet = (di as BottomSheetDialog).findViewById<LinearLayout>(R.id.llMain)
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

}
