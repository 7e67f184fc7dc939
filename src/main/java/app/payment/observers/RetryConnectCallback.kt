/*
 * Confirm action for a retry dialog on the transaction screen. It checks connectivity again when
 * confirmed. When online, it shows the shared progress dialog and asks the view model to
 * loadStatus. When offline, it shows the localized no-internet alert.
 */
package app.payment.observers

import android.content.Context
import android.net.ConnectivityManager
import app.databinding.DialogHelper
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.yougopoint.ui.MyTransactionAct

class RetryConnectCallback(val holder: MyTransactionAct.ActionNavigator): DialogHelper.ConfirmCallback {
    override fun onConfirm() {

        var connected = false
        try {
            // A missing activeNetworkInfo throws on the !!, and the catch leaves connected false.
            val cm = holder.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connected = cm.activeNetworkInfo!!.isConnectedOrConnecting
        } catch (e: Exception) {
            // missing network information counts as offline
        }

        if(connected){
            DialogHolder.showProgress(holder.activity)
            holder.activity.viewModel.loadStatus()
        }else
        {
            DialogHelper.instance.showAppAlert(holder.activity, LocalizedStrings.getString(StringKeys.internetNotConnected))

        }
    }
}
