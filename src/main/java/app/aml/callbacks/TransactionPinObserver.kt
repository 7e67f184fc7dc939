/*
 * Completes transaction PIN setup in SetTransactionPinNew, after dismissing any open dialog from
 * DialogHolder. A success value of "true", in any letter case, sets the session's loginStatus to
 * "0", records this activity as current, opens ProfileInformation and finishes the PIN screen. Any
 * other response alerts its error, and a null one alerts the internal server error.
 */
package app.aml.callbacks

import android.content.Intent
import androidx.lifecycle.Observer
import app.glide.wrap.AppSession
import app.model2.CommonResponse
import app.ui.dialog.DialogHolder
import app.databinding.DialogHelper.showAlert as showDialog
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.aml.ui.ProfileInformation
import com.ralsafen.yougoapp.aml.ui.SetTransactionPinNew

class TransactionPinObserver(private val activity: SetTransactionPinNew) : Observer<CommonResponse> {
    override fun onChanged(response: CommonResponse?) {
        DialogHolder.dialog?.let {
            if (it.isShowing) it.dismiss()
        }
        if (response!=null) {
            if (response.success.equals("true", true)) {
                AppSession.getSession().loginStatus = "0"
                AppSession.getSession().setCurrentActivity(activity)
                activity.startActivity(Intent(activity, ProfileInformation::class.java))
                activity.finish()
            } else {
                // A failure whose error is null shows the alert with empty text.
                showDialog(activity, activity.getString(R.string.app_name), response.error?:"")
            }
        } else {
            showDialog(activity, activity.getString(R.string.app_name), activity.getString(R.string.internal_server_error_500))
        }
    }
}
