/*
 * Opens the payment gateway's page for one payment and reports where the gateway sent the user.
 * onCreate builds the page address from the intent extras and the signed-in user, then loads it
 * with the session key as Authorization header. The page runs in a WebView with JavaScript on. The
 * web view client watches the page; returnPaymentResult is the only path that sets RESULT_OK.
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
import app.payment.result.RemainingPaymentOldWebViewClient
import com.ralsafen.yougoapp.R

/**
 * The online part of a recharge or flight payment: the payment gateway's page in a WebView. Started
 * for a result by CompletePaymentActivity with the amount, the booking, the OTP request id and the
 * kind of payment ("recharge" or "flight"); when the gateway sends the user back to
 * ApiUrls.urls.paymentRedirectUrl(), that address (whose query carries status=success, failed or
 * cancel) is returned under BUNDLE_PAYMENT_DATA.
 */
class RemainingPaymentActivityOld : AppCompatActivity() {

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var webView: WebView

    /**
     * Suppresses the lint warning about switching JavaScript on, which the gateway page needs.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_remaining_payment)
        // The back icon finishes without setResult, so the caller receives RESULT_CANCELED and no
        // data.
        findViewById<AppCompatImageView>(R.id.ivStart).setOnClickListener { finish() }
        findViewById<AppCompatTextView>(R.id.tvTitle).text = LocalizedStrings.get("Key_Title_Payment_Summary")
        webView = findViewById(R.id.webView)
        webView.settings.javaScriptEnabled = true
        // The client gets this activity, so it can reach returnPaymentResult when the redirect
        // address comes up.
        webView.webViewClient = RemainingPaymentOldWebViewClient(this)
        val headers = HashMap<String, String>()
        // The header is passed to this loadUrl call, so it goes out with this first page request.
        headers["Authorization"] = BundleKeys.sessionKey
        // The query is built by plain string concatenation in a fixed order. For example, amount
        // "25" and type "recharge" give ...?amount=25&service_type=recharge&booking_id=...,
        // followed by the OTP request id, the user id and the three fixed android/html parameters.
        webView.loadUrl(ApiUrls.urls.getUrl() + "?amount=" + intent.getStringExtra("BUNDLE_AMOUNT_DATA") +
            "&service_type=" + intent.getStringExtra("BUNDLE_SELECTED_RECHARGE_TYPE") + "&booking_id=" + intent.getStringExtra("BUNDLE_BOOKING_ID") +
            "&otp_reqid=" + intent.getStringExtra("BUNDLE_TRANSACTION_OTP_REQUEST_ID") +
            "&user_id=" + AppSession.sessionManager.session.userId +
            "&device_type=android&app_type=android&data_type=html", headers)
    }

    /** Hands the gateway's answer back to the payment screen. */
    fun returnPaymentResult(url: String) {
        // The address goes back whole, and the caller reads the status out of its query.
        setResult(Activity.RESULT_OK, Intent().putExtra("BUNDLE_PAYMENT_DATA", url))
        finish()
    }
}
