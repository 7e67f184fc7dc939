/*
 * Observes point-balance responses for the transaction screen. Every change, including a null one,
 * first asks the view model to load transactions with three empty filters and page "1". A
 * successful response shows the localized points label followed by avalablePoints. Any other
 * non-null response shows 0, and a null response shows a non-cancelable internal-server-error
 * dialog.
 */
package app.payment.observers

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DialogHelper
import app.model2.YouGoPointResponse as PointBalanceResponse
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.yougopoint.ui.MyTransactionAct

class PointsObserver<T>(private val activity:MyTransactionAct): Observer<T> {
    override fun onChanged(t: T) {
        // The cast is checked at runtime, so a non-null value of another type throws
        // ClassCastException.
        val response = t as PointBalanceResponse?

        activity.viewModel.loadTransactions("","","","1")

        if(response != null){
            // success is compared ignoring case, so "TRUE" and "True" both count as success.
            if (response!!.success.equals("true", true)) {
                activity.binding.tvPoints.text = String.format("${activity.getString(R.string.points)} ${response!!.avalablePoints}")
            }else
            {
                activity.binding.tvPoints.text = String.format("${activity.getString(R.string.points)} 0")
            }
        }
        else{
            // A null response is treated as a server failure and needs the user to press OK.
            val message = activity.getString(R.string.internal_server_error_500)
            val title = activity.getString(R.string.app_name)
            val alertDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(activity,R.style.DatePickerDialogTheme)
            alertDialogBuilder.setTitle(title)
            alertDialogBuilder.setMessage(message)
            alertDialogBuilder.setCancelable(false)
            alertDialogBuilder.setPositiveButton(LocalizedStrings.getString(StringKeys.validationOk),
                DialogHelper.DismissListener.instance)

            val alert11 = alertDialogBuilder.create()
            alert11.setOnShowListener(DialogHelper.DecorShowListener(alert11))
            alert11.show()
        }

    }

}
