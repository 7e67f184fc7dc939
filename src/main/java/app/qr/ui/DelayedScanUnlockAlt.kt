/*
 * Clears scanInProgress one second after confirmation, in the same way as DelayedScanUnlock.
 */
package app.qr.ui

import android.os.Handler
import app.databinding.DialogHelper

class DelayedScanUnlockAlt(private val resultHandler: ScanResultHandler<*>) : DialogHelper.ConfirmCallback {

  override fun onConfirm() {
    Handler().postDelayed({ resultHandler.scanQRCode.scanInProgress = false }, 1000)
  }

}
