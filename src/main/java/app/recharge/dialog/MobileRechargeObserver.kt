/*
 * Observes the provider-list response for MobileRechargeActivity. Every emission dismisses the
 * shared DialogHolder dialog. A status of 200 replaces the view model's provider items with the
 * returned list and takes planDescription from the first item. Other statuses show the error as an
 * alert or the message as a toast, and a null response shows the internal-server-error alert.
 */
package app.recharge.dialog

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DecorShowListener
import app.databinding.DismissListener
import app.glide.wrap.LocalizedStrings
import app.model2.DingGiftCardListResponse
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.mobileRecharge.ui.MobileRechargeActivity
import app.ui.dialog.DialogHolder
import app.ui.dialog.ToastBuilder

class MobileRechargeObserver<T>(val activity: MobileRechargeActivity) : Observer<T> {

    override fun onChanged(t: T) {
        // The cast accepts null but throws ClassCastException for any other payload type.
        val model = t as DingGiftCardListResponse?
        if (DialogHolder.dialog != null && DialogHolder.dialog!!.isShowing) {
            DialogHolder.dialog!!.dismiss()
        }
        model?.let {
            if (it.status == 200) {
                // The list is cleared even when the response has no list, so a 200 with null data
                // leaves it empty.
                activity.viewModel.providerItemsLive.clear()
                it.data?.providerList?.let {
                    activity.viewModel.providerItemsLive.addAll(it)
                }

                // getOrNull keeps an empty list from throwing, and planDescription then becomes
                // null.
                val providerModel = activity.viewModel.providerItemsLive.getOrNull(0)
                activity.planDescription = providerModel?.validationRegex

            } else {
                // An error string wins over a message; if both are blank, nothing is shown.
                if (!it.error.isNullOrBlank()) {
                    validationAlert(it.error.toString())
                } else if (!it.message.isNullOrBlank()) {
                    try {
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
        alertDialog.setOnShowListener(DecorShowListener(alertDialog))
        alertDialog.show()
    }
}
