/*
 * Records a screen view in Firebase Analytics for an activity, first setting the current screen
 * and then logging an event keyed by the ScreenName's key with an empty bundle. Every static entry
 * point in the companion forwards to logScreenView, so each one logs the same way, and a null
 * activity logs nothing.
 */
package app.glide.wrap

import android.app.Activity
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsHelper {
    companion object {
        fun logScreenView(activity: Activity?, screenName: ScreenName) {
            activity?.run {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
                // The label is passed as both the screen name and the screen class override.
                firebaseAnalytics.setCurrentScreen(this, screenName.label,
                        screenName.label)
                firebaseAnalytics.logEvent(screenName.key, Bundle())
            }
        }

        /**
         * The companion itself, for callers that log through an instance.
         */
        @JvmField val instance = this

        // The names the screens log a view by; each logs it as logScreenView does.
        @JvmStatic fun trackScreen(activity: Activity?, screenName: ScreenName) = logScreenView(activity, screenName)

        @JvmStatic fun logScreen(activity: Activity?, screenName: ScreenName) = logScreenView(activity, screenName)

        @JvmStatic fun sendScreen(activity: Activity?, screenName: ScreenName) = logScreenView(activity, screenName)

        @JvmStatic fun setCurrentScreen(activity: Activity?, screenName: ScreenName) = logScreenView(activity, screenName)

        @JvmStatic fun setScreenName(activity: Activity?, screenName: ScreenName) = logScreenView(activity, screenName)
    }
}
