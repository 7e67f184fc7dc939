/*
 * Handles the price estimation response for RechargeCardPlansActivity. Each call first dismisses
 * the shared loading dialog, and a non-200 reply is then shown as a toast or an alert. Status 200
 * stores the estimation in the view model and copies the selected operator's send and receive
 * values into the selected plan. It then marks that plan's list as shown and sets the activity's
 * loading state to true. A null value does nothing beyond dismissing the loading dialog.
 */
package app.recharge.dialog

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DismissListener
import app.dialog.DialogFactory
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.EstimationPriceResponse
import app.ui.dialog.DialogHolder
import app.ui.dialog.ToastBuilder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.mobileRecharge.ui.RechargeCardPlansActivity

class PlansResponseObserver<T>(activity: RechargeCardPlansActivity) : Observer<Any?> {
    val activity: RechargeCardPlansActivity

    init {
        this.activity = activity
    }

    override fun onChanged(o: Any?) {
        val rechargeResponse = o as EstimationPriceResponse?
        val loadingDialog = DialogHolder.loadingDialog
        if (loadingDialog != null && loadingDialog.isShowing) {
            DialogHolder.loadingDialog!!.dismiss()
        }
        if (rechargeResponse != null) {
            if (rechargeResponse.status != 200) {
                if (rechargeResponse.error.isNullOrBlank()) {
                    if (!rechargeResponse.message.isNullOrBlank()) {
                        val message = rechargeResponse.message.toString()
                        try {
                            ToastBuilder(activity).setMessage(message).setGravity(-1).setDuration(0).show()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    val message = rechargeResponse.error.toString()
                    val tittle = activity.getString(R.string.app_name)
                    val alertDialogBuilder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
                    alertDialogBuilder.setTitle(tittle)
                    alertDialogBuilder.setMessage(message)
                    alertDialogBuilder.setCancelable(false)
                    val alertDialog = DialogFactory.DialogHelper.create(alertDialogBuilder, LocalizedStrings
                            .localized(StringKeys.validationOk()), DismissListener.instance, "alertDialogBuilder.create()")
                    // Unlike the other observers' alerts, this one is shown through
                    // DialogFactory.DialogHelper.show and gets no DecorShowListener.
                    DialogFactory.DialogHelper.show(alertDialog)
                }
            } else {
                activity.viewModel.setRechargeNumber(rechargeResponse.data?.estimation)
                // selectedPosition must be set before a success reply arrives, or the !! throws; a
                // null selectedOperator writes the text "null" into both values, because toString
                // is called on the null result.
                activity.viewModel.flexiPlans[activity.viewModel.selectedPosition!!]?.sendValue = activity.viewModel.selectedOperator?.sendValue.toString()
                activity.viewModel.flexiPlans[activity.viewModel.selectedPosition!!]?.receiveValue = activity.viewModel.selectedOperator?.receiveValue.toString()
                activity.viewModel.flexiPlans[activity.viewModel.selectedPosition!!]?.showList?.value = true
                // The plans are copied into flexiRechargePlans and back again, so flexiPlans is
                // cleared and refilled with the same entries in the same order.
                activity.viewModel.flexiRechargePlans.clear()
                activity.viewModel.flexiRechargePlans.addAll(activity.viewModel.flexiPlans)
                activity.viewModel.flexiPlans.clear()
                activity.viewModel.flexiPlans.addAll(activity.viewModel.flexiRechargePlans)
                activity.setLoading(true)
            }
        }
    }
}
