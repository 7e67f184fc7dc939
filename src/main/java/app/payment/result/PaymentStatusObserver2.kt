/*
 * Handles the points-balance result for CompletePaymentActivity. After closing the shared loader,
 * it writes the balance into the viewModel's totalPoints and then asks the activity to refresh its
 * amounts. When no result arrived, it shows a generic server-error alert instead.
 */
package app.payment.result

import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DialogHelper
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.YouGoPointResponse
import app.dialog.DialogFactory
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.payment.ui.CompletePaymentActivity
import com.ralsafen.yougoapp.payment.viewModel.CompletePaymentViewModel

class PaymentStatusObserver2(private val activity: CompletePaymentActivity) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {

        // The loader is closed first, for null and non-null results alike.
        val loader: Dialog? = DialogHolder.dialog
        if (loader != null && loader.isShowing) {
            DialogHolder.dialog!!.dismiss()
        }

        // Null passes this cast; a non-null value of another type throws ClassCastException.
        var result: YouGoPointResponse? = value as YouGoPointResponse?

        if (result!=null){
            val viewModel: CompletePaymentViewModel=  activity.viewModel
            if ("true".equals(result.success, ignoreCase = true)) {
                val pointBalance:String?=result.avalablePoints
                viewModel.totalPoints.value = pointBalance
                // avalablePoints must be a numeric string. For example, "12.50" parses to 12.5 and
                // sets loadingLive to true, while "0" or "0.00" leaves loadingLive untouched.
                if (pointBalance!!.toDouble()>0){
                    viewModel.loadingLive.value=true
                }

            }
            else{
                // Any non-success answer, including a null success flag, is shown as a zero
                // balance.
                viewModel.totalPoints.value = "0.00"
            }

            // Reached in both the success and the non-success case, after totalPoints has been
            // written.
            CompletePaymentActivity.refreshAmounts(activity)

        }
        else{
            val errorMsg = activity.getString(R.string.internal_server_error_500)
            val appName: String = activity.getString(R.string.app_name)
            val alertDialogBuilder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
            alertDialogBuilder.setTitle(appName)
            alertDialogBuilder.setMessage(errorMsg)
            alertDialogBuilder.setCancelable(false)
            alertDialogBuilder.setPositiveButton(LocalizedStrings.getInstance().get(StringKeys.validationOk()), DialogHelper.DismissListener.getInstance())
            val alertDialog: AlertDialog = alertDialogBuilder.create()
            DialogFactory.show(alertDialog)

        }
    }
}
