/*
 * Handles page navigation for the add-points payment WebView. Any URL that does not contain the
 * response URL from ApiUrls loads normally and shows the shared progress dialog. A response URL is
 * never loaded by the WebView: it is matched case-insensitively for "cancel" and then "failed",
 * and any other response URL is passed to the activity's view model when the device is online.
 * onPageFinished dismisses the progress dialog held in DialogHolder, so every showProgress call
 * here stays up until some page finishes loading.
 */
package app.payment.observers

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import app.databinding.DialogButtonListener
import app.databinding.DialogHelper
import app.config.ApiUrls
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.config2.BundleKeys
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.payment.ui.PaymentReceiptActivity
import com.ralsafen.yougoapp.yougopoint.ui.AddPointsActivity

class AddPointsWebClient(val activity:AddPointsActivity):WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }

    /**
     * Returning false lets the WebView load the URL itself. Every response-URL branch ends in
     * true, so the WebView never loads those pages and this code decides what happens.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {

           Log.d("URL addpoints",url)
           if(!url.contains(ApiUrls.getResponseUrl())){
               DialogHolder.showProgress(activity)
               return false

           }

           // "cancel" is checked before "failed", so a URL that contains both words gets the
           // cancel dialog.
           if(url.contains("cancel",true)){

               val title = activity.getString(R.string.app_name)
               val message = LocalizedStrings.getString(StringKeys.cancelPayment)

               val confirmCallback = object : DialogHelper.ConfirmCallback{
                   override fun onConfirm() {
                       // Finishing and then starting the activity's own intent relaunches the
                       // add-points screen with the same extras.
                       val intent = activity.intent
                       activity.finish()
                       activity.startActivity(intent);

                   }
               }

               val nameError: AlertDialog.Builder = AlertDialog.Builder(activity,R.style.DatePickerDialogTheme)
               nameError.setTitle(title)
               nameError.setMessage(message)
               nameError.setCancelable(false)
               nameError.setPositiveButton(LocalizedStrings.getString(StringKeys.validationOk), DialogButtonListener(confirmCallback))

               val alert = nameError.create()
               alert.setOnShowListener(DialogHelper.DecorShowListener(alert))
               alert.show()
           }else if(url.contains("failed",true)) {
                // The add-points activity is not finished here, so it stays on the back stack
                // under the receipt screen.
                val intent = Intent(activity,PaymentReceiptActivity::class.java)
                intent.putExtra(BundleKeys.getReceiptFailureKey(),"failure")
                activity.startActivity(intent)
           } else {

               var connected = false
               // If activeNetworkInfo is null, the !! throws, the catch swallows the exception,
               // and connected stays false.
               try {
                   val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                   connected = cm.activeNetworkInfo!!.isConnectedOrConnecting
               } catch (e: Exception) {
                   // missing network information counts as offline
               }

               if (connected) {
                   DialogHolder.showProgress(activity)
                   // The progress dialog shown just above is dismissed only through DialogHolder,
                   // for example by onPageFinished.
                   activity.viewModel.loadPaymentPage(url)

               } else {
                   DialogHelper.instance.showAppAlert(activity, LocalizedStrings.getString(StringKeys.internetNotConnected))
               }
           }
           return true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // This dismisses whatever dialog DialogHolder currently holds, whichever page load or
        // caller showed it.
        if(DialogHolder.dialog != null){
            if (DialogHolder.dialog!!.isShowing) {
                DialogHolder.dialog!!.dismiss()
            }
        }
    }
}
