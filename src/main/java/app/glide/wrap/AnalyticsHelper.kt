package app.glide.wrap

import android.app.Activity
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsHelper {
    companion object {
        fun logScreenView(activity: Activity?, screenName: ScreenName) {
            activity?.run {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
                // The label is passed as both screen name and class name.
                firebaseAnalytics.setCurrentScreen(this, screenName.label,
                        screenName.label)
                // Each screen view also logs an event named by the key, with no parameters.
                firebaseAnalytics.logEvent(screenName.key, Bundle())
            }
        }
    }
}
