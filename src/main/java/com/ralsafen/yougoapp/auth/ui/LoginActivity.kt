/*
 * Runs sign-in and what follows it. refresh copies the stored biometric flag into the view model,
 * binds the click objects and observes loginResponse and tokenResponse. navigateAfterLogin saves
 * the session and picks the next screen. The companion functions let listener and observer classes
 * trigger navigation, fingerprint setup, the biometric prompt and the fingerprint offer.
 * BiometricCallback fills the view model from the saved credentials and calls loginWithPin.
 */
package com.ralsafen.yougoapp.auth.ui

import android.content.DialogInterface
import android.content.Intent
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.CancellationSignal
import android.view.View
import androidx.lifecycle.ViewModelProviders
import app.auth.listeners.LoginBackAction
import app.auth.listeners.LoginRetryAction
import app.base.BaseDataBindingActivity
import app.databinding.DialogHelper
import app.databinding2.LoginBinding
import app.glide.wrap.AppSession
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.auth.viewModel.LoginViewModel
import com.ralsafen.yougoapp.retailer_distributor_module.MainActivityRetailerDestributorNew
import com.ralsafen.yougoapp.userModule.ui.MainActivity
import unnamed.LoginClickListener
import unnamed.LoginResultObserver

/**
 * Sign-in with login name and password (users/login), the way retailers, distributors and
 * merchants sign in; the fingerprint can stand in for the password once it is set up. After the
 * sign-in the KYC documents, the transaction PIN or the home screen follow.
 */
class LoginActivity : BaseDataBindingActivity<LoginViewModel, LoginBinding>() {

    override fun getLayoutRes2(): Int = R.layout.singin_actvity

    override fun getVariableId(): Int = 20

    override fun createViewModel(): LoginViewModel =
        ViewModelProviders.of(this).get(LoginViewModel::class.java)

    /** The layout's clicks (forgot password, sign in, fingerprint) reach the screen through this. */
    class Handler(@JvmField val loginActivity: LoginActivity) {
        fun onAlternativeLoginClick() {
            // Takes the same path as the fingerprint icon, since both use LoginClickListener with
            // mode 1.
            LoginClickListener(1, loginActivity).onClick(null)
        }
    }

    override fun refresh() {
        // Read from the session on every refresh, so the fingerprint option follows the stored
        // setting.
        viewModel.biometricEnabled.value = AppSession.getInstance().biometricEnabled
        mDataBinding.setHandler(Handler(this))
        findViewById<View>(R.id.ivStart)?.setOnClickListener(LoginClickListener(0, this))
        findViewById<View>(R.id.ivScanFinger)?.setOnClickListener(LoginClickListener(1, this))
        viewModel.loginResponse.observe(this, LoginResultObserver(0, this))
        viewModel.tokenResponse.observe(this, LoginResultObserver(1, this))
    }

    /** Where a signed-in user goes: KYC documents, the transaction PIN, or the home screen. */
    fun navigateAfterLogin() {
        val session = AppSession.getInstance()
        session.isLoggedIn = true
        // A null changeTransactionPin becomes an empty pinStatus, which never equals "1".
        session.pinStatus = session.changeTransactionPin ?: ""
        // The session is persisted before the next screen starts, so the signed-in state outlives
        // this activity.
        session.persist(this)
        val userType = session.userType ?: ""
        val retailerLike = userType == "2" || userType == "4"
        // "true" in any letter case and "1" both count as uploaded.
        val kycUploaded = session.isKycUploaded.equals("true", true) || session.isKycUploaded == "1"
        // Order matters: a retailer-like user without KYC goes to the upload screen even when a
        // PIN change is pending. Example: userType "4", isKycUploaded "0" and pinStatus "1" give
        // KycDocumentUploadActivity. With isKycUploaded "1" they give SetTransactionPin. An empty
        // or "1" userType gives MainActivity, and any other type gives the retailer and
        // distributor home.
        val intent = when {
            retailerLike && !kycUploaded -> Intent(this, KycDocumentUploadActivity::class.java)
                .putExtra(app.config2.BundleKeys.kycFromLoginKey, true)
            session.pinStatus == "1" -> Intent(this, SetTransactionPin::class.java)
            userType.isEmpty() || userType == "1" -> Intent(this, MainActivity::class.java)
            else -> Intent(this, MainActivityRetailerDestributorNew::class.java)
        }
        // CLEAR_TASK with NEW_TASK drops the whole back stack, so Back from the next screen does
        // not return here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        overridePendingTransition(R.anim.right_in, R.anim.left_out)
        finish()
    }

    companion object {
        @JvmStatic
        fun invokeNavigateAfterLogin(activity: LoginActivity) {
            activity.navigateAfterLogin()
        }

        /** Sets up the fingerprint for the login just made, then goes on. */
        @JvmStatic
        fun invokeBiometricCredentialLogin(activity: LoginActivity) {
            val session = AppSession.getInstance()
            // Every fingerprint flag is turned on and the login entry, name and typed password are
            // saved before navigating. BiometricCallback later reads savedLoginEntry,
            // savedLoginName and password back from the session.
            session.biometricEnabled = true
            session.biometricRegistered = true
            session.fingerprintEnabled = true
            session.savedLoginEntry = session.loginEntry
            session.saveCredentials(activity, session.loginName, activity.viewModel.password.value ?: "")
            activity.navigateAfterLogin()
        }

        /** Asks for the fingerprint, then signs in with the saved login name and password. */
        @JvmStatic
        fun invokeStartBiometricLogin(activity: LoginActivity) {
            // BiometricPrompt exists only from API 28, so on older versions this call does
            // nothing.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return
            val prompt = BiometricPrompt.Builder(activity)
                .setTitle(activity.getString(R.string.app_name))
                .setSubtitle(LocalizedStrings.getString(StringKeys.loginSignIn()))
                .setNegativeButton(
                    LocalizedStrings.getString(StringKeys.loginCancel()), activity.mainExecutor,
                    DialogInterface.OnClickListener { dialog, _ -> dialog?.dismiss() })
                .build()
            // The callback and the negative button both run on the activity's main executor.
            prompt.authenticate(CancellationSignal(), activity.mainExecutor, BiometricCallback(activity))
        }

        /** Offers to sign in with the fingerprint next time. */
        @JvmStatic
        fun showFingerprintRegisterDialog(activity: LoginActivity) {
            // Yes runs LoginRetryAction and No runs LoginBackAction, and both hold this activity.
            DialogHelper.showConfirm(
                activity,
                activity.getString(R.string.app_name),
                LocalizedStrings.getString(StringKeys.loginRegisterFingerMsg()),
                LocalizedStrings.getString(StringKeys.loginYes()),
                LocalizedStrings.getString(StringKeys.loginNo()),
                LoginRetryAction(activity),
                LoginBackAction(activity)
            )
        }
    }

    class BiometricCallback(private val activity: LoginActivity) : BiometricPrompt.AuthenticationCallback() {
        /**
         * Only success is handled. Failures and errors fall to the default callback methods, which
         * do nothing.
         */
        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?) {
            val session = AppSession.getInstance()
            val model = activity.viewModel
            model.email.value = session.savedLoginName
            model.password.value = session.password
            model.loginEntry.value = session.savedLoginEntry
            model.biometricEnabled.value = true
            // The progress dialog is shown first, so loginWithPin runs behind it.
            DialogHolder.showProgress(activity)
            model.loginWithPin()
        }
    }
}
