/*
 * Forces a shown BottomSheetDialog into the fully expanded state by finding its R.id.llMain layout
 * and setting that view's BottomSheetBehavior.
 */
package app.payment.result

import android.content.DialogInterface
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralsafen.yougoapp.R

internal class ExpandSheetRunnable constructor(private val di: DialogInterface?) : Runnable {
	override fun run() {
		// The cast throws if the dialog is not a BottomSheetDialog; a dialog without llMain is
		// left unchanged.
		val dialog = di as BottomSheetDialog
		val bottomSheet = dialog.findViewById<LinearLayout>(R.id.llMain)
		if (bottomSheet != null) {
			val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
			behavior.state = BottomSheetBehavior.STATE_EXPANDED
		}
	}
}
