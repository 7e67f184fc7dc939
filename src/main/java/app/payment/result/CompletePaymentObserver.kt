/*
 * Reacts to a payment response observed on behalf of a CompletePaymentActivityNew. Each emission
 * first closes the shared progress dialog held in DialogHolder, then takes one of three paths. A
 * success status passes the response's string form to the activity. Any other status shows the
 * response message as a short toast. A null emission shows a non-cancelable server-error alert.
 */
package app.payment.result

import android.annotation.SuppressLint
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DialogHelper
import app.model2.DibsyPaymentResponse
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.payment.ui.CompletePaymentActivityNew
import app.ui.dialog.DialogHolder
import app.ui.dialog.ToastBuilder

internal class CompletePaymentObserver<T>(activity: CompletePaymentActivityNew) : Observer<T> {
    val activity: CompletePaymentActivityNew
    
    init {
        this.activity = activity
    }
    
    @SuppressLint("StringFormatInvalid")
    override fun onChanged(
        o: T,
    ) {
        // The cast is nullable, so a null emission reaches the server-error branch instead of
        // throwing; a non-null value of another type would throw ClassCastException.
        val dibsyPaymentResponse = o as DibsyPaymentResponse?
        if (dibsyPaymentResponse != null) {
            // Status is matched case-insensitively, so "SUCCESS" and "Success" both count as
            // success.
            if (dibsyPaymentResponse.status.equals("success", ignoreCase = true)) {
                if (DialogHolder.dialog != null) if (DialogHolder.dialog!!.isShowing) DialogHolder.dialog!!.dismiss()
                Log.d("robin7878", dibsyPaymentResponse.toString())
                // The activity receives toString() of the response rather than the object, so it
                // relies on that string's format.
                activity.handlePaymentData(dibsyPaymentResponse.toString())
            } else {
                if (DialogHolder.dialog != null) if (DialogHolder.dialog!!.isShowing) DialogHolder.dialog!!.dismiss()
                // A null or blank message shows nothing, so the only visible change is the closed
                // progress dialog.
                if (!dibsyPaymentResponse.message.isNullOrBlank()) {
                    val message2 = dibsyPaymentResponse.message.toString()
                    // Any exception while building or showing the toast is printed and swallowed,
                    // so the observer keeps receiving later emissions.
                    try {
                        val toastBuilder: ToastBuilder = ToastBuilder(activity)
                            .setMessage(message2)
                            .setGravity(-1)
                            .setDuration(Toast.LENGTH_SHORT)
                        toastBuilder.itemView()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } else {
            if (DialogHolder.dialog != null) if (DialogHolder.dialog!!.isShowing) DialogHolder.dialog!!.dismiss()
            val msg = activity.getString(R.string.internal_server_error_500)
            val title = activity.getString(R.string.app_name)
            val builder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
            builder.setTitle(title)
            builder.setMessage(msg)
            builder.setCancelable(false)
            // The OK label comes from the localized string table, and the shared dismiss listener
            // closes the alert.
            builder.setPositiveButton(LocalizedStrings.instance.getString(StringKeys.instance.validationOk()), DialogHelper.DismissListener.instance)
            val alertDialog = builder.create()
            alertDialog.setOnShowListener(DialogHelper.DecorShowListener(alertDialog))
            alertDialog.show()
        }
    }
}
