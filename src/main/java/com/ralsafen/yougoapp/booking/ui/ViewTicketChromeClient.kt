/*
 * Gives the ticket WebView default browser-chrome handling, with nothing overridden.
 */
package com.ralsafen.yougoapp.booking.ui

import android.webkit.WebChromeClient

class ViewTicketChromeClient : WebChromeClient() {

}
