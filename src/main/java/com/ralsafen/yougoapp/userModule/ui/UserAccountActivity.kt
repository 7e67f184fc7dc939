/*
 * Builds the account hub's menu in fillItems from the session's user type, step flags and
 * isPointRequested. Taps go through MenuClickHandler, which maps each row's MenuItemType to an
 * activity. The same handler is given to the list rows and to the layout, and the profile header
 * reuses it with a My Profile item. onResume refreshes the header from AppSession every time and
 * closes the screen once no token is left; the menu is built only in onCreate, so it changes only
 * when the activity is created again.
 */
package com.ralsafen.yougoapp.userModule.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.account.ui.UserAccountActivityBellObserver
import app.config2.BundleKeys
import app.databinding.DialogHelper
import app.databinding2.MainBinding
import app.glide.wrap.AnalyticsHelper
import app.glide.wrap.AppSession
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.ScreenName
import app.glide.wrap.StringKeys
import app.glide.wrap.isFirstStep
import app.glide.wrap.isLastTwoSteps
import app.glide.wrap.isStepWithinFirstTwo
import app.home.nav.BottomBar
import app.model.MenuItemType
import app.model.MyAccountsItem
import com.bumptech.glide.Glide
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.booking.ui.MyBookingsActivity
import com.ralsafen.yougoapp.notification.ui.NotificationActivity
import com.ralsafen.yougoapp.orderhistory.ui.OrderHistoryActivity
import com.ralsafen.yougoapp.payment.ui.CompletePaymentActivityNew
import com.ralsafen.yougoapp.qrCode.ui.ScanQRCode
import com.ralsafen.yougoapp.qrCode.ui.ShowQrCode
import com.ralsafen.yougoapp.renlelin.ui.FeedbackReviewList
import com.ralsafen.yougoapp.renlelin.ui.ReferToFriend
import com.ralsafen.yougoapp.retailer_distributor_module.ui.DistributorProfileAct
import com.ralsafen.yougoapp.retailer_distributor_module.ui.TransferToBank
import com.ralsafen.yougoapp.retailer_distributor_module.ui.YouGoRequestedPointList
import com.ralsafen.yougoapp.userModule.viewModel.MainViewModel
import com.ralsafen.yougoapp.yougopoint.ui.MyTransactionAct
import com.ralsafen.yougoapp.yougopoint.ui.ShowYouGoPointAct
import com.ralsafen.yougoapp.yougopoint.ui.TransactionHistory
import unnamed.UserAccountClickHandler

/**
 * The signed-in user's hub: who is signed in, and the account's screens that the dashboards'
 * drawers leave out (profile, points, QR, orders, cart, history, PIN, bookings, notifications,
 * feedback, referral, sign-out). A merchant gets its own rows (shift, requested points, bank).
 */
class UserAccountActivity : AppCompatActivity() {

    lateinit var binding: MainBinding
    lateinit var viewModel: MainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_account)
        viewModel = ViewModelProviders.of(this).get(MainViewModel::class.java)
        binding.lifecycleOwner = this
        // Each row layout receives a MenuClickHandler as an extra variable next to its item.
        viewModel.accountItemBinding.bindExtra(2, MenuClickHandler())
        binding.setHandler(MenuClickHandler())
        // Rows are filled before the view model is set on the binding, so the first bind already
        // sees the full list.
        fillItems()
        binding.setVariable(20, viewModel)

        findViewById<AppCompatTextView>(R.id.tvTitle).text = LocalizedStrings.getString(StringKeys.profileMyAccount())
        findViewById<View>(R.id.ivStart).setOnClickListener(UserAccountClickHandler(0, this))
        findViewById<View>(R.id.ivEndOptional).setOnClickListener(UserAccountClickHandler(1, this))
        findViewById<View>(R.id.ivEnd).setOnClickListener(UserAccountClickHandler(2, this))
        BundleKeys.getBundleResults().observe(this, UserAccountActivityBellObserver<String>(this))
        // The header behaves like the My Profile row: it builds the same item and routes it
        // through a new handler, so customers and merchants each reach their own profile screen.
        findViewById<View>(R.id.profilecontainer)?.setOnClickListener { MenuClickHandler().handleMenuItem(profileItem()) }
        // The bottom bar may be missing from this layout; when present it is attached with
        // R.id.profile as this screen's item.
        findViewById<BottomNavigationView>(R.id.navigationprofile)?.let { BottomBar.attach(this, it, R.id.profile) }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHelper.trackScreen(this, ScreenName.PROFILE)
        val session = AppSession.getSession()
        if (session.token.isNullOrBlank()) {
            // Signed out elsewhere (or the session ended): nothing to show here.
            finish()
            return
        }
        // Falls back to displayName when userName is null or blank.
        findViewById<TextView>(R.id.user_name)?.text = if (session.userName.isNullOrBlank()) session.displayName else session.userName
        findViewById<TextView>(R.id.user_email)?.text = session.email
        // The mobile number is shown after a fixed prefix.
        findViewById<TextView>(R.id.user_mobile)?.text = "(974) - " + session.mobile
        findViewById<TextView>(R.id.tv_cusID)?.text = session.customerId
        val photo = findViewById<ImageView>(R.id.profile_image)
        if (photo != null) {
            // A null or blank URL skips Glide and sets the placeholder; otherwise the placeholder
            // shows while loading and again if the load fails.
            if (!session.profileImageUrl.isNullOrBlank())
                Glide.with(this).load(session.profileImageUrl).placeholder(R.drawable.ic_placeholder)
                    .error(R.drawable.ic_placeholder).into(photo)
            else photo.setImageResource(R.drawable.ic_placeholder)
        }
    }

    fun findCachedView(id: Int): View? = findViewById(id)

    /**
     * A null, blank or "1" user type counts as a customer; any other value, e.g. "2", gets the
     * merchant rows and the distributor profile.
     */
    private fun isCustomer(): Boolean {
        val type = AppSession.getSession().userType
        return type.isNullOrBlank() || type == "1"
    }

    /**
     * Built fresh on each call and used both as the first row and for the header tap, which route
     * alike because both carry MY_PROFILE.
     */
    private fun profileItem() = MyAccountsItem(
        LocalizedStrings.getString(StringKeys.sidemenuMyProfile()), R.drawable.ic_drawer_profile, MenuItemType.MY_PROFILE
    )

    /** The rows, as the user's kind of account and its step allow. */
    private fun fillItems() {
        val items = viewModel.accountItems
        // The ViewModel survives recreation, so without this clear a rotated screen would list
        // every row twice.
        items.clear()
        items.add(profileItem())
        // Merchant-only row, placed second so it sits right under the profile.
        if (!isCustomer())
            items.add(MyAccountsItem(LocalizedStrings.getString(StringKeys.sidemenuMyTransaction()), R.drawable.ic_drawer_transaction, MenuItemType.MY_TRANSACTION))
        items.add(MyAccountsItem(LocalizedStrings.getString(StringKeys.sidemenuYouGoQrWallet()), R.drawable.ic_drawer_you_go_points, MenuItemType.YOU_GO_POINTS))
        // SHOW_QR appears only while isFirstStep holds, and SCAN_QR only while
        // isStepWithinFirstTwo holds.
        if (isFirstStep)
            items.add(MyAccountsItem(LocalizedStrings.getString(StringKeys.sidemenuShowQrCode()), R.drawable.ic_drawer_show_qr_code, MenuItemType.SHOW_QR))
        if (isStepWithinFirstTwo)
            items.add(MyAccountsItem(LocalizedStrings.getString(StringKeys.sidemenuScanQrCode()), R.drawable.ic_drawer_scan_qr_code, MenuItemType.SCAN_QR))
        if (!isCustomer()) {
            val requested = AppSession.getSession().isPointRequested
            // Only the values "2" and "3" show the requested-points row; an empty value or any
            // other hides it.
            if (requested == "2" || requested == "3")
                items.add(MyAccountsItem(LocalizedStrings.getString(StringKeys.sidemenuRequestedQr()), R.drawable.ic_drawer_requested_point, MenuItemType.YOU_GO_REQUESTED_POINTS))
            // Transfer to bank is offered to merchants only, and only while isLastTwoSteps()
            // holds.
            if (isLastTwoSteps())
                items.add(MyAccountsItem(LocalizedStrings.getString(StringKeys.sidemenuTransferToBank()), R.drawable.transfer_money_bank_b, MenuItemType.TRANSFER_TO_BANK))
        } else {
            // This key has no StringKeys accessor. A result that still starts with Key_ is treated
            // as untranslated and replaced by fixed text; e.g. a language file without the key
            // gives "Order History".
            items.add(MyAccountsItem(LocalizedStrings.getString("Key_Order_History_Title").let { if (it.startsWith("Key_")) "Order History" else it }, R.drawable.ic_drawer_transaction, MenuItemType.ORDER_HISTORY))
            items.add(MyAccountsItem(LocalizedStrings.getString(StringKeys.sideMenuMyCart()), R.drawable.ic_drawer_transaction, MenuItemType.YOU_GO_CART))
        }
        // The remaining rows appear for every account in this order, ending with Logout.
        items.add(MyAccountsItem(LocalizedStrings.getString(StringKeys.sidemenuTransactionHistory()), R.drawable.ic_drawer_transaction_history, MenuItemType.TRANS_HISTORY))
        items.add(MyAccountsItem(LocalizedStrings.getString(StringKeys.sidemenuSetTransactionPin()), R.drawable.ic_drawer_set_transaction_pin, MenuItemType.SET_TRANS_PIN))
        items.add(MyAccountsItem(LocalizedStrings.getString(StringKeys.flightBookingListingTitle()), R.drawable.event_b, MenuItemType.MY_BOOKINGS))
        items.add(MyAccountsItem(LocalizedStrings.getString(StringKeys.sidemenuNotification()), R.drawable.ic_drawer_notification, MenuItemType.NOTIFICATION))
        items.add(MyAccountsItem(LocalizedStrings.getString(StringKeys.sidemenuFeedbackReview()), R.drawable.ic_drawer_feedback_review, MenuItemType.FEEDBACK_REVIEW))
        items.add(MyAccountsItem(LocalizedStrings.getString(StringKeys.sidemenuReferToFriend()), R.drawable.ic_drawer_refer_to_friend, MenuItemType.REFER_TO_FRIEND))
        items.add(MyAccountsItem(LocalizedStrings.getString(StringKeys.sidemenuLogout()), R.drawable.ic_drawer_logout, MenuItemType.LOGOUT))
    }

    /** Opens the screen of a row. */
    inner class MenuClickHandler {
        fun handleMenuItem(item: MyAccountsItem?) {
            // A null item or a null type returns before any intent is built, and types with no
            // screen here, such as LANG_SELECTION, reach else and do nothing.
            val target: Class<out Activity> = when (item?.type ?: return) {
                // Uses the same isCustomer test as fillItems, so the profile screen always matches
                // the rows the user was shown.
                MenuItemType.MY_PROFILE -> if (isCustomer()) UserProfileAct::class.java else DistributorProfileAct::class.java
                MenuItemType.MY_TRANSACTION -> MyTransactionAct::class.java
                MenuItemType.YOU_GO_POINTS -> ShowYouGoPointAct::class.java
                MenuItemType.SHOW_QR -> ShowQrCode::class.java
                MenuItemType.SCAN_QR -> ScanQRCode::class.java
                MenuItemType.YOU_GO_REQUESTED_POINTS -> YouGoRequestedPointList::class.java
                MenuItemType.TRANSFER_TO_BANK -> TransferToBank::class.java
                MenuItemType.ORDER_HISTORY -> OrderHistoryActivity::class.java
                MenuItemType.YOU_GO_CART -> CompletePaymentActivityNew::class.java
                MenuItemType.TRANS_HISTORY -> TransactionHistory::class.java
                MenuItemType.SET_TRANS_PIN -> UpdateTransactionPin::class.java
                MenuItemType.MY_BOOKINGS -> MyBookingsActivity::class.java
                MenuItemType.NOTIFICATION -> NotificationActivity::class.java
                MenuItemType.FEEDBACK_REVIEW -> FeedbackReviewList::class.java
                MenuItemType.REFER_TO_FRIEND -> ReferToFriend::class.java
                // Logout starts no activity here; it only shows the dialog.
                MenuItemType.LOGOUT -> {
                    DialogHelper.showLogoutDialog(this@UserAccountActivity)
                    return
                }
                else -> return
            }
            val intent = Intent(this@UserAccountActivity, target)
            // Only the cart gets FLAG_ACTIVITY_CLEAR_TOP. If a CompletePaymentActivityNew is
            // already in the task, the activities above it are finished instead of a second copy
            // being stacked on top.
            if (item.type == MenuItemType.YOU_GO_CART) intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }
    }
}
