/*
 * Handles the result of setting the transaction PIN. It dismisses the shared progress dialog, then
 * branches on the response. On success it sets pinStatus to "0" in AppSession and records this
 * activity there. It then picks a home screen from userType, starts it in a fresh task and
 * finishes the PIN screen. If success is not "true", it shows the server's error text in a
 * non-cancelable alert. If the response is null, it shows the generic internal server error
 * message instead.
 */
package app.auth.listeners

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DialogHelper as DialogListeners
import app.glide.wrap.AppSession
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.CommonResponse
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.auth.ui.SetTransactionPin
import com.ralsafen.yougoapp.retailer_distributor_module.MainActivityRetailerDestributor
import com.ralsafen.yougoapp.userModule.ui.MainActivity
import app.ui.dialog.DialogHolder

class SetTransactionPinObserver<T>(@JvmField val pinActivity: SetTransactionPin) :
        Observer<T> {
    override fun onChanged(t: T) {
        val response = t as CommonResponse?

        // Close the progress dialog shown while the request ran
        val progressDialog = DialogHolder.dialog
        if (progressDialog != null && progressDialog.isShowing) {
            DialogHolder.dialog!!.dismiss()
        }

        if (response != null) {
            if (response.success.equals("true", ignoreCase = true)) {
                // pinStatus is stored before navigation, so the session already holds the new
                // value when the home screen starts.
                AppSession.getInstance().pinStatus = "0"
                AppSession.getInstance().setActivity(pinActivity)
                val i: Intent
                // User type 1 opens the user home, types 2 to 4 the retailer/distributor home
                when {
                    AppSession.getInstance().userType.equals("1", ignoreCase = false) -> {
                        i = Intent(pinActivity, MainActivity::class.java)
                    }
                    AppSession.getInstance().userType.equals("2", ignoreCase = false) -> {
                        i = Intent(pinActivity, MainActivityRetailerDestributor::class.java)
                    }
                    AppSession.getInstance().userType.equals("3", ignoreCase = false) -> {
                        i = Intent(pinActivity, MainActivityRetailerDestributor::class.java)
                    }
                    AppSession.getInstance().userType.equals("4", ignoreCase = false) -> {
                        i = Intent(pinActivity, MainActivityRetailerDestributor::class.java)
                    }
                    else -> return
                }

                // CLEAR_TASK only takes effect together with NEW_TASK. Together they clear the
                // existing task, so pressing Back from the home screen cannot return to the PIN or
                // login screens.
                i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                        Intent.FLAG_ACTIVITY_NEW_TASK
                pinActivity.startActivity(i)

                // Finishing after startActivity closes this screen once the next one has been
                // launched.
                pinActivity.finish()
            }
            else {
                val appName = pinActivity.getString(R.string.app_name)
                // A null error becomes an empty string, so the alert then shows only the app name
                // as its title.
                val message = response.error ?: ""
                val alertDialogBuilder = AlertDialog.Builder(pinActivity, R.style.DatePickerDialogTheme)
                alertDialogBuilder.setTitle(appName)
                alertDialogBuilder.setMessage(message)
                alertDialogBuilder.setCancelable(false)
                val localizedStrings = LocalizedStrings.Companion
                StringKeys.ensureLoaded()
                alertDialogBuilder.setPositiveButton(localizedStrings.getText("Key_Validation_OK"), DialogListeners.DismissListener)
                val alertDialog = alertDialogBuilder.create()
                alertDialog.setOnShowListener(DialogListeners.DecorShowListener(alertDialog))
                alertDialog.show()
            }
        } else {
            // A null value means no response object arrived, so the text comes from the app's
            // resources.
            val message = pinActivity.getString(R.string.internal_server_error_500)
            val appName = pinActivity.getString(R.string.app_name)
            val alertDialogBuilder = AlertDialog.Builder(pinActivity, R.style.DatePickerDialogTheme)
            alertDialogBuilder.setTitle(appName)
            alertDialogBuilder.setMessage(message)
            alertDialogBuilder.setCancelable(false)
            val localizedStrings = LocalizedStrings.Companion
            StringKeys.ensureLoaded()
            alertDialogBuilder.setPositiveButton(localizedStrings.getText("Key_Validation_OK"), DialogListeners.DismissListener)
            val alertDialog = alertDialogBuilder.create()
            alertDialog.setOnShowListener(DialogListeners.DecorShowListener(alertDialog))
            alertDialog.show()
        }
    }
}
