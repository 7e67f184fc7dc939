/*
 * Restarts the scanner camera when permission is granted and does nothing when it is denied.
 */
package app.qr.ui

import android.content.Context
import com.ralsafen.yougoapp.qrCode.ui.ScanQRCode
import app.permission.PermissionCallback

class ScanCallbacks(private val scanQRCode: ScanQRCode) : PermissionCallback {

  override fun onDenied(context: Context, list: ArrayList<String>) {

  }

  override fun onGranted() {
    // Posting to the root view runs the restart on the UI thread after this callback returns.
    scanQRCode.binding.root.post {
      ScanQRCode.restartCamera(scanQRCode)
    }
  }

}
