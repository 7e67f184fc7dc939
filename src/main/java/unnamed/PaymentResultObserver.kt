/*
 * Observes payment CommonResponse values for CompletePaymentActivity, with id 0 handling the final
 * payment call and id 1 the OTP confirmation. Both branches dismiss the shared progress dialog
 * held in DialogHolder, and on a failed or missing response build a non-cancelable alert titled
 * with the app name, with a localized OK button and a DialogHelper.ShowListener. A successful
 * final payment moves on to the recharge history screen, while a confirmed OTP either forwards a
 * remaining online amount to RemainingPaymentActivityOld or, if a network is reachable, starts the
 * view-model load that matches the payment type.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.mobileRecharge.ui.RechargeHistoryActivity
import com.ralsafen.yougoapp.payment.ui.CompletePaymentActivity
import com.ralsafen.yougoapp.payment.ui.RemainingPaymentActivityOld
import app.databinding.DialogHelper
import app.model2.CommonResponse
import app.home.model.ServiceType
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.mobilerecharge.model.RechargeType
import app.config2.BundleKeys
import app.ui.dialog.DialogHolder
import app.ui.dialog.ToastBuilder
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer

/**
 * Handles payment responses of [CompletePaymentActivity];
 * [id] 0 handles the final payment result, 1 the OTP confirmation result.
 */
class PaymentResultObserver<T>(@JvmField val target: Any?, @JvmField val id: Int) : Observer<T> {

    override fun onChanged(value: T) {
        // Only ids 0 and 1 are handled; any other id throws a NullPointerException when the first
        // value arrives.
        when (id) {
            0 -> {
                val response = value as CommonResponse?
                val progressDialog = DialogHolder.dialog
                if (progressDialog != null && progressDialog.isShowing) {
                    DialogHolder.dialog!!.dismiss()
                }

                // Both non-success paths assign alertDialog and showListener, which are used
                // together after the branch; the success path returns before that point.
                val alertDialog: AlertDialog
                val showListener: DialogHelper.ShowListener
                if (response != null) {
                    // Success is matched ignoring case here, so "TRUE" also counts, unlike the
                    // airport results.
                    if (response.success.equals("true", ignoreCase = true)) {
                        // The move-to-home flag is set on the shared BundleKeys instance before
                        // the activity finishes, and the history screen is then started from that
                        // finishing activity.
                        BundleKeys.instance.setMoveToHomeOnDismiss(true)
                        (target as CompletePaymentActivity).finish()
                        val activity: Activity = target
                        activity.startActivity(Intent(activity, RechargeHistoryActivity::class.java))
                        return
                    }
                    val context: Context = target as CompletePaymentActivity
                    // The server message is shown as it is; if it is null, Kotlin's toString
                    // renders it as the text "null".
                    val message = response.message.toString()
                    val title = context.getString(R.string.app_name)
                    // setCancelable(false) makes the dialog non-cancelable, so the user must press OK.
                    val builder = AlertDialog.Builder(context, R.style.DatePickerDialogTheme)
                    val params = builder
                    params.setTitle(title)
                    params.setMessage(message)
                    params.setCancelable(false)
                    val strings = LocalizedStrings.instance
                    StringKeys.instance.keyValidationOk()
                    builder.setPositiveButton(strings.localize("Key_Validation_OK"), DialogHelper.OkClickListener.INSTANCE)
                    alertDialog = builder.create()
                    showListener = DialogHelper.ShowListener(alertDialog)
                } else {
                    // A null response has no server text, so a generic internal-server-error
                    // string from resources is shown; this second dialog check normally finds
                    // nothing showing after the dismissal above.
                    val pendingDialog = DialogHolder.dialog
                    if (pendingDialog != null && pendingDialog.isShowing) {
                        DialogHolder.dialog!!.dismiss()
                    }
                    val activity = target as CompletePaymentActivity
                    val message = activity.getString(R.string.internal_server_error_500)
                    val title = activity.getString(R.string.app_name)
                    val builder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
                    val params = builder
                    params.setTitle(title)
                    params.setMessage(message)
                    params.setCancelable(false)
                    val strings = LocalizedStrings.instance
                    StringKeys.instance.keyValidationOk()
                    builder.setPositiveButton(strings.localize("Key_Validation_OK"), DialogHelper.OkClickListener.INSTANCE)
                    alertDialog = builder.create()
                    showListener = DialogHelper.ShowListener(alertDialog)
                }
                // The listener is attached before show() so that it runs on this first show.
                alertDialog.setOnShowListener(showListener)
                alertDialog.show()
            }
            1 -> {
                val completeOtpResponse = value as CommonResponse?

                val alertDialog: AlertDialog
                val showListener: DialogHelper.ShowListener
                if (completeOtpResponse != null) {
                    if (completeOtpResponse.success.equals("true", ignoreCase = true)) {
                        // On a confirmed OTP, both the PIN entry dialog and the progress dialog
                        // are closed before the next step is chosen.
                        val pinDialog: Dialog? = (target as CompletePaymentActivity).pinDialog
                        pinDialog?.dismiss()
                        val progressDialog = DialogHolder.dialog
                        if (progressDialog != null && progressDialog.isShowing) {
                            DialogHolder.dialog!!.dismiss()
                        }

                        val completePaymentActivity = target
                        val taxValue = completePaymentActivity.viewModel.taxLive.value as CharSequence?
                        // The amount still to be paid online counts only when a tax value is present.
                        val amount: Double = if (taxValue == null || taxValue.isBlank()) {
                            0.0
                        } else {
                            // amountPaidOnlineFinal must hold a value whenever a tax is present,
                            // because the !! throws otherwise; for example, tax "5" with a final
                            // online amount of 12.5 gives 12.5, while a blank tax gives 0.0
                            // whatever that amount is.
                            completePaymentActivity.viewModel.amountPaidOnlineFinal.value!!.toDouble()
                        }

                        // Only a strictly positive amount leads to the remaining-payment screen;
                        // zero or a negative amount falls through to the service-specific loads
                        // below.
                        if (amount > 0) {
                            val intent = Intent(completePaymentActivity, RemainingPaymentActivityOld::class.java)
                            BundleKeys.instance.bundleAmountData()
                            // Extras are sent as strings by concatenating with an empty string, so
                            // 12.5 arrives as "12.5" and a null booking id would arrive as "null".
                            intent.putExtra("BUNDLE_AMOUNT_DATA", "" + amount)
                            BundleKeys.instance.bundleBookingId()
                            intent.putExtra("BUNDLE_BOOKING_ID", "" + completePaymentActivity.viewModel.getIdLive)
                            BundleKeys.instance.bundleTransactionOtpRequestId()
                            intent.putExtra("BUNDLE_TRANSACTION_OTP_REQUEST_ID", "" + completePaymentActivity.viewModel.otpGetTransactionIdLive)
                            // Only RECHARGE and FLIGHT set the type extra; any other payment api
                            // sends the intent without it.
                            if (completePaymentActivity.viewModel.paymentApi == ServiceType.RECHARGE) {
                                BundleKeys.instance.bundleSelectedRechargeType()
                                intent.putExtra("BUNDLE_SELECTED_RECHARGE_TYPE", "recharge")
                            } else if (completePaymentActivity.viewModel.paymentApi == ServiceType.FLIGHT) {
                                BundleKeys.instance.bundleSelectedRechargeType()
                                intent.putExtra("BUNDLE_SELECTED_RECHARGE_TYPE", "flight")
                            }
                            // Request code 10 identifies this launch in the activity's result
                            // callback.
                            completePaymentActivity.startActivityForResult(intent, 10)
                            return
                        }

                        // With nothing left to pay, the follow-up depends on service and
                        // repository: recharge EVOUCHER calls loadTotal, recharge INTERNATIONAL
                        // calls loadPaymentData, FLIGHT calls loadPaymentTotals, and every other
                        // combination returns without showing anything.
                        if (completePaymentActivity.viewModel.paymentApi == ServiceType.RECHARGE) {
                            if (completePaymentActivity.viewModel.paymentRepo == RechargeType.EVOUCHER) {
                                var isConnected = false
                                try {
                                    val cm = completePaymentActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                                    // With no active network the !! throws, and the empty catch
                                    // turns that into "not connected", as it does any other
                                    // failure while querying.
                                    isConnected = cm.activeNetworkInfo!!.isConnectedOrConnecting
                                } catch (e: Exception) {
                                }
                                if (isConnected) {
                                    // The keyboard is hidden before the load starts, and the load
                                    // is given null.
                                    DialogHolder.keyboardUtils.hideKeyboard(completePaymentActivity)
                                    completePaymentActivity.viewModel.loadTotal(null)
                                    return
                                }
                            } else {
                                if (completePaymentActivity.viewModel.paymentRepo != RechargeType.INTERNATIONAL) {
                                    // Recharge repositories other than EVOUCHER and INTERNATIONAL
                                    // stop here, with no network check and no message.
                                    return
                                }
                                var isConnected = false
                                try {
                                    val cm = completePaymentActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                                    isConnected = cm.activeNetworkInfo!!.isConnectedOrConnecting
                                } catch (e: Exception) {
                                }
                                if (isConnected) {
                                    DialogHolder.keyboardUtils.hideKeyboard(completePaymentActivity)
                                    completePaymentActivity.viewModel.loadPaymentData(null)
                                    return
                                }
                            }
                        } else {
                            // Payment apis other than RECHARGE and FLIGHT stop here without any
                            // message.
                            if (completePaymentActivity.viewModel.paymentApi != ServiceType.FLIGHT) {
                                return
                            }
                            var isConnected = false
                            try {
                                val cm = completePaymentActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                                isConnected = cm.activeNetworkInfo!!.isConnectedOrConnecting
                            } catch (e: Exception) {
                            }
                            if (isConnected) {
                                DialogHolder.keyboardUtils.hideKeyboard(completePaymentActivity)
                                completePaymentActivity.viewModel.loadPaymentTotals(null)
                                return
                            }
                        }

                        // This point is reached only when one of the three connectivity checks
                        // found no network; the load is skipped and a localized alert is shown
                        // instead.
                        val dialogHelper = DialogHelper.instance
                        val strings = LocalizedStrings.instance
                        StringKeys.instance.keyInternetNotConnected()
                        dialogHelper.showAppAlert(completePaymentActivity, strings.localize("Key_Internet_Not_connected"))
                        return
                    }

                    // On a failed OTP the progress dialog is closed, but the PIN dialog stays
                    // open.
                    val progressDialog = DialogHolder.dialog
                    if (progressDialog != null && progressDialog.isShowing) {
                        DialogHolder.dialog!!.dismiss()
                    }

                    // The PIN field is cleared only if the dialog exists and contains input_pin,
                    // so the user can type again without first deleting the rejected code.
                    if ((target as CompletePaymentActivity).pinDialog != null) {
                        val pinDialog = target.pinDialog!!
                        if (pinDialog.findViewById<View>(R.id.input_pin) != null) {
                            val pinInput = target.pinDialog!!.findViewById<View>(R.id.input_pin)!!
                            (pinInput as EditText).setText("")
                        }
                    }

                    val message = completeOtpResponse.message
                    // A blank message falls back to the error text: a non-blank error appears as a
                    // white-text toast with duration 0, and when both are blank nothing is shown
                    // at all.
                    if (message.isNullOrBlank()) {
                        val error = completeOtpResponse.error
                        if (!error.isNullOrBlank()) {
                            val text = completeOtpResponse.error.toString()
                            val completePaymentActivity = target
                            try {
                                val toast = ToastBuilder(completePaymentActivity)
                                toast.message = text
                                toast.textColor = Color.WHITE
                                toast.duration = 0
                                toast.build()
                                return
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                                return
                            }
                        }
                        return
                    }

                    // A non-blank message goes into the same non-cancelable alert layout used by
                    // the final-payment branch.
                    val context: Context = target
                    val alertMessage = completeOtpResponse.message.toString()
                    val title = context.getString(R.string.app_name)
                    val builder = AlertDialog.Builder(context, R.style.DatePickerDialogTheme)
                    val params = builder
                    params.setTitle(title)
                    params.setMessage(alertMessage)
                    params.setCancelable(false)
                    val strings = LocalizedStrings.instance
                    StringKeys.instance.keyValidationOk()
                    builder.setPositiveButton(strings.localize("Key_Validation_OK"), DialogHelper.OkClickListener.INSTANCE)
                    alertDialog = builder.create()
                    showListener = DialogHelper.ShowListener(alertDialog)
                } else {
                    // A null OTP response gets the generic server-error alert, the same as a null
                    // final-payment response.
                    val progressDialog = DialogHolder.dialog
                    if (progressDialog != null && progressDialog.isShowing) {
                        DialogHolder.dialog!!.dismiss()
                    }

                    val completePaymentActivity = target as CompletePaymentActivity
                    val message = completePaymentActivity.getString(R.string.internal_server_error_500)
                    val title = completePaymentActivity.getString(R.string.app_name)
                    val builder = AlertDialog.Builder(completePaymentActivity, R.style.DatePickerDialogTheme)
                    val params = builder
                    params.setTitle(title)
                    params.setMessage(message)
                    params.setCancelable(false)
                    val strings = LocalizedStrings.instance
                    StringKeys.instance.keyValidationOk()
                    builder.setPositiveButton(strings.localize("Key_Validation_OK"), DialogHelper.OkClickListener.INSTANCE)
                    alertDialog = builder.create()
                    showListener = DialogHelper.ShowListener(alertDialog)
                }
                // Only the failure-with-message path and the null path reach this point; every
                // other path has already returned.
                alertDialog.setOnShowListener(showListener)
                alertDialog.show()
            }
            else -> throw NullPointerException()
        }
    }
}
