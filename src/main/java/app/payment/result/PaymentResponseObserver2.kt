/*
 * Refreshes the payment screen of CompletePaymentActivityNew from a cart-list response, or shows
 * an alert when the response can't be used. Each emission first closes the dialog held in
 * DialogHolder. A status of 200 then copies the cart items and the three payment-detail sections
 * into the activity's view model, and picks one of three layouts from the wallet balance and the
 * total. Each layout builds a service-charge summary line, fills the same set of text views from
 * one view-model binding, and tells the activity which payment mode is pending. Other statuses and
 * a null response end in a non-cancelable alert instead.
 */
package app.payment.result

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DialogHelper.AppCompatDialogShowListener
import app.databinding.DecorShowListener
import app.databinding.DismissListener
import app.databinding2.CompletePaymentBinding5
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.CartListResponse
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.payment.ui.CompletePaymentActivityNew
import com.ralsafen.yougoapp.payment.viewModel.CompletePaymentViewModel
import app.ui.dialog.DialogHolder

/**
 * Holds the activity strongly and reaches into its viewModel and dataBinding directly, so it must
 * only observe while that activity and its binding are alive.
 */
class PaymentResponseObserver2<T>(private val activity: CompletePaymentActivityNew) : Observer<T> {
    override fun onChanged(data: T) {
        // The cast is unchecked against T: a null emission becomes a null response, but a non-null
        // value of any other type throws ClassCastException here.
        val yourResponseObject = data as CartListResponse?
        if (DialogHolder.dialog != null && DialogHolder.dialog?.isShowing() == true) {
            DialogHolder.dialog!!.dismiss()
        }
        // Only assigned in the error-text and null-response branches; the no-items branch builds
        // its own dialog.
        var alertDialog: AlertDialog
        if (yourResponseObject != null) {
            if (yourResponseObject.status == 200) {
                // Clearing before addAll makes the list hold only this response's items; a missing
                // data or cartItems yields an empty list instead of keeping the old ones.
                activity.viewModel.cartItems.clear()
                activity.viewModel.cartItems
                    .addAll(yourResponseObject.data?.cartItems ?: emptyList())
                // The three payment-detail sections are handed to the view model before any of its
                // bindings are read in the branches below.
                activity.viewModel.setCartDetails(yourResponseObject.data?.paymentDetails?.qPayDetails)
                activity.viewModel.setTaxDetails(yourResponseObject.data?.paymentDetails?.yougoQpayDetails)
                activity.viewModel.setSecondaryBinding(yourResponseObject.data?.paymentDetails?.finalPayYougo)
                val viewModel = activity.viewModel
                val checkBox = activity.dataBinding.chkboxone
                // The !! calls throw if receiptBinding or its walletBalance is null. A balance of
                // exactly 0.0 or below goes to the else branch, which greys out the checkbox.
                if (viewModel.receiptBinding!!.walletBalance!!.toDouble() > 0.0) {
                    checkBox.setChecked(true)
                    // Passes the same flag that was just set on the checkbox, so the activity's
                    // handling matches what the user sees.
                    activity.handleCheckedChange(true)
                    // Wallet positive but smaller than the total, for example a total of 150 and a
                    // wallet of 100, fills from tertiaryBinding with mode "qpay_yougo". A wallet
                    // of 150 or more fills from secondaryBinding with mode "yougo".
                    if (viewModel.receiptBinding!!.totalAmount!! > viewModel.receiptBinding!!.walletBalance!!.toDouble()) {
                        // Text is dropped only when the value equals "0.00" without regard to
                        // case; a value written as "0" still produces text here.
                        val ServiceCharge = if (!viewModel.tertiaryBinding?.localServiceCharge.equals(
                                "0.00",
                                ignoreCase = true
                            )
                        )
                            viewModel.tertiaryBinding?.localServiceCharge + " " + LocalizedStrings.GetKeyString(StringKeys.Key_Local_Service_Charge)
                        else ""
                        // The flat charge is compared with "0", not "0.00", and its text ends with
                        // " +" so a following part can be appended.
                        val charge =
                            if (!viewModel.tertiaryBinding?.flatServiceCharge.equals("0", ignoreCase =
                                        true)
                            ) viewModel.tertiaryBinding?.flatServiceCharge + " " + LocalizedStrings.GetKeyString(StringKeys.Key_Add_Points_Of_Added_Flat) + " +" else ""
                        // The rate text appears whenever serviceRate is not zero.
                        val rateCharge =
                            if (viewModel.tertiaryBinding?.serviceRate.toString().toDoubleOrNull() != 0.0
                            ) viewModel.tertiaryBinding?.serviceRate.toString() + "% " + LocalizedStrings.GetKeyString(StringKeys.Key_Add_Points_Of_Added_QR) + " + " else ""
                        // If all three parts exist the result is rateCharge + charge. Otherwise a
                        // flat charge gives rateCharge + charge, a rate alone gives rateCharge +
                        // "+", and neither gives ServiceCharge alone. Example: rate 2 and flat 5
                        // give "2% <QR label> + 5 <flat label> +".
                        val addPoints =
                            if (rateCharge.isNotEmpty() && charge.isNotEmpty() && ServiceCharge.isNotEmpty()) rateCharge + (if (charge.isEmpty()) if (rateCharge.isEmpty()) "\n" + (ServiceCharge) else "+" else charge) else rateCharge + (if (charge.isEmpty()) if (rateCharge.isEmpty()) "" + (ServiceCharge) else "+" else charge)
                        val mDataBinding = activity.dataBinding
                        // The summary row is hidden, not blanked, when no part produced text.
                        mDataBinding.serviceamount.visibility = if (addPoints.isNotEmpty()) View.VISIBLE else View.GONE
                        mDataBinding.tvavailablebalance.text =
                                LocalizedStrings.GetKeyString(StringKeys.Key_Home_Wallet_Balance) + " QR " +
                                viewModel.tertiaryBinding?.walletBalance
                        mDataBinding.tvtotalval.text = "QR " +
                                viewModel.tertiaryBinding?.yougoAmount
                        mDataBinding.serviceamount.text = addPoints
                        mDataBinding.totamnt.text = "QR " +
                                viewModel.tertiaryBinding?.totalAmount
                        mDataBinding.sendval.text = "QR " +
                                viewModel.tertiaryBinding?.qpayAmount
                        mDataBinding.serviceval.text = "QR " +
                                viewModel.tertiaryBinding?.serviceCharge
                        mDataBinding.payval.text = "QR " +
                                viewModel.tertiaryBinding?.grandTotal
                        // The string form of qpayAmount is what goes to discountLive, so a null
                        // amount is posted as "null".
                        viewModel.discountLive.value = "" + (viewModel.tertiaryBinding?.qpayAmount)
                        // The pending mode string tells the activity that this payment is split
                        // between QPay and the wallet.
                        activity.setPendingValue("qpay_yougo")
                    } else {
                        // Same summary logic as the short-wallet branch, but read from
                        // secondaryBinding.
                        val ServiceCharge = if (!viewModel.secondaryBinding?.localServiceCharge.equals(
                                "0.00",
                                ignoreCase = true
                            )
                        )
                            viewModel.secondaryBinding?.localServiceCharge + " " + LocalizedStrings.GetKeyString(StringKeys.Key_Local_Service_Charge)
                        else ""
                        val charge =
                            if (!viewModel.secondaryBinding?.flatServiceCharge.equals("0", ignoreCase =
                                        true)
                            ) viewModel.secondaryBinding?.flatServiceCharge + " " + LocalizedStrings.GetKeyString(StringKeys.Key_Add_Points_Of_Added_Flat) + " +" else ""
                        val rateCharge =
                            if (viewModel.secondaryBinding?.serviceRate.toString().toDoubleOrNull() != 0.0
                            ) viewModel.secondaryBinding?.serviceRate.toString() + "% " + LocalizedStrings.GetKeyString(StringKeys.Key_Add_Points_Of_Added_QR) + " + " else ""
                        val addPoints =
                            if (rateCharge.isNotEmpty() && charge.isNotEmpty() && ServiceCharge.isNotEmpty()) rateCharge + (if (charge.isEmpty()) if (rateCharge.isEmpty()) "\n" + (ServiceCharge) else "+" else charge) else rateCharge + (if (charge.isEmpty()) if (rateCharge.isEmpty()) "" + (ServiceCharge) else "+" else charge)
                        val mDataBinding = activity.dataBinding
                        mDataBinding.serviceamount.visibility = if (addPoints.isNotEmpty()) View.VISIBLE else View.GONE
                        mDataBinding.tvavailablebalance.text =
                                LocalizedStrings.GetKeyString(StringKeys.Key_Home_Wallet_Balance) + " QR " +
                                viewModel.secondaryBinding?.walletBalance
                        // Unlike the other branches, this amount is shown as "<amount> QAR" and
                        // not with a "QR " prefix.
                        mDataBinding.tvtotalval.text = "" +
                                viewModel.secondaryBinding?.yougoAmount + " QAR"
                        mDataBinding.serviceamount.text = addPoints
                        mDataBinding.totamnt.text = "QR " +
                                viewModel.secondaryBinding?.totalAmount
                        mDataBinding.sendval.text = "QR " +
                                viewModel.secondaryBinding?.qpayAmount
                        mDataBinding.serviceval.text = "QR " +
                                viewModel.secondaryBinding?.serviceCharge
                        mDataBinding.payval.text = "QR " +
                                viewModel.secondaryBinding?.grandTotal
                        // This branch posts nothing to discountLive, so any earlier value stays in
                        // place.
                        activity.setPendingValue("yougo")
                    }
                } else {
                    // No usable wallet balance: the checkbox is cleared and the activity is told,
                    // then every value is read from receiptBinding.
                    checkBox.setChecked(false)
                    activity.handleCheckedChange(false)
                    val ServiceCharge = if (!viewModel.receiptBinding?.localServiceCharge.equals("0.00",
                            ignoreCase = true)
                    )
                        viewModel.receiptBinding?.localServiceCharge + " " + LocalizedStrings.GetKeyString(StringKeys.Key_Local_Service_Charge)
                    else ""
                    val charge =
                        if (!viewModel.receiptBinding?.flatServiceCharge.equals("0", ignoreCase = true))
                            viewModel.receiptBinding?.flatServiceCharge + " " + LocalizedStrings.GetKeyString(StringKeys.Key_Add_Points_Of_Added_Flat) + " +" else ""
                    val rateCharge =
                        if (viewModel.receiptBinding?.serviceRate.toString().toDoubleOrNull() != 0.0)
                            viewModel.receiptBinding?.serviceRate.toString() + "% " + LocalizedStrings.GetKeyString(StringKeys.Key_Add_Points_Of_Added_QR) + " + " else ""
                    val addPoints =
                        if (rateCharge.isNotEmpty() && charge.isNotEmpty() && ServiceCharge.isNotEmpty()) rateCharge + (if (charge.isEmpty()) if (rateCharge.isEmpty()) "\n" + (ServiceCharge) else "+" else charge) else rateCharge + (if (charge.isEmpty()) if (rateCharge.isEmpty()) "" + (ServiceCharge) else "+" else charge)
                    val mDataBinding = activity.dataBinding
                    mDataBinding.serviceamount.visibility = if (addPoints.isNotEmpty()) View.VISIBLE else View.GONE
                    // Nothing in this observer sets isEnabled back to true, so the checkbox stays
                    // disabled after a zero balance until other code enables it.
                    mDataBinding.chkboxone.isEnabled = false
                    mDataBinding.tvavailablebalance.text =
                            LocalizedStrings.GetKeyString(StringKeys.Key_Home_Wallet_Balance) + " QR" +
                            viewModel.receiptBinding?.walletBalance
                    mDataBinding.tvtotalval.text = "QR " +
                            viewModel.receiptBinding?.yougoAmount
                    mDataBinding.serviceamount.text = addPoints
                    mDataBinding.totamnt.text = "QR " +
                            viewModel.receiptBinding?.totalAmount
                    mDataBinding.sendval.text = "QR " +
                            viewModel.receiptBinding?.qpayAmount
                    mDataBinding.serviceval.text = "QR " +
                            viewModel.receiptBinding?.serviceCharge
                    mDataBinding.payval.text = "QR " +
                            viewModel.receiptBinding?.grandTotal
                    viewModel.discountLive.value = "" + (viewModel.receiptBinding?.qpayAmount)
                    activity.setPendingValue("qpay")
                    // Payable and paid amounts are set only in this QPay-only branch, as strings
                    // built from the nullable fields.
                    activity.setPayableAmount(viewModel.receiptBinding?.yougoAmount.toString())
                    activity.setPaidAmount(viewModel.receiptBinding?.qpayAmount.toString())
                }
            } else if (!yourResponseObject.error.isNullOrBlank()) {
                val error = yourResponseObject.error.toString()
                val title = activity.getString(R.string.app_name)
                // The alert can only be closed through its positive button, because
                // setCancelable(false) blocks back and outside taps.
                val alertDialogBuilder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
                alertDialogBuilder.setTitle(title)
                alertDialogBuilder.setMessage(error)
                val message = LocalizedStrings.GetKeyString(StringKeys.Key_Validation_OK)
                val clickListener: DialogInterface.OnClickListener = DismissListener.instance
                alertDialogBuilder.setCancelable(false)
                alertDialogBuilder.setPositiveButton(message, clickListener)
                alertDialog = alertDialogBuilder.create()
                // The show listener is attached before show() so it runs when the dialog first
                // appears.
                alertDialog.setOnShowListener(DecorShowListener(alertDialog))
                alertDialog.show()
            } else if (!yourResponseObject.message.isNullOrBlank()) {
                // Any non-blank message triggers the fixed no-items text; the message content
                // itself is not displayed.
                val title = activity.getString(R.string.app_name)
                val builder1 = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
                builder1.setTitle(title)
                builder1.setMessage(LocalizedStrings.GetKeyString(StringKeys.Key_No_Items_In_Cart))
                builder1.setCancelable(false)
                builder1.setNegativeButton("") { dialog, _ ->
                    dialog.dismiss()
                }
                // Confirming finishes the activity, so an empty-cart response leaves the payment
                // screen.
                builder1.setPositiveButton("OK") { dialog, _ ->
                    dialog.dismiss()

                    activity.finish()
                }
                val alertDialogNo = builder1.create()
                alertDialogNo.setOnShowListener(AppCompatDialogShowListener(alertDialogNo))
                alertDialogNo.show()            }
        } else {
            // A null response is treated as a server failure and shows the fixed internal-error
            // string.
            val message = activity.getString(R.string.internal_server_error_500)
            val title = activity.getString(R.string.app_name)
            val alertDialogBuilder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
            alertDialogBuilder.setTitle(title)
            alertDialogBuilder.setMessage(message)
            val title1 = LocalizedStrings.GetKeyString(StringKeys.Key_Validation_OK)
            alertDialogBuilder.setCancelable(false)
            alertDialogBuilder.setPositiveButton(title1, DismissListener.instance)
            alertDialog = alertDialogBuilder.create()
            alertDialog.setOnShowListener(DecorShowListener(alertDialog))
            alertDialog.show()
        }
    }
}
