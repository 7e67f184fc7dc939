/*
 * Handles the CommonResponse of a document upload in DocumentUploadActivity, after first closing
 * any open dialog held in DialogHolder. A status of "success", in any letter case, toasts a
 * non-blank message and starts AboutUserActivity. A failure shows a non-blank error in an alert
 * or, failing that, a non-blank message in a custom toast. A null response shows the internal
 * server error alert.
 */
package app.aml.callbacks

import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.Observer
import app.model2.CommonResponse
import app.ui.dialog.ToastBuilder
import app.ui.dialog.DialogHolder
import app.databinding.DialogHelper.showAlert as showDialog
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.aml.ui.AboutUserActivity
import com.ralsafen.yougoapp.aml.ui.DocumentUploadActivity

class DocumentUploadObserver(private val activity: DocumentUploadActivity) : Observer<CommonResponse> {
    override fun onChanged(response: CommonResponse?) {
        DialogHolder.dialog?.let {
            if (it.isShowing) it.dismiss()
        }
        if (response != null) {
            // This response is judged by its status text, not by the success field that
            // DocumentStatusObserver checks.
            if (response.status.equals("success", true)) {
                if (!response.message.isNullOrBlank()) {
                    Toast.makeText(activity, response.message, Toast.LENGTH_SHORT).show()
                }
                Log.d("robin","fffffffffffff")
                // The upload screen is not finished here, so it stays on the back stack below
                // AboutUserActivity.
                activity.startActivity(Intent(activity,AboutUserActivity::class.java))
            } else {
                val error = response.error
                if(!error.isNullOrBlank()) {
                    showDialog(activity,activity.getString(R.string.app_name), error)
                } else {
                    if(!response.message.isNullOrBlank()) {
                       val message = response.message.toString()
                        // Exceptions from the custom toast are printed and swallowed.
                        try {
                            val toastBuilder = ToastBuilder(activity)
                            toastBuilder.message = message
                            toastBuilder.gravity = -1
                            toastBuilder.duration = 0
                            toastBuilder.show()
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                        }
                    }
                }
            }
        } else {
            showDialog(activity,activity.getString(R.string.app_name), activity.getString(R.string.internal_server_error_500))
        }
    }
}
