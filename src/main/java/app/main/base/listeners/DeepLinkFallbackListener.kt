/*
 * A failure listener for the dynamic-link lookup that clears the splash screen's deep-link flag
 * and lets it continue routing.
 */
package app.main.base.listeners

import com.google.android.gms.tasks.OnFailureListener
import com.ralsafen.yougoapp.welcome.SplashScreenActivity

/**
 * A dynamic link that could not be resolved: the splash screen drops the link and routes the
 * normal way, so it does not wait for a link that never comes.
 */
class DeepLinkFallbackListener(private val activity: SplashScreenActivity) : OnFailureListener {

    override fun onFailure(e: Exception) {
        e.printStackTrace()
        // The flag is cleared before routeNext, so the splash screen routes as it would for a
        // launch without a link.
        activity.isDeepLink = false
        activity.routeNext()
    }
}
