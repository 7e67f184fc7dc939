/*
 * Handles the provider list response for RechargeCardActivity. Each call first dismisses the
 * shared loading dialog. Then status 200 refills the view model's rechargeCards and
 * country-filtered dthItems, a non-200 reply shows its message as a toast or its error in an
 * alert, and a null value shows the internal server error alert.
 */
package app.recharge.dialog

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DecorShowListener
import app.databinding.DismissListener
import app.dialog.DialogFactory
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.DingGiftCardListResponse
import app.ui.dialog.DialogHolder
import app.ui.dialog.ToastBuilder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.mobileRecharge.ui.RechargeCardActivity

class DthResponseObserver<T>(activity: RechargeCardActivity) : Observer<Any?> {
    val activity: RechargeCardActivity

    init {
        this.activity = activity
    }

    override fun onChanged(o: Any?) {
        // The cast accepts null, but a value of any other type throws ClassCastException.
        val dthListResponse = o as DingGiftCardListResponse?
        val loadingDialog = DialogHolder.loadingDialog
        if (loadingDialog != null && loadingDialog.isShowing) {
            DialogHolder.loadingDialog!!.dismiss()
        }
        if (dthListResponse != null) {
            // Only exactly 200 counts as success; other 2xx codes take the error branches.
            if (dthListResponse.status == 200) {
                activity.viewModel.dthItems.clear()
                if (dthListResponse.data != null) {
                    val dthItems = dthListResponse.data!!.providerList
                    if (dthItems != null) activity.viewModel.dthItems.addAll(dthItems)
                }
                // rechargeCards keeps the full provider list that the country filter below reads
                // from.
                activity.viewModel.rechargeCards.clear()
                if (dthListResponse.data != null) {
                    val dthItems = dthListResponse.data!!.providerList
                    if (dthItems != null) activity.viewModel.rechargeCards.addAll(dthItems)
                }
                // dthItems ends up holding only providers whose countryName equals
                // getSelectedCountry(); with three providers of which one is in the selected
                // country, one remains.
                activity.viewModel.dthItems.clear()
                activity.viewModel.dthItems.addAll(activity.viewModel.rechargeCards
                    .filter { it?.countryName == activity.getSelectedCountry() })
            } else if (dthListResponse.error.isNullOrBlank()) {
                if (!dthListResponse.message.isNullOrBlank()) {
                    val message = dthListResponse.message.toString()
                    // Toast failures are printed and swallowed.
                    try {
                        ToastBuilder(activity).setMessage(message).setGravity(-1).setDuration(0).show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                val message = dthListResponse.error.toString()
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
            // A null value is reported with the internal server error string in the same alert
            // form.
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
