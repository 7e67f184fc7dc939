/*
 * Closes the shared progress dialog once the ticket page has loaded or any resource load fails.
 */
package com.ralsafen.yougoapp.booking.ui

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui.dialog.DialogHolder

class ViewTicketWebViewClient : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // The null and isShowing checks make a second call harmless, since finish and error
        // callbacks can both fire for one load.
        if (DialogHolder.dialog != null) {
            if (DialogHolder.dialog!!.isShowing)
                DialogHolder.dialog!!.dismiss()
        }
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        if (DialogHolder.dialog!=null){
            if (DialogHolder.dialog!!.isShowing) DialogHolder.dialog!!.dismiss()
        }
        super.onReceivedError(view, request, error)
    }

}
