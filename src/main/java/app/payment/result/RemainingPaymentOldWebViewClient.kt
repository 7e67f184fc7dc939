/*
 * Drives a payment web page for RemainingPaymentActivityOld and keeps the shared progress dialog
 * in step with page loads. Page starts and intercepted navigations show progress, and each
 * finished load dismisses it. On pages from the dashboard host, it injects scripts so that popups
 * load in the same view and closing navigates to a custom-scheme URL. A navigation that matches
 * the payment redirect URL is kept from loading and, when the device is online, is handed to the
 * activity's returnPaymentResult.
 */
package app.payment.result

import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient
import app.databinding.DialogHelper
import app.config.ApiUrls
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import com.ralsafen.yougoapp.payment.ui.RemainingPaymentActivityOld
import app.ui.dialog.DialogHolder

/**
 * Same flow as RemainingPaymentWebViewClient, for RemainingPaymentActivityOld.
 */
class RemainingPaymentOldWebViewClient(val activity: RemainingPaymentActivityOld) : WebViewClient() {
	override fun onPageFinished(view: WebView?, url: String?) {
		super.onPageFinished(view, url)
		if (DialogHolder.dialog != null) if (DialogHolder.dialog!!.isShowing) DialogHolder.dialog!!.dismiss()
		// url is compared with null by identity, which behaves the same as != null here.
		if (url!==null) {
			// The scripts run after every finished load on that host, since each new page starts
			// with fresh window.open and window.close functions.
			if (url.contains("dashboard.dibsy.one") && view !== null) {
				// Inject JavaScript to open popups in the same WebView
				view.evaluateJavascript(
                    "window.open = function(open) { return function (url, name, features) { window.location.href = url; return window; }; } (window.open);",
                    null
                )
				
				// Inject JavaScript to override window.close
				view.evaluateJavascript("window.close = function() { window.location.href = 'myapp://closewebview'; }", null)
			}
		}
	}
	/**
	 * Returning true stops the WebView from loading the URL; returning false lets it load
	 * normally.
	 */
	override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
		var returnVal = false
		Log.e("URL Authorization", url)
		// Progress appears for every navigation, before the redirect check.
		DialogHolder.showProgress(activity)

        // Matching is by substring, so any URL containing the redirect URL, including one with a
        // query string, is captured.
        if (url.contains(ApiUrls.urls.paymentRedirectUrl())) {
			// Any failure in the connectivity lookup, including a null active network, leaves this
			// false and counts as offline.
			var isInternetAvailable = false
			try {
                val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                isInternetAvailable = cm!!.activeNetworkInfo!!.isConnectedOrConnecting
            } catch (e: Exception) {
            }
			
			if (isInternetAvailable) {
				DialogHolder.showProgress(activity)
				// The full redirect URL is passed on unchanged.
				activity.returnPaymentResult(url)
			} else {
				// The progress dialog from above is dismissed before this alert is shown.
				if (DialogHolder.dialog != null) if (DialogHolder.dialog!!.isShowing) DialogHolder.dialog!!.dismiss()
				DialogHelper.instance.showAppAlert(activity, LocalizedStrings.instance.getString(StringKeys.instance.internetNotConnected()))
			}
			
			
			// The redirect is consumed whether or not the device is online, so it never loads in
			// the WebView.
			returnVal = true
		} else {
			DialogHolder.showProgress(activity)
		}
		
		
		return returnVal
	}
	
	override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
		super.onPageStarted(view, url, favicon)
		DialogHolder.showProgress(activity)
	}
}
