/*
 * A shared helper that wires a bottom navigation bar to switch between the main screens. attach
 * inflates and preselects the bar, then routes taps through open. open picks the target activity
 * from the item id and the session's user type and step, then starts it without animation and
 * finishes the caller. The scan item can be refused with a dialog, and the caller then stays open.
 */
package app.home.nav

import android.app.Activity
import android.content.Intent
import android.view.Menu
import androidx.appcompat.app.AlertDialog
import app.databinding.DialogHelper
import app.glide.wrap.AppSession
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.glide.wrap.isStepWithinFirstTwo
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.qrCode.ui.ScanQRCode
import com.ralsafen.yougoapp.retailer_distributor_module.MainActivityRetailerDestributorNew
import com.ralsafen.yougoapp.userModule.ui.MainActivity
import com.ralsafen.yougoapp.userModule.ui.UserAccountActivity
import com.ralsafen.yougoapp.yougopoint.ui.ShowYouGoPointAct

/**
 * The bottom bar of the account and points screens, which switches between the four main screens
 * as the scan screen's bar does: home (the dashboard of the user's kind), scan and pay, points and
 * the account. The screen that shows the bar is finished when it switches.
 */
object BottomBar {

    @JvmStatic
    fun attach(activity: Activity, bar: BottomNavigationView, current: Int) {
        // The menu is inflated only when it is empty, so attaching twice to the same bar does not
        // duplicate its items.
        if (bar.menu.size() == 0) bar.inflateMenu(R.menu.bottom_navigation)
        // The item is preselected before the listener is set, so this selection does not trigger
        // navigation. Ids missing from the menu are skipped.
        if (bar.menu.findItem(current) != null) bar.selectedItemId = current
        bar.setOnNavigationItemSelectedListener { item ->
            if (item.itemId != current) open(activity, item.itemId)
            // Returning false leaves the tapped item unselected; the highlight stays on the
            // current screen's item while the new screen opens.
            false
        }
    }

    /** Opens the main screen of a bar item from [activity]. */
    @JvmStatic
    fun open(activity: Activity, itemId: Int) {
        val target: Class<*> = when (itemId) {
            R.id.home ->
                if (AppSession.getSession().userType.equals("1", true) || AppSession.getSession().userType.isNullOrBlank())
                    MainActivity::class.java
                else MainActivityRetailerDestributorNew::class.java
            R.id.scan -> {
                // Outside the first two steps, scan and pay is blocked. The dialog cannot be
                // dismissed by back or an outside touch, and the return skips both the navigation
                // and the finish, so the user stays on the current screen.
                if (!isStepWithinFirstTwo) {
                    val dialog = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
                        .setTitle(activity.getString(R.string.app_name))
                        .setMessage(activity.getString(R.string.error_msg_scan_pay_not_accessible_distributor))
                        .setCancelable(false)
                        .setPositiveButton(LocalizedStrings.getString(StringKeys.validationOk()), DialogHelper.DismissListener.instance)
                        .create()
                    dialog.show()
                    return
                }
                ScanQRCode::class.java
            }
            R.id.transaction -> ShowYouGoPointAct::class.java
            R.id.profile -> UserAccountActivity::class.java
            else -> return
        }
        val intent = Intent(activity, target)
        // CLEAR_TOP with SINGLE_TOP brings back an existing instance of the target instead of
        // stacking a new one; NO_ANIMATION and the zero transition below suppress the switch
        // animation.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
        activity.overridePendingTransition(0, 0)
        // The calling screen is finished, so back from the target does not return to it.
        activity.finish()
    }

    /** Whether the bar's menu holds an item; used before selecting it. */
    @JvmStatic
    fun has(menu: Menu, id: Int) = menu.findItem(id) != null
}
