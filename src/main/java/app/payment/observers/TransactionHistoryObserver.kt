/*
 * Shows the reward point transaction list on the transaction history screen. After closing the
 * shared progress dialog, a successful reply shows the list with its items and the filter bar and
 * hides the error text. A failed reply hides the list and filter bar and shows the reply's message
 * instead. A null reply shows a generic server error alert.
 */
package app.payment.observers

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DecorShowListener
import app.databinding.DismissListener
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.RewardPointResponse
import app.transaction.adapter.TransactionAdapter as TransactionListAdapter
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.yougopoint.ui.TransactionHistory
import app.ui.dialog.DialogHolder

/**
 * @see Observer
 *
 * Observer to display result in UI
 */
class TransactionHistoryObserver<T>(val activity: TransactionHistory) : Observer<T> {
    override fun onChanged(response: T) {
        val youGoPointResponse = response as RewardPointResponse?

        val dialog = DialogHolder.dialog
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
        if (youGoPointResponse != null) {

            // success is a string compared with "true" ignoring case; any other value is a
            // failure.
            if (youGoPointResponse.success.equals("true", ignoreCase = true)) {
                activity.binding.rvTransactionList.visibility = View.VISIBLE
                activity.binding.tvTransactionError.visibility = View.GONE
                activity.binding.rvTransactionList.adapter =
                    TransactionListAdapter(youGoPointResponse.items)
                // The filter bar is shown only alongside a successful list and is hidden together
                // with it in the error state.
                activity.binding.rlFilter.visibility = View.VISIBLE
            } else {
                activity.binding.rvTransactionList.visibility = View.GONE
                activity.binding.tvTransactionError.visibility = View.VISIBLE
                // If message is null, Kotlin's toString() on a nullable value yields the text
                // "null", which is what the user then sees.
                activity.binding.tvTransactionError.text = youGoPointResponse.message.toString()

                activity.binding.rlFilter.visibility = View.GONE
            }
        } else {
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
