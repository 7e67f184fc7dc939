/*
 * Fills the payment receipt screen from an order-receipt result, after closing any dialog in
 * DialogHolder. On status 200 it rebuilds the view model's queueList from the purchase summary and
 * copies couponMessage and walletBalance. It then walks queueList, turning each voucher or PIN
 * entry's receiptParams into the bare pin and copying every entry into eventsList. The screen's
 * date, amount and coupon fields are written from the first entry, from activity fields and from
 * view-model values. Non-200 results show the error in an alert or the message as a toast, and a
 * null result shows the internal-server-error alert.
 */
package app.payment.result

import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DialogHelper
import app.model2.OrderReceiptResponse
import app.databinding2.PaymentReceiptBinding3 as PaymentReceiptBinding
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.ui.dialog.ToastBuilder
import app.ui.dialog.DialogHolder
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.payment.ui.PaymentReceiptActivity

class PaymentReceiptObserver<T>(private val activity: PaymentReceiptActivity) : Observer<T> {
    override fun onChanged(value: T) {
        // The unchecked cast expects OrderReceiptResponse; any other value throws
        // ClassCastException.
        val response = value as OrderReceiptResponse?
        val dialog = DialogHolder.dialog
        if(dialog != null && dialog.isShowing){
            DialogHolder.dialog!!.dismiss()
        }
        if(response != null){
            if(response.status == 200){
                // Both lists are cleared first, so a repeated result replaces the entries instead
                // of adding to them.
                activity.viewModel.eventsList.clear()
                activity.viewModel.queueList.clear()
                response?.data?.let { data->
                    data?.purchaseSummary?.let { list ->
                        activity.viewModel.queueList.addAll(list!!)
                    }
                }

                activity.viewModel.couponMessage = response?.data?.couponMessage
                activity.viewModel.walletBalance = response?.data?.walletBalance
                // Keeps the text before the first space of the first entry's purchaseDate, or all
                // of it when there is no space; for "X Y" the result is "X".
                val date  = activity.viewModel.queueList.get(0)?.purchaseDate?.substringBefore(" ")
                activity.viewModel.queueList.forEach {
                    // A null productType compares unequal to both strings, so such entries pass
                    // through unchanged.
                    if(it != null && (it.productType.equals("VOUCHER") || it.productType.equals("PIN"))){
                        it.isVoucher = true
                        // the pin is stored as a JSON object inside receiptParams
                        val pinVal = it.receiptParams
                        if(pinVal != null && pinVal.length > 0){
                            val convertedObject: JsonObject = Gson().fromJson(
                                pinVal,
                                JsonObject::class.java
                            )
                            // Example: receiptParams {"pin":"ab12"} yields a JSON primitive whose
                            // toString is "ab12" with its quotes, and removing the quote
                            // characters leaves ab12.
                            val pin = convertedObject.get("pin").toString().replace("\"","")
                            it.receiptParams = pin
                        } else{
                            it.receiptParams = ""
                        }
                    }
                    // Every entry, null or not, ends up in eventsList in queueList order, and
                    // voucher entries carry the extracted pin.
                    activity.viewModel.eventsList.add(it)
                }

                Log.d("robin","date=$date")
                activity.mDataBinding.dateval.text = date
                // Each amount field shows the activity value followed by " QAR"; paidval is filled
                // from total, the same source as totalamount.
                activity.mDataBinding.totalamount.text = "${activity.total} QAR"
                activity.mDataBinding.servicecharge.text = "${activity.serviceCharge} QAR"
                activity.mDataBinding.grandtotalval.text = "${activity.grandTotal} QAR"
                activity.mDataBinding.walletvalue.text = "${activity.fromWallet} QAR"
                activity.mDataBinding.onlinepaymentval.text = "${activity.fromCard} QAR"
                activity.mDataBinding.paidval.text = "${activity.total} QAR"
                activity.mDataBinding.walletbalanceval.text = "${activity.viewModel.remainingWalletBalance} QAR"
                activity.mDataBinding.couponmessage.text = activity.viewModel.couponMessage
                // The coupon view is only hidden here; this observer never makes it visible again.
                if(activity.viewModel.couponMessage.isNullOrEmpty()){
                    activity.mDataBinding.couponmessage.visibility = View.GONE
                }
            } else{
                if(!response.error.isNullOrBlank()){
                    val title = activity.getString(R.string.app_name)
                    AlertDialog.Builder(activity,R.style.DatePickerDialogTheme)
                        .setTitle(title)
                        .setMessage(response.error)
                        .setCancelable(false)
                        .setPositiveButton(LocalizedStrings.strings.getString((StringKeys.validationOk))) { _, _ -> }
                        .create().apply {
                            setOnShowListener(DialogHelper.DecorShowListener(this))
                        }.show()
                } else if(!response.message.isNullOrBlank()){
                    val message = response.message.toString()
                    try {
                        val toast = ToastBuilder(activity)
                        toast.message = message
                        toast.duration = -1
                        toast.gravity = 0
                        toast.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } else{
            val msg = activity.getString(R.string.internal_server_error_500)
            val title = activity.getString(R.string.app_name)
            AlertDialog.Builder(activity,R.style.DatePickerDialogTheme)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(LocalizedStrings.strings.getString((StringKeys.validationOk))) { _, _ -> }
                .create().apply {
                    setOnShowListener(DialogHelper.DecorShowListener(this))
                }.show()
        }
    }
}
