/*
 * Handles each login result pushed to an androidx Observer and turns it into session state,
 * navigation or an alert dialog. The mode fixed at construction picks one of two branches that run
 * the same steps and differ only in where the session user name comes from. Every emission first
 * closes any dialog held in DialogHolder. A null result shows an internal server error alert. A
 * successful response rebuilds and saves the SessionManager session, passes the token to
 * BundleKeys, and then checks biometrics to decide between the sign-in prompt and the next screen.
 * A failed response shows the server's error text, or else its message.
 */
package unnamed

import android.hardware.biometrics.BiometricManager
import android.os.Build
import androidx.appcompat.app.AlertDialog
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.lifecycle.Observer
import app.config2.BundleKeys
import app.ui.dialog.DialogHolder
import app.databinding.DecorShowListener
import app.model2.LoginResponse
import app.glide.wrap.LocalizedStrings
import com.ralsafen.yougoapp.utils.SessionManager
import app.glide.wrap.StringKeys
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.aml.ui.AmlLoginActivity

/**
 * The activity is typed Any, but every branch casts it to AmlLoginActivity, so any other object
 * fails with ClassCastException on the first emission. Both branches also cast the value to
 * LoginResponse?, so T has to be LoginResponse at runtime. Only modes 0 and 1 are handled, and any
 * other mode throws NullPointerException.
 */
class AmlLoginResultObserver<T>(private val mode: Int, private val activity: Any) :
    Observer<T> {

    /**
     * Runs once per emitted value, and all the work for that emission happens on the call itself.
     * Navigation, prompts and dialogs are started from here directly rather than queued.
     */
    override fun onChanged(result: T) {
        when (mode) {
            0 -> {
                // The cast is to the nullable type, so a null emission is not a cast failure; it
                // reaches the server error branch further down.
                val result = result as LoginResponse?

                //dismiss the dialog if it is still showing
                val shownDialog = DialogHolder.dialog
                // The held dialog is closed before anything else, so it does not stay on top of
                // the result dialog or the next screen. The !! re-reads the shared field after the
                // null check.
                if (shownDialog != null && shownDialog.isShowing) {
                    DialogHolder.dialog!!.dismiss()
                }

                //check if data exists
                if (result != null) {
                    //check if the login succeeded
                    if (result.success.equals("true", ignoreCase = true)) {

                        //clear the session or any other saved data
                        SessionManager.get().clearSession(activity as AmlLoginActivity)

                        //initiate session
                        SessionManager.get().initSession(activity)

                        // The !! makes a successful response without user data throw
                        // NullPointerException. By then clearSession and initSession have already
                        // run, so the earlier session is gone and nothing new has been saved.
                        val amlloginResponseUserData = result.loginResponseData!!

                        // Most fields come from the response's user data. isDocVerified and
                        // occupation come from the activity's viewModel instead, and the token and
                        // the two KYC flags come from the top-level response.
                        SessionManager.get().customersId = amlloginResponseUserData.customersId
                        SessionManager.get().firstName = amlloginResponseUserData.firstName
                        SessionManager.get().lastName = amlloginResponseUserData.lastName
                        // In mode 0 the user name is taken from the response's userName field;
                        // mode 1 takes it from email instead.
                        SessionManager.get().userName = amlloginResponseUserData.userName
                        SessionManager.get().mobileNumber = amlloginResponseUserData.mobileNumber
                        SessionManager.get().contCode = amlloginResponseUserData.contCode
                        SessionManager.get().memberType = amlloginResponseUserData.memberType
                        SessionManager.get().userImage = amlloginResponseUserData.userImage
                        SessionManager.get().companyName = amlloginResponseUserData.companyName
                        SessionManager.get().loginId = amlloginResponseUserData.loginId
                        SessionManager.get().loginName = amlloginResponseUserData.loginName
                        // The !! requires the viewModel's isDocVerified to hold a value by the
                        // time the login result arrives, or this throws.
                        SessionManager.get().isDocVerified =
                            activity.viewModel.isDocVerified.value!!
                        // A null occupation stays null, and anything else is trimmed, so " Doctor
                        // " is stored as "Doctor". This stored value is what the biometric check
                        // below compares against biometricOccupation.
                        SessionManager.get().occupation = activity.viewModel.occupation.value?.trim()
                        SessionManager.get().passport = amlloginResponseUserData.passport
                        SessionManager.get().qid = amlloginResponseUserData.qid
                        // The !! requires a token in every successful response. The same token is
                        // read again when it is handed to BundleKeys.
                        SessionManager.get().token = result.token!!
                        SessionManager.get().changeTransactionPin = amlloginResponseUserData.changeTransactionPin
                        SessionManager.get().isKycUploaded = result.isKycUploaded
                        SessionManager.get().isKycExpired = result.isKycExpired
                        //save session
                        SessionManager.get().saveSession(activity)

                        // Runs after saveSession, so the session is already persisted with this
                        // token when BundleKeys receives it.
                        BundleKeys.setSessionKey(result.token!!)




                        //check whether biometric authentication is available
                        val canAuthenticate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            (activity).getSystemService(BiometricManager::class.java)!!
                                .canAuthenticate()
                        } else {
                            // On devices below Q, FingerprintManagerCompat's hardware and
                            // enrollment checks are folded into one integer. That lets both API
                            // paths feed the same comparison against BIOMETRIC_SUCCESS.
                            val biometricManager =
                                FingerprintManagerCompat.from(activity)
                            if (!biometricManager.isHardwareDetected) {
                                // The code only ever compares this value with BIOMETRIC_SUCCESS,
                                // so any result that is not success sends the user straight to
                                // goToNextScreen.
                                12//no biometric hardware
                            } else if (!biometricManager.hasEnrolledFingerprints()) {
                                11//no fingerprint enrolled
                            } else {
                                BiometricManager.BIOMETRIC_SUCCESS
                            }
                        }

                        // With no usable biometrics the user always moves on. With biometrics
                        // available, the stored biometric settings decide between the sign-in
                        // prompt and moving on.
                        if (canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS) {
                            // The prompt is shown when biometrics are off or unregistered, or when
                            // the saved biometric login name or occupation differs from the values
                            // just written to the session. For example, the same loginName with an
                            // occupation changed from "Doctor" to "Nurse" shows the prompt.
                            if (!SessionManager.get().biometricEnabled
                                || !SessionManager.get().biometricRegistered
                                || SessionManager.get().biometricLoginName != SessionManager.get().loginName
                                || SessionManager.get().biometricOccupation != SessionManager.get().occupation
                            ) {
                                // This is reached only after saveSession, so the prompt works with
                                // the new session already in place.
                                AmlLoginActivity.showSignInPrompt(activity)
                            } else {
                                AmlLoginActivity.goToNextScreen(activity)
                            }
                        } else {
                            AmlLoginActivity.goToNextScreen(activity)
                        }
                    } else {
                        //print the actual message from response
                        if (result.error.isNullOrEmpty()) {
                            //show any message
                            val builder = AlertDialog.Builder(
                                (activity as AmlLoginActivity),
                                R.style.DatePickerDialogTheme
                            )
                            // This path runs when error is null or empty, and it shows message
                            // instead. The !! means a failure that carries neither error nor
                            // message throws here.
                            val dialog = builder
                                .setTitle(activity.getString(R.string.app_name))
                                .setMessage(result.message!!)
                                .setCancelable(false)
                                .setPositiveButton(LocalizedStrings.getString(StringKeys.validationOk())) { _, _ ->
                                }
                                .create()
                            // The listener is set before show() so that it is attached when the
                            // dialog first appears.
                            dialog.setOnShowListener(DecorShowListener(dialog))
                            dialog.show()


                            // selectedIndex is raised only on this path and not when error text is
                            // present, so two such failures raise it by 2. It changes right after
                            // show(), which does not wait for the user to press OK.
                            activity.selectedIndex = activity.selectedIndex + 1

                        } else {
                            //show any message
                            val builder = AlertDialog.Builder(
                                (activity as AmlLoginActivity),
                                R.style.DatePickerDialogTheme
                            )
                            // A non-empty error is shown as is, and selectedIndex is left
                            // unchanged.
                            val dialog = builder
                                .setTitle(activity.getString(R.string.app_name))
                                .setMessage(result.error!!)
                                .setCancelable(false)
                                .setPositiveButton(LocalizedStrings.getString(StringKeys.validationOk())) { _, _ ->
                                }
                                .create()
                            dialog.setOnShowListener(DecorShowListener(dialog))
                            dialog.show()
                        }
                    }
                } else {
                    //show error message
                    val message = (activity as AmlLoginActivity).getString(R.string.internal_server_error_500)
                    // A null result never reads response fields; it shows a fixed server error
                    // string from resources.
                    val builder = AlertDialog.Builder((activity), R.style.DatePickerDialogTheme)

                    // setCancelable(false) means the dialog closes only through OK, whose empty
                    // handler just dismisses it.
                    val dialog = builder
                        .setTitle(activity.getString(R.string.app_name))
                        .setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton(LocalizedStrings.getString(StringKeys.validationOk())) { _, _ ->
                        }
                        .create()
                    dialog.setOnShowListener(DecorShowListener(dialog))
                    dialog.show()
                }
            }
            // This branch repeats mode 0 step for step, including the order clear, init, fill,
            // save and then biometrics. The only difference is the source of the user name.
            1 -> {
                val result = result as LoginResponse?

                //dismiss the dialog if it is still showing
                val shownDialog = DialogHolder.dialog
                if (shownDialog != null && shownDialog.isShowing) {
                    DialogHolder.dialog!!.dismiss()
                }
                //check if data exists
                if (result != null) {
                    //check if the login succeeded
                    if (result.success.equals("true", ignoreCase = true)) {

                        //clear the session or any other saved data
                        SessionManager.get().clearSession(activity as AmlLoginActivity)

                        //initiate session
                        SessionManager.get().initSession(activity)

                        // As in mode 0, missing user data throws after the session has already
                        // been cleared.
                        val amlloginResponseUserData = result.loginResponseData!!

                        SessionManager.get().customersId = amlloginResponseUserData.customersId
                        SessionManager.get().firstName = amlloginResponseUserData.firstName
                        SessionManager.get().lastName = amlloginResponseUserData.lastName
                        // Mode 1 stores the response's email as the session userName, where mode 0
                        // uses the userName field.
                        SessionManager.get().userName = amlloginResponseUserData.email
                        SessionManager.get().mobileNumber = amlloginResponseUserData.mobileNumber
                        SessionManager.get().contCode = amlloginResponseUserData.contCode
                        SessionManager.get().memberType = amlloginResponseUserData.memberType
                        SessionManager.get().userImage = amlloginResponseUserData.userImage
                        SessionManager.get().companyName = amlloginResponseUserData.companyName
                        SessionManager.get().loginId = amlloginResponseUserData.loginId
                        SessionManager.get().loginName = amlloginResponseUserData.loginName
                        SessionManager.get().isDocVerified =
                            activity.viewModel.isDocVerified.value!!
                        // This trimmed occupation is what the biometric check at the end of this
                        // branch compares against.
                        SessionManager.get().occupation = activity.viewModel.occupation.value?.trim()
                        SessionManager.get().passport = amlloginResponseUserData.passport
                        SessionManager.get().qid = amlloginResponseUserData.qid
                        SessionManager.get().token = result.token!!
                        SessionManager.get().changeTransactionPin = amlloginResponseUserData.changeTransactionPin
                        SessionManager.get().isKycUploaded = result.isKycUploaded
                        SessionManager.get().isKycExpired = result.isKycExpired
                        //save session
                        SessionManager.get().saveSession(activity)

                        // The token reaches BundleKeys only after the session that holds it has
                        // been saved.
                        BundleKeys.setSessionKey(result.token!!)




                        //check whether biometric authentication is available
                        val canAuthenticate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            (activity).getSystemService(BiometricManager::class.java)!!
                                .canAuthenticate()
                        } else {
                            val biometricManager =
                                FingerprintManagerCompat.from(activity)
                            // This is the same pre-Q fingerprint fallback as in mode 0. Every
                            // result other than success leads to goToNextScreen.
                            if (!biometricManager.isHardwareDetected) {
                                12//no biometric hardware
                            } else if (!biometricManager.hasEnrolledFingerprints()) {
                                11//no fingerprint enrolled
                            } else {
                                BiometricManager.BIOMETRIC_SUCCESS
                            }
                        }

                        if (canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS) {
                            // The conditions match mode 0, so a mismatch in login name or
                            // occupation shows the sign-in prompt again here.
                            if (!SessionManager.get().biometricEnabled
                                || !SessionManager.get().biometricRegistered
                                || SessionManager.get().biometricLoginName != SessionManager.get().loginName
                                || SessionManager.get().biometricOccupation != SessionManager.get().occupation
                            ) {
                                AmlLoginActivity.showSignInPrompt(activity)
                            } else {
                                AmlLoginActivity.goToNextScreen(activity)
                            }
                        } else {
                            AmlLoginActivity.goToNextScreen(activity)
                        }
                    } else {
                        //print the actual message from response
                        if (result.error.isNullOrEmpty()) {
                            //show any message
                            val builder = AlertDialog.Builder(
                                (activity as AmlLoginActivity),
                                R.style.DatePickerDialogTheme
                            )
                            // The message is shown only when error is null or empty, and the !!
                            // requires message to be non-null.
                            val dialog = builder
                                .setTitle(activity.getString(R.string.app_name))
                                .setMessage(result.message!!)
                                .setCancelable(false)
                                .setPositiveButton(LocalizedStrings.getString(StringKeys.validationOk())) { _, _ ->
                                }
                                .create()
                            dialog.setOnShowListener(DecorShowListener(dialog))
                            dialog.show()


                            // As in mode 0, selectedIndex is raised only when no error text came
                            // back.
                            activity.selectedIndex = activity.selectedIndex + 1

                        } else {
                            //show any message
                            val builder = AlertDialog.Builder(
                                (activity as AmlLoginActivity),
                                R.style.DatePickerDialogTheme
                            )
                            // A server-supplied error leaves selectedIndex unchanged in this mode
                            // too.
                            val dialog = builder
                                .setTitle(activity.getString(R.string.app_name))
                                .setMessage(result.error!!)
                                .setCancelable(false)
                                .setPositiveButton(LocalizedStrings.getString(StringKeys.validationOk())) { _, _ ->
                                }
                                .create()
                            dialog.setOnShowListener(DecorShowListener(dialog))
                            dialog.show()
                        }
                    }
                } else {
                    //show error message
                    val message = (activity as AmlLoginActivity).getString(R.string.internal_server_error_500)
                    // A null result again falls back to the internal server error string.
                    val builder = AlertDialog.Builder((activity), R.style.DatePickerDialogTheme)

                    val dialog = builder
                        .setTitle(activity.getString(R.string.app_name))
                        .setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton(LocalizedStrings.getString(StringKeys.validationOk())) { _, _ ->
                        }
                        .create()
                    // DecorShowListener is attached before show(), as on every other dialog path
                    // in this observer.
                    dialog.setOnShowListener(DecorShowListener(dialog))
                    dialog.show()
                }
            }
            else -> throw NullPointerException()
        }
    }
}
