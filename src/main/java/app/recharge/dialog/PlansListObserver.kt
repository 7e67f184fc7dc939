/*
 * Handles the plan list response for RechargeCardPlansActivity, cast from an untyped value to
 * DthPlansResponse. Each call dismisses the shared loading dialog first. Status 200 clears the
 * loading state and replaces the view model's flexiPlans with the response's pinList. A non-200
 * reply shows its message as a toast or its error in an alert, and a null value shows the internal
 * server error alert.
 */
package app.recharge.dialog

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DecorShowListener
import app.databinding.DismissListener
import app.dialog.DialogFactory
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.DthPlansResponse
import app.ui.dialog.DialogHolder
import app.ui.dialog.ToastBuilder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.mobileRecharge.ui.RechargeCardPlansActivity

class PlansListObserver<T>(activity: RechargeCardPlansActivity) : Observer<Any?> {
    val activity: RechargeCardPlansActivity

    init {
        this.activity = activity
    }

    override fun onChanged(o: Any?) {
        // The cast accepts null, but a value of another type throws ClassCastException.
        val dthPlansListResponse = o as DthPlansResponse?
        val loadingDialog = DialogHolder.loadingDialog
        if (loadingDialog != null && loadingDialog.isShowing) {
            DialogHolder.loadingDialog!!.dismiss()
        }
        if (dthPlansListResponse != null) {
            if (dthPlansListResponse.status == 200) {
                // setLoading(false) is called only on success; the error branches leave the
                // loading state as it was.
                activity.setLoading(false)
                activity.viewModel.flexiPlans.clear()
                // When data or pinList is null, flexiPlans stays empty after the clear instead of
                // keeping the old plans.
                dthPlansListResponse.data?.pinList?.let { activity.viewModel.flexiPlans.addAll(it) }
            } else if (dthPlansListResponse.error.isNullOrBlank()) {
                if (!dthPlansListResponse.message.isNullOrBlank()) {
                    val message = dthPlansListResponse.message.toString()
                    try {
                        ToastBuilder(activity).setMessage(message).setGravity(-1).setDuration(0).show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                val message = dthPlansListResponse.error.toString()
                val tittle = activity.getString(R.string.app_name)
                val alertDialogBuilder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
                alertDialogBuilder.setTitle(tittle)
                alertDialogBuilder.setMessage(message)
                // The alert is not cancelable, so it stays until its localized OK button is
                // pressed.
                alertDialogBuilder.setCancelable(false)
                val alertDialog = DialogFactory.DialogHelper.create(alertDialogBuilder, LocalizedStrings.localized(StringKeys.validationOk()), DismissListener.instance, "alertDialogBuilder.create()")
                alertDialog.setOnShowListener(DecorShowListener(alertDialog))
                alertDialog.show()
            }
        } else {
            val message = activity.getString(R.string.internal_server_error_500)
            val tittle = activity.getString(R.string.app_name)
            val alertDialogBuilder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
            alertDialogBuilder.setTitle(tittle)
            alertDialogBuilder.setMessage(message)
            alertDialogBuilder.setCancelable(false)
            val alertDialog = DialogFactory.DialogHelper.create(alertDialogBuilder, LocalizedStrings.localized(StringKeys.validationOk()), DismissListener.instance, "alertDialogBuilder.create()")
            alertDialog.setOnShowListener(DecorShowListener(alertDialog))
            alertDialog.show()
        }
    }
}
