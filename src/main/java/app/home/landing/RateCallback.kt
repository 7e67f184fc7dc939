/*
 * A rating prompt's confirm action that tries the store app's market scheme first and falls back
 * to the web store page for the same package.
 */
package app.home.landing

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.databinding.DialogHelper

/**
 * "Rate us" on the home page's rating prompt: opens the app's store page, in the store app when
 * there is one, else on the web.
 */
class RateCallback(private val fragment: LandingPageFragment) : DialogHelper.ConfirmCallback {
    override fun onConfirm() {
        // A detached fragment has no activity to start from, so the tap then does nothing.
        val activity = fragment.activity ?: return
        val store = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
        // NO_HISTORY keeps the store screen out of this app's back stack, and NEW_DOCUMENT with
        // MULTIPLE_TASK open it as a separate task.
        store.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        try {
            activity.startActivity(store)
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.packageName))
            )
        }
    }
}
