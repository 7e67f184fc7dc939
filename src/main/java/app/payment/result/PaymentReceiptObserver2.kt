/*
 * Handles a payment response on the payment-completion screen by choosing one outcome per
 * response. A status of "success_yougo" (any case) copies the totals from the view model's
 * secondary binding into the activity's fields and opens the receipt screen with them as extras.
 * An "error" status with the message "cart_hold" shows a duplicate-purchase alert. Any other
 * status shows the server error as an alert, or else the message as a toast. A null response shows
 * an internal-server-error alert. Every branch first dismisses DialogHolder, so the progress
 * dialog closes whatever the outcome.
 */
package app.payment.result

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.dialog.DialogFactory as DialogUtils
import app.config2.BundleKeys
import app.databinding.DecorShowListener
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.YougoPayResponse
import app.ui.dialog.ToastBuilder
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.payment.ui.CompletePaymentActivityNew
import com.ralsafen.yougoapp.payment.ui.PaymentReceiptActivity

class PaymentReceiptObserver2(@JvmField val activity: CompletePaymentActivityNew) : Observer<YougoPayResponse> {

        override fun onChanged(response: YougoPayResponse?) {
            if (response != null) {
                if (response.status.equals("success_yougo", true)){

                    DialogHolder.dismiss()
                    // Concatenating with "" turns a nullable value into a String, so a null
                    // secondaryBinding stores the text "null" here rather than null; the same
                    // holds for the next three fields.
                    activity.total = "" + activity.viewModel.secondaryBinding?.totalAmount
                    activity.grandTotal = "" + activity.viewModel.secondaryBinding?.getGrandTotal()
                    activity.serviceCharge = "" + activity.viewModel.secondaryBinding?.getServiceCharge()
                    // Unlike its neighbours, this is not concatenated, so it keeps the getter's
                    // type and is null when secondaryBinding is null.
                    activity.walletAmount = activity.viewModel.secondaryBinding?.getYougoAmount()
                    activity.cardAmount = "" + activity.viewModel.secondaryBinding?.getQpayAmount()

                    val intent = Intent(activity, PaymentReceiptActivity::class.java)
                    // The failure key carries "success" on this path; the receipt screen gets the
                    // outcome through this extra.
                    intent.putExtra(BundleKeys.getReceiptFailureKey(), "success")
                    intent.putExtra(BundleKeys.getReceiptTotalKey(), activity.total)
                    intent.putExtra(BundleKeys.getReceiptFromCardKey(), activity.cardAmount)
                    intent.putExtra(BundleKeys.getReceiptGrandTotalKey(), activity.grandTotal)
                    intent.putExtra(BundleKeys.getReceiptFromWalletKey(), activity.walletAmount)
                    intent.putExtra(BundleKeys.getReceiptServiceChargeKey(), activity.serviceCharge)
                    // Only the first cart item's id is sent; the safe call puts a null extra when
                    // that element is null.
                    intent.putExtra(BundleKeys.getReceiptCartIdKey(), activity.viewModel.cartItems[0]?.cartId)
                    activity.startActivity(intent)
                }else if(response.status.equals("error", true) && response.message.equals("cart_hold")){
                    DialogHolder.dismiss()
                    val msg = activity.getString(R.string.app_name)
                    val dialogAlertDialogBuilder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
                    dialogAlertDialogBuilder.setTitle(msg)
                    dialogAlertDialogBuilder.setMessage(LocalizedStrings.instance.get(StringKeys.duplicatePurchase()))
                    // Not cancelable, so only the OK button closes it, and the empty lambda adds
                    // nothing beyond that default dismissal.
                    dialogAlertDialogBuilder.setCancelable(false)
                    dialogAlertDialogBuilder.setPositiveButton(LocalizedStrings.instance.get(StringKeys.validationOk())) { dialog, id -> }
                    // Shown through DialogUtils, while the other alerts here are shown directly
                    // with a DecorShowListener.
                    DialogUtils.showAlertDialog(dialogAlertDialogBuilder.create())
                }else{
                    DialogHolder.dismiss()
                    val errorMsg = response.error
                    // A non-blank error takes precedence over the message; a blank error counts as
                    // absent.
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
                        // When both error and message are null or blank, nothing is shown beyond
                        // the dismissed progress dialog.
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
            }else{
                // A null response counts as a server failure and gets a fixed localized message
                // instead of any response text.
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
