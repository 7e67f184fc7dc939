/*
 * Shows the available point balance on the points screen. Every reply, null included, first asks
 * the view model to load transactions with three empty strings and "1". It then writes the
 * balance, or 0 when the reply is not successful, into the points label. A null reply instead
 * shows a server error alert. Unlike the history observers, it leaves the shared progress dialog
 * alone.
 */
package app.payment.observers

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DecorShowListener
import app.databinding.DismissListener
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.YouGoPointResponse
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.yougopoint.ui.ShowYouGoPointAct

/**
 * Observer class to display point in Ui
 */
class ShowPointObserver<T>(val activity: ShowYouGoPointAct) : Observer<T> {
    override fun onChanged(response: T) {
        val youGoPointResponse = response as YouGoPointResponse?

        activity.viewModel.loadTransactions("", "", "", "1")

        if (youGoPointResponse != null) {

            if (youGoPointResponse.success.equals("true", ignoreCase = true)) {
                // The points label text and the balance are joined with one space; with a label
                // reading Points and a balance of 120, the view shows "Points 120".
                activity.binding.tvPoint.text =
                    String.format(activity.getString(R.string.points) + " " + youGoPointResponse.avalablePoints)
            } else {
                activity.binding.tvPoint.text =
                    String.format(activity.getString(R.string.points) + " " + "0")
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
