/*
 * Turns the observed provider-list response into the DTH plan lists held by the view model. A null
 * value shows a non-cancelable server-error dialog. A status of exactly 200 stores every provider
 * in rechargeCards and keeps in dthItems only those for the currently chosen country. Other
 * responses show their error text in a dialog or their message in a toast. Any DialogHolder dialog
 * that is showing is dismissed first on every path.
 */
package app.dth.listeners

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.dialog.DialogFactory
import app.databinding.DecorShowListener
import app.databinding.DismissListener
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.DingGiftCardListResponse
import app.ui.dialog.ToastBuilder
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.dthrecharge.ui.DthRechargeActivity

class DthPlansObserver2<T>(activity: DthRechargeActivity) : Observer<T> {
    val activity: DthRechargeActivity = activity

    override fun onChanged(t: T) {
        // Null is treated as a failed request and handled in this block; a non-null value must be
        // a DingGiftCardListResponse.
        val response: DingGiftCardListResponse = t as DingGiftCardListResponse? ?: run {
            if (DialogHolder.dialog?.isShowing == true) {
                DialogHolder.dialog!!.dismiss()
            }
            val result: String? = activity.getString(R.string.internal_server_error_500)
            val title_string: String = activity.getString(R.string.app_name)

            val alertDialogBuilder =
                AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
            // Setting Dialog Title
            alertDialogBuilder.setTitle(title_string)
            // Setting Dialog Message
            alertDialogBuilder.setMessage(result)
            alertDialogBuilder.setCancelable(false)
            val alertDialog = DialogFactory.createDialog(
                alertDialogBuilder,
                LocalizedStrings.getString(StringKeys.validationOk()),
                DismissListener.getInstance(),
                "alertDialogBuilder.create()"
            )
            alertDialog.setOnShowListener(DecorShowListener(alertDialog))
            alertDialog.show()
            // Returns from onChanged, not just the inlined run block, so the response handling
            // below is skipped.
            return
        }
        if (DialogHolder.dialog?.isShowing == true) {
            DialogHolder.dialog!!.dismiss()
        }
        if (response.status != null && response.status == 200) {
            activity.viewModel.dthItems.clear()
            response.data?.providerList?.let { activity.viewModel.dthItems.addAll(it) }

            // rechargeCards is cleared before refilling so that each emission replaces the stored
            // providers.
            activity.viewModel.rechargeCards.clear()
            response.data?.providerList?.let { activity.viewModel.rechargeCards.addAll(it) }

            // The filter compares each provider's countryName with the activity's current country
            // text; for example, providers for countries A, B, A with A chosen leave two entries
            // in dthItems.
            activity.viewModel.dthItems.clear()
            activity.viewModel.dthItems.addAll(
                activity.viewModel.rechargeCards.filter { it?.countryName == activity.getCountryText() })

        } else if (!response.error.isNullOrBlank()) {
            // Only reached when the status is not 200 and error has non-blank text.
            val result = "${response.error}"
            val title_string: String = activity.getString(R.string.app_name)

            val alertDialogBuilder =
                AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
            alertDialogBuilder.setTitle(title_string)
            alertDialogBuilder.setMessage(result)
            alertDialogBuilder.setCancelable(false)
            val alertDialog = DialogFactory.createDialog(
                alertDialogBuilder,
                LocalizedStrings.getString(StringKeys.validationOk()),
                DismissListener.getInstance(),
                "alertDialogBuilder.create()"
            )
            alertDialog.setOnShowListener(DecorShowListener(alertDialog))
            alertDialog.show()
        } else if (!response.message.isNullOrBlank()) {
            // The toast is used only when error is blank; if both are blank and the status is not
            // 200, nothing is shown.
            val result = "${response.message}"
            try {
                val toastBuilder = ToastBuilder(activity)
                toastBuilder.message = result
                toastBuilder.gravity = -1
                toastBuilder.duration = 0
                toastBuilder.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
