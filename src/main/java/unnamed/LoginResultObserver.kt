/*
 * Handles the login reply for the login screen. It closes any progress dialog that is showing,
 * copies the returned user data and token into the shared SessionManager, persists it, stores the
 * token as the session key and then moves on. Instance 1 first checks whether biometrics can be
 * used, and may offer fingerprint registration instead of navigating. A null reply or a success
 * flag other than "true" ends in a non-cancelable alert, and any other id throws.
 */
package unnamed

import android.app.Activity
import android.hardware.biometrics.BiometricManager
import android.os.Build
import app.common.auth.SessionKeyStore
import app.ui.dialog.DialogHolder
import app.databinding.DialogHelper
import app.model2.LoginResponse
import app.glide.wrap.LocalizedStrings
import com.ralsafen.yougoapp.utils.SessionManager
import app.glide.wrap.StringKeys
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.auth.ui.LoginActivity
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.core.hardware.fingerprint.FingerprintManagerCompat

// id selects which of the two login observers this instance acts as
class LoginResultObserver<T : Any?>(
    @JvmField val id: Int,
    @JvmField val owner: Any,
) : Observer<T> {
  public override fun onChanged(response: T) {
    when(id) {
      0 -> run {
        // The cast accepts null, which is handled below as a server error.
        val loginResponse = response as LoginResponse?
        if(DialogHolder.dialog != null && DialogHolder.dialog!!.isShowing) {
          // The progress dialog is dismissed first, whatever the outcome, so it does not stay open
          // over the alert or the next screen.
          DialogHolder.dialog!!.dismiss()
        }
        if(loginResponse != null) {
          // The comparison ignores case, so "TRUE" also counts. A null or any other value falls
          // through to the error alert.
          if(loginResponse.success.equals("true", ignoreCase = true)) {
            // A successful reply must carry data. Without it the !! throws before any session
            // field is set.
            val data = loginResponse.loginResponseData!!
            SessionManager.instance.customersId = data.customersId
            SessionManager.instance.firstName = data.firstName
            SessionManager.instance.lastName = data.lastName
            SessionManager.instance.userName = data.userName
            SessionManager.instance.mobileNumber = data.mobileNumber
            SessionManager.instance.contCode = data.contCode
            SessionManager.instance.memberType = data.memberType
            SessionManager.instance.userImage = data.userImage
            SessionManager.instance.companyName = data.companyName
            SessionManager.instance.loginId = data.loginId
            SessionManager.instance.loginName = data.loginName
            SessionManager.instance.passport = data.passport
            SessionManager.instance.qid = data.qid
            // The cast here also makes owner a LoginActivity for the lines that follow. The !!
            // throws if the view model's biometric flag was never set.
            SessionManager.instance.biometricEnabled =
                (owner as LoginActivity).viewModel.biometricEnabled.value!!
            SessionManager.instance.loginEntry =
                (owner.viewModel.loginEntry.value)?.trim()
            SessionManager.instance.token = loginResponse.token!!
            SessionManager.instance.changeTransactionPin = data.changeTransactionPin
            SessionManager.instance.isKycUploaded = loginResponse.isKycUploaded
            SessionManager.instance.isKycExpired = loginResponse.isKycExpired
            // Every field is assigned before persist, so the stored session holds the complete set
            // from this reply.
            SessionManager.instance.persist(owner)
            SessionKeyStore.instance.setSessionKey(loginResponse.token)
            // Navigation comes last, after the session and the key are stored.
            owner.navigateAfterLogin()
          } else {
            val activity = owner as Activity
            // A failed login shows its error message, or the server-error text without one.
            showAlert(activity, activity.getString(R.string.app_name), loginResponse.error ?: activity.getString(R.string.internal_server_error_500))
          }
        } else {
          // A null reply means nothing usable came back, so the generic server-error text is
          // shown.
          val activity = owner as LoginActivity
          showAlert(activity, activity.getString(R.string.app_name),
              activity.getString(R.string.internal_server_error_500))
        }
      }
      1 -> run {
        val loginResponse = response as LoginResponse?
        var canAuthenticate: Int
        if(DialogHolder.dialog != null && DialogHolder.dialog!!.isShowing) {
          DialogHolder.dialog!!.dismiss()
        }
        if(loginResponse != null) {
          if(loginResponse.success.equals("true", ignoreCase = true)) {
            val data = loginResponse.loginResponseData!!
            SessionManager.instance.customersId = data.customersId
            SessionManager.instance.firstName = data.firstName
            SessionManager.instance.lastName = data.lastName
            SessionManager.instance.userName = data.userName
            SessionManager.instance.mobileNumber = data.mobileNumber
            SessionManager.instance.contCode = data.contCode
            SessionManager.instance.memberType = data.memberType
            SessionManager.instance.userImage = data.userImage
            SessionManager.instance.companyName = data.companyName
            SessionManager.instance.loginId = data.loginId
            SessionManager.instance.loginName = data.loginName
            // The same session fields as instance 0 are set here, with the view-model values
            // assigned partway through.
            SessionManager.instance.biometricEnabled =
                (owner as LoginActivity).viewModel.biometricEnabled.value!!
            SessionManager.instance.loginEntry =
                (owner.viewModel.loginEntry.value)?.trim()
            SessionManager.instance.passport = data.passport
            SessionManager.instance.qid = data.qid
            SessionManager.instance.token = loginResponse.token!!
            SessionManager.instance.changeTransactionPin = data.changeTransactionPin
            SessionManager.instance.isKycUploaded = loginResponse.isKycUploaded
            SessionManager.instance.isKycExpired = loginResponse.isKycExpired
            SessionManager.instance.persist(owner)
            SessionKeyStore.instance.setSessionKey(loginResponse.token!!)
            // 0 means biometrics can be used; 12 = no hardware, 11 = nothing enrolled
            if(Build.VERSION.SDK_INT >= 29) {
              // On API 29 and later, the platform BiometricManager reports the status code
              // directly.
              canAuthenticate = owner
                  .getSystemService(BiometricManager::class.java).canAuthenticate()
            } else {
              // Older versions build the same codes from the compat fingerprint checks, so the
              // test below treats both paths alike.
              val instance = FingerprintManagerCompat.from(owner)
              canAuthenticate =
                  if(!instance.isHardwareDetected) 12 else if(!instance.hasEnrolledFingerprints()) 11 else 0
            }
            // Registration is offered only when biometrics are usable and the saved registration
            // does not match this login. Example: status 0, biometricRegistered true, and a saved
            // name and entry equal to the current ones gives navigation. The same case with a
            // different login entry gives the register dialog. Status 11 or 12 always gives
            // navigation.
            if(canAuthenticate == 0 && (!SessionManager.instance.biometricRegistered ||
                    SessionManager.instance.savedLoginName !=
                    SessionManager.instance.loginName ||
                    SessionManager.instance.savedLoginEntry !=
                    SessionManager.instance.loginEntry)) {
              // navigateAfterLogin is not called on this path; what happens next is left to the
              // register dialog.
              LoginActivity.showFingerprintRegisterDialog(owner)
            } else {
              owner.navigateAfterLogin()
            }
          } else {
            val activity = owner as Activity
            showAlert(activity, activity.getString(R.string.app_name), loginResponse.error ?: activity.getString(R.string.internal_server_error_500))
          }
        } else {
          val activity = owner as LoginActivity
          showAlert(activity, activity.getString(R.string.app_name),
              activity.getString(R.string.internal_server_error_500))
        }
      }
      else -> throw NullPointerException()
    }
  }

  // Non-cancelable alert with a single localized OK button
  private fun showAlert(activity: Activity, title: String, message: String) {
    // The alert uses the DatePickerDialogTheme and is not cancelable, so back press and outside
    // touches do not close it; its OK button does.
    val builder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
    val params: AlertDialog.Builder = builder
    params.setTitle(title)
    params.setMessage(message)
    params.setCancelable(false)
    StringKeys.keyValidationOk
    // The button label is looked up by key in LocalizedStrings each time an alert is built.
    builder.setPositiveButton(LocalizedStrings.getString("Key_Validation_OK"),
        DialogHelper.DismissClickListener.INSTANCE)
    val dialog = builder.create()
    // The show listener is attached before show() so that it runs when the dialog appears.
    dialog.setOnShowListener(DialogHelper.ShowListener(dialog))
    dialog.show()
  }
}
