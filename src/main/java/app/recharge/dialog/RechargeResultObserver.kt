/*
 * Observes the recharge hold response. On success it opens CompletePaymentActivity with the
 * EVOUCHER recharge type, the RECHARGE service type, the chosen voucher operator, the current
 * flexiLive plan and the returned voucher id. Each call first dismisses the shared DialogHolder
 * dialog if it is showing. Any other success value shows error in a non-cancelable alert or else
 * message in a toast. A null response shows the internal server error alert.
 */
package app.recharge.dialog

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DecorShowListener
import app.databinding.DismissListener
import app.dialog.DialogFactory
import app.glide.wrap.LocalizedStrings
import app.home.model.ServiceType
import app.mobilerecharge.model.RechargeType
import app.model2.RechargeHoldPinResponse
import app.ui.dialog.ToastBuilder
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.mobileRecharge.ui.MobileRechargeActivity
import com.ralsafen.yougoapp.payment.ui.CompletePaymentActivity

class RechargeResultObserver(val activity: MobileRechargeActivity) :
    Observer<RechargeHoldPinResponse?> {
    override fun onChanged(rechargePinResponse: RechargeHoldPinResponse?) {
        if (DialogHolder.dialog != null) {
            if (DialogHolder.dialog?.isShowing == true) {
                DialogHolder.dialog?.dismiss()
            }
        }
        if (rechargePinResponse != null) {
            // ignoreCase lets "true", "True" or "TRUE" count as success; any other value falls
            // through to the error and message checks.
            if (rechargePinResponse.success.equals("true", ignoreCase = true)) {
                val intent = Intent(activity, CompletePaymentActivity::class.java)
                intent.putExtra("BUNDLE_SELECTED_RECHARGE_TYPE", RechargeType.EVOUCHER)
                intent.putExtra("BUNDLE_PAYMENT_OF_SERVICE", ServiceType.RECHARGE)
                // voucherOperator is the entry VoucherOperatorSelectedListener2 stored on the last
                // operator spinner selection.
                intent.putExtra(
                    "BUNDLE_SELECTED_OPERATOR",
                    activity.mViewModel.voucherOperator
                )
                // flexiLive is read when the response arrives, so the plan sent is whatever it
                // holds at that moment.
                intent.putExtra("BUNDLE_SELECTED_RECHARGE_PLAN", activity.mViewModel.flexiLive.value)
                // data?. yields null for the voucher id when the response carries no data.
                intent.putExtra(
                    "BUNDLE_RECHARGE_VOUCHER_ID",
                    rechargePinResponse.data?.voucherId
                )
                activity.startActivity(intent)

            } else if (!rechargePinResponse.error.isNullOrBlank()) {
                // error is checked before message, so when both are non-blank only the alert
                // appears.
                val errorString = rechargePinResponse.error.toString()
                val title = activity.getString(R.string.app_name)
                val alertDialogBuilder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
                alertDialogBuilder.setTitle(title)
                alertDialogBuilder.setMessage(errorString)
                // With cancel turned off, neither back nor an outside tap closes it; the button
                // text comes from LocalizedStrings under Key_Validation_OK.
                alertDialogBuilder.setCancelable(false)
                val alertDialog: AlertDialog =
                    DialogFactory.createDialog(
                        alertDialogBuilder,
                        LocalizedStrings.getText("Key_Validation_OK"),
                        DismissListener(),
                        "alertDialogBuilder.create()"
                    )
                alertDialog.setOnShowListener(DecorShowListener(alertDialog))
                alertDialog.show()
            } else if (!rechargePinResponse.message.isNullOrBlank()) {
                val string = rechargePinResponse.message.toString()
                // An exception from ToastBuilder is printed here instead of escaping the observer.
                try {
                    val toastBuilder = ToastBuilder(activity)
                    toastBuilder.message = string
                    toastBuilder.duration = -1
                    toastBuilder.type = 0
                    toastBuilder.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            // A null response is reported as a server failure with the generic internal server
            // error text.
            val errorString = activity.getString(R.string.internal_server_error_500)
            val title = activity.getString(R.string.app_name)
            val alertDialogBuilder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
            alertDialogBuilder.setTitle(title)
            alertDialogBuilder.setMessage(errorString)
            alertDialogBuilder.setCancelable(false)
            val alertDialog: AlertDialog =
                DialogFactory.createDialog(
                    alertDialogBuilder,
                    LocalizedStrings.getText("Key_Validation_OK"),
                    DismissListener(),
                    "alertDialogBuilder.create()"
                )
            alertDialog.setOnShowListener(DecorShowListener(alertDialog))
            alertDialog.show()
        }
    }
}
