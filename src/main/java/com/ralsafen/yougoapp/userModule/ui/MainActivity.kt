/*
 * Hosts the app's main screen: a landing page fragment under a toolbar, a bottom navigation bar
 * and a navigation drawer whose item picks are routed here through
 * NavigationDrawerFragment.NavigationDrawerCallbacks. onCreate wires every click handler, the
 * elevation animators and the drawer, and records the running instance so other code can reach it
 * statically. onResume rereads AppSession on each return and switches the header, toolbar icons
 * and drawer between logged-in and logged-out states. Screens tied to an account open only while
 * the session token is non-blank; the rest open for anyone. An unread count flows from
 * viewModel.accountData into the shared BundleKeys value, which MainActivityBellObserver watches.
 */
package com.ralsafen.yougoapp.userModule.ui

import android.animation.AnimatorInflater
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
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
import com.ralsafen.yougoapp.orderhistory.ui.OrderHistoryActivity
import com.ralsafen.yougoapp.payment.ui.CompletePaymentActivityNew
import com.ralsafen.yougoapp.qrCode.ui.ScanQRCode
import com.ralsafen.yougoapp.qrCode.ui.ShowQrCode
import com.ralsafen.yougoapp.userModule.viewModel.MainViewModel
import com.ralsafen.yougoapp.welcome.LanguageSelectionActivity
import com.ralsafen.yougoapp.yougopoint.ui.MyTransactionAct
import com.ralsafen.yougoapp.yougopoint.ui.ShowYouGoPointAct
import com.ralsafen.yougoapp.yougopoint.ui.TransactionHistory
import app.databinding.DialogHelper
import app.databinding2.MainActivityBinding
import app.home.landing.LandingPageFragment
import app.model.MenuItemType
import app.model.MenuItemType.*
import app.account.ui.MainActivityBellObserver
import app.account.ui.MainMenuClickListener
import app.glide.wrap.AppSession
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.glide.wrap.isFirstStep
import app.glide.wrap.isStepWithinFirstTwo
import app.config2.BundleKeys
import androidx.lifecycle.Observer
import com.ralsafen.yougoapp.auth.ui.RegistrationActivity as RegisterActivity


class MainActivity : AppCompatActivity(),
    NavigationDrawerFragment.NavigationDrawerCallbacks {

    /**
     * Set by the first back press on the landing page and reset 2000 ms later, so a second press
     * only exits while it is still true.
     */
    var backPressedOnce: Boolean = false
    /**
     * Assigned in onCreate before any observer or onResume uses it.
     */
    lateinit var viewModel: MainViewModel


    companion object {
        /**
         * Shared across instances and assigned in onCreate from the layout; isMenuOpen, openMenu,
         * closeMenu and onBackPressed all need onCreate to have run first, or the lateinit access
         * throws.
         */
        lateinit var mNavigationDrawerFragment: NavigationDrawerFragment

        /** The dashboard on screen, for the drawer button and the landing page. */
        private var current: java.lang.ref.WeakReference<MainActivity>? = null

        /**
         * Returns the activity recorded by the latest onCreate; calling it before any onCreate, or
         * after that activity has been collected, fails on the non-null assertions.
         */
        @JvmStatic
        fun getInstance(): MainActivity = current!!.get()!!

        /**
         * Same result as getInstance, under a second name.
         */
        @JvmStatic
        fun instance(): MainActivity = getInstance()
    }

    fun isMenuOpen(): Boolean = mNavigationDrawerFragment.isDrawerOpen

    fun openMenu() = mNavigationDrawerFragment.openDrawer()

    fun closeMenu() = mNavigationDrawerFragment.closeDrawer()

    /** Shows the landing page: closes the drawer and drops whatever was put above it. */
    fun openHome() {
        closeMenu()
        // One entry is left because onCreate put the landing page on the back stack. The immediate
        // pop updates backStackEntryCount on each pass, so the loop ends; with zero or one entry
        // it does nothing.
        while (supportFragmentManager.backStackEntryCount > 1) supportFragmentManager.popBackStackImmediate()
    }

    /**
     * Looks the view up in the current content on each call; nothing is stored.
     */
    fun findCachedView(id: Int): View? = findViewById(id)


    /**
     * Maps a drawer pick to a screen. Account items do nothing when logged out, while the help,
     * legal, language and contact items open for anyone; types with no branch fall into the empty
     * else.
     */
    override fun onNavigationDrawerItemSelected(position: Int, item: MenuItemType) {
        val session = AppSession.get()
        // Logged in means a token that is neither null nor blank; a token of "" or "   " counts as
        // logged out.
        val SESSION = !session.sessionToken.isNullOrBlank()
        when (item) {

            MY_TRANSACTION -> {
                if (SESSION)
                    startActivity(Intent(this, MyTransactionAct::class.java))
            }

            //███████████████████████ USER MODULE ███████████████████████
            USER_ACCOUNT -> {
                if (SESSION)
                    startActivity(Intent(this, UserAccountActivity::class.java))
            }

            SHOW_QR -> {
                // Needs both a session and isFirstStep; if either is false the tap is ignored.
                if (SESSION && isFirstStep)
                    startActivity(Intent(this, ShowQrCode::class.java))
            }

            SCAN_QR -> {
                // A looser gate than SHOW_QR: isStepWithinFirstTwo instead of isFirstStep.
                if (SESSION && isStepWithinFirstTwo) {
                    startActivity(Intent(this, ScanQRCode::class.java))
                }
            }

            YOU_GO_POINTS -> {
                if (SESSION)
                    startActivity(Intent(this, ShowYouGoPointAct::class.java))
            }

            ORDER_HISTORY -> {
                if (SESSION)
                    startActivity(Intent(this, OrderHistoryActivity::class.java))

            }
            YOU_GO_CART -> {
                if (SESSION) {
                    val intent = Intent(this, CompletePaymentActivityNew::class.java)
                    // If a CompletePaymentActivityNew is already in the task, the activities above
                    // it are cleared and it comes forward instead of a second copy being stacked.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                }
            }

            TRANS_HISTORY -> {
                if (SESSION)
                    startActivity(Intent(this, TransactionHistory::class.java))
            }

            SET_TRANS_PIN -> {
                if (SESSION)
                    startActivity(Intent(this, UpdateTransactionPin::class.java))
            }

            MY_BOOKINGS -> {
                if (SESSION)
                    startActivity(Intent(this, MyBookingsActivity::class.java))
            }

            NOTIFICATION -> {
                if (SESSION)
                    startActivity(Intent(this, NotificationActivity::class.java))
            }

            FEEDBACK_REVIEW -> {
                if (SESSION)
                    startActivity(Intent(this, FeedbackReviewList::class.java))
            }

            REFER_TO_FRIEND -> {
                if (SESSION)
                    startActivity(Intent(this, ReferToFriend::class.java))
            }

            //███████████████████████ USER MODULE ENDS ██████████████████

            LOGOUT -> {
                if (SESSION)
                    DialogHelper.instance.showLogoutDialog(this)
            }

            HOME -> {
                // The landing page is already beneath the drawer, so closing it is enough;
                // openHome also pops any screens above the landing page.
                mNavigationDrawerFragment.closeDrawer()
            }

            ABOUT_US -> {
                // All CMS entries share CMSPage: the PAGE extra picks the content and HEADER
                // carries the localized title.
                val intent = Intent(this, CMSPage::class.java)
                intent.putExtra("PAGE", "aboutus")
                intent.putExtra("HEADER", LocalizedStrings.getValString(StringKeys.CMS_ABOUT_US_TITLE))
                startActivity(intent)
            }

            NEWS_LETTER -> {
                startActivity(Intent(this, NewsLetter::class.java))
            }

            FAQ -> {
                startActivity(Intent(this, FaqActivity::class.java))
            }

            TESTIMONIALS -> {
                startActivity(Intent(this, TestimonialsActivity::class.java))
            }

            EVENTS, BOOKED_EVENT -> {
                // Events are not built yet; both event items show the same coming-soon notice.
                val alertDialog = AlertDialog.Builder(this, R.style.DatePickerDialogTheme)
                alertDialog.setTitle(getString(R.string.app_name))
                alertDialog.setMessage(getString(R.string.lbl_coming_soon_event))
                // Not cancelable, so only the OK button closes it.
                alertDialog.setCancelable(false)

                alertDialog.setPositiveButton(
                    LocalizedStrings.getValString(StringKeys.VALIDATION_OK),
                    DialogHelper.DismissListener.instance
                )
                val dialog = alertDialog.create()
                // The show listener has to be set before show(), or it would miss the single show
                // event.
                dialog.setOnShowListener(DialogHelper.DialogShowListener(dialog))
                dialog.show()

            }

            CONTACT_US -> {
                startActivity(Intent(this, ContactUs::class.java))
            }

            RATE_US -> {
                DialogHelper.instance.showRateDialog(
                    this,
                    object : DialogHelper.ConfirmCallback {
                        override fun onConfirm() {

                            // The market scheme opens the store app directly; when no app handles
                            // it, startActivity throws ActivityNotFoundException and the catch
                            // falls back to the web page for the same package.
                            val playStore = "market://details?id=" + packageName
                            val rateThisApp = Intent(Intent.ACTION_VIEW, Uri.parse(playStore))
                            // NO_HISTORY keeps the store page out of the back history, and
                            // MULTIPLE_TASK with NEW_DOCUMENT opens it in its own task.
                            rateThisApp.addFlags(
                                Intent.FLAG_ACTIVITY_NO_HISTORY or
                                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                            )
                            try {
                                startActivity(rateThisApp)
                            } catch (e: ActivityNotFoundException) {
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(
                                            "http://play.google.com/store/apps/details?id=" + packageName
                                        )
                                    )
                                )
                            }

                        }
                    },
                    object : DialogHelper.CancelCallback {
                        // Declining the rating prompt does nothing.
                        override fun onCancel() {}
                    },
                    true
                )
            }

            TERMS -> {
                val intent = Intent(this, CMSPage::class.java)
                intent.putExtra("PAGE", "terms_condition")
                intent.putExtra("HEADER", LocalizedStrings.getValString(StringKeys.CMS_TERMS_CONDITION_TITLE))
                startActivity(intent)
            }

            PRIVACY_POLICY -> {
                val intent = Intent(this, CMSPage::class.java)
                intent.putExtra("PAGE", "privacy_policy")
                intent.putExtra("HEADER", LocalizedStrings.getValString(StringKeys.CMS_PRIVACY_POLICY_TITLE))
                startActivity(intent)
            }

            LEGAL_DISCLAIMER -> {
                val intent = Intent(this, CMSPage::class.java)
                intent.putExtra("PAGE", "legal_disclaimer")
                intent.putExtra("HEADER", LocalizedStrings.getValString(StringKeys.CMS_LEGAL_DISCLAIMER_TITLE))
                startActivity(intent)
            }

            LANG_SELECTION -> {
                val intent = Intent(this, LanguageSelectionActivity::class.java)
                // Flags the screen as opened from here; the toolbar icon in onCreate opens the
                // same screen without this extra.
                intent.putExtra("isFromHome", true)
                startActivity(intent)
            }

            else -> {
            }
        }
    }

    override fun onBackPressed() {
        // The first back press closes an open drawer and does nothing else.
        if (mNavigationDrawerFragment.isDrawerOpen) {
            mNavigationDrawerFragment.closeDrawer()
        } else {
            // A count of 1 means only the landing page from onCreate is left, so leaving means
            // exiting; deeper stacks just pop. Example: press at 0 s shows the toast, a press at
            // 1.5 s exits, but one at 2.5 s finds the flag reset and shows the toast again.
            if (supportFragmentManager.backStackEntryCount == 1) {
                if (backPressedOnce) {
                    super.onBackPressed()
                    finish()
                    return
                }
                backPressedOnce = true
                Toast.makeText(
                    this,
                    LocalizedStrings.getValString(StringKeys.DOUBLE_PRESS_BACK),
                    Toast.LENGTH_SHORT
                ).show()

                // The Handler posts to the main thread, so the reset cannot race the check above.
                Handler().postDelayed(
                    { backPressedOnce = false },
                    2000
                )
            } else
                super.onBackPressed()
        }
    }

    /**
     * Swaps the app bar's state animator; with toolbar elevation zeroed in onCreate, this animator
     * alone decides whether a shadow shows.
     */
    fun disableAppBarElevation() {
        val stateListAnimator = AnimatorInflater.loadStateListAnimator(
            this,
            R.animator.appbar_elevation_off
        )
        findViewById<AppBarLayout>(R.id.appbar).stateListAnimator = stateListAnimator
    }

    fun enableAppBarElevation() {
        val stateListAnimator = AnimatorInflater.loadStateListAnimator(
            this,
            R.animator.appbar_elevation_on
        )
        findViewById<AppBarLayout>(R.id.appbar).stateListAnimator = stateListAnimator
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recorded before setContentView, so fragments inflated from the layout can already reach
        // this activity through getInstance.
        current = java.lang.ref.WeakReference(this)
        val binding: MainActivityBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_main)
        viewModel =
            ViewModelProviders.of(this).get(MainViewModel::class.java)
        // Each branch returns false, so the bar never marks the tapped item as selected; the user
        // stays on this screen while another one opens.
        binding.bottomNav.setOnNavigationItemSelectedListener {
            when (it.itemId) {

                R.id.profile -> {
                    // Logged-in users go straight to the account screen without a transition;
                    // logged-out users are sent to AmlMobileActivity with a slide.
                    if (!AppSession.get().sessionToken.isNullOrBlank()) {
                        val intent = Intent(this, UserAccountActivity::class.java)
                        this.intent = intent
                        this.intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        startActivity(this.intent)
                        overridePendingTransition(0, 0)
                    } else {

                        startActivity(Intent(this, AmlMobileActivity::class.java))
                        overridePendingTransition(
                            R.anim.right_in,
                            R.anim.left_out
                        );
                    }
                    return@setOnNavigationItemSelectedListener false
                }

                R.id.scan -> {

                    // When isStepWithinFirstTwo is false, a scan tap does nothing, not even a
                    // login prompt.
                    if (isStepWithinFirstTwo) {
                        if (!AppSession.get().sessionToken.isNullOrBlank()) {
                            val intent = Intent(this, ScanQRCode::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                            startActivity(intent)
                            overridePendingTransition(0, 0)
                        } else {
                            startActivity(Intent(this, AmlMobileActivity::class.java))
                            overridePendingTransition(
                                R.anim.right_in,
                                R.anim.left_out
                            );
                        }
                    }
                    return@setOnNavigationItemSelectedListener false
                }

                R.id.transaction -> {
                    if (!AppSession.get().sessionToken.isNullOrBlank()) {
                        val intent = Intent(this, ShowYouGoPointAct::class.java)
                        this.intent = intent
                        this.intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        startActivity(this.intent)
                        overridePendingTransition(0, 0)
                    } else {

                        startActivity(Intent(this, AmlMobileActivity::class.java))
                        overridePendingTransition(
                            R.anim.right_in,
                            R.anim.left_out
                        );
                    }
                    return@setOnNavigationItemSelectedListener false
                }
            }
            // Taps on items with no branch are ignored too.
            false
        }
        //disable default elevation and use StateListAnimator for elevation
        findViewById<Toolbar>(R.id.toolbar).elevation = 0f
        findViewById<AppBarLayout>(R.id.appbar).stateListAnimator =
            AnimatorInflater.loadStateListAnimator(this, R.animator.appbar_elevation_off)
        // The toolbar is set to a white background and gray icons here; onResume only swaps icon
        // images and visibility.
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        findViewById<AppCompatImageView>(R.id.ivStart).setImageResource(R.drawable.ic_drawernew)
        findViewById<AppCompatImageView>(R.id.ivStart).setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.gray_normal
            )
        )
        findViewById<AppCompatImageView>(R.id.ivEnd).setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.gray_normal
            )
        )

        findViewById<AppCompatImageView>(R.id.ivStart).setOnClickListener(MainMenuClickListener.INSTANCE)
        findViewById<AppCompatImageView>(R.id.ivTitle).setImageResource(R.drawable.logo_h)
        // The same icon leads to language selection when logged out and to the notifications when
        // logged in. onResume shows it in both states.
        findViewById<AppCompatImageView>(R.id.ivEndOptional).setOnClickListener {

            if (AppSession.get().sessionToken.isNullOrBlank()) {
                startActivity(Intent(this, LanguageSelectionActivity::class.java))
            } else {
                startActivity(Intent(this, NotificationActivity::class.java))
            }
        }
        findViewById<AppCompatImageView>(R.id.ivEnd).setOnClickListener {
            if (!AppSession.get().sessionToken.isNullOrBlank()) {
                startActivity(Intent(this, ShowYouGoPointAct::class.java))
            }
        }
        findViewById<AppCompatTextView>(R.id.register_tv).setOnClickListener {

            startActivity(Intent(this, RegisterActivity::class.java))
        }

        findViewById<AppCompatTextView>(R.id.login_tv).setOnClickListener {
            startActivity(Intent(applicationContext, AmlMobileActivity::class.java))
        }

        findViewById<LinearLayout>(R.id.withLogin_view).setOnClickListener {
            startActivity(Intent(this, UserAccountActivity::class.java))
        }
        // Bound to this activity's lifecycle, so updates to the shared value reach the bell only
        // while the activity is started.
        val observer = MainActivityBellObserver<String>(this)
        BundleKeys.getBundleResults().observe(this, observer)
        // The unread count the server reports lights the bell through the same value.
        viewModel.accountData.observe(this, Observer {
            // Only replies whose success field is "true", in any letter case, are passed on; null
            // data and failed replies leave the last count in place.
            if (it != null && "true".equals(it.success, true)) BundleKeys.getBundleResults().value = it.totalRecords
        })
        // The layout must hold a NavigationDrawerFragment under navigation_drawer, or this cast
        // throws.
        mNavigationDrawerFragment = supportFragmentManager.findFragmentById(
            R.id.navigation_drawer
        ) as NavigationDrawerFragment

        mNavigationDrawerFragment.setUp(
            R.id.navigation_drawer,
            findViewById<DrawerLayout>(R.id.drawer_layout)
        )
        //attach landing page and add it to the back stack
        if (savedInstanceState == null)
            supportFragmentManager.beginTransaction()
                .add(R.id.container, LandingPageFragment())
                .addToBackStack(null).commit()

    }

    /**
     * Runs on each return to this screen, so logging in or out elsewhere shows up here without
     * recreating the activity.
     */
    override fun onResume() {

        super.onResume()
        val session = AppSession.get()
        if (!session.sessionToken.isNullOrBlank()) {
            findViewById<LinearLayout>(R.id.withLogin_view).visibility=View.VISIBLE
            findViewById<RelativeLayout>(R.id.withoutLogin_view).visibility=View.GONE

                // Falls back to displayName when userName is null or blank; with userName "" and
                // displayName "X", the header shows "X".
                findViewById<AppCompatTextView>(R.id.tv_user_name).text =
                    if (session.userName.isNullOrBlank()) session.displayName else session.userName

                findViewById<AppCompatTextView>(R.id.tv_user_mobile).text =
                    "(974) - " + session.mobile


            findViewById<AppCompatTextView>(R.id.tv_user_email).text = session.email
            findViewById<AppCompatTextView>(R.id.tv_CID).text = session.customerId
            var imagevariable = session.profileImageUrl

                // A non-empty URL is loaded with the placeholder shown while loading and on error;
                // an empty one loads the placeholder directly.
                if (imagevariable!!.isNotEmpty()) {
                    Glide.with(this)
                        .load(imagevariable)
                        .placeholder(R.drawable.ic_placeholder)
                        .error(R.drawable.ic_placeholder)
                        .into(findViewById<CircularImageView>(R.id.img_profile))
                } else {
                    Glide.with(this)
                        .load(R.drawable.ic_placeholder)
                        .placeholder(R.drawable.ic_placeholder)
                        .error(R.drawable.ic_placeholder)
                        .into(findViewById<CircularImageView>(R.id.img_profile))

                }

            findViewById<AppCompatImageView>(R.id.ivEndOptional).setImageResource(R.drawable.ic_bell_grey)
            findViewById<AppCompatImageView>(R.id.ivEnd).setImageResource(R.drawable.ic_yougo_points)
            findViewById<AppCompatImageView>(R.id.ivEndOptional).visibility=View.VISIBLE
            findViewById<AppCompatImageView>(R.id.ivEnd).visibility=View.VISIBLE
            // Only logged-in sessions request account data; its result reaches the bell through
            // the accountData observer set in onCreate.
            viewModel.loadAccounts()
        }else{

            findViewById<LinearLayout>(R.id.withLogin_view).visibility=View.GONE
            findViewById<RelativeLayout>(R.id.withoutLogin_view).visibility=View.VISIBLE

            // The bell stays visible when logged out, because its click handler in onCreate then
            // opens language selection instead of notifications.
            findViewById<AppCompatImageView>(R.id.ivEndOptional).setImageResource(R.drawable.ic_bell_grey)
            findViewById<AppCompatImageView>(R.id.ivEndOptional).visibility=View.VISIBLE
            // The points icon is hidden because its click handler ignores taps without a session.
            findViewById<AppCompatImageView>(R.id.ivEnd).visibility=View.GONE

        }
        try {
            // Rebuilt after the header state is set, on each resume; any exception is only
            // printed, so a failure here never stops the screen from resuming.
            mNavigationDrawerFragment.rebuildDrawer()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
