/*
 * Handles the PIN submit button by first checking for an active network. If one is present, it
 * hides the keyboard and passes the entered text to the viewModel's loadStatus; otherwise it shows
 * a localized no-internet alert.
 */
package app.payment.result

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import app.databinding.DialogHelper
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.payment.ui.CompletePaymentActivity
import com.ralsafen.yougoapp.payment.viewModel.CompletePaymentViewModel

class PinSubmitListener(private val activity: CompletePaymentActivity, private val editText: EditText?) : View.OnClickListener {
    override fun onClick(view: View) {
        var connected = false
        try {
            val cm =
                activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetworkInfo
            // With no active network, activeNetworkInfo is null and this line throws. The
            // exception is swallowed and connected stays false, which also happens for any other
            // failure, such as a denied permission.
            connected = activeNetwork.isConnectedOrConnecting
        } catch (ignored: Exception) {
        }

        if (connected) {
            DialogHolder.KeyboardUtils.hideKeyboard(activity)
            // The text is sent as typed, even when empty. A null editText throws here.
            val pin = editText!!.getText().toString()
            val viewModel: CompletePaymentViewModel = activity.viewModel
            viewModel.loadStatus(pin)
        } else {
            DialogHelper.getInstance().showAppAlert(
                activity, LocalizedStrings.getInstance()
                    .get(StringKeys.internetNotConnected())
            )
        }
    }
}
