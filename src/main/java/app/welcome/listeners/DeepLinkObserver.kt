/*
 * The fields set here on the splash activity are what its routeNext reads. routeNext is always
 * called last, whatever the link held, so the splash goes on even when no link arrives.
 */
package app.welcome.listeners

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.ralsafen.yougoapp.welcome.SplashScreenActivity

/**
 * Receives the resolved dynamic link of the splash screen. The link names its kind in "type"
 * ("giftcard" opens the gift card with "provider_code" and "iso"; any other kind opens the
 * mobile sign-up with the "coupon" code), then the splash routes on. A link without data routes
 * the normal way.
 */
class DeepLinkObserver(private val activity: SplashScreenActivity) : OnSuccessListener<PendingDynamicLinkData?> {

    override fun onSuccess(data: PendingDynamicLinkData?) {
        val link = data?.link
        // getQueryParameter throws on an opaque URI such as mailto:, so only hierarchical links
        // are read; other links take the no-link path.
        if (link != null && link.isHierarchical) {
            activity.linkType = link.getQueryParameter("type")
            activity.providerCode = link.getQueryParameter("provider_code")
            activity.providerIso = link.getQueryParameter("iso")
            activity.couponCode = link.getQueryParameter("coupon")
            // Parameters missing from the link come back null and are stored as null.
            activity.pendingNavigation = true
        } else {
            activity.isDeepLink = false
        }
        activity.routeNext()
    }
}
