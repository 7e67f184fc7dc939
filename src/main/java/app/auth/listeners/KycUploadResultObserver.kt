/*
 * Handles the CommonResponse from the KYC document upload and decides the session changes and the
 * next screen. After closing the shared progress dialog, a success may toast its message. It then
 * routes by the activity's isFromProfile, isFromHome and isFromLogin flags and finishes the
 * activity. A failure shows the error in a non-cancelable dialog or the message as a custom toast.
 * A null update shows the server-error dialog.
 */
package app.auth.listeners

import android.content.Intent
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.aml.ui.AmlMobileActivity
import com.ralsafen.yougoapp.auth.ui.KycDocumentUploadActivity
import com.ralsafen.yougoapp.auth.ui.SetTransactionPin
import com.ralsafen.yougoapp.retailer_distributor_module.MainActivityRetailerDestributorNew
import app.databinding.DecorShowListener
import app.databinding.DismissListener
import app.glide.wrap.AppSession
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.CommonResponse
import app.dialog.DialogFactory
import app.ui.dialog.DialogHolder
import app.ui.dialog.ToastBuilder

class KycUploadResultObserver(private val activity: KycDocumentUploadActivity) : Observer<Any>{

    override fun onChanged(it: Any?) {
        // The nullable cast lets null reach the server-error branch; a value of any other type
        // throws.
        val commonResponse  = it as CommonResponse?
        val progressDialog = DialogHolder.dialog
        if (progressDialog != null && progressDialog.isShowing) {
            DialogHolder.dialog!!.dismiss()
        }
        if(null != commonResponse) {
            // The success check ignores case.
            if (commonResponse.success.equals("true", true)) {
                if(!commonResponse.message.isNullOrBlank()) {
                    Toast.makeText(activity, commonResponse.message, Toast.LENGTH_SHORT).show()
                }
                // Routing: from profile or home, no new screen starts and the activity only
                // finishes. From login, the session is updated, then the PIN screen or the
                // dashboard starts. Otherwise AmlMobileActivity starts. The profile and home flags
                // win, so with isFromHome and isFromLogin both true nothing starts.
                if(!activity.isFromProfile && !activity.isFromHome) {
                    if(activity.isFromLogin) {
                        // The session is marked KYC-complete and logged in, and persisted, before
                        // any screen is started.
                        AppSession.instance().isKycPending = "false"
                        AppSession.instance().isLoggedIn = true
                        AppSession.instance().persist(activity)
                        // pinStatus "1" sends the user to SetTransactionPin; any other value,
                        // including blank, goes to the dashboard.
                        if(AppSession.instance().pinStatus.equals("1", true)) {
                            val pinIntent = Intent(activity, SetTransactionPin::class.java)
                            activity.startActivity(pinIntent)
                            // Called right after startActivity, so the slide animation applies to
                            // that transition.
                            activity.overridePendingTransition(R.anim.right_in, R.anim.left_out)
                        }
                        else{
                            val dashIntent = Intent(activity, MainActivityRetailerDestributorNew::class.java)
                            // NEW_TASK with CLEAR_TASK clears the existing task, so the dashboard
                            // becomes its root and Back does not return to earlier screens.
                            dashIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            activity.startActivity(dashIntent)
                        }
                    }
                    else {
                        val intent = Intent(activity, AmlMobileActivity::class.java)
                        // The same task-clearing flags make AmlMobileActivity the root of a new
                        // task.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        activity.startActivity(intent)
                    }
                }
                // Every success path finishes this activity, including those that have just
                // started the next screen.
                activity.finish()
            }
            else {
                // The error takes priority over the message; when both are blank, a failed
                // response shows nothing.
                if(!commonResponse.error.isNullOrBlank()) {
                    val error = commonResponse.error.toString()
                    val builder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
                    builder.setTitle(activity.getString(R.string.app_name))
                    builder.setMessage(error)
                    builder.setCancelable(false)
                    // The dialog gets the localized OK label and the shared DismissListener, and a
                    // DecorShowListener is attached before show().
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
                    // Exceptions from the custom toast are printed and swallowed, so onChanged
                    // returns normally.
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
            // With no response, the local server-error string is shown in a non-cancelable dialog
            // under the app-name title.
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
