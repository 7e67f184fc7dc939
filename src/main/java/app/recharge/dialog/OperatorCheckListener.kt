/*
 * Handles radio button changes on LocalRechargeActivity. It sets the provider name for the chosen
 * button and checks network connectivity. When online it hides the keyboard and requests recharge
 * status from the view model; when offline it shows a localized no-internet alert. Checked ids
 * other than radioBtn1 and radioBtn2 are ignored.
 */
package app.recharge.dialog

import android.content.Context
import android.net.ConnectivityManager
import android.widget.RadioGroup
import app.databinding.DialogHelper
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.mobileRecharge.ui.LocalRechargeActivity

class OperatorCheckListener(activity: LocalRechargeActivity) : RadioGroup.OnCheckedChangeListener {
    val activity: LocalRechargeActivity

    init {
        this.activity = activity
    }

    /**
     * checkedId is the id of the newly checked button; a cleared group passes -1, which matches
     * neither branch.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when(checkedId) {
            R.id.radioBtn1 -> {
                activity.setProviderName("Vodafone")
                val context: Context = activity
                var isConnected = false
                // any failure, including no active network, counts as offline
                try {
                    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetworkInfo = cm.activeNetworkInfo!!
                    // isConnectedOrConnecting is also true while a connection is still being set
                    // up, so a network that is only connecting passes the check.
                    isConnected = activeNetworkInfo.isConnectedOrConnecting
                } catch (e: Exception) {
                }
                if (isConnected) {
                    DialogHolder.hideKeyboard(activity)
                    activity.viewModel.loadRechargeStatus("VF", "109")
                } else {
                    // With no connection no request is made, but the provider name set above stays
                    // changed.
                    DialogHelper.instance.showAppAlert(activity, LocalizedStrings.localized(StringKeys.internetNotConnected()))
                }
            }
            R.id.radioBtn2 -> {
                activity.setProviderName("Ooredoo")
                val context: Context = activity
                var isConnected = false
                // any failure, including no active network, counts as offline
                try {
                    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetworkInfo = cm.activeNetworkInfo!!
                    isConnected = activeNetworkInfo.isConnectedOrConnecting
                } catch (e: Exception) {
                }
                // Same connectivity gate as the first button.
                if (isConnected) {
                    DialogHolder.hideKeyboard(activity)
                    activity.viewModel.loadRechargeStatus("VF", "109")
                } else {
                    DialogHelper.instance.showAppAlert(activity, LocalizedStrings.localized(StringKeys.internetNotConnected()))
                }
            }
        }
    }
}
