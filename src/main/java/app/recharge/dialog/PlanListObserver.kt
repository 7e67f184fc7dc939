/*
 * Observes the international operator response and keeps the view model's secondaryBundle in step
 * with it. Each call first dismisses the shared DialogHolder dialog if it is showing. On status
 * 200 it stores the first ProviderInfo from rechargeStatusLive as secondaryBundle. Any other
 * status clears secondaryBundle and dingLive, then shows error in a non-cancelable alert or else
 * message in a toast; a null response shows the internal server error alert.
 */
package app.recharge.dialog

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DecorShowListener
import app.databinding.DismissListener
import app.dialog.DialogFactory
import app.glide.wrap.LocalizedStrings
import app.model2.InternationalOperatorResponse
import app.model2.ProviderInfo as Payload
import app.ui.dialog.ToastBuilder
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.mobileRecharge.ui.MobileRechargeActivity

class PlanListObserver(val activity: MobileRechargeActivity) :
    Observer<InternationalOperatorResponse?> {
    override fun onChanged(internationalOperatorResponse: InternationalOperatorResponse?) {
        if (DialogHolder.dialog != null) {
            if (DialogHolder.dialog?.isShowing == true) {
                DialogHolder.dialog?.dismiss()
            }
        }
        if (internationalOperatorResponse != null) {
            // Only exactly 200 counts as success; every other code, other 2xx values included,
            // takes the failure branch.
            if (internationalOperatorResponse.status == 200) {
                val payLoad: List<Payload>?
                payLoad = activity.mViewModel.rechargeStatusLive.value!!.data
                // A null or empty list leaves secondaryBundle and dingLive as they were.
                if (!payLoad.isNullOrEmpty()) {
                    // dingLive is cleared only when a different bundle replaces an existing one;
                    // the first bundle, or one equal to the held bundle, keeps it.
                    if (activity.mViewModel.secondaryBundle != null && activity.mViewModel.secondaryBundle != payLoad[0]) {
                        activity.mViewModel.dingLive.value=null
                    }
                    // Only the first provider is kept; for data [A, B], A is stored.
                    activity.mViewModel.secondaryBundle = payLoad[0]
                }
            } else {
                // Clears the held bundle and live plan before reporting, so no stale plan stays
                // selected after a failed lookup.
                activity.mViewModel.secondaryBundle= null
                activity.mViewModel.dingLive.value=null
                // error is checked before message, so when both are non-blank only the alert
                // appears.
                if (!internationalOperatorResponse.error.isNullOrBlank()) {
                    val errorString = internationalOperatorResponse.error.toString()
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
                } else if (!internationalOperatorResponse.message.isNullOrBlank()) {
                    val string = internationalOperatorResponse.message.toString()
                    // An exception from ToastBuilder is printed here instead of escaping the
                    // observer.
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
