/*
 * Singleton show listener that posts BottomSheetExpandTask with zero delay, so the sheet expands
 * after the current show pass.
 */
package app.payment.observers

import android.content.DialogInterface
import android.os.Handler

object BottomSheetShowListener : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface?) {
        // Handler() binds to the looper of the thread that calls onShow.
        val handler = Handler()
        handler.postDelayed(BottomSheetExpandTask(di), 0)
    }
}
