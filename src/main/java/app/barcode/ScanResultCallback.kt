/*
 * Declares the receiver that the barcode controller posts each newly decoded code to, on the main
 * thread.
 */
package app.barcode

/**
 * Receives what the scanner read: the decoded text and the kind of code (e.g. "QR_CODE"). A screen
 * implements one of the two names; each passes on to the other.
 */
interface ScanResultCallback {
    fun onScanResult(value: String?, symbology: String?): Unit = handleScanResult(value, symbology)

    fun handleScanResult(content: String?, format: String?): Unit = onScanResult(content, format)
}
