/*
 * Loads one order's detail lines into the detail screen's view model, using the same dismiss, then
 * error or message, flow as the history observer. On success it clears both lists and copies
 * data.orderDetails into purchaseDetailItems. It then marks voucher and PIN lines with isVoucher
 * and cuts their receiptParams down to the bare pin. Every line, null ones included, is then added
 * to detailHistoryItems.
 */
package app.orderhistory.listener

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DismissListener
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.DingOrderDetailsResponse
import app.ui.dialog.DialogHolder
import app.ui.dialog.ToastBuilder
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.orderhistory.ui.OrderHistoryDetail

class OrderHistoryDetailObserver(val detail: OrderHistoryDetail):Observer<DingOrderDetailsResponse> {
    /**
     * The repository posts null when its request fails, and a null response only dismisses the
     * dialog.
     */
    override fun onChanged(orderHistoryResponse: DingOrderDetailsResponse?) {
        if(DialogHolder.dialog!= null && DialogHolder.dialog!!.isShowing)
            DialogHolder.dialog!!.dismiss()
        if(orderHistoryResponse!= null){
            // Any status other than 200 shows the error in a non-cancelable dialog, or else the
            // message as a toast.
            if(orderHistoryResponse.status== null || orderHistoryResponse.status != 200){
                if(!orderHistoryResponse
                               .error
                               .isNullOrBlank()) {
                    val alertDialogBuilder = AlertDialog.Builder(detail, R.style.DatePickerDialogTheme)
                    alertDialogBuilder.setTitle(detail.getString(R.string.app_name))
                    alertDialogBuilder.setMessage(orderHistoryResponse
                        .error.toString())
                    alertDialogBuilder.setCancelable(false)
                    alertDialogBuilder.setPositiveButton(LocalizedStrings.getString(StringKeys.validationOk()),
                        DismissListener.instance)
                    alertDialogBuilder.create().show()
                }
                else{
                    if(!orderHistoryResponse
                                   .message
                                   .isNullOrBlank()){
                        try {
                            val toastBuilder = ToastBuilder(detail)
                            toastBuilder.text = orderHistoryResponse
                                .message.toString()
                            toastBuilder.gravity= -1
                            toastBuilder.offset= 0
                            toastBuilder.show()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

            }else{
                // Both lists are cleared first, so a repeated response replaces the earlier lines
                // instead of adding to them.
                detail.viewModel.detailHistoryItems.clear()
                detail.viewModel.purchaseDetailItems.clear()


                if(orderHistoryResponse
                               .data!=null && orderHistoryResponse
                                                  .data!!
                                                  .orderDetails!= null)
                    detail.viewModel.purchaseDetailItems.addAll(orderHistoryResponse
                                                                                           .data!!.orderDetails!!)
                detail.viewModel.purchaseDetailItems.forEach  {
                    if(it!= null){
                        if(it.productType.equals("voucher",ignoreCase = true)|| it.productType.equals("PIN",ignoreCase = true)){
                            it.isVoucher=true
                            // receiptParams holds a JSON object; only its unquoted "pin" value is kept
                            val pinVal=it.receiptParams
                            var pin=""
                            // Unlike the history observer, this parses any non-empty value as a
                            // JSON object without checking for a leading brace, while null or
                            // empty leaves the pin empty.
                            if(pinVal != null && pinVal.length >0){
                                pin= Gson().fromJson(pinVal,JsonObject::class.java)
                                    .get("pin").toString()
                                // For example, {"pin":"1234"} gives "1234" from toString and 1234
                                // once the quotes are removed.
                                pin=pin.replace("\"","")
                            }
                            it.receiptParams=pin
                        }
                    }
                    // detailHistoryItems ends up holding the same objects as purchaseDetailItems,
                    // in the same order.
                    detail.viewModel.detailHistoryItems.add(it)
                }




            }
        }
    }
}
