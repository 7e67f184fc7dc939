/*
 * Handles the keyboard search action in the mobile number field by reading the typed number,
 * trimming it and handing it to checkConnectionAndSubmit.
 */
package app.qr.ui

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import app.databinding.ViewIds
import com.ralsafen.yougoapp.qrCode.ui.ScanQRCode

class ScanEditorActionListener(private val scanQRCode: ScanQRCode) : TextView.OnEditorActionListener {

  override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
    return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      val amountPlain: AppCompatEditText = scanQRCode.findViewById(ViewIds.et_mobile_num)
      // The trim removes every character at or below a space, so control characters at the ends
      // are dropped too.
      val number: String = amountPlain.getText().toString().trim { it <= ' ' }
      scanQRCode.checkConnectionAndSubmit(number)
      true
    } else {
      // Returning false leaves other editor actions to default handling.
      false
    }
  }

}
