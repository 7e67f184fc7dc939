/*
 * Runs the retailer/distributor home screen, which holds a toolbar, a bottom navigation bar, a
 * navigation drawer and a fragment container. onCreate inflates the layout, wires the clicks and
 * puts LandingPageFragment in as the first back-stack entry. Drawer taps come back through
 * onDrawerItemSelected, which picks a screen from the tapped item and from whether the session
 * token is present. onResume reads the session again, switches the header between logged-in and
 * logged-out views and asks the view model for account data, which the bell observer registered in
 * onCreate receives. The companion object keeps the drawer fragment and a weak reference to the
 * activity so other classes can reach them, and back handling assumes the landing page is the
 * bottom back-stack entry.
 */
package com.ralsafen.yougoapp.retailer_distributor_module

import android.animation.AnimatorInflater
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mikhaellopez.circularimageview.CircularImageView
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.aml.ui.AmlMobileActivity
import com.ralsafen.yougoapp.booking.ui.MyBookingsActivity
import com.ralsafen.yougoapp.renlelin.ui.CMSPage
import com.ralsafen.yougoapp.renlelin.ui.FaqActivity
import com.ralsafen.yougoapp.renlelin.ui.FeedbackReviewList
import com.ralsafen.yougoapp.renlelin.ui.NewsLetter
import com.ralsafen.yougoapp.renlelin.ui.ReferToFriend
import com.ralsafen.yougoapp.renlelin.ui.TestimonialsActivity
import com.ralsafen.yougoapp.contactus.ui.ContactUs
import com.ralsafen.yougoapp.notification.ui.NotificationActivity
import com.ralsafen.yougoapp.qrCode.ui.ScanQRCode
import com.ralsafen.yougoapp.qrCode.ui.ShowQrCode
import com.ralsafen.yougoapp.retailer_distributor_module.ui.DistributorProfileAct
import com.ralsafen.yougoapp.retailer_distributor_module.ui.TransferToBank
import com.ralsafen.yougoapp.retailer_distributor_module.ui.YouGoRequestedPointList
import com.ralsafen.yougoapp.userModule.ui.UpdateTransactionPin
import com.ralsafen.yougoapp.userModule.ui.UserAccountActivity
import com.ralsafen.yougoapp.userModule.viewModel.MainViewModel
import com.ralsafen.yougoapp.welcome.LanguageSelectionActivity
import com.ralsafen.yougoapp.yougopoint.ui.MyTransactionAct
import com.ralsafen.yougoapp.yougopoint.ui.ShowYouGoPointAct
import com.ralsafen.yougoapp.yougopoint.ui.TransactionHistory
import app.databinding.DialogHelper
import app.databinding.ViewIds
import app.databinding2.HomeNavBinding
import app.drawer.DistributorNewBellObserver
import app.drawer.DrawerToggleNewListener
import app.home.landing.LandingPageFragment
import app.model.MenuItemType
import app.model.MenuItemType.*
import app.glide.wrap.LocalizedStrings
import com.ralsafen.yougoapp.utils.SessionManager
import app.glide.wrap.StringKeys
import app.glide.wrap.isFirstStep
import app.glide.wrap.isStepWithinFirstTwo
import unnamed.RetailerMainClickHandler

/**
 * Implements the drawer fragment's callback interface, so a tap on a drawer row arrives here as a
 * position plus a MenuItemType.
 */
class MainActivityRetailerDestributorNew : AppCompatActivity(),
    NavigationDrawerFragmentForRetailerDestriNew.NavigationDrawerCallbacks {
    /**
     * Set by the first back press while only the landing page is on the back stack, and cleared by
     * a task posted 2000 ms later. A second press while it is still true exits the activity.
     */
    private var backPressedOnce = false
    /**
     * Assigned in onCreate. onResume calls loadAccounts on it, so it must be set before the first
     * onResume, which the activity lifecycle ensures.
     */
    private lateinit var viewModel: MainViewModel

    companion object {
        /**
         * Static, so other classes can reach the drawer without a reference to the activity. It is
         * assigned again in every onCreate, so it points at the fragment of the most recently
         * created activity. Reading it before any onCreate has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var navigationDrawerFragment: NavigationDrawerFragmentForRetailerDestriNew

        /** The dashboard on screen, for the landing page. */
        private var current: java.lang.ref.WeakReference<MainActivityRetailerDestributorNew>? = null

        /** The drawer, for the drawer button. */
        @JvmStatic
        fun getInstance(): NavigationDrawerFragmentForRetailerDestriNew = navigationDrawerFragment

        /**
         * Unwraps the weak reference with two non-null assertions. It throws NullPointerException
         * if no activity has run onCreate yet or if the activity has been garbage-collected, so
         * call it only while a dashboard is alive.
         */
        @JvmStatic
        fun instance(): MainActivityRetailerDestributorNew = current!!.get()!!
    }

    /** Shows the landing page: closes the drawer and drops whatever was put above it. */
    fun openHome() {
        navigationDrawerFragment.closeDrawer()
        // Pops entries until one is left, and that entry is the LandingPageFragment added with
        // addToBackStack in onCreate. With one or zero entries the loop does nothing.
        // popBackStackImmediate pops synchronously, so backStackEntryCount is already updated when
        // the loop checks it again.
        while (supportFragmentManager.backStackEntryCount > 1) supportFragmentManager.popBackStackImmediate()
    }

    /**
     * Delegates straight to findViewById and keeps no cache of its own. It returns null when no
     * view in the current hierarchy has that id.
     */
    fun findCachedView(id: Int): View? = findViewById(id)

    /**
     * Each branch either assigns intent and falls through to the single startActivity at the end,
     * or acts in place (closing the drawer or showing a dialog) and returns. Items not listed in
     * the active branch return without any effect. For example, MY_TRANSACTION tapped while logged
     * out does nothing.
     */
    override fun onDrawerItemSelected(position: Int, menuItem: MenuItemType) {
        // Every path that reaches startActivity assigns this first. A new case that neither
        // assigns it nor returns would throw UninitializedPropertyAccessException at the launch.
        lateinit var intent: Intent
        // A non-blank session token selects the full menu. A null or blank token falls to the
        // reduced, public-only branch below.
        if (!SessionManager.getInstance().token.isNullOrBlank()) {
            when (menuItem) {
                // Home only closes the drawer. The landing page is already on screen underneath,
                // so the back stack is left unchanged.
                HOME -> {
                    navigationDrawerFragment.closeDrawer()
                    return
                }
                MY_TRANSACTION -> {
                    intent = Intent(this, MyTransactionAct::class.java)
                }
                USER_ACCOUNT -> {
                    intent = Intent(this, UserAccountActivity::class.java)
                }
                MY_PROFILE -> {
                    intent =
                        Intent(this, DistributorProfileAct::class.java)
                }
                SHOW_QR -> {
                    // The QR display is gated by isFirstStep. When that returns false, the tap is
                    // ignored and nothing opens.
                    if (!isFirstStep()) {
                        return
                    } else {
                        intent = Intent(this, ShowQrCode::class.java)
                    }
                }
                SCAN_QR -> {
                    // Uses the same isStepWithinFirstTwo check that onCreate uses to decide
                    // whether the bottom bar keeps its scan tab.
                    if (!isStepWithinFirstTwo()) {
                        return
                    } else {
                        intent = Intent(this, ScanQRCode::class.java)
                    }
                }

                YOU_GO_POINTS -> {
                    intent =
                        Intent(this, ShowYouGoPointAct::class.java)
                }
                YOU_GO_REQUESTED_POINTS -> {
                    intent = Intent(
                        this,
                        YouGoRequestedPointList::class.java
                    )
                }
                TRANSFER_TO_BANK -> {
                    intent = Intent(
                        this,
                        TransferToBank::class.java
                    )
                }
                TRANS_HISTORY -> {
                    intent = Intent(this, TransactionHistory::class.java)
                }
                SET_TRANS_PIN -> intent = Intent(this, UpdateTransactionPin::class.java)
                MY_BOOKINGS -> intent = Intent(this, MyBookingsActivity::class.java)
                NOTIFICATION -> intent =
                    Intent(this, NotificationActivity::class.java)
                FEEDBACK_REVIEW -> intent =
                    Intent(this, FeedbackReviewList::class.java)
                REFER_TO_FRIEND -> intent =
                    Intent(this, ReferToFriend::class.java)
                ABOUT_US -> {
                    // CMSPage receives the page key in the PAGE extra and a localized title in
                    // HEADER. TERMS, PRIVACY_POLICY and LEGAL_DISCLAIMER follow the same pattern
                    // with their own page key and title.
                    intent = Intent(this, CMSPage::class.java)
                        .putExtra("PAGE", "aboutus")
                        .putExtra(
                            "HEADER",
                            LocalizedStrings.localize(StringKeys.cmsAboutUsTitle())
                        )
                }
                NEWS_LETTER -> intent =
                    Intent(this, NewsLetter::class.java)
                TESTIMONIALS -> intent =
                    Intent(this, TestimonialsActivity::class.java)

                CONTACT_US -> intent =
                    Intent(this, ContactUs::class.java)
                RATE_US -> {
                    // Only shows the rating dialog; the store is opened later, from onConfirm. The
                    // dismiss listener does nothing, and the trailing true is passed to
                    // DialogHelper unchanged.
                    DialogHelper.instance.showRateDialog(
                        this,
                        object : DialogHelper.ConfirmCallback {
                            // Opening the store runs from the callback's onConfirm. The market:
                            // scheme is tried first, and the web URL is the fallback when no app
                            // can handle market: links.
                            override fun onConfirm() {
                                val uri =
                                    Uri.parse("market://details?id=" + this@MainActivityRetailerDestributorNew.packageName)
                                val marketIntent = Intent(Intent.ACTION_VIEW, uri)
                                // NO_HISTORY keeps the store screen out of this app's history.
                                // NEW_DOCUMENT together with MULTIPLE_TASK opens it as a separate
                                // task entry each time.
                                marketIntent.addFlags(
                                    Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                                            or
                                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                                )
                                try {
                                    startActivity(marketIntent)
                                } catch (e: ActivityNotFoundException) {
                                    // This fallback launch sits outside the try, so an
                                    // ActivityNotFoundException thrown here leaves onConfirm.
                                    startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW, Uri.parse(
                                                "http://play.google.com/store/apps/details?id=" + this@MainActivityRetailerDestributorNew.packageName
                                            )
                                        )
                                    )
                                }
                            }
                        },
                        RateUsDismissListener(),
                        true
                    )
                    // The case returns here, so the generic startActivity at the end is never
                    // reached for RATE_US.
                    return
                }
                TERMS -> {
                    intent = Intent(this, CMSPage::class.java)
                        .putExtra("PAGE", "terms_condition")
                        .putExtra(
                            "HEADER",
                            LocalizedStrings.localize(StringKeys.cmsTermsConditionTitle())
                        )
                }
                PRIVACY_POLICY -> {
                    intent = Intent(this, CMSPage::class.java)
                        .putExtra("PAGE", "privacy_policy")
                        .putExtra(
                            "HEADER",
                            LocalizedStrings.localize(StringKeys.cmsPrivacyPolicyTitle())
                        )
                }

                LEGAL_DISCLAIMER -> {
                    intent = Intent(this, CMSPage::class.java)
                        .putExtra("PAGE", "legal_disclaimer")
                        .putExtra(
                            "HEADER",
                            LocalizedStrings.localize(StringKeys.cmsLegalDisclaimerTitle())
                        )
                }
                FAQ -> intent = Intent(this, FaqActivity::class.java)
                // Both event items show the same notice instead of opening a screen. Because of
                // setCancelable(false), a back press or a tap outside does not close it, so the
                // positive button is the only way to dismiss it.
                BOOKED_EVENT, EVENTS -> {
                    val appName = getString(R.string.app_name)
                    val comingsoon = getString(R.string.lbl_coming_soon_event)
                    val alertDialogBuilder = AlertDialog.Builder(
                            this,
                            R.style.DatePickerDialogTheme
                        )
                    alertDialogBuilder.setTitle(appName)
                    alertDialogBuilder.setMessage(comingsoon)
                    alertDialogBuilder.setCancelable(false)

                    val alertDialog: AlertDialog = alertDialogBuilder.create()
                    // The OK button uses DialogHelper's shared DismissListener instance, and
                    // DecorShowListener is attached so it runs when the dialog is actually shown.
                    alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, LocalizedStrings.localize(StringKeys.validationOk()), DialogHelper.DismissListener.instance)
                    alertDialog.setOnShowListener(DialogHelper.DecorShowListener(alertDialog))
                    alertDialog.show()
                    return
                }

                LANG_SELECTION -> intent =
                    Intent(this, LanguageSelectionActivity::class.java).putExtra(
                        "isFromHome",
                        true
                    )
                LOGOUT -> {
                    // Logout happens through DialogHelper's dialog, so this case only shows it and
                    // returns without launching anything.
                    DialogHelper.instance
                        .showLogoutDialog(this)
                    return
                }
                else -> return
            }

        } else {
            // Without a token only public items are handled. These cases duplicate the logged-in
            // ones, so a change to one copy (extras, titles, store URLs) needs the same change in
            // the other.
            when (menuItem) {

                ABOUT_US -> intent =
                    Intent(this, CMSPage::class.java)
                        .putExtra("PAGE", "aboutus")
                        .putExtra(
                            "HEADER",
                            LocalizedStrings.localize(StringKeys.cmsAboutUsTitle())
                        )
                NEWS_LETTER -> intent =
                    Intent(this, NewsLetter::class.java)
                TESTIMONIALS -> intent =
                    Intent(this, TestimonialsActivity::class.java)
                BOOKED_EVENT, EVENTS -> {
                    val appName = getString(R.string.app_name)
                    val comingsoon = getString(R.string.lbl_coming_soon_event)
                    val alertDialogBuilder = AlertDialog.Builder(
                        this,
                        R.style.DatePickerDialogTheme
                    )
                    alertDialogBuilder.setTitle(appName)
                    alertDialogBuilder.setMessage(comingsoon)
                    alertDialogBuilder.setCancelable(false)

                    val alertDialog: AlertDialog = alertDialogBuilder.create()
                    alertDialog.setButton(
                        AlertDialog.BUTTON_POSITIVE,
                        LocalizedStrings.localize(StringKeys.validationOk()),
                        DialogHelper.DismissListener.instance
                    )
                    alertDialog.setOnShowListener(DialogHelper.DecorShowListener(alertDialog))
                    alertDialog.show()
                    return
                }
                CONTACT_US -> intent =
                    Intent(this, ContactUs::class.java)

                // Matches the logged-in RATE_US case, except that it passes the second empty
                // cancel listener class.
                RATE_US -> {
                    DialogHelper.instance.showRateDialog(
                        this,
                        object : DialogHelper.ConfirmCallback {
                            override fun onConfirm() {
                                val uri =
                                    Uri.parse("market://details?id=" + this@MainActivityRetailerDestributorNew.packageName)
                                val marketIntent = Intent(Intent.ACTION_VIEW, uri)
                                marketIntent.addFlags(
                                    Intent.FLAG_ACTIVITY_NO_HISTORY or
                                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                                )
                                try {
                                    startActivity(marketIntent)
                                } catch (e: ActivityNotFoundException) {
                                    startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW, Uri.parse(
                                                "http://play.google.com/store/apps/details?id=" + this@MainActivityRetailerDestributorNew.packageName
                                            )
                                        )
                                    )
                                }
                            }
                        },
                        RateUsDismissListenerAlt(),
                        true
                    )
                    return
                }
                TERMS -> intent =
                    Intent(this, CMSPage::class.java)
                        .putExtra("PAGE", "terms_condition")
                        .putExtra(
                            "HEADER",
                            LocalizedStrings.localize(StringKeys.cmsTermsConditionTitle())
                        )
                PRIVACY_POLICY -> intent =
                    Intent(this, CMSPage::class.java)
                        .putExtra("PAGE", "privacy_policy")
                        .putExtra(
                            "HEADER",
                            LocalizedStrings.localize(StringKeys.cmsPrivacyPolicyTitle())
                        )
                LEGAL_DISCLAIMER -> intent =
                    Intent(this, CMSPage::class.java)
                        .putExtra("PAGE", "legal_disclaimer")
                        .putExtra(
                            "HEADER",
                            LocalizedStrings.localize(StringKeys.cmsLegalDisclaimerTitle())
                        )
                FAQ -> intent = Intent(this, FaqActivity::class.java)
                LANG_SELECTION -> intent =
                    Intent(this, LanguageSelectionActivity::class.java).putExtra(
                        "isFromHome",
                        true
                    )
                // Handled here as well, so the drawer closes on Home whether or not the user is
                // logged in.
                HOME -> {
                    navigationDrawerFragment.closeDrawer()
                    return
                }
                else -> return
            }
        }

        // The one launch point for every case that assigned intent; no flags or transition
        // overrides are added here.
        startActivity(intent)
    }


    /**
     * An open drawer takes the first back press. After that, the back-stack count decides between
     * popping normally and the double-press exit.
     */
    override fun onBackPressed() {
        if (navigationDrawerFragment.isDrawerOpen()) {
            navigationDrawerFragment.closeDrawer()

        } else {
            val fm = supportFragmentManager
            // A count of 1 means only the landing page added in onCreate is left, so a normal pop
            // would empty the container instead of leaving the screen.
            if (fm.backStackEntryCount == 1) {
                if (backPressedOnce) {
                    super.onBackPressed()
                    this.finish()
                }
                backPressedOnce = true
                Toast.makeText(this, LocalizedStrings.localize(StringKeys.doublePressBack()), Toast.LENGTH_SHORT).show()
                // The Handler posts to the main looper. For example, a press at 0 s arms the flag,
                // a press at 1.5 s exits, and a press at 2.5 s only shows the toast again because
                // the flag was already cleared.
                Handler().postDelayed({ backPressedOnce = false }, 2000)
            } else {
                // Fragments pushed above the landing page pop normally, one press each.
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each new activity replaces the reference. Because the reference is weak, a destroyed
        // activity is not kept in memory by the companion object.
        current = java.lang.ref.WeakReference(this)
        val binding: HomeNavBinding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_main_retailer_distributor_new
            )
        // ViewModelProviders.of(this) gives back the same MainViewModel across configuration
        // changes of this activity, so account data survives a rotation.
        viewModel = ViewModelProviders.of(this@MainActivityRetailerDestributorNew).get(
            MainViewModel::class.java
        )
        // The scan tab is taken out of the menu when isStepWithinFirstTwo is false, so that tab
        // can only be tapped when the check passed at creation time.
        if (!isStepWithinFirstTwo()) binding.navigation.getMenu().removeItem(R.id.scan)
        // Every path returns false, so BottomNavigationView never marks the tapped item as
        // selected. Each tab works as a launcher, not as a persistent selection.
        binding.navigation.setOnNavigationItemSelectedListener(object :
            BottomNavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(item: MenuItem): Boolean {
                val intent: Intent
                when (item.getItemId()) {
                    R.id.transaction -> {
                        // Without a token, the tab opens AmlMobileActivity with a slide-in
                        // animation and returns before any intent is assigned.
                        if (SessionManager.getInstance().token.isNullOrBlank()) {
                            startActivity(
                                Intent(
                                    this@MainActivityRetailerDestributorNew,
                                    AmlMobileActivity::class.java
                                )
                            )
                            overridePendingTransition(R.anim.right_in, R.anim.left_out)
                            return false
                        } else
                            intent = Intent(
                                this@MainActivityRetailerDestributorNew,
                                ShowYouGoPointAct::class.java
                            )
                        // setIntent replaces what getIntent reports for this activity. The same
                        // object is then launched by the shared code after the when block.
                        setIntent(intent)
                    }
                    R.id.scan -> {
                        if (isStepWithinFirstTwo()) {
                            if (SessionManager.getInstance().token.isNullOrBlank()) {
                                startActivity(
                                    Intent(
                                        this@MainActivityRetailerDestributorNew,
                                        AmlMobileActivity::class.java
                                    )
                                )
                                overridePendingTransition(R.anim.right_in, R.anim.left_out)
                                return false
                            }else{
                                val intent = Intent(
                                    this@MainActivityRetailerDestributorNew,
                                    ScanQRCode::class.java
                                )
                                // The intent was just constructed and is never null, so this block
                                // always runs. The no-animation flag and
                                // overridePendingTransition(0, 0) together suppress transitions in
                                // both directions.
                                intent?.let { itt ->
                                    itt.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                                    startActivity(itt)
                                }
                                overridePendingTransition(0, 0)
                                 return false
                            }

                        } else {
                            // Reached when isStepWithinFirstTwo fails at tap time. A
                            // non-cancelable notice is shown and nothing is launched.
                            val message = this@MainActivityRetailerDestributorNew.getString(R.string.error_msg_scan_pay_not_accessible_distributor)
                            val appName = this@MainActivityRetailerDestributorNew.getString(R.string.app_name)
                            val alertDialogBuilder = AlertDialog.Builder(
                                this@MainActivityRetailerDestributorNew,
                                R.style.DatePickerDialogTheme
                            )
                            alertDialogBuilder.setTitle(appName)
                            alertDialogBuilder.setMessage(message)
                            alertDialogBuilder.setCancelable(false)

                            val alertDialog: AlertDialog = alertDialogBuilder.create()
                            alertDialog.setButton(
                                AlertDialog.BUTTON_POSITIVE,
                                LocalizedStrings.localize(StringKeys.validationOk()),
                                DialogHelper.DismissListener.instance
                            )
                            alertDialog.setOnShowListener(DialogHelper.DecorShowListener(alertDialog))
                            alertDialog.show()
                            return false
                        }
                    }
                    R.id.profile -> {
                        if (SessionManager.getInstance().token.isNullOrBlank()) {
                            startActivity(
                                Intent(
                                    this@MainActivityRetailerDestributorNew,
                                    AmlMobileActivity::class.java
                                )
                            )
                            overridePendingTransition(R.anim.right_in, R.anim.left_out)
                            return false
                        } else
                            intent = Intent(
                                this@MainActivityRetailerDestributorNew,
                                UserAccountActivity::class.java
                            )
                        setIntent(intent)
                    }

                    else -> return false
                }
                // The shared launch for the transaction and profile tabs. These are the only items
                // that reach this point, since the scan and fallback cases return earlier.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                startActivity(intent)
                overridePendingTransition(0, 0)
                return false
            }
        })
        // The toolbar views come from ViewIds and live inside the inflated layout, so these
        // lookups must run after setContentView.
        findViewById<Toolbar>(ViewIds.toolbar).setBackgroundColor(
                ContextCompat.getColor(this, R.color.white)
            )
        findViewById<AppCompatImageView>(ViewIds.ivStart).setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.gray_normal
                )
            )
        findViewById<AppCompatImageView>(ViewIds.ivEnd).setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.gray_normal
                )
            )
        findViewById<AppCompatImageView>(ViewIds.ivStart).setImageResource(R.drawable.ic_drawer)
        // Toggling the drawer goes through a shared listener singleton, not through a listener
        // bound to this activity instance.
        findViewById<AppCompatImageView>(ViewIds.ivStart).setOnClickListener(
                DrawerToggleNewListener.getInstance()
            )
        findViewById<AppCompatImageView>(ViewIds.ivTitle)
            .setImageResource(R.drawable.logo_h)
        // Header and toolbar clicks share one handler, told apart by index
        findViewById<AppCompatImageView>(ViewIds.ivEndOptional).setOnClickListener(RetailerMainClickHandler(0, this))
        findViewById<AppCompatImageView>(ViewIds.ivEnd).setOnClickListener(RetailerMainClickHandler(1, this))
        findViewById<AppCompatTextView>(ViewIds.register_tv).setOnClickListener(RetailerMainClickHandler(2, this))
        findViewById<AppCompatTextView>(ViewIds.login_tv).setOnClickListener(RetailerMainClickHandler(3, this))
        findViewById<LinearLayout>(ViewIds.withLogin_view).setOnClickListener(RetailerMainClickHandler(4, this))
        // The observer is tied to this activity's lifecycle. Results requested by loadAccounts in
        // onResume arrive here and are delivered only while the activity is at least started.
        viewModel.accountData.observe(this, DistributorNewBellObserver<Any>(this))
        // Throws ClassCastException if the navigation_drawer container holds a different fragment
        // type, and NullPointerException-style failure if it holds no fragment at all.
        navigationDrawerFragment =
                getSupportFragmentManager().findFragmentById(R.id.navigation_drawer)
                        as NavigationDrawerFragmentForRetailerDestriNew

        // setUp must run before any closeDrawer or isDrawerOpen call. Both back handling and
        // drawer selection depend on it.
        navigationDrawerFragment.setUp(
                R.id.navigation_drawer,
                findViewById<DrawerLayout>(ViewIds.drawer_layout)
            )
        // A restored activity keeps its restored landing page.
        if (savedInstanceState != null) return
        // The landing page goes in with addToBackStack, so it becomes entry one. openHome and
        // onBackPressed both rely on that count.
        val fragment = LandingPageFragment()
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.container, fragment)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so logging in or out on another screen is reflected when the user
        // returns here.
        if (!SessionManager.getInstance().token.isNullOrBlank()) {
            findViewById<LinearLayout>(ViewIds.withLogin_view).visibility = View.VISIBLE
            findViewById<RelativeLayout>(ViewIds.withoutLogin_view).visibility = View.GONE
            findViewById<AppCompatTextView>(ViewIds.tv_user_name).setText(SessionManager.getInstance().userName)

            findViewById<AppCompatTextView>(ViewIds.tv_user_mobile).setText(
                "(974) - " + SessionManager.getInstance().mobile
            )

            findViewById<AppCompatTextView>(ViewIds.tv_user_email).setText(
                SessionManager.getInstance().email
            )
            findViewById<AppCompatTextView>(ViewIds.tv_CID).setText(
                SessionManager.getInstance().cid
            )
            // Glide runs only for a non-blank URL. The placeholder is shown while loading and also
            // when the load fails.
            if (!SessionManager.getInstance().profileImageUrl.isNullOrBlank()) {
                Glide.with(this)
                    .load(SessionManager.getInstance().profileImageUrl)
                    .placeholder(R.drawable.ic_placeholder)
                    .error(R.drawable.ic_placeholder)
                    .into(findViewById<CircularImageView>(ViewIds.img_profile))
            }
            findViewById<AppCompatImageView>(ViewIds.ivEndOptional).setImageResource(R.drawable.ic_bell_grey)
            findViewById<AppCompatImageView>(ViewIds.ivEnd).setImageResource(R.drawable.ic_yougo_points)
            findViewById<ImageView>(ViewIds.ivEndOptional).visibility = View.VISIBLE
            findViewById<ImageView>(ViewIds.ivEnd).visibility = View.VISIBLE
            // Requests account data again on each logged-in resume. The result is delivered
            // through accountData to the observer registered in onCreate.
            viewModel.loadAccounts()
        } else {
            // In the logged-out state the end-optional icon stays visible, but it is not given the
            // bell image that the logged-in branch sets.
            findViewById<LinearLayout>(ViewIds.withLogin_view).visibility = View.GONE
            findViewById<RelativeLayout>(ViewIds.withoutLogin_view).visibility = View.VISIBLE
            findViewById<ImageView>(ViewIds.ivEndOptional).visibility = View.VISIBLE
            findViewById<ImageView>(ViewIds.ivEnd).visibility = View.GONE
        }
       // Any exception from refreshAdapter is printed and swallowed, so onResume always completes.
       try{ navigationDrawerFragment.refreshAdapter()}
        catch (exx:Exception){
            exx.printStackTrace()
        }

    }

    /**
     * Cancelling the rating dialog does nothing beyond closing it. Both listener classes have
     * identical empty bodies.
     */
    class RateUsDismissListener : DialogHelper.CancelCallback {
        override fun onCancel() {
        }
    }

    class RateUsDismissListenerAlt : DialogHelper.CancelCallback {
        override fun onCancel() {
        }
    }

    /**
     * Lets other code arm or clear the double-press exit flag. Setting it to true makes the next
     * back press on the landing page exit.
     */
    fun setBackPressedOnce(pressed: Boolean) {
        backPressedOnce = pressed
    }

        /**
         * Swaps the app bar's state list animator for the elevation-off resource.
         * enableAppBarElevation swaps it back.
         */
        fun disableAppBarElevation(){
            findViewById<AppBarLayout>(ViewIds.appbar).stateListAnimator= AnimatorInflater.loadStateListAnimator(this, R.animator.appbar_elevation_off)
        }

    /**
     * Loads a new StateListAnimator from resources on every call, so repeated calls create new
     * instances instead of reusing one.
     */
    fun enableAppBarElevation(){
        findViewById<AppBarLayout>(ViewIds.appbar).stateListAnimator= AnimatorInflater.loadStateListAnimator(this, R.animator.appbar_elevation_on)
    }
}
