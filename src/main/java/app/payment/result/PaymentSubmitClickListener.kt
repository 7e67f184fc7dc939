/*
 * Handles the payment submit button. On click it checks the device's network state; when
 * connected, it hides the keyboard and passes the text of the given EditText to the view model's
 * loadStatus. Otherwise it shows a no-internet alert.
 */
package app.payment.result

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.EditText
import app.databinding.DialogHelper
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.payment.ui.CompletePaymentActivityNew
import com.ralsafen.yougoapp.payment.viewModel.CompletePaymentViewModel

class PaymentSubmitClickListener(val activity: CompletePaymentActivityNew,
                                 private val editText: EditText
): View.OnClickListener {
    override fun onClick(view: View?) {
        val context: Context = activity
        var connected = false
        try {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo: NetworkInfo = cm.activeNetworkInfo
            // A null activeNetworkInfo fails the non-null declaration above and lands in the
            // catch, leaving connected false.
            connected = activeNetworkInfo.isConnectedOrConnecting
        } catch (e: Exception) {
            // any failure while querying connectivity counts as offline
        }
        if(connected){
            // On this path the activity's viewModel must be a CompletePaymentViewModel, or the
            // cast on the next line throws ClassCastException.
            DialogHolder.KeyboardUtils.hideKeyboard(activity)
            (activity?.viewModel as CompletePaymentViewModel).loadStatus(editText.text.toString())
        } else{
            DialogHelper.instance.showAppAlert(activity,LocalizedStrings.strings.getString(StringKeys.internetNotConnected))
        }
    }
}
