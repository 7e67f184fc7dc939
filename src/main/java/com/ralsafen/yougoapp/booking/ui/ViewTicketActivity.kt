/*
 * Shows a booking ticket in a WebView by wrapping the ticket URL from the intent in an embedded
 * online document viewer. A progress dialog is shown when loading starts, and
 * ViewTicketWebViewClient dismisses it when the page finishes or fails.
 */
package com.ralsafen.yougoapp.booking.ui

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.config2.BundleKeys
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import kotlinx.android.synthetic.main.activity_view_ticket.*

class ViewTicketActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_ticket)
        webView.clearCache(true)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webChromeClient = ViewTicketChromeClient()
        webView.webViewClient = ViewTicketWebViewClient()
        val viewUrl = intent.getStringExtra(BundleKeys.bookingTicketUrlKey)
        webView.post {
            DialogHolder.showProgress(this)
            // Uri.encode escapes the ticket URL so that its own ? and & stay inside the viewer's
            // url parameter.
            webView.loadUrl(
                StringBuilder("https://drive.google.com/viewerng/viewer?embedded=true&url=")
                    .append(Uri.encode(viewUrl)).toString()
            )
        }
    }
}
