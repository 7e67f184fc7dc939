/*
 * Reacts to a CommonResponse delivered to DocumentVerificationActivity by closing any open dialog
 * and then reporting the outcome. A success value of "true", in any letter case, sets the view
 * model's isSelfieRequired flag and toasts a non-blank message. Otherwise a non-blank error goes
 * to an alert; failing that, a non-blank message goes to a custom toast. A null response shows the
 * internal server error alert.
 */
package app.aml.callbacks

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.Observer
import app.model2.CommonResponse
import app.ui.dialog.ToastBuilder
import app.ui.dialog.DialogHolder
import app.databinding.DialogHelper.showAlert as showDialog
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.aml.ui.DocumentVerificationActivity

class DocumentStatusObserver(private val activity: DocumentVerificationActivity) : Observer<CommonResponse> {
    override fun onChanged(response: CommonResponse?) {
        // The dialog kept in DialogHolder, if it is still showing, is dismissed before any result
        // is shown, so it doesn't sit over the alert or toast.
        DialogHolder.dialog?.let {
            if (it.isShowing) it.dismiss()
        }

        if (response != null) {
            if(response.success.equals("true", true)) {
                val viewModel=activity.viewModel
                viewModel.isSelfieRequired.value=true
                if (!response.message.isNullOrBlank()) {
                    viewModel.isSelfieRequired.value=true
                    Log.d("robin","vaaaaaaaa =" + viewModel.isSelfieRequired)
                    Toast.makeText(activity, response.message, Toast.LENGTH_SHORT).show()
                }
                viewModel.isSelfieRequired.value=true
                Log.d("robin","vaaaaaaaa =" + viewModel.isSelfieRequired)
            } else {
                val error = response.error
                if (!error.isNullOrBlank()) {
                    showDialog(activity, activity.getString(R.string.app_name), error)
                } else {
                    if (!response.message.isNullOrBlank()) {
                        val message = response.message.toString()
                        // Failures while building or showing the custom toast are printed and
                        // swallowed, so this branch never throws out of onChanged.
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
            showDialog(activity, activity.getString(R.string.app_name), activity.getString(R.string.internal_server_error_500))
        }
    }
}
