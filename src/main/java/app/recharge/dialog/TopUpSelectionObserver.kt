/*
 * Applies a price-estimation response to the selected top-up item in SelectTopUpActivity. On
 * status 200, the estimation is stored in the view model, and its send and receive values are
 * copied as text onto the item at selectedTabIndexValue. That item's showList is set to true, the
 * items list is refilled with its own contents, and updateList(true) is called. Other statuses
 * show the error in a non-cancelable dialog, or else the message as a toast. Unlike the two other
 * observers, a null result shows nothing once the held dialog is dismissed.
 */
package app.recharge.dialog

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DecorShowListener
import app.databinding.DismissListener
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.EstimationPriceResponse
import app.ui.dialog.DialogHolder
import app.ui.dialog.ToastBuilder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.mobileRecharge.ui.SelectTopUpActivity

/**
 * Each value is cast to EstimationPriceResponse?, so observing any other type throws
 * ClassCastException.
 */
class TopUpSelectionObserver<T>(val activity:SelectTopUpActivity): Observer<T>{
    override fun onChanged(t: T) {
        val result = t as EstimationPriceResponse?
        var dialog: AlertDialog
        if (DialogHolder.dialog != null && DialogHolder.dialog!!.isShowing() == true){
            DialogHolder.dialog!!.dismiss()
        }
        if (result != null) {
            val status = result.status
            if (status == 200) {
                // The estimation is stored in dingRechargeValue, where the send and receive values
                // are read from; if it is null, toString() stores the text "null".
                activity.viewModel.dingRechargeValue = result.data?.estimation
                // selectedTabIndexValue must be set when a 200 arrives, or the !! throws; only the
                // selected item's values change.
                activity.viewModel.topUpItems.get(activity.viewModel.selectedTabIndexValue!!)?.sendValue = activity.viewModel.dingRechargeValue?.sendValue.toString()
                activity.viewModel.topUpItems.get(activity.viewModel.selectedTabIndexValue!!)?.receiveValue = activity.viewModel.dingRechargeValue?.receiveValue.toString()
                // Only the selected item has showList raised; the other items keep their flags.
                activity.viewModel.topUpItems.get(activity.viewModel.selectedTabIndexValue!!)?.showList?.value = true
                // bundleItems is a scratch copy of the current items, so topUpItems is refilled
                // with the same items and the bound list redraws them.
                activity.viewModel.bundleItems.clear()
                activity.viewModel.bundleItems.addAll(activity.viewModel.topUpItems)
                activity.viewModel.topUpItems.clear()
                activity.viewModel.topUpItems.addAll(activity.viewModel.bundleItems)
                // updateList(true) runs after topUpItems is refilled, so it sees the updated item
                // values.
                activity.updateList(true)
            }
            else{
                // error takes priority over message; a failure with neither shows nothing.
                if (!result.error.isNullOrBlank()) {
                    dialog = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme).apply {
                        setTitle(activity.getString(R.string.app_name))
                        setMessage(result.error)
                        setCancelable(false)
                        StringKeys.validationOkKey()
                        setPositiveButton(LocalizedStrings.getString("Key_Validation_OK"), DismissListener.instance)
                    }.create()
                    dialog.setOnShowListener(DecorShowListener(dialog))
                    dialog.show()
                } else if (!result.message.isNullOrBlank()) {
                    try {
                        var msg = result.message.toString()
                        val builder = ToastBuilder(activity)
                        builder.message = msg
                        builder.gravity = -1
                        builder.duration = Toast.LENGTH_SHORT
                        builder.show()
                    } catch (e: Exception) {
                        // A failure while building or showing the toast is only logged.
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
