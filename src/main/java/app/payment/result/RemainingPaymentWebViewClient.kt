/*
 * Manages a payment web page for RemainingPaymentActivity. Page starts and intercepted navigations
 * show the shared progress dialog, and finished loads dismiss it. On the dashboard host, it
 * replaces window.open and window.close through injected scripts. A navigation containing the
 * payment redirect URL is consumed and, when the device is online, passed to the activity's
 * returnPaymentResult. Other navigations load normally.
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
import com.ralsafen.yougoapp.payment.ui.RemainingPaymentActivity
import app.ui.dialog.DialogHolder

class RemainingPaymentWebViewClient(activity: RemainingPaymentActivity) : WebViewClient() {
	val activity: RemainingPaymentActivity
	
	init {
		this.activity = activity
	}
	
	override fun onPageFinished(view: WebView?, url: String?) {
		super.onPageFinished(view, url)
		if (DialogHolder.dialog != null) if (DialogHolder.dialog!!.isShowing) DialogHolder.dialog!!.dismiss()
		if (url != null) {
			if (url.contains("dashboard.dibsy.one") && view != null) {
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
	 * Returns true only for the redirect URL. Every other URL is left to the WebView, which then
	 * calls onPageStarted.
	 */
	override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
		var returnVal = false
		Log.d("robin Authorization", url)
		// Shown before the redirect check so it covers both outcomes; for an offline redirect it
		// is dismissed below, before the alert appears.
		DialogHolder.showProgress(activity)

        if (url.contains(ApiUrls.urls.paymentRedirectUrl())) {
			// Connectivity lookup failures, including a missing active network, count as offline.
			var isInternetAvailable = false
			try {
                val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                isInternetAvailable = cm!!.activeNetworkInfo!!.isConnectedOrConnecting
            } catch (e: Exception) {
            }
			
			if (isInternetAvailable) {
				
				DialogHolder.showProgress(activity)
				// returnPaymentResult receives the whole redirect URL, including any query string.
				activity.returnPaymentResult(url)
			} else {
				if (DialogHolder.dialog != null) if (DialogHolder.dialog!!.isShowing) DialogHolder.dialog!!.dismiss()
				
				DialogHelper.instance.showAppAlert(activity, LocalizedStrings.instance.getString(StringKeys.instance.internetNotConnected()))
			}
			
			
			// Consumed regardless of connectivity, so the redirect page itself is never loaded.
			returnVal = true
		}
		
		
		return returnVal
	}
	
	override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
		super.onPageStarted(view, url, favicon)
		DialogHolder.showProgress(activity)
	}
}
