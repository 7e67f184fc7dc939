/*
 * Handles the purchase result on the add-points screen. It first closes the shared progress
 * dialog. On success, a user who is not logged in gets DialogHelper's rate dialog and the screen
 * stays open, while a logged-in user's screen is finished. A failed reply toasts its error and
 * finishes the screen; a null reply shows a server error alert and leaves the screen open.
 */
package app.payment.observers

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DialogHelper
import app.databinding.DecorShowListener
import app.databinding.DismissListener
import app.glide.wrap.AppSession
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.CommonResponse
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.yougopoint.ui.AddPointsActivity
import app.ui.dialog.DialogHolder

/**
 * Observer to handle UI display of purchase result
 */
class PurchaseResultObserver<T>(val activity: AddPointsActivity) : Observer<T> {
    override fun onChanged(response: T) {

        val commonResponse = response as CommonResponse?

        val dialog = DialogHolder.dialog
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
        if (commonResponse != null) {

            // success is a string here, matched against "true" without regard to case.
            if (commonResponse.success.equals("true", ignoreCase = true)) {

                if (!AppSession.getSession().isLoggedIn) {
                    DialogHelper.showRateDialog(
                        activity,
                        ConfirmCallback(this),
                        CancelCallback(this)
                    )
                    // Returning skips finish(); what happens next is left to the two callbacks,
                    // which receive this observer.
                    return
                }
            } else {
                Toast.makeText(activity, commonResponse.error, Toast.LENGTH_SHORT).show()
            }
            // Reached by a logged-in success or by any failure, after its toast.
            activity.finish()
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
