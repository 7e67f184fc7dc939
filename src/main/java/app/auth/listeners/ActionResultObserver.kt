/*
 * Turns each CommonResponse delivered to this LiveData observer into UI on AddAddressActivity.
 * Every update first closes the shared progress dialog held in DialogHolder. It then picks one
 * outcome. A success may toast the message and always finishes the activity. A failure shows the
 * error in a non-cancelable dialog or, with no error, the message as a custom toast. A null update
 * shows the server-error dialog.
 */
package app.auth.listeners

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.auth.ui.AddAddressActivity
import app.databinding.DecorShowListener
import app.databinding.DismissListener
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.CommonResponse
import app.dialog.DialogFactory
import app.ui.dialog.DialogHolder
import app.ui.dialog.ToastBuilder

class ActionResultObserver(private val activity: AddAddressActivity) : Observer<Any>{

    override fun onChanged(it: Any?) {
        // The update arrives as Any and is cast to a nullable CommonResponse, so null reaches the
        // server-error branch while a value of any other type throws ClassCastException.
        val commonResponse  = it as CommonResponse?
        val progressDialog = DialogHolder.dialog
        // Closes the shared progress dialog only when it exists and is still showing, so it is
        // gone before any result UI appears.
        if (progressDialog != null && progressDialog.isShowing) {
            DialogHolder.dialog!!.dismiss()
        }
        if(null != commonResponse) {
            // The comparison ignores case, so "true" and "TRUE" both count as success; any other
            // value takes the failure branch.
            if (commonResponse.success.equals("true", true)) {
                if(!commonResponse.message.isNullOrBlank()) {
                    Toast.makeText(activity, commonResponse.message, Toast.LENGTH_SHORT).show()
                }
                // The activity finishes on every success, whether or not a message was toasted.
                activity.finish()
            }
            else {
                // An error takes priority over a message: when both are set only the error dialog
                // appears, and when neither is set nothing is shown.
                if(!commonResponse.error.isNullOrBlank()) {
                    val error = commonResponse.error.toString()
                    val builder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
                    builder.setTitle(activity.getString(R.string.app_name))
                    builder.setMessage(error)
                    builder.setCancelable(false)
                    // DialogFactory.create gets the builder, the localized OK label and the shared
                    // DismissListener. A DecorShowListener is attached before show() so it is in
                    // place when the dialog first appears.
                    DialogFactory.create(
                        builder,
                        LocalizedStrings.get(StringKeys.Key_Validation_Ok()),
                        DismissListener.instance
                    ).apply {
                        setOnShowListener(
                            DecorShowListener(
                                this
                            )
                        )
                        show()
                    }
                }
                else if(!commonResponse.message.isNullOrBlank()) {
                    val message = commonResponse.message.toString()
                    // Any exception from building or showing the custom toast is printed and
                    // swallowed, so onChanged still returns normally.
                    try {
                        ToastBuilder(activity).apply {
                            setMessage(message)
                            setGravity(-1)
                            setDuration(Toast.LENGTH_SHORT)
                            show()
                        }
                    }catch (e:Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        else {
            // Builds the same dialog as the error branch, but uses the local server-error string
            // because there is no response to read.
            val error = activity.getString(R.string.internal_server_error_500)
            val builder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
            builder.setTitle(activity.getString(R.string.app_name))
            builder.setMessage(error)
            builder.setCancelable(false)
            DialogFactory.create(
                builder,
                LocalizedStrings.get(StringKeys.Key_Validation_Ok()),
                DismissListener.instance
            ).apply {
                setOnShowListener(
                    DecorShowListener(
                        this
                    )
                )
                show()
            }
        }
    }
}
