/*
 * Observes the voucher operator list response and either fills the operator spinner or reports the
 * failure. Each call first dismisses the shared DialogHolder dialog if it is showing. A success
 * value of "true", in any case, builds an OperatorAdapter2 for spinnerOperator. Otherwise a
 * non-blank error goes to a non-cancelable alert, or else a non-blank message goes to a toast; a
 * null response shows the internal server error alert.
 */
package app.recharge.dialog

import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.Observer
import app.databinding.DecorShowListener
import app.databinding.DismissListener
import app.dialog.DialogFactory
import app.glide.wrap.LocalizedStrings
import app.model2.EVoucherOperatorListResponse
import app.ui.dialog.ToastBuilder
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.mobileRecharge.ui.MobileRechargeActivity
import app.databinding.ViewIds

class OperatorListObserver(val activity: MobileRechargeActivity) :
    Observer<EVoucherOperatorListResponse?> {
    override fun onChanged(evoucherOperatorListResponse: EVoucherOperatorListResponse?) {
        // Runs before any branch, so every outcome, including a null response, closes the shared
        // dialog first.
        if (DialogHolder.dialog != null) {
            if (DialogHolder.dialog?.isShowing == true) {
                DialogHolder.dialog?.dismiss()
            }
        }
        if (evoucherOperatorListResponse != null) {
            // ignoreCase lets "true", "True" or "TRUE" count as success; any other value falls
            // through to the error and message checks.
            if (evoucherOperatorListResponse.success.equals("true", ignoreCase = true)) {
                // The list is read from voucherOperatorResponse rather than from the observed
                // argument, so that LiveData must already hold a response with data at this point,
                // or the !! throws.
                var operatorList =
                    activity.mViewModel.voucherOperatorResponse.value?.data!!
                Log.d("alex45", operatorList.toString())

                // VoucherOperatorSelectedListener2 indexes this same data list by spinner
                // position, so the adapter rows and the list must stay in the same order.
                val arrayAdapter = OperatorAdapter2(
                    activity, R.layout.row_operator, R.id.tvOperator,
                    activity.mViewModel.voucherOperatorResponse.value?.data!!
                )
                arrayAdapter.setDropDownViewResource(R.layout.row_operator)
                val spinnerOperator = activity.findCachedViewById(ViewIds.spinnerOperator) as AppCompatSpinner
                spinnerOperator.adapter = arrayAdapter

            } else if (!evoucherOperatorListResponse.error.isNullOrBlank()) {
                // error is checked before message, so when both are non-blank only the alert
                // appears.
                val errorString = evoucherOperatorListResponse.error.toString()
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
                // The listener is attached before show() so that it is in place when the dialog
                // first appears.
                alertDialog.setOnShowListener(DecorShowListener(alertDialog))
                alertDialog.show()
            } else if (!evoucherOperatorListResponse.message.isNullOrBlank()) {
                val string = evoucherOperatorListResponse.message.toString()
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
