/*
 * Handles a barcode scan result for the booked-event scanner. On the UI thread it decodes the
 * scanned content with PayloadDecoder and reads the retailer id from the decoded text. It then
 * opens EventBookedListActivity with that id and the session's member id, and finishes the
 * scanner. The activity's flashOn flag gates processing so that one scan is acted on at a time.
 */
package app.event.listener.click

import android.content.Intent
import android.util.Log
import androidx.appcompat.app.AlertDialog
import app.glide.wrap.AppSession
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.PayloadDecoder
import app.glide.wrap.StringKeys
import app.barcode.ScanResultCallback
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.event.ui.EventBookedListActivity
import com.ralsafen.yougoapp.event.ui.ScanQRCodeBookedEvent

class QrScanResultHandler(val activity: ScanQRCodeBookedEvent) : ScanResultCallback {
    override fun handleScanResult(content: String?, format: String?) {
        activity.runOnUiThread(Runnable {
            try {
                // flashOn works as a latch: it is set before any parsing so that later callbacks
                // are ignored, and each failure path resets it so a new scan can be tried.
                if (!activity.flashOn) {
                    activity.flashOn = true
                    val decoder = PayloadDecoder()
                    var strText: String? = null
                    try {
                        val scanned = decoder.decode(content)
                        strText = String(scanned, Charsets.UTF_8)
                        val strArr = strText.split("\\r?\\n".toRegex(), 0)

                        // Payload lines carry their value after a '#'; the retailer id is on line 4
                        val lastIndexOfNonEmptyElement = strArr.indexOfLast { it.isNotEmpty() }
                        // Dropping trailing empty strings keeps the indexes on real lines: five
                        // lines followed by two blank ones give indexOfLast = 4 and take(5). With
                        // fewer than five lines, newArray[4] throws, and the inner catch absorbs
                        // that.
                        val newArray = strArr.take(lastIndexOfNonEmptyElement + 1).toTypedArray()
                        val eventName = newArray[2].substring(newArray[2].indexOf("#") + 1)
                        val eventDate = newArray[3].substring(newArray[3].indexOf("#") + 1)
                        val retailerId = newArray[4].substring(newArray[4].indexOf("#") + 1)
                        val bookedListIntent = Intent(activity, EventBookedListActivity::class.java)
                        bookedListIntent.putExtra("retailer_id", retailerId)
                        bookedListIntent.putExtra("member_id", AppSession.getInstance().memberId)
                        activity.startActivity(bookedListIntent)
                        activity.finish()
                    } catch (e: Exception) {
                        activity.flashOn = false
                        e.printStackTrace()
                    }
                    // strText is still null only when decode or the UTF-8 conversion threw. The !!
                    // then throws into the outer catch, which shows the dialog; parse failures
                    // after a successful decode get no dialog.
                    Log.e("DATA", strText!!)
                }
            } catch (e: Exception) {
                activity.flashOn = false
                e.printStackTrace()
                val builder: AlertDialog.Builder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
                builder.setTitle(activity.getString(R.string.app_name))
                builder.setMessage(activity.getString(R.string.msg_scan_only_yougo_qr))
                builder.setCancelable(false)
                StringKeys.ValidationOK()
                builder.setPositiveButton(LocalizedStrings.getString("Key_Validation_OK")) { dialog, _ -> dialog.dismiss() }
                val alertDialogBuilder = builder.create()
                alertDialogBuilder.show()
            }
        })
    }
}
