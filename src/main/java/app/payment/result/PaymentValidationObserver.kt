/*
 * Handles a limit-check response before payment. On "success" (any case), it loads the response
 * data into the view model and reads the session's limit and KYC flag. With no limit or no KYC
 * request, it checks the network and either opens the PIN dialog or shows a no-internet alert.
 * Otherwise it shows the response message with an OK button that calls back into this observer
 * through PaymentRetryListener. Failure and null responses follow the same alert-or-toast handling
 * as the receipt observer, and each path dismisses DialogHolder first.
 */
package app.payment.result

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.dialog.DialogFactory as DialogUtils
import app.databinding.DialogButtonListener
import app.databinding.DialogHelper
import app.databinding.DecorShowListener
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.KycLimitResponse
import app.ui.dialog.ToastBuilder
import app.ui.dialog.DialogHolder
import android.content.Context
import android.net.ConnectivityManager
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.payment.ui.CompletePaymentActivityNew

class PaymentValidationObserver(@JvmField val activity: CompletePaymentActivityNew) : Observer<KycLimitResponse> {

        override fun onChanged(response: KycLimitResponse?) {
            if (response != null) {
                if (response.status.equals("success", true)) {
                    DialogHolder.dismiss()
                    val paymentData=response.data
                    // This load runs before sessionConfig is read below.
                    activity.viewModel.loadPaymentData(paymentData)
                    val limitValue = activity.viewModel.sessionConfig?.limitAmount
                    // Short-circuiting makes the !! reachable only when limitAmount was non-null,
                    // which through the safe call means sessionConfig is non-null. For example, an
                    // empty limit goes to the PIN path whatever isKycRequested says; a non-empty
                    // limit with isKycRequested true goes to the alert path.
                    if (limitValue == null || limitValue.isEmpty() || !activity.viewModel.sessionConfig!!.isKycRequested) {
                        var isConnected = false
                        // Any exception here, such as a null service or null network info hitting
                        // !!, leaves isConnected false and so leads to the no-internet alert.
                        try {
                            val connectivityManager = ((activity.getSystemService(Context.CONNECTIVITY_SERVICE)) as ConnectivityManager?)
                            val activeNetworkInfo = connectivityManager!!.activeNetworkInfo
                            isConnected = activeNetworkInfo!!.isConnectedOrConnecting
                        } catch (e: Exception) { /* empty */
                        }

                        if (isConnected) {
                            CompletePaymentActivityNew.showPinDialog(activity)
                        } else {
                            DialogHelper.instance.showAppAlert(activity,
                                    LocalizedStrings.instance.get(StringKeys.internetNotConnected()))
                        }
                    } else {
                        val alertDialogBuilder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
                        alertDialogBuilder.setTitle(activity.getString(R.string.app_name))
                        // A success response that needs KYC and carries no message shows an empty one.
                        alertDialogBuilder.setMessage(response.message.orEmpty())
                        alertDialogBuilder.setCancelable(false)
                        // The OK button hands this observer to PaymentRetryListener, wrapped in
                        // DialogButtonListener, so the follow-up runs with access to this
                        // activity.
                        alertDialogBuilder.setPositiveButton(LocalizedStrings.instance.get(StringKeys.validationOk()), DialogButtonListener(PaymentRetryListener(this)))
                        // With cancelable false, the OK button is the only way to close this
                        // dialog, so its listener always runs on close.
                        DialogUtils.showDialog(alertDialogBuilder.create())
                    }
                } else {
                    DialogHolder.dismiss()
                    val errorMsg = response.error
                    // A non-blank error wins over the message; blank text is treated as missing.
                    if (errorMsg != null && !errorMsg.isBlank()) {
                        val alertDialog = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
                        alertDialog.setTitle(activity.getString(R.string.app_name))
                        alertDialog.setMessage(errorMsg.toString())
                        alertDialog.setCancelable(false)
                        alertDialog.setPositiveButton(LocalizedStrings.instance.get(StringKeys.validationOk())) { _, _ -> }
                        val alert = alertDialog.create()
                        alert.setOnShowListener(DecorShowListener(alert))
                        alert.show()
                    } else {
                        val msg = response.message
                        // When neither field has text, the user sees nothing beyond the dismissed
                        // progress dialog.
                        if (msg != null && !msg.isBlank()) {
                            try {
                                val toastBuilder = ToastBuilder(activity)
                                toastBuilder.message = msg
                                toastBuilder.duration = -1
                                toastBuilder.gravity = 0
                                toastBuilder.show()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                    }
                }
            } else {
                // A null response gets the fixed internal-server-error text rather than anything
                // from the server.
                DialogHolder.dismiss()
                val msg = activity.getString(R.string.internal_server_error_500)
                val alertDialog = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
                alertDialog.setTitle(activity.getString(R.string.app_name))
                alertDialog.setMessage(msg)
                alertDialog.setCancelable(false)
                alertDialog.setPositiveButton(LocalizedStrings.instance.get(StringKeys.validationOk())) { _, _ -> }

                val alert = alertDialog.create()
                alert.setOnShowListener(DecorShowListener(alert))
                alert.show()
            }
        }
    }
