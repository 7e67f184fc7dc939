/*
 * Click handler that checks connectivity before sending money from the payment screen. When
 * online, it shows the shared progress dialog and calls sendMoney on the view model. The arguments
 * are the mobile number, the text of the given EditText, the trimmed amount and the activity's two
 * request ids. When offline, it shows the localized no-internet alert instead.
 */
package app.payment.observers

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import app.databinding.DialogHelper
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.yougopoint.ui.PaymentActivity

class PaymentClickListener(val handler:PaymentActivity.PaymentEventHandler,val editText:EditText): View.OnClickListener {

    override fun onClick(v: View?) {
        var connected = false
        try {
            // A null activeNetworkInfo makes the !! throw; the catch treats that as offline.
            val cm = handler.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connected = cm.activeNetworkInfo!!.isConnectedOrConnecting
        } catch (e: Exception) {
            // missing network information counts as offline
        }

        if(connected){
            DialogHolder.showProgress(handler.activity)
            // The argument order must match sendMoney: mobile number, EditText text, amount,
            // requestId, requestTransId.
            handler.activity.viewModel.sendMoney(PaymentActivity.getBinding(handler.activity).tvMobileNumber.text.toString(),
                editText!!.text.toString(),
                PaymentActivity.getBinding(handler.activity).inputAmount.text?.trim().toString(),
                handler.activity.requestId,
                handler.activity.requestTransId)
        }else{
            DialogHelper.instance.showAppAlert(handler.activity, LocalizedStrings.getString(StringKeys.internetNotConnected))
        }
    }
}
