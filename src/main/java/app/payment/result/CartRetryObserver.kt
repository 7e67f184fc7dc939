/*
 * Handles the result of a cart-item delete, after closing any dialog in DialogHolder. On status
 * 200 it checks the device's network state, then either asks the view model to load the receipt
 * or, when offline, shows a no-internet alert. A non-200 result shows the server's error in a
 * non-cancelable alert, or failing that shows its message as a toast. A null result shows the
 * internal-server-error alert.
 */
package app.payment.result

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DialogHelper
import app.model2.DeleteCartItemResponse
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.ui.dialog.ToastBuilder
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.payment.ui.CartActivity

class CartRetryObserver<T>(private val activity: CartActivity) : Observer<T> {
    override fun onChanged(value: T) {
        // Only DeleteCartItemResponse values are expected; the unchecked cast throws
        // ClassCastException for anything else.
        val response = value as DeleteCartItemResponse?
        val dialog = DialogHolder.dialog
        if(dialog != null && dialog.isShowing){
            DialogHolder.dialog!!.dismiss()
        }
        if(response != null){
            if(response.status == 200){
                val context: Context = activity
                var connected = false
                try {
                    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // With no active network, the null from activeNetworkInfo fails this non-null
                    // declaration and is caught below, leaving connected false.
                    val activeNetworkInfo: NetworkInfo = cm.activeNetworkInfo
                    connected = activeNetworkInfo.isConnectedOrConnecting
                } catch (e: Exception) {
                    // any failure while querying connectivity counts as offline
                }
                // isConnectedOrConnecting also counts a network that is still connecting as
                // connected, so loadReceipt can start before the link is fully up.
                if(connected){
                    DialogHolder.KeyboardUtils.hideKeyboard(activity)
                    activity.viewModel.loadReceipt()
                } else{
                    DialogHelper.instance.showAppAlert(activity,LocalizedStrings.strings.getString(
                        StringKeys.internetNotConnected
                    ))
                }
            } else{
                // error wins over message; if both are null or blank, a non-200 result shows
                // nothing at all.
                if(!response.error.isNullOrBlank()){
                    val title = activity.getString(R.string.app_name)
                    AlertDialog.Builder(activity,R.style.DatePickerDialogTheme)
                        .setTitle(title)
                        .setMessage(response.error)
                        .setCancelable(false)
                        .setPositiveButton(LocalizedStrings.strings.getString((StringKeys.validationOk))) { _, _ -> }
                        .create().apply {
                            setOnShowListener(DialogHelper.DecorShowListener(this))
                        }.show()
                } else if(!response.message.isNullOrBlank()){
                    // message was just checked as neither null nor blank, so the toast always
                    // receives non-empty text.
                    val message = response.message.toString()
                    try {
                        val toast = ToastBuilder(activity)
                        toast.message = message
                        toast.duration = -1
                        toast.gravity = 0
                        toast.show()
                    } catch (e: Exception) {
                        // A failure building or showing the toast is printed and swallowed, so the
                        // observer still returns normally.
                        e.printStackTrace()
                    }
                }
            }
        } else{
            val msg = activity.getString(R.string.internal_server_error_500)
            val title = activity.getString(R.string.app_name)
            AlertDialog.Builder(activity,R.style.DatePickerDialogTheme)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(LocalizedStrings.strings.getString((StringKeys.validationOk))) { _, _ -> }
                .create().apply {
                    setOnShowListener(DialogHelper.DecorShowListener(this))
                }.show()
        }
    }
}
