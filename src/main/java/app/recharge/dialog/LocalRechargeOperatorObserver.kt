/*
 * Handles the result of an operator list request. It first closes any dialog held in DialogHolder,
 * then chooses one of three paths: a successful response fills the operator spinner, a failed one
 * shows an alert or a toast, and a null response shows a fixed server-error alert. Every alert
 * built here is non-cancelable and gets a DecorShowListener before it is shown.
 */
package app.recharge.dialog

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DecorShowListener
import app.databinding.DismissListener
import app.glide.wrap.LocalizedStrings
import app.model2.EVoucherOperatorListResponse
import app.ui.dialog.ToastBuilder
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.mobileRecharge.ui.LocalRechargeActivityOld

class LocalRechargeOperatorObserver(val activity: LocalRechargeActivityOld):
    Observer<EVoucherOperatorListResponse> {
    override fun onChanged(response: EVoucherOperatorListResponse?) {
        // The single-branch when closes the shared DialogHolder dialog before any result appears,
        // and does nothing when there is no dialog or it is already hidden.
        when {
            DialogHolder.dialog != null && DialogHolder.dialog!!.isShowing -> DialogHolder.dialog!!.dismiss()
        }
        if (response != null) {
            // The success flag is compared as text, ignoring case, so "TRUE" counts as success,
            // while null or any other value falls to the failure branch.
            if ("true".equals(response.success, ignoreCase = true)) {
                activity.apply {
                    // The adapter's list is read from the view model's voucherOperatorResponse,
                    // not from the response argument, and the !! requires that value and its data
                    // to be non-null here.
                    mDataBinding.spinnerOperator.adapter = OperatorAdapter2(activity, com.ralsafen.yougoapp.R.layout.row_operator, com.ralsafen.yougoapp.R.id.tvOperator, mViewModel.voucherOperatorResponse.value?.data!!).apply {
                        setDropDownViewResource(com.ralsafen.yougoapp.R.layout.row_operator)
                    }
                }
            } else {
                // An error gets an alert dialog, a plain message only a toast
                (when {
                    // For example, error "Invalid" gives (app_name, "Invalid"), an alert; a blank
                    // error with message "Try later" gives (null, "Try later"), a toast; if both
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
                        // A failure to build or show the toast is caught and printed, so the
                        // observer keeps running.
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
            // A null response is treated as a server failure and shows the string resource
            // internal_server_error_500 instead of text from the server.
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
