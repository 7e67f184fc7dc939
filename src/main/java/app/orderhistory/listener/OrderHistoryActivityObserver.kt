/*
 * Turns an order-history response into the grouped lists held by the activity's view model, then
 * switches between the list view and the empty view. Every emission, null included, first
 * dismisses any dialog held in DialogHolder, and a null response does nothing more. A failed
 * status shows the error in a dialog, or else the message as a toast. On success it rebuilds the
 * view model's lists from purchaseHistory and rewrites voucher and PIN details in place. It then
 * splits each order's details by product type into the active, reorder and completed groups.
 */
package app.orderhistory.listener

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DismissListener
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.OrderHistoryData
import app.model2.OrderHistoryResponse
import app.ui.dialog.DialogHolder
import app.ui.dialog.ToastBuilder
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.orderhistory.ui.OrderHistoryActivity

class OrderHistoryActivityObserver(val activity: OrderHistoryActivity) :
    Observer<OrderHistoryResponse> {
    /**
     * The repository posts null when its request fails, so in that case only the dialog dismissal
     * runs.
     */
    override fun onChanged(orderHistoryResponse: OrderHistoryResponse?) {
        if(DialogHolder.dialog!= null && DialogHolder.dialog!!.isShowing)
            DialogHolder.dialog!!.dismiss()
        if(orderHistoryResponse!= null){
            // Any status other than exactly 200, including a missing one, is treated as a failure.
            if(orderHistoryResponse.status== null || orderHistoryResponse.status != 200){
                // A non-blank error takes precedence over the message, and when both are blank the
                // user sees nothing.
                if(!orderHistoryResponse
                               .error
                               .isNullOrBlank()) {
                    val alertDialogBuilder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
                    alertDialogBuilder.setTitle(activity.getString(R.string.app_name))
                    alertDialogBuilder.setMessage(orderHistoryResponse
                        .error.toString())
                    // The dialog can only be closed through its OK button, which uses the shared
                    // DismissListener.
                    alertDialogBuilder.setCancelable(false)
                    alertDialogBuilder.setPositiveButton(LocalizedStrings.getString(StringKeys.validationOk()),
                        DismissListener.instance)
                    alertDialogBuilder.create().show()
                }
                else{
                    if(!orderHistoryResponse
                                   .message
                                   .isNullOrBlank()){
                        // Any exception from building or showing the toast is only printed, so a
                        // bad message cannot stop the observer.
                        try {
                            val toastBuilder = ToastBuilder(activity)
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
                activity.viewModel.pendingOrderItems.clear()
                activity.viewModel.newOrderItems.clear()
                activity.viewModel.pastOrderItems.clear()
                activity.viewModel.activeOrderItems.clear()
                activity.viewModel.reorderItems.clear()
                activity.viewModel.completedOrderItems.clear()


                // pending, new, past and the active, reorder and completed lists are cleared first
                // so that a repeated response does not duplicate them.
                if(orderHistoryResponse
                               .data!=null && orderHistoryResponse
                                                  .data!!
                                                  .purchaseHistory!= null)
                    activity.viewModel.newOrderItems.addAll(orderHistoryResponse
                                                                                           .data!!.purchaseHistory!!)
                // Each order, null entries included, is added to pendingOrderItems after its
                // details are processed, so pendingOrderItems ends up with the same entries as
                // newOrderItems.
                for (ordHisItem in activity.viewModel.newOrderItems){
                    ordHisItem?.orderDetails?.forEach  {
                        if(it!= null){
                            // This sets isVoucher and replaces receiptParams in place. Only a JSON
                            // object is parsed, so running it twice keeps the bare pin.
                            if(it.productType.equals("voucher",ignoreCase = true)|| it.productType.equals("PIN",ignoreCase = true)){
                                it.isVoucher=true
                                // receiptParams holds a JSON object; only its unquoted "pin" value is kept
                                val pinVal=it.receiptParams
                                // A null receiptParams becomes an empty string, and a value that
                                // does not start with a brace is kept as it is.
                                var pin=pinVal ?: ""
                                if(pinVal != null && pinVal.trimStart().startsWith("{")){
                                    // For example, {"pin":"1234"} gives the JSON string "1234"
                                    // with its quotes, which the next line strips to 1234.
                                    pin= Gson().fromJson(pinVal,JsonObject::class.java)
                                        .get("pin").toString()
                                    pin=pin.replace("\"","")
                                }
                                it.receiptParams=pin
                            }
                        }
                    }
                    activity.viewModel.pendingOrderItems.add(ordHisItem)
                }

                // pastOrderItems receives the same order objects as pendingOrderItems, not copies.
                activity.viewModel.pastOrderItems.addAll(activity.viewModel.pendingOrderItems)

                // Split each order's items by product type into separate order entries
                for (ordHisItem in activity.viewModel.pendingOrderItems){
                    if (ordHisItem != null) {
                        // historyItems, purchaseItems and detailItems serve as scratch lists for
                        // one order: they are filled here and then emptied into a new
                        // OrderHistoryData below, so one order's details never carry over into the
                        // next.
                        ordHisItem.orderDetails.forEach {finalList->
                            finalList?.let {
                                // Matching ignores case. PIN and any other type fall through to
                                // the else branch and join no group, but they stay inside their
                                // order in pendingOrderItems.
                                when {
                                    finalList.productType.equals("dth",ignoreCase = true)-> {
                                        activity.viewModel.historyItems.add(finalList)
                                    }
                                    finalList.productType.equals("topup",ignoreCase = true)-> {
                                        activity.viewModel.purchaseItems.add(finalList)
                                    }

                                    finalList.productType.equals("giftcard",ignoreCase = true)|| finalList.productType.equals("voucher",ignoreCase = true)-> {
                                        activity.viewModel.detailItems.add(finalList)
                                    }



                                    else -> {

                                    }
                                }
                            }
                        }
                        if(activity.viewModel.historyItems.size > 0  &&
                           activity.viewModel.historyItems!=null)
                        {
                            // Each group gets its own OrderHistoryData with the parent's
                            // customerReference and updatedDate. So one order with both dth and
                            // topup details yields one entry in activeOrderItems and one in
                            // reorderItems.
                            val data= OrderHistoryData()
                            data.customerReference=ordHisItem.customerReference
                            data.updatedDate=ordHisItem.updatedDate
                            data.orderDetails
                                .addAll(activity.viewModel.historyItems)
                            activity.viewModel.activeOrderItems.add(data)
                            activity.viewModel.historyItems.clear()
                        }
                        if(activity.viewModel.purchaseItems.size > 0 &&
                           activity.viewModel.purchaseItems!=null)
                        {
                            val data= OrderHistoryData()
                            data.customerReference=ordHisItem.customerReference
                            data.updatedDate=ordHisItem.updatedDate
                            data.orderDetails.
                                addAll(activity.viewModel.purchaseItems)
                            activity.viewModel.reorderItems.add(data)
                            activity.viewModel.purchaseItems.clear()
                        }
                        if(activity.viewModel.detailItems.size > 0 &&
                           activity.viewModel.detailItems!=null)
                        {
                            val data= OrderHistoryData()
                            data.customerReference=ordHisItem.customerReference
                            data.updatedDate=ordHisItem.updatedDate
                            data.orderDetails.
                                addAll(activity.viewModel.detailItems)
                            activity.viewModel.completedOrderItems.add(data)
                            activity.viewModel.detailItems.clear()
                        }
                    }
                }
                // Visibility depends on pendingOrderItems, so an order whose details fit no group
                // still counts as content.
                if(activity.viewModel.pendingOrderItems.size <=0){
                    activity.mDataBinding.planlist.visibility= View.GONE
                    activity.mDataBinding.novalues.visibility= View.VISIBLE
                }else{
                    activity.mDataBinding.planlist.visibility= View.VISIBLE
                    activity.mDataBinding.novalues.visibility= View.GONE
                }


            }
        }

    }
}
