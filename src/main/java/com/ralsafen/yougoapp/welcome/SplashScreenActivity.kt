/*
 * Decides which screen follows the splash at launch. attachBaseContext forces an English locale.
 * onCreate then copies session values into BundleKeys and starts resolving a Firebase dynamic link
 * for ACTION_VIEW intents. When online it asks LanguageViewModel to load its status; when offline
 * it calls routeNext at once. routeNext opens a resolved deep-link target, waits while a link is
 * unresolved, or posts a NavigationRunnable after splashDelay. The runnable reads the user type
 * and the PIN and KYC values from SessionManager to choose the next activity.
 */
package com.ralsafen.yougoapp.welcome

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.Window

import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.aml.ui.AmlLoginActivity
import com.ralsafen.yougoapp.aml.ui.AmlMobileActivity
import com.ralsafen.yougoapp.aml.ui.SetTransactionPinNew
import com.ralsafen.yougoapp.auth.ui.KycDocumentUploadActivity
import com.ralsafen.yougoapp.auth.ui.SetTransactionPin
import com.ralsafen.yougoapp.giftCards.ui.GiftCardDetailNew
import com.ralsafen.yougoapp.retailer_distributor_module.MainActivityRetailerDestributorNew
import com.ralsafen.yougoapp.welcome.viewModel.LanguageViewModel

import java.util.Locale

import app.main.base.wrap.AmplitudeHelper
import app.glide.wrap.AnalyticsHelper
import app.glide.wrap.ScreenName
import com.ralsafen.yougoapp.utils.SessionManager
import app.config2.BundleKeys
import app.main.base.listeners.DeepLinkFallbackListener
import app.welcome.listeners.DeepLinkObserver
import app.main.base.listeners.LanguageListObserver
import app.welcome.listeners.SplashConfigObserver

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders

import com.crashlytics.android.Crashlytics
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

/**
 * Splash screen.
 *
 * Flow:
 *   1. Restore the session and resolve a dynamic link if the app was opened from one
 *   2. Load the language status when the network is available
 *   3. Navigate:
 *      - First launch      → LanguageSelectionActivity
 *      - User id stored    → PIN / KYC / dashboard routing
 *      - No user id stored → AmlMobileActivity
 */
class SplashScreenActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before either LiveData is observed, so the observers registered there
     * never see it uninitialised.
     */
    lateinit var viewModel: LanguageViewModel

    // Deep link data
    var providerCode: String? = null
    /**
     * These link fields are only read by routeNext, and only when both isDeepLink and
     * pendingNavigation are true.
     */
    var couponCode: String? = null
    var providerIso: String? = null
    var linkType: String? = null
    var isDeepLink = false
    /**
     * routeNext returns without navigating while isDeepLink is true and this is false, so leaving
     * the splash needs a later routeNext call with this set.
     */
    var pendingNavigation = false
    /**
     * The wait before every non-deep-link navigation, converted to Long when posted.
     */
    private val splashDelay = 1000 // milliseconds

    /**
     * Always wraps the base context in an English locale and sets it as the JVM default, whatever
     * the device language is.
     */
    override fun attachBaseContext(newBase: Context) {
        val locale = Locale("en")
        Locale.setDefault(locale)
        // From API 24 the locale goes into a configuration context that is passed on. Older
        // devices instead update the shared Resources in place and keep newBase.
        val context = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val config = newBase.resources.configuration
            config.setLocale(locale)
            newBase.createConfigurationContext(config)
        } else {
            val resources = newBase.resources
            val config = resources.configuration
            config.setLocale(locale)
            resources.updateConfiguration(config, resources.displayMetrics)
            newBase
        }
        super.attachBaseContext(context)
    }

    /**
     * The order of the steps matters: SessionManager is initialised before any of its values are
     * read, and viewModel exists before its LiveData is observed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android only accepts window features before content is added, so this has to come before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_splash_screen)
        // Removes the window background, leaving only what the layout draws.
        window.setBackgroundDrawable(null)

        // Store device ID
        BundleKeys.paymentFlow = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

        // Restore session token if available
        SessionManager.getInstance().init(this)
        // Blank or null tokens are skipped, so any sessionKey already in BundleKeys stays as it
        // is.
        val sessionKey = SessionManager.getInstance().token
        if (!sessionKey.isNullOrBlank()) {
            BundleKeys.sessionKey = sessionKey
        }

        // Resolve Firebase dynamic link
        if (Intent.ACTION_VIEW == intent.action) {
            // Set before the lookup resolves, so any routeNext call made meanwhile returns early
            // instead of starting normal routing.
            isDeepLink = true
            // Registering the listeners with the activity ties them to its lifecycle, and a failed
            // lookup goes to DeepLinkFallbackListener.
            FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
                .addOnSuccessListener(this, DeepLinkObserver(this))
                .addOnFailureListener(this, DeepLinkFallbackListener(this))
        }

        BundleKeys.bundleResults.setValue("0")

        // ViewModelProviders returns the same LanguageViewModel across configuration changes of
        // this activity.
        viewModel = ViewModelProviders.of(this).get(LanguageViewModel::class.java)

        // Load status if network available
        val isConnected = try {
            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // A null activeNetworkInfo counts as offline, and so does any exception thrown while
            // checking.
            cm.activeNetworkInfo?.isConnectedOrConnecting == true
        } catch (e: Exception) { false }

        // Online, the next step is left to the observers. Offline, routing starts at once, because
        // no status will be loaded.
        if (isConnected) {
            viewModel.loadStatus()
        } else {
            routeNext()
        }
        setupTracking()

        // Registered after loadStatus is called, but LiveData delivers the latest value once the
        // activity is started, so a fast result is not lost.
        viewModel.languageStatus.observe(this, SplashConfigObserver(this))
        viewModel.languageList.observe(this, LanguageListObserver(this))

        // Set Crashlytics user data
        Crashlytics.setUserEmail(SessionManager.getInstance().email)
        Crashlytics.setUserIdentifier(SessionManager.getInstance().userType)
        Crashlytics.setString("EMAIL", SessionManager.getInstance().email)
        Crashlytics.setString("USER_TYPE", SessionManager.getInstance().userType)
        // True only for a non-null, non-empty stored user id.
        val isLoggedIn = !SessionManager.getInstance().userId.isNullOrEmpty()
        Crashlytics.setBool("IS_LOGIN", isLoggedIn)
        Crashlytics.setInt("VERSION", 49)
        Crashlytics.setString("VERSION NAME", "2.24")
    }

    /**
     * Picks initSessionID when a non-blank tracking code is stored and initSession otherwise.
     * onResumeTracking runs in both cases.
     */
    fun setupTracking() {
        val trackingCode = SessionManager.getInstance().trackingCode
        if (!trackingCode.isNullOrBlank()) {
            AmplitudeHelper.initSessionID(this)
        } else {
            AmplitudeHelper.initSession(this)
        }
        AmplitudeHelper.onResumeTracking(this)
    }

    /** Navigate to next screen based on session state */
    fun routeNext() {
        // Deep-link routing takes priority. For example, linkType "giftcard" opens
        // GiftCardDetailNew with provider code and ISO, while any other value, including null,
        // opens AmlMobileActivity with the coupon code.
        if (isDeepLink && pendingNavigation) {
            // Cleared before starting the activity, so a repeated call cannot launch the target
            // twice.
            pendingNavigation = false
            val intent = if (linkType == "giftcard") {
                Intent(this, GiftCardDetailNew::class.java).apply {
                    putExtra(BundleKeys.deeplinkProviderCodeKey, providerCode)
                    putExtra(BundleKeys.deeplinkProviderIsoKey, providerIso)
                }
            } else {
                Intent(this, AmlMobileActivity::class.java).apply {
                    putExtra(BundleKeys.deeplinkCouponCodeKey, couponCode)
                }
            }
            startActivity(intent)
            finish()
            return
        }
        // A deep link that has not resolved yet blocks the language, PIN and KYC routing below.
        if (isDeepLink) return // Wait for deep link resolution

        if (!SessionManager.getInstance().isLanguageShown) {
            // First launch → show language selection
            Handler().postDelayed(NavigationRunnable(0, this), splashDelay.toLong())

            // Mark as shown so it is not shown again
            SessionManager.getInstance().setLanguageShown(this, true)
        } else {
            // Route by whether a user id is stored
            val userId = SessionManager.getInstance().userId
            // Handler() binds to the calling thread's Looper, which is the main thread when
            // routeNext runs from onCreate.
            val handler = Handler()
            handler.postDelayed(
                if (userId!!.isNotEmpty() == true) {
                    val pinStatus = SessionManager.getInstance().pinStatus
                    NavigationRunnable(1, this)
                } else {
                    NavigationRunnable(2, this)
                }, splashDelay.toLong()
            )
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHelper.setScreenName(this, ScreenName.SPLASH)
    }

    companion object {
        /**
         * Keeps a strong reference to the activity until the posted delay has run. step 0 opens
         * language selection, 1 routes a stored user, and 2 opens mobile entry.
         */
        class NavigationRunnable(private val step: Int, private val activity: SplashScreenActivity) : Runnable {
            override fun run() {
                // An unknown step does nothing and leaves the splash open.
                when (step) {
                    0 -> { // Language selection (first launch)
                        val i = Intent(activity, LanguageSelectionActivity::class.java)
                        activity.startActivity(i)
                        activity.finish()
                    }
                    1 -> { // User id stored → navigate based on PIN/KYC status
                        val pinStatus = SessionManager.getInstance().pinStatus
                        val kycVerified = SessionManager.getInstance().kycVerified
                        val kycSkipped = SessionManager.getInstance().kycSkipped
                        val userType = SessionManager.getInstance().userType
                        // User types 2 and 4: check KYC before PIN or dashboard
                        if (userType.equals("2", ignoreCase = true) || userType.equals("4", ignoreCase = true)) {
                            // A null kycVerified or kycSkipped never matches. For example, with
                            // userType "4" and kycVerified "false", KYC upload opens even when
                            // pinStatus is "1".
                            if (kycVerified?.equals("false", ignoreCase = true) == true || kycSkipped?.equals("true", ignoreCase = true) == true) {
                                val i = Intent(activity, KycDocumentUploadActivity::class.java)
                                i.putExtra(BundleKeys.kycFromLoginKey, true)
                                activity.startActivity(i)
                                activity.overridePendingTransition(R.anim.right_in, R.anim.left_out)
                            } else if (pinStatus.equals("1", ignoreCase = true)) {
                                val i = Intent(activity, SetTransactionPin::class.java)
                                activity.startActivity(i)
                                activity.overridePendingTransition(R.anim.right_in, R.anim.left_out)
                            } else {
                                // NEW_TASK and CLEAR_TASK drop the existing task, so Back cannot
                                // return to the splash from the dashboard.
                                val i = Intent(activity, MainActivityRetailerDestributorNew::class.java)
                                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                activity.startActivity(i)
                            }
                        } else if (pinStatus.equals("1", ignoreCase = true)) {
                            val i = Intent(activity, SetTransactionPinNew::class.java)
                            activity.startActivity(i)
                            activity.overridePendingTransition(R.anim.right_in, R.anim.left_out)
                        } else {
                            // PIN already set → go to Dashboard
                            if (userType.equals("1", ignoreCase = true)) {
                                // Reached only when pinStatus is not "1", and for types 2 and 4
                                // only when no earlier branch caught them, so in practice this is
                                // type "1" or "3".
                                val i = Intent(activity, AmlLoginActivity::class.java)
                                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                activity.startActivity(i)
                            } else if (userType.equals("2", ignoreCase = true) || userType.equals("3", ignoreCase = true) || userType.equals("4", ignoreCase = true)) {
                                val i = Intent(activity, MainActivityRetailerDestributorNew::class.java)
                                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                activity.startActivity(i)
                            } else {
                                // Returns before finish(), so a user type other than "1" to "4"
                                // leaves the splash on screen with nothing started.
                                return
                            }
                        }
                        // Runs after every branch above that started an activity, closing the
                        // splash behind it.
                        activity.finish()
                    }
                    // Reached when the stored user id is empty. Opens mobile entry with the same
                    // slide transition used above.
                    2 -> { // No user id stored
                        val i = Intent(activity, AmlMobileActivity::class.java)
                        activity.startActivity(i)
                        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out)
                        activity.finish()
                    }
                    else -> {}
                }
            }
        }
    }
}
