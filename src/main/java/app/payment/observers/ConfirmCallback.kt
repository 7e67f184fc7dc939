/*
 * After a purchase, a rating prompt's confirm action that tries the store app's market scheme
 * first, falls back to the web store page, and then finishes the screen.
 */
package app.payment.observers

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.databinding.DialogHelper

/**
 * "Rate us" after points were bought: opens the app's store page (the store app, else the web),
 * then closes the screen.
 */
class ConfirmCallback(private val observer: PurchaseResultObserver<*>) : DialogHelper.ConfirmCallback {
    override fun onConfirm() {
        val activity = observer.activity
        val store = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
        // NO_HISTORY keeps the store out of this app's back stack, and NEW_DOCUMENT with
        // MULTIPLE_TASK open it as a separate task.
        store.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        try {
            activity.startActivity(store)
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.packageName)))
        }
        // This runs after either branch has started its screen, so the purchase screen does not
        // remain once the user comes back.
        activity.finish()
    }
}
