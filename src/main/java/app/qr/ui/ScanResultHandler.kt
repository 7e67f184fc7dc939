/*
 * Reacts to the money-check result posted into LiveData. It first dismisses any open shared
 * progress dialog. A successful response opens PaymentActivity with the receiver's details and
 * finishes the scan screen. A failed response shows the server's message in an alert, and a null
 * response shows a server error alert. The OK button of either alert unlocks scanning after one
 * second.
 */
package app.qr.ui

import android.content.Intent
import android.os.Bundle
import app.databinding.DialogButtonListener
import app.databinding.DialogHelper.DialogShowListener
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.CheckMoneyResponse
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.qrCode.ui.ScanQRCode
import com.ralsafen.yougoapp.yougopoint.ui.PaymentActivity
import app.ui.dialog.DialogHolder
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer

class ScanResultHandler<T>(val scanQRCode: ScanQRCode) : Observer<Any> {

  override fun onChanged(t: Any?) {
    val response = t as CheckMoneyResponse?
    val progressDialog = DialogHolder.dialog
    if (progressDialog != null) {
      if (progressDialog.isShowing) {
        DialogHolder.dialog!!.dismiss()
      }
    }
    if (response != null) {
      // The comparison ignores case, so "TRUE" counts as success, and any other value leads to the
      // error alert.
      if (response.success.equals("true", ignoreCase = true)) {
        val mBundle = Bundle()
        mBundle.putString("receiverId", response.sResData?.customersId)
        // For member type "1" with an empty firstName and a loginName of "shop01", the name is
        // "shop01". Types "2" and "4" use companyName instead.
        val name = if (response.sResData?.memberType == "2" ||
          response.sResData?.memberType == "4"
        ) {
          response.sResData?.companyName
        } else if (response.sResData?.memberType == "1") {
          if (response.sResData?.firstName.isNullOrEmpty()) response.sResData?.loginName else response.sResData?.firstName
        } else response.sResData?.firstName

        mBundle.putString("receiverName", name)
        mBundle.putString("receiverMobile", response.sResData?.mobileNumber)
        mBundle.putString("receiverAmount", "")
        mBundle.putBoolean("fromScan", true)
        val paymentIntent = Intent(scanQRCode, PaymentActivity::class.java)
        paymentIntent.putExtras(mBundle)
        scanQRCode.startActivity(paymentIntent)
        // Finishing the activity removes the scanner from the back stack, so pressing back from
        // the payment screen does not return to it.
        scanQRCode.finish()
      } else {
        val title = scanQRCode.getString(R.string.app_name)
        val message = response.message ?: ""
        val callback = DelayedScanUnlock(this)
        val builder = AlertDialog.Builder(scanQRCode, R.style.DatePickerDialogTheme)
        val params: AlertDialog.Builder = builder
        params.setTitle(title)
        params.setMessage(message)
        // Because the alert cannot be cancelled, scanInProgress is reset only through the OK
        // button's callback.
        params.setCancelable(false)
        StringKeys.validationOk()
        builder.setPositiveButton(LocalizedStrings.getString("Key_Validation_OK"), DialogButtonListener(callback))
        val dialog = builder.create()
        dialog.setOnShowListener(DialogShowListener(dialog))
        dialog.show()
      }
    } else {
      val title = scanQRCode.getString(R.string.app_name)
      val message = scanQRCode.getString(R.string.internal_server_error_500)
      // A null response carries no server message, so a fixed error text is shown instead.
      val callback = DelayedScanUnlockAlt(this)
      val builder = AlertDialog.Builder(scanQRCode, R.style.DatePickerDialogTheme)
      val params: AlertDialog.Builder = builder
      params.setTitle(title)
      params.setMessage(message)
      params.setCancelable(false)
      StringKeys.validationOk()
      builder.setPositiveButton(LocalizedStrings.getString("Key_Validation_OK"), DialogButtonListener(callback))
      val dialog = builder.create()
      dialog.setOnShowListener(DialogShowListener(dialog))
      dialog.show()
    }
  }

}
