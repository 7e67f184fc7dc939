/*
 * Hosts the retailer/distributor home screen: a side drawer, a bottom navigation bar and a toolbar
 * around a landing fragment. Logged-in state is read fresh from the session on each use: logged in
 * means the token is non-blank. onCreate wires the views, observes the view model's account data
 * and stores the drawer fragment in a static companion field. onItemSelected, onBackPressed and
 * getInstance all read that field, so onCreate must run first. onResume switches the drawer header
 * and toolbar icons between guest and logged-in layouts, then reloads accounts and the drawer's
 * list.
 */
package com.ralsafen.yougoapp.retailer_distributor_module

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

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
import com.ralsafen.yougoapp.userModule.viewModel.MainViewModel
import com.ralsafen.yougoapp.welcome.LanguageSelectionActivity
import com.ralsafen.yougoapp.yougopoint.ui.MyTransactionAct
import com.ralsafen.yougoapp.yougopoint.ui.ShowYouGoPointAct
import com.ralsafen.yougoapp.yougopoint.ui.TransactionHistory

import app.databinding.DialogHelper
import app.databinding2.DrawerBottomNavBinding
import app.drawer.DistributorBellObserver
import app.drawer.DrawerToggleListener
import app.home.landing.LandingPageFragment
import app.model.MenuItemType
import app.glide.wrap.AppSession as AppSessionManager
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.glide.wrap.isFirstStep
import app.glide.wrap.isStepWithinFirstTwo
import kotlinx.android.synthetic.main.activity_main_retailer_distributor.*
import com.bumptech.glide.Glide

class MainActivityRetailerDestributor : AppCompatActivity(),
    NavigationDrawerFragmentForRetailerDestri.NavigationDrawerCallbacks {

    /**
     * Set by the first back press while only the landing entry is on the back stack, and cleared
     * 2000 ms later. A second press inside that window leaves the activity.
     */
    var backPressedOnce = false

    /**
     * Set in onCreate from ViewModelProviders with this activity as owner, so the same
     * MainViewModel survives configuration changes.
     */
    lateinit var viewModel: MainViewModel

    /**
     * Drawer callback that maps each menu type to an activity or dialog. The session token is
     * checked on each call, so a login or logout takes effect on the next tap without rebuilding
     * the menu. Types with no branch in the active `when` fall into the empty else and do nothing.
     */
    override fun onItemSelected(position: Int, menuItemType: MenuItemType) {
        // Guests only get the public pages of the drawer menu.
        val loginView = !AppSessionManager.getSession().token.isNullOrBlank()
        if (loginView)
            when (menuItemType) {
                MenuItemType.MY_PROFILE -> startActivity(Intent(this@MainActivityRetailerDestributor, DistributorProfileAct::class.java))
                MenuItemType.MY_TRANSACTION -> startActivity(Intent(this@MainActivityRetailerDestributor, MyTransactionAct::class.java))
                // When isFirstStep() is false the tap does nothing, with no message; SCAN_QR below
                // works the same way with isStepWithinFirstTwo().
                MenuItemType.SHOW_QR -> if (isFirstStep())
                    startActivity(Intent(this@MainActivityRetailerDestributor, ShowQrCode::class.java))
                MenuItemType.SCAN_QR -> if (isStepWithinFirstTwo())
                    startActivity(Intent(this@MainActivityRetailerDestributor, ScanQRCode::class.java))
                MenuItemType.YOU_GO_POINTS -> startActivity(Intent(this@MainActivityRetailerDestributor, ShowYouGoPointAct::class.java))
                MenuItemType.YOU_GO_REQUESTED_POINTS -> startActivity(Intent(this@MainActivityRetailerDestributor, YouGoRequestedPointList::class.java))
                MenuItemType.TRANSFER_TO_BANK -> startActivity(Intent(this@MainActivityRetailerDestributor, TransferToBank::class.java))
                MenuItemType.TRANS_HISTORY -> startActivity(Intent(this, TransactionHistory::class.java))
                MenuItemType.SET_TRANS_PIN -> startActivity(Intent(this@MainActivityRetailerDestributor, UpdateTransactionPin::class.java))
                MenuItemType.MY_BOOKINGS -> startActivity(Intent(this@MainActivityRetailerDestributor, MyBookingsActivity::class.java))
                MenuItemType.NOTIFICATION -> startActivity(Intent(this@MainActivityRetailerDestributor, NotificationActivity::class.java))
                MenuItemType.FEEDBACK_REVIEW -> startActivity(Intent(this@MainActivityRetailerDestributor, FeedbackReviewList::class.java))
                MenuItemType.REFER_TO_FRIEND -> startActivity(Intent(this@MainActivityRetailerDestributor, ReferToFriend::class.java))
                MenuItemType.LOGOUT -> DialogHelper.showLogoutDialog(this)
                MenuItemType.HOME -> mNavigationDrawerFragment2.closeDrawer()
                // Every CMS entry opens the same CMSPage. Only the PAGE key ("aboutus",
                // "terms_condition", and so on) and the localized HEADER differ.
                MenuItemType.ABOUT_US -> startActivity(Intent(this@MainActivityRetailerDestributor, CMSPage::class.java).apply { putExtra("PAGE", "aboutus"); putExtra("HEADER", LocalizedStrings[StringKeys.cmsAboutUsTitle()]) })
                MenuItemType.NEWS_LETTER -> startActivity(Intent(this@MainActivityRetailerDestributor, NewsLetter::class.java))
                MenuItemType.FAQ -> startActivity(Intent(this@MainActivityRetailerDestributor, FaqActivity::class.java))
                MenuItemType.TESTIMONIALS -> startActivity(Intent(this@MainActivityRetailerDestributor, TestimonialsActivity::class.java))
                MenuItemType.EVENTS -> DialogHelper.showAlertDialog(this, getString(R.string.app_name), getString(R.string.lbl_coming_soon_event), false)
                MenuItemType.BOOKED_EVENT -> DialogHelper.showAlertDialog(this, getString(R.string.app_name), getString(R.string.lbl_coming_soon_event), false)
                MenuItemType.CONTACT_US -> startActivity(Intent(this@MainActivityRetailerDestributor, ContactUs::class.java))
                // The positive button tries the store app's market: URI first. If no activity can
                // handle that scheme, startActivity throws ActivityNotFoundException and the same
                // package id is opened as a web URL instead.
                MenuItemType.RATE_US -> DialogHelper.showRateDialog(this, object : DialogHelper.PositiveClickListener {
                    override fun onPositiveClick() {
                        val uri = Uri.parse("market://details?id=$packageName")
                        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                        // NO_HISTORY keeps the store screen out of this app's history.
                        // NEW_DOCUMENT with MULTIPLE_TASK opens it as its own task, so backing out
                        // returns straight here.
                        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or
                                Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                                Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                        try {
                            startActivity(goToMarket)
                        } catch (e: ActivityNotFoundException) {
                            startActivity(Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id=$packageName")))
                        }
                    }
                }, object : DialogHelper.NegativeClickListener {
                    // Declining the rating just closes the dialog; nothing is stored or sent.
                    override fun onNegativeClick() {
                    }
                }, true)

                MenuItemType.TERMS -> startActivity(Intent(this@MainActivityRetailerDestributor, CMSPage::class.java).apply { putExtra("PAGE", "terms_condition"); putExtra("HEADER", LocalizedStrings[StringKeys.cmsTermsConditionTitle()]) })
                MenuItemType.PRIVACY_POLICY -> startActivity(Intent(this@MainActivityRetailerDestributor, CMSPage::class.java).apply { putExtra("PAGE", "privacy_policy"); putExtra("HEADER", LocalizedStrings[StringKeys.cmsPrivacyPolicyTitle()]) })
                MenuItemType.LEGAL_DISCLAIMER -> startActivity(Intent(this@MainActivityRetailerDestributor, CMSPage::class.java).apply { putExtra("PAGE", "legal_disclaimer"); putExtra("HEADER", LocalizedStrings[StringKeys.cmsLegalDisclaimerTitle()]) })
                MenuItemType.LANG_SELECTION -> {
                    val langIntent = Intent(this, LanguageSelectionActivity::class.java)
                    // isFromHome=true is passed to LanguageSelectionActivity on this path.
                    langIntent.putExtra("isFromHome", true)
                    startActivity(langIntent)
                }
                else -> {
                }

            }
        else
            when (menuItemType) {
                // The guest branch repeats the public entries of the logged-in branch. A change to
                // any of these pages must be made in both `when` blocks, or guests and members
                // will see different behaviour.
                MenuItemType.ABOUT_US -> startActivity(Intent(this@MainActivityRetailerDestributor, CMSPage::class.java).apply { putExtra("PAGE", "aboutus"); putExtra("HEADER", LocalizedStrings[StringKeys.cmsAboutUsTitle()]) })
                MenuItemType.NEWS_LETTER -> startActivity(Intent(this@MainActivityRetailerDestributor, NewsLetter::class.java))
                MenuItemType.FAQ -> startActivity(Intent(this@MainActivityRetailerDestributor, FaqActivity::class.java))
                MenuItemType.TESTIMONIALS -> startActivity(Intent(this@MainActivityRetailerDestributor, TestimonialsActivity::class.java))
                MenuItemType.EVENTS -> DialogHelper.showAlertDialog(this, getString(R.string.app_name), getString(R.string.lbl_coming_soon_event), false)
                MenuItemType.BOOKED_EVENT -> DialogHelper.showAlertDialog(this, getString(R.string.app_name), getString(R.string.lbl_coming_soon_event), false)
                MenuItemType.CONTACT_US -> startActivity(Intent(this@MainActivityRetailerDestributor, ContactUs::class.java))
                MenuItemType.RATE_US -> DialogHelper.showRateDialog(this, object : DialogHelper.PositiveClickListener {
                    override fun onPositiveClick() {
                        val uri = Uri.parse("market://details?id=$packageName")
                        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or
                                Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                                Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                        try {
                            startActivity(goToMarket)
                        } catch (e: ActivityNotFoundException) {
                            startActivity(Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id=$packageName")))
                        }
                    }
                }, object : DialogHelper.NegativeClickListener {
                    override fun onNegativeClick() {
                    }
                }, true)

                MenuItemType.TERMS -> startActivity(Intent(this@MainActivityRetailerDestributor , CMSPage::class.java).apply { putExtra("PAGE", "terms_condition"); putExtra("HEADER", LocalizedStrings[StringKeys.cmsTermsConditionTitle()]) })
                MenuItemType.PRIVACY_POLICY -> startActivity(Intent(this@MainActivityRetailerDestributor , CMSPage::class.java).apply { putExtra("PAGE", "privacy_policy"); putExtra("HEADER", LocalizedStrings[StringKeys.cmsPrivacyPolicyTitle()]) })
                MenuItemType.LEGAL_DISCLAIMER -> startActivity(Intent(this@MainActivityRetailerDestributor, CMSPage::class.java).apply { putExtra("PAGE", "legal_disclaimer"); putExtra("HEADER", LocalizedStrings[StringKeys.cmsLegalDisclaimerTitle()]) })
                MenuItemType.LANG_SELECTION -> {
                    val langIntent = Intent(this, LanguageSelectionActivity::class.java)
                    langIntent.putExtra("isFromHome", true)
                    startActivity(langIntent)
                }
                // Guests only get HOME here; account-only types such as MY_PROFILE or LOGOUT reach
                // the empty else.
                MenuItemType.HOME -> mNavigationDrawerFragment2.closeDrawer()
                else -> {
                }
            }
    }

    /**
     * Back first closes an open drawer. With one back-stack entry (the landing fragment added in
     * onCreate), it needs two presses within 2000 ms to leave. For example, a press at 0 ms shows
     * the toast, and a press at 1500 ms calls super and finish. A second press at 2500 ms instead
     * arms the flag again. With more entries, super pops the top fragment as usual.
     */
    override fun onBackPressed() {
        if (mNavigationDrawerFragment2.isDrawerOpen) {
            mNavigationDrawerFragment2.closeDrawer()
        } else {
            val count: Int = supportFragmentManager.backStackEntryCount

            if (count == 1) {
                if (backPressedOnce) {
                    super.onBackPressed()
                    finish()
                }
                backPressedOnce = true
                Toast.makeText(this, LocalizedStrings[StringKeys.doublePressBack()], Toast.LENGTH_SHORT).show()

                // The Handler is created on the main thread, so the reset runs there after 2000 ms
                // and does not race the flag reads in this method.
                Handler().postDelayed({
                    backPressedOnce = false
                }, 2000L)
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<DrawerBottomNavBinding>(this,R.layout.activity_main_retailer_distributor)
        viewModel = ViewModelProviders.of(this).get(MainViewModel::class.java)
        // Scan is removed from the bottom bar up front when isStepWithinFirstTwo() is false. The
        // listener below still checks the same condition before acting.
        if (!isStepWithinFirstTwo())
            binding.navigation.menu.removeItem(R.id.scan)
        binding.navigation.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                // The nested ifs resolve as follows. The first else belongs to the token check, so
                // a logged-in user opens ScanQRCode. The second else belongs to
                // isStepWithinFirstTwo(), which shows a non-cancelable "not accessible" alert.
                // Guests are sent to AmlMobileActivity with a slide animation.
                R.id.scan -> if (isStepWithinFirstTwo()) if (AppSessionManager.getSession().token.isNullOrBlank())
                    startActivity(Intent(this, AmlMobileActivity::class.java)).apply {
                        overridePendingTransition(R.anim.right_in, R.anim.left_out)
                    }
                else {
                    val scanIntent = Intent(this@MainActivityRetailerDestributor,
                            ScanQRCode::class.java)
                    // NO_ANIMATION with overridePendingTransition(0, 0) makes the bottom-bar tabs
                    // switch without a transition, unlike the animated guest redirect.
                    scanIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    startActivity(scanIntent)
                    overridePendingTransition(0, 0)
                }
                else DialogHelper.showAlertDialog(this@MainActivityRetailerDestributor, message = this@MainActivityRetailerDestributor.getString(R.string.error_msg_scan_pay_not_accessible_distributor), cancelable = false)

                R.id.transaction -> if (AppSessionManager.getSession().token.isNullOrBlank())
                    startActivity(Intent(this, AmlMobileActivity::class.java)).apply {
                        overridePendingTransition(R.anim.right_in, R.anim.left_out)
                    }
                else {
                    // This assigns Activity.intent, so after the tap getIntent() on this activity
                    // returns the MyTransactionAct Intent. The profile branch below does the same.
                    intent = Intent(this@MainActivityRetailerDestributor, MyTransactionAct::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    startActivity(intent)
                    overridePendingTransition(0, 0)
                }
                R.id.profile -> if (AppSessionManager.getSession().token.isNullOrBlank())
                    startActivity(Intent(this, AmlMobileActivity::class.java)).apply {
                        overridePendingTransition(R.anim.right_in, R.anim.left_out)
                    }
                else {
                    intent = Intent(this@MainActivityRetailerDestributor, DistributorProfileAct::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    startActivity(intent)
                    overridePendingTransition(0, 0)
                }
                else -> {
                }
            }
            // Returning false tells BottomNavigationView not to mark the tapped item as selected,
            // because each tab opens a separate activity instead of switching content here.
            false
        }
        // Toolbar is white with gray start and end icons; ivEnd and ivEndOptional get their images
        // in onResume, depending on login state.
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        ivStart.setColorFilter(ContextCompat.getColor(this, R.color.gray_normal))
        ivEnd.setColorFilter(ContextCompat.getColor(this, R.color.gray_normal))
        ivStart.setImageResource(R.drawable.ic_drawer)
        ivStart.setOnClickListener(DrawerToggleListener.INSTANCE)
        ivTitle.setImageResource(R.drawable.logo_h)
        // The bell stays visible for guests too (see onResume), but a tap only opens notifications
        // when the session has a token.
        ivEndOptional.setOnClickListener {
            val loginView = !AppSessionManager.getSession().token.isNullOrBlank()
            if (loginView)
                startActivity(Intent(this@MainActivityRetailerDestributor, NotificationActivity::class.java))
        }
        // No login check here; guests can't reach it because onResume hides ivEnd for them.
        ivEnd.setOnClickListener {
            startActivity(Intent(this@MainActivityRetailerDestributor, MyTransactionAct::class.java))
        }
        // Register and login both open AmlMobileActivity, the same screen guests are sent to from
        // the bottom bar.
        register_tv.setOnClickListener {
            startActivity(Intent(this@MainActivityRetailerDestributor, AmlMobileActivity::class.java))
        }
        login_tv.setOnClickListener {
            startActivity(Intent(this@MainActivityRetailerDestributor, AmlMobileActivity::class.java))
        }
        withLogin_view.setOnClickListener {
            startActivity(Intent(this, DistributorProfileAct::class.java))
        }
        // The observer is tied to this activity's lifecycle, so results from
        // viewModel.loadAccounts(), called in onResume, are delivered only while the activity is
        // at least started.
        viewModel.accountData.observe(this@MainActivityRetailerDestributor, DistributorBellObserver<Any>(this@MainActivityRetailerDestributor))
        // The fragment in R.id.navigation_drawer must be a
        // NavigationDrawerFragmentForRetailerDestri; a missing or different fragment makes this
        // cast throw. Each new instance overwrites the static field.
        mNavigationDrawerFragment2 = (supportFragmentManager.findFragmentById(R.id.navigation_drawer) as NavigationDrawerFragmentForRetailerDestri)
        mNavigationDrawerFragment2.setUp(
            R.id.navigation_drawer,
            drawer_layout)
        // Only on a fresh start; after recreation the fragment manager restores the landing
        // fragment itself, and adding it again would stack a duplicate. addToBackStack gives the
        // count of 1 that onBackPressed uses for its double-press exit.
        if (savedInstanceState == null)
            supportFragmentManager.beginTransaction().add(R.id.container, LandingPageFragment()).addToBackStack(null).commit()
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume so that returning from login, logout or profile screens
        // refreshes the header and icons.
        val loginView = !AppSessionManager.getSession().token.isNullOrBlank()
        if (loginView) {
            withLogin_view.visibility = View.VISIBLE
            withoutLogin_view.visibility = View.GONE
            tv_user_name.text = AppSessionManager.getSession().userName
            // Shown as a fixed "(974) - " prefix followed by the stored mobile value as-is.
            tv_user_mobile.text = "(974) - " + AppSessionManager.getSession().mobile
            tv_user_email.text = AppSessionManager.getSession().email
            tv_CID.text = AppSessionManager.getSession().cid

            // Glide is only called for a non-blank URL. Otherwise img_profile keeps whatever it
            // showed before. ic_placeholder covers both loading and a failed load.
            if (!AppSessionManager.getSession().profileImageUrl.isNullOrBlank()) {
                Glide.with(this).load(AppSessionManager.getSession().profileImageUrl).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).into(img_profile)
            }
            ivEndOptional.setImageResource(R.drawable.ic_bell_grey)
            ivEnd.setImageResource(R.drawable.ic_yougo_points)
            ivEndOptional.visibility = View.VISIBLE
            ivEnd.visibility = View.VISIBLE
            // Accounts reload on each resume for logged-in users only; guests trigger no request.
            viewModel.loadAccounts()
        } else {
            withLogin_view.visibility = View.GONE
            withoutLogin_view.visibility = View.VISIBLE
            ivEndOptional.visibility = View.VISIBLE
            ivEnd.visibility = View.GONE
        }
        // Any exception from rebuilding the drawer's list is printed and swallowed, so a drawer
        // failure never stops the resume.
        try {
            mNavigationDrawerFragment2.setUpAdapter()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    companion object {

        /**
         * Static, so it outlives this activity and is shared by all instances. Reading it before
         * the first onCreate throws UninitializedPropertyAccessException, and that includes
         * getInstance().
         */
        lateinit var mNavigationDrawerFragment2: NavigationDrawerFragmentForRetailerDestri

        /** The drawer, for the drawer button. */
        @JvmStatic
        fun getInstance(): NavigationDrawerFragmentForRetailerDestri = mNavigationDrawerFragment2
    }

    /**
     * Plain findViewById on the activity's view tree; returns null when no view has the id.
     */
    fun findCachedView(id: Int): View? = findViewById(id)
}
