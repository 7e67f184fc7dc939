/*
 * Toggles the host activity's app bar elevation as the landing page scrolls past 100 pixels. The
 * fragment's isLoaded flag makes each crossing trigger one call. The host is cast to MainActivity
 * for users of type 1 or with no user id, and to MainActivityRetailerDestributorNew otherwise, so
 * a host of another class throws ClassCastException.
 */
package app.home.landing

import androidx.core.widget.NestedScrollView
import app.glide.wrap.AppSession
import com.ralsafen.yougoapp.retailer_distributor_module.MainActivityRetailerDestributorNew
import com.ralsafen.yougoapp.userModule.ui.MainActivity

class HomeScrollListener(private val homeFragment: LandingPageFragment) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(
        v: NestedScrollView?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // For example, scrolling from 0 to 150 enables elevation and sets isLoaded, and a further
        // move to 300 does nothing. A return to 50 disables it and clears the flag. A scrollY of
        // exactly 100 changes nothing.
        if (scrollY > 100) {
            // Enable the app bar elevation once, then mark it as loaded
            // so it is not enabled again while scrolled down.
            if (!homeFragment.isLoaded) {
                if (!AppSession.sessionManager.session.userId.isNullOrBlank()) {
                    // A user type is matched ignoring case, and only "1" selects MainActivity
                    // among signed-in users.
                    if (AppSession.sessionManager.session.userType.equals("1", true)) {
                        (homeFragment.activity as MainActivity).enableAppBarElevation()
                    } else {
                        (homeFragment.activity as MainActivityRetailerDestributorNew).enableAppBarElevation()
                    }
                } else {
                    (homeFragment.activity as MainActivity).enableAppBarElevation()
                }
                homeFragment.isLoaded = true
            }
        }
        if (scrollY < 100) {
            if (homeFragment.isLoaded) {
                if (!AppSession.sessionManager.session.userId.isNullOrBlank()) {
                    if (AppSession.sessionManager.session.userType.equals("1", true)) {
                        (homeFragment.activity as MainActivity).disableAppBarElevation()
                    } else {
                        (homeFragment.activity as MainActivityRetailerDestributorNew).disableAppBarElevation()
                    }
                } else {
                    (homeFragment.activity as MainActivity).disableAppBarElevation()
                }

                // Clearing the flag lets the next scroll past 100 enable elevation again.
                homeFragment.isLoaded = false
            }
        }
    }
}
