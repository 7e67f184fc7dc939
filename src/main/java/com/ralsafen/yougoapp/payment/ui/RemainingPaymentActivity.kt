/*
 * onCreate sets up the toolbar, turns on JavaScript, installs RemainingPaymentWebViewClient with
 * this activity, and loads the gateway address with the session key in the Authorization header.
 * The client can then end the screen through returnPaymentResult, which hands the address back
 * with RESULT_OK. The close button finishes without setResult, so the caller then gets
 * RESULT_CANCELED and no data.
 */
package com.ralsafen.yougoapp.payment.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.config.ApiUrls
import app.config2.BundleKeys
import app.glide.wrap.AppSession
import app.glide.wrap.LocalizedStrings
import app.payment.result.RemainingPaymentWebViewClient
import com.ralsafen.yougoapp.R

/**
 * The online part of a cart payment: the payment gateway's page in a WebView. Started for a result
 * by the cart payment screen with the amount, the payment type and the OTP request id; when the
 * gateway sends the user back to ApiUrls.urls.paymentRedirectUrl(), that address (whose query
 * carries status=success, failed or cancel) is returned under BUNDLE_PAYMENT_DATA.
 */
class RemainingPaymentActivity : AppCompatActivity() {

    lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_remaining_payment)
        findViewById<AppCompatImageView>(R.id.ivStart).setOnClickListener { finish() }
        findViewById<AppCompatTextView>(R.id.tvTitle).text = LocalizedStrings.get("Key_Title_Payment_Summary")
        webView = findViewById(R.id.webView)
        // JavaScript is turned on for the gateway page, which is why the lint warning is
        // suppressed above.
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = RemainingPaymentWebViewClient(this)
        val headers = HashMap<String, String>()
        // The header goes only with this first load; later pages the WebView loads do not get it.
        headers["Authorization"] = BundleKeys.sessionKey
        // A missing extra is joined into the query as the text null.
        webView.loadUrl(ApiUrls.urls.getUrl() + "?amount=" + intent.getStringExtra(BundleKeys.amountDataKey) +
            "&payment_type=" + intent.getStringExtra(BundleKeys.paymentTypeKey) +
            "&otp_reqid=" + intent.getStringExtra(BundleKeys.transactionOtpRequestIdKey) +
            "&user_id=" + AppSession.sessionManager.session.userId +
            "&device_type=android&app_type=android&data_type=html", headers)
    }

    /** Hands the gateway's answer back to the payment screen. */
    fun returnPaymentResult(url: String) {
        // RESULT_OK is sent for every outcome, and the caller reads the status from the address's
        // query.
        setResult(Activity.RESULT_OK, Intent().putExtra("BUNDLE_PAYMENT_DATA", url))
        finish()
    }
}
