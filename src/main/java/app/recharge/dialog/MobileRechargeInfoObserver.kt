/*
 * Observes a single-provider lookup response for MobileRechargeActivity and applies it to the
 * activity and its view model. Each emission first dismisses the shared DialogHolder dialog. A
 * status of 200 stores the returned provider and copies several of its fields onto the activity.
 * Any other status reports the error or the message. A null value shows the internal-server-error
 * alert built by validationAlert.
 */
package app.recharge.dialog

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DecorShowListener
import app.databinding.DismissListener
import app.glide.wrap.LocalizedStrings
import app.model2.DingSingleProviderResponse
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.mobileRecharge.ui.MobileRechargeActivity
import app.ui.dialog.DialogHolder
import app.ui.dialog.ToastBuilder

class MobileRechargeInfoObserver<T>(val activity: MobileRechargeActivity) : Observer<T> {

    override fun onChanged(t: T) {
        // The cast accepts null but throws ClassCastException if the observed LiveData carries any
        // other type.
        val model = t as DingSingleProviderResponse?
        if (DialogHolder.dialog != null && DialogHolder.dialog!!.isShowing) {
            DialogHolder.dialog!!.dismiss()
        }
        model?.let {
            if (it.status == 200) {
                // The provider becomes the view model's selection, and the list is then reset to
                // hold only it, so a null provider leaves a one-element list containing null.
                activity.viewModel.selectedProvider = model.data?.providerList
                activity.planDescription = activity.viewModel.selectedProvider?.validationRegex

                activity.viewModel.providerItemsLive.clear()
                activity.viewModel.providerItemsLive.add(activity.viewModel.selectedProvider)
                activity.planId = activity.viewModel.selectedProvider?.providerCode
                activity.selectedMobile = activity.viewModel.selectedProvider?.countryIso
                activity.voucherCode = activity.viewModel.selectedProvider?.logoUrl
                activity.planAmount = activity.viewModel.selectedProvider?.providerName

            } else {
                // An error string takes precedence over a message; when both are null or blank,
                // nothing is shown.
                if (!it.error.isNullOrBlank()) {
                    validationAlert(it.error.toString())
                } else if (!it.message.isNullOrBlank()) {
                    try {
                        // Toast failures are caught and printed so they cannot escape onChanged.
                        ToastBuilder(activity).setMessage(it.message.toString()).setBackgroundColor(-1)
                            .setTextColor(0).show()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        } ?: run {
            validationAlert(
                activity.getString(R.string.internal_server_error_500)
            )
        }

    }

    // Shows a non-cancelable alert with the app name as title and a single OK button
    private fun validationAlert(message: String) {
        val title = activity.getString(R.string.app_name)
        val alertDialogBuilder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
        alertDialogBuilder.setTitle(title)
        alertDialogBuilder.setMessage(message)
        alertDialogBuilder.setCancelable(false)
        alertDialogBuilder.setPositiveButton(LocalizedStrings.getString("Key_Validation_OK"), DismissListener)
        val alertDialog = alertDialogBuilder.create()
        // The listener is attached before show() so it runs when the dialog first appears.
        alertDialog.setOnShowListener(DecorShowListener(alertDialog))
        alertDialog.show()
    }
}
