package app.qr.ui

import android.content.Context
import com.ralsafen.yougoapp.qrCode.ui.ScanQRCode
import o0.f.m.a

class ScanCallbacks(private val scanQRCode: ScanQRCode) : a() {

  override fun b(context: Context, list: ArrayList<String>) {

  }

  override fun a() {
    // Restarting the camera is posted to the view's message queue so it runs after the current
    // layout pass.
    scanQRCode.binding.root.post {
      ScanQRCode.restartCamera(scanQRCode)
    }
  }

}
