/*
 * Applies a ProfileStatusResponse to DocumentVerificationActivity after dismissing any open dialog
 * from DialogHolder. A status of "success", ignoring case, refreshes the screen's verification
 * icons. A failure is reported through DialogHelper, and a null response shows the internal server
 * error alert under the app name.
 */
package app.aml.callbacks

import androidx.lifecycle.Observer
import app.databinding.DialogHelper
import app.model2.ProfileStatusResponse
import app.ui.dialog.DialogHolder
import app.databinding.DialogHelper.showAlert as showDialog
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.aml.ui.DocumentVerificationActivity

class DocumentVerificationObserver(private val activity: DocumentVerificationActivity) : Observer<ProfileStatusResponse>{
    override fun onChanged(response: ProfileStatusResponse?) {
        DialogHolder.dialog?.let {
            if(it.isShowing) it.dismiss()
        }
        if(response!=null) {
            if(response.status.equals("success", true)) {
                // updateVerificationIcons is called on the class itself and is given the activity
                // whose icons it should update.
                DocumentVerificationActivity.updateVerificationIcons(activity)
            } else {
                // On failure the error field is shown; a failure response whose error
                // is null shows the generic server error instead.
                val error = response.error
                if (error != null) DialogHelper.instance.showAppAlert(activity, error)
                else showDialog(activity, activity.getString(R.string.app_name), activity.getString(R.string.internal_server_error_500))
            }
        } else {
            showDialog(activity,activity.getString(R.string.app_name), activity.getString(R.string.internal_server_error_500))
        }
    }


}
