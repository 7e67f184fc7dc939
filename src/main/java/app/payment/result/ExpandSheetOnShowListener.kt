/*
 * Posts ExpandSheetRunnable with zero delay, so the sheet expands after the current show callback
 * returns.
 */
package app.payment.result

import android.content.DialogInterface
import android.os.Handler

internal object ExpandSheetOnShowListener : DialogInterface.OnShowListener {
	override fun onShow(di: DialogInterface?) {
		Handler().postDelayed(ExpandSheetRunnable(di), 0)
	}
}
