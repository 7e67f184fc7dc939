/*
 * Handles the KYC limit reply for the add-points screen and decides whether payment can go ahead.
 * On success it closes the shared progress dialog, stores the reply data on the view model, then
 * either opens the payment page with the entered amount or, when KYC is requested, shows a dialog
 * with the limit and contact details. The data is stored first because that dialog's OK handler,
 * DismissAndOpenLimitListener, reads the limit amount back from the view model. A failed reply
 * shows its error in an alert or its message in a toast; a null reply shows a generic server error
 * alert.
 */
package app.payment.observers

import android.app.Dialog
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DecorShowListener
import app.databinding.DismissListener
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.KycLimitResponse
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.yougopoint.ui.AddPointsActivity
import app.ui.dialog.DialogHolder
import app.ui.dialog.ToastBuilder

/**
 * @see Observer
 *
 * Observer to display result in UI
 */
class AddPointsObserver<T>(val activity: AddPointsActivity) : Observer<T> {
    override fun onChanged(response: T) {
        // The unchecked cast means this observer may only watch data that emits KycLimitResponse
        // or null; any other type throws ClassCastException here.
        val loginResponse = response as KycLimitResponse?

        if (loginResponse != null) {

            // The status match ignores case, so "SUCCESS" and "Success" both take this branch, and
            // any other value goes to the error branch.
            if (loginResponse.status.equals("success", ignoreCase = true)) {

                // The progress dialog held in DialogHolder is closed only if it exists and is
                // still showing, so a reply arriving after it was closed does nothing here.
                val dialog = DialogHolder.dialog
                if (dialog != null && dialog.isShowing) {
                    dialog.dismiss()
                }
                activity.viewModel.kycRequested = loginResponse.data
                // A null data block or a null or empty limit amount is treated as nothing to
                // report, so the flow goes straight to the payment page.
                if (activity.viewModel.kycRequested != null && !activity.viewModel.kycRequested!!.limitAmount.isNullOrEmpty()) {
                    if (activity.viewModel.kycRequested!!.requestKyc) {
                        // Builds one sentence from localized pieces and reply fields joined by
                        // spaces; for a limit of 500 it reads: daily-limit text, 500, a comma,
                        // contact text, the mail, or-text, the number, then increase-limit text.
                        val builder = StringBuilder()
                        StringKeys.getReachedDailyLimit()
                        builder.append(LocalizedStrings.get("Key_Reached_Daily_limit")).append(" ")
                            .append(activity.viewModel.kycRequested!!.limitAmount).append(" , ")
                        StringKeys.getKycContactUs()
                        builder.append(LocalizedStrings.get("Key_Kyc_Contact_Us")).append(" ")
                            .append(activity.viewModel.kycRequested!!.contactMail).append(" ")
                        StringKeys.getKycOr()
                        builder.append(LocalizedStrings.get("Key_Kyc_Or")).append(" ")
                            .append(activity.viewModel.kycRequested!!.contactNumber).append(" ")
                        StringKeys.getIncreaseLimit()
                        val requestString = builder
                            .append(LocalizedStrings.get("Key_Increase_Limit"))
                            .toString()

                        val mainAlert =
                            Dialog(activity, R.style.CustomAlertDialog)
                        // The layout must hold TextViews with ids message, ok and cancel, since
                        // each lookup is cast to TextView.
                        mainAlert.setContentView(R.layout.purchase_alert_message)
                        val message = mainAlert.findViewById<View>(R.id.message) as TextView
                        message.text = requestString

                        val yes = mainAlert.findViewById<View>(R.id.ok) as TextView
                        StringKeys.getMyCouponsOk()
                        yes.text = LocalizedStrings.get("Key_My_Coupons_Ok")
                        yes.setOnClickListener(
                            DismissAndOpenLimitListener(
                                this,
                                mainAlert
                            )
                        )

                        val no = mainAlert.findViewById<View>(R.id.cancel) as TextView
                        StringKeys.getLoginCancel()
                        no.text = LocalizedStrings.get("Key_Login_Cancel")
                        no.setOnClickListener(
                            DialogCancelListener(
                                mainAlert
                            )
                        )

                        mainAlert.show()
                    } else {
                        // Without a KYC request the payment page opens with the amount held in the
                        // view model, the same as when no limit amount came back.
                        activity.loadPaymentPage(activity.viewModel.amount.value!!)
                    }

                } else {
                    activity.loadPaymentPage(activity.viewModel.amount.value!!)
                }


            } else {
                val dialog = DialogHolder.dialog
                if (dialog != null && dialog.isShowing) {
                    dialog.dismiss()
                }
                val alertDialog: AlertDialog

                // An error text takes precedence over a message; if both are null or blank, the
                // progress dialog is closed and nothing else is shown.
                if (loginResponse.error != null
                    && loginResponse.error.isNotBlank()
                ) {
                    val message = loginResponse.error?.toString() ?: ""
                    val title = activity.getString(R.string.app_name)
                    val alertDialogBuilder =
                        AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
                    alertDialogBuilder.setTitle(title)
                    alertDialogBuilder.setMessage(message)
                    // Not cancelable, so back presses and outside taps leave it open until the OK
                    // button is pressed.
                    alertDialogBuilder.setCancelable(false)
                    StringKeys.getValidationOk()
                    alertDialogBuilder.setPositiveButton(
                        LocalizedStrings.get("Key_Validation_OK"),
                        DismissListener
                    )
                    alertDialog = alertDialogBuilder.create()

                    // The show listener is set before show() so it runs when this alert first
                    // appears.
                    alertDialog.setOnShowListener(DecorShowListener(alertDialog))
                    alertDialog.show()

                } else if (!loginResponse.message.isNullOrBlank()) {
                    val message = loginResponse.message?.toString() ?: ""
                    // Failures while building or showing the toast are printed and swallowed, so
                    // the observer returns normally.
                    try {
                        val toast = ToastBuilder(activity)
                        toast.message = message
                        toast.gravity = -1
                        toast.duration = Toast.LENGTH_SHORT
                        toast.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }

        } else {
            // A null reply carries no detail, so the generic server error string is shown instead.
            val dialog = DialogHolder.dialog
            if (dialog != null && dialog.isShowing) {
                dialog.dismiss()
            }
            val message = activity.getString(R.string.internal_server_error_500)
            val title = activity.getString(R.string.app_name)
            val alertDialogBuilder =
                AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
            alertDialogBuilder.setTitle(title)
            alertDialogBuilder.setMessage(message)
            alertDialogBuilder.setCancelable(false)
            StringKeys.getValidationOk()
            alertDialogBuilder.setPositiveButton(
                LocalizedStrings.get("Key_Validation_OK"),
                DismissListener
            )
            val alertDialog = alertDialogBuilder.create()
            alertDialog.setOnShowListener(DecorShowListener(alertDialog))
            alertDialog.show()
        }
    }
}
