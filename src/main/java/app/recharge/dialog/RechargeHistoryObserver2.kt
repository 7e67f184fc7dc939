/*
 * Applies a recharge-history response to the recharge screen. When success is "true" in any letter
 * case, historyItemsLive is replaced by the returned records, and the history group and the more
 * link are shown if there are any records. Otherwise, a totalRecords of "0" hides both views, and
 * any other failure shows the error in a non-cancelable dialog or else the message as a toast. A
 * null result shows the server-error dialog, and a dialog held in DialogHolder is dismissed first
 * in every case.
 */
package app.recharge.dialog

import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import app.databinding.DecorShowListener
import app.databinding.DismissListener
import app.databinding.ViewIds
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.RechargeHistoryListResponse
import app.ui.dialog.DialogHolder
import app.ui.dialog.ToastBuilder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.mobileRecharge.ui.MobileRechargeActivity

/**
 * Generic only in name: each value is cast to RechargeHistoryListResponse?, so observing any other
 * type throws ClassCastException.
 */
class RechargeHistoryObserver2<T>(val activity:MobileRechargeActivity): Observer<T>{
    override fun onChanged(t: T) {
        val result = t as RechargeHistoryListResponse?
        var dialog: AlertDialog
        if (DialogHolder.dialog != null && DialogHolder.dialog!!.isShowing() == true){
            DialogHolder.dialog!!.dismiss()
        }
        if (result != null) {
            val status = result.success
            // The success flag is text compared without case, so "TRUE" or "True" also count as
            // success.
            if (status.equals("true",ignoreCase = true)) {
                activity.viewModel.historyItemsLive.clear()
                // The list is cleared before adding, so each response replaces the earlier
                // history.
                activity.viewModel.historyItemsLive.addAll(result.res)
                // An empty successful result leaves visibility unchanged, so views shown by an
                // earlier response stay visible.
                if (activity.viewModel.historyItemsLive.isNotEmpty()) {
                    (activity.findViewById<Group>(ViewIds.groupRechargeHistory)).visibility = View.VISIBLE
                    (activity.findViewById<AppCompatTextView>(ViewIds.tv_more)).visibility = View.VISIBLE
                }
            }
            else{
                // A failure whose totalRecords is "0" is handled as an empty history: the section
                // is hidden and nothing is reported.
                if(result.totalRecords.equals("0")){
                    (activity.findViewById<Group>(ViewIds.groupRechargeHistory)).visibility = View.GONE
                    (activity.findViewById<AppCompatTextView>(ViewIds.tv_more)).visibility = View.GONE
                }
                else {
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


        } else {
            dialog = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme).apply {
                setTitle(activity.getString(R.string.app_name))
                // A null result is reported as a server error.
                setMessage(activity.getString(R.string.internal_server_error_500))
                setCancelable(false)
                StringKeys.validationOkKey()
                setPositiveButton(LocalizedStrings.getString("Key_Validation_OK"), DismissListener.instance)
            }.create()
            dialog.setOnShowListener(DecorShowListener(dialog))
            dialog.show()
        }
    }
}
