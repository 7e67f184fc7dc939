/*
 * Gives the session one shared instance, created when the companion is first used, and many names
 * that all return it. The companion also forwards bundleResults, paymentFlow and sessionKey to
 * BundleKeys, so reading or writing them here reads or changes the values that BundleKeys holds.
 */
package app.glide.wrap

import androidx.lifecycle.MutableLiveData
import app.config2.BundleKeys

/**
 * The class of the one session object (see com.ralsafen.yougoapp.utils.SessionStore for its
 * values), with the names callers reach it by: getSession(), getInstance(), get(), instance(),
 * session(), current(), the fields instance and current, and SessionManager.getInstance(). The
 * shared values that live in BundleKeys (bundleResults, paymentFlow, sessionKey) are reachable here
 * too.
 */
class AppSession : com.ralsafen.yougoapp.utils.SessionManager() {

    /**
     * What layouts bind to reach the session: the companion of AppSession or of SessionManager.
     */
    interface AmlDisplayModel

    companion object : AmlDisplayModel {
        @JvmField val instance = AppSession()
        /**
         * The same object as instance, not a second session.
         */
        @JvmField val current = instance
        @JvmField val sessionManager = SessionManager

        @JvmStatic fun getSession() = instance

        @JvmStatic fun getInstance() = instance

        @JvmStatic fun get() = instance

        @JvmStatic fun instance() = instance

        @JvmStatic fun session() = instance

        @JvmStatic fun current() = instance

        @JvmStatic val bundleResults: MutableLiveData<String>
            get() = BundleKeys.bundleResults

        var paymentFlow: String
            get() = BundleKeys.paymentFlow
            set(value) {
                BundleKeys.paymentFlow = value
            }

        var sessionKey: String
            get() = BundleKeys.sessionKey
            set(value) {
                BundleKeys.sessionKey = value
            }
    }

    /**
     * Used as AppSession.SessionManager.getInstance(), .session or .current().
     */
    object SessionManager {
        /**
         * Returns the companion's instance, so the nested object and AppSession.getInstance() give
         * the same session.
         */
        @JvmStatic fun getInstance() = instance

        @JvmStatic fun current() = instance

        @JvmStatic val session: AppSession
            get() = instance
    }
}
