/*
 * Reacts to the profile screen's server reply after closing any progress dialog that is showing.
 * On success, instance 0 shows the reply's message as a toast and replaces the profile screen with
 * the boarding screen. Instance 1 instead hands success to ProfileInformation.onProfileUpdated. A
 * non-success status shows the server's message in an app alert, a null reply shows a
 * non-cancelable server-error alert, and any other id throws.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import app.ui.dialog.DialogHolder
import app.ui.dialog.ToastBuilder
import app.databinding.DialogHelper
import app.model2.UserDetailsResponse
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.aml.ui.ProfileInformation
import com.ralsafen.yougoapp.welcome.BoardingScreenActivity
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer

// id selects which of the two profile observers this instance acts as
class ProfileResultObserver<T : Any?>(
    @JvmField val id: Int,
    @JvmField val owner: Any,
) : Observer<T> {
  public override fun onChanged(response: T) {
    when(id) {
      0 -> run {
        val userResponse = response as UserDetailsResponse?
        if(DialogHolder.dialog != null && DialogHolder.dialog!!.isShowing) {
          DialogHolder.dialog!!.dismiss()
        }
        if(userResponse != null) {
          // Status is compared without regard to case, so "Success" also passes.
          if(userResponse.status.equals("success", ignoreCase = true)) {
            // A message is required on success. The !! throws before the toast or navigation if it
            // is missing.
            val message = userResponse.message!!
            val activity = owner as ProfileInformation
            // The toast is wrapped so that a failure while building or showing it is only logged,
            // and the screen still changes.
            try {
              val toast = ToastBuilder(activity)
              toast.message = message
              toast.gravity = -1
              toast.duration = 0
              toast.show()
            } catch(e: Exception) {
              e.printStackTrace()
            }
            val intent = Intent(owner, BoardingScreenActivity::class.java)
            owner.startActivity(intent)
            // Finishing after starting the boarding screen removes the profile screen from the
            // back stack.
            owner.finish()
          } else {
            // The failure text is also required; a missing message throws here.
            DialogHelper.instance.showAppAlert(owner as ProfileInformation, userResponse.message!!)
          }
        } else {
          // A null reply is shown as the generic server-error alert.
          val activity = owner as ProfileInformation
          showAlert(activity, activity.getString(R.string.app_name),
              activity.getString(R.string.internal_server_error_500))
        }
      }
      1 -> run {
        val userResponse = response as UserDetailsResponse?
        if(DialogHolder.dialog != null && DialogHolder.dialog!!.isShowing) {
          DialogHolder.dialog!!.dismiss()
        }
        if(userResponse != null) {
          if(userResponse.status.equals("success", ignoreCase = true)) {
            // This instance leaves all success handling to ProfileInformation.
            ProfileInformation.onProfileUpdated(owner as ProfileInformation)
          } else {
            DialogHelper.instance.showAppAlert(owner as ProfileInformation, userResponse.message!!)
          }
        } else {
          val activity = owner as ProfileInformation
          showAlert(activity, activity.getString(R.string.app_name),
              activity.getString(R.string.internal_server_error_500))
        }
      }
      else -> throw NullPointerException()
    }
  }

  // Non-cancelable alert with a single localized OK button
  private fun showAlert(activity: Activity, title: String, message: String) {
    val builder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
    val params: AlertDialog.Builder = builder
    params.setTitle(title)
    params.setMessage(message)
    params.setCancelable(false)
    StringKeys.keyValidationOk
    builder.setPositiveButton(LocalizedStrings.getString("Key_Validation_OK"),
        DialogHelper.DismissClickListener.INSTANCE)
    val dialog = builder.create()
    dialog.setOnShowListener(DialogHelper.ShowListener(dialog))
    dialog.show()
  }
}
