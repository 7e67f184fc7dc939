/*
 * Re-enables QR scanning one second after the user confirms an error dialog.
 */
package app.qr.ui

import android.os.Handler
import app.databinding.DialogHelper

class DelayedScanUnlock(private val resultHandler: ScanResultHandler<*>) : DialogHelper.ConfirmCallback {

  override fun onConfirm() {
    Handler().postDelayed({ resultHandler.scanQRCode.scanInProgress = false }, 1000)
  }

}
