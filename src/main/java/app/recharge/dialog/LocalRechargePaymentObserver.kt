/*
 * Handles the result of a voucher hold request. It first closes any dialog held in DialogHolder.
 * On success it opens CompletePaymentActivity and passes the choices stored in the activity's view
 * model together with the voucher id from the response. A failed response shows an alert or a
 * toast, and a null response shows a fixed server-error alert.
 */
package app.recharge.dialog

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DecorShowListener
import app.databinding.DismissListener
import app.glide.wrap.LocalizedStrings
import app.home.model.ServiceType
import app.mobilerecharge.model.RechargeType
import app.model2.RechargeHoldPinResponse
import app.ui.dialog.ToastBuilder
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.mobileRecharge.ui.LocalRechargeActivityOld
import com.ralsafen.yougoapp.payment.ui.CompletePaymentActivity
import java.io.Serializable

class LocalRechargePaymentObserver(val activity: LocalRechargeActivityOld):
    Observer<RechargeHoldPinResponse> {
    override fun onChanged(response: RechargeHoldPinResponse?) {
        when {
            // Closing the shared dialog first means the next screen or message does not open under
            // it; both null checks skip the case of no dialog or a hidden one.
            DialogHolder.dialog != null && DialogHolder.dialog!!.isShowing -> DialogHolder.dialog!!.dismiss()
        }
        if (response != null) {
            // Only a case-insensitive "true" counts as success; a null success field goes to the
            // failure branch.
            if ("true".equals(response.success, ignoreCase = true)) {
                activity.startActivity(Intent(activity,
                    CompletePaymentActivity::class.java).apply {
                    putExtra("BUNDLE_SELECTED_RECHARGE_TYPE",RechargeType.EVOUCHER)
                    putExtra("BUNDLE_PAYMENT_OF_SERVICE",ServiceType.RECHARGE)
                    // The operator and plan come from the view model state set earlier on this
                    // screen, not from the response, so they must already be chosen when the
                    // response arrives.
                    putExtra("BUNDLE_SELECTED_OPERATOR",activity.mViewModel.operator)
                    // The cast lets a null plan through as a null extra, but a non-null plan that
                    // is not Serializable makes the cast throw.
                    putExtra("BUNDLE_SELECTED_RECHARGE_PLAN",activity.mViewModel.planLive.value as Serializable?)
                    // The safe call passes a null voucher id whenever response.data is null, and
                    // the next screen still starts.
                    putExtra("BUNDLE_RECHARGE_VOUCHER_ID",response.data?.voucherId)
                })
            } else {
                // An error gets an alert dialog, a plain message only a toast
                (when {
                    // For example, error "Declined" gives (app_name, "Declined") and an alert; an
                    // empty error with message "Retry" gives (null, "Retry") and a toast; if both
                    // are blank, nothing is shown.
                    response.error != null && response.error.isNotBlank() -> activity.getString(com.ralsafen.yougoapp.R.string.app_name) to response.error
                    response.message != null && response.message.isNotBlank() -> null to response.message
                    else -> null to null
                }).apply {
                    if (first != null && second != null) {
                        val alertDialog = AlertDialog.Builder(activity, com.ralsafen.yougoapp.R.style.DatePickerDialogTheme).setTitle(first)
                            .setMessage(second).setCancelable(false).setPositiveButton(
                                LocalizedStrings.getString("Key_Validation_OK"), DismissListener
                            ).create()
                        alertDialog.setOnShowListener(DecorShowListener(alertDialog))
                        alertDialog.show()
                    } else if (second != null) {
                        // An exception while building or showing the toast is only printed, so it
                        // never reaches the LiveData dispatch.
                        try {
                            ToastBuilder(activity).setMessage(second).setGravity(-1)
                                .setDuration(0).show()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        } else {
            // A null response gets the internal_server_error_500 resource text, because there is
            // no server message to show.
            val alertDialog = AlertDialog.Builder(activity, com.ralsafen.yougoapp.R.style.DatePickerDialogTheme).setTitle(
                activity.getString(com.ralsafen.yougoapp.R.string.app_name)
            ).setMessage(
                activity.getString(com.ralsafen.yougoapp.R.string.internal_server_error_500)
            ).setCancelable(false).setPositiveButton(LocalizedStrings.getString("Key_Validation_OK"), DismissListener).create()
            alertDialog.setOnShowListener(DecorShowListener(alertDialog))
            alertDialog.show()
        }
    }
}
