/*
 * refresh wires the layout, then decides how to start. With neither a customer id nor a mobile
 * number it hands over to AmlMobileActivity. Otherwise it waits for the PIN and, when the
 * fingerprint is fully set up with a stored PIN, asks for the fingerprint at once. A full PIN goes
 * through signIn to the view model's submitAddress, and the fingerprint path goes to fetchToken.
 * AppSession supplies the user and holds the fingerprint flags and the stored PIN that
 * onFingerprintRequested writes and the fingerprint path reads.
 */
package com.ralsafen.yougoapp.aml.ui

import android.content.DialogInterface
import android.content.Intent
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.CancellationSignal
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProviders
import app.aml.callbacks.AmlLoginFingerprintAction
import app.aml.callbacks.AmlLoginRetryAction
import app.aml.callbacks.AmlLoginToMobileAction
import app.base.BaseDataBindingActivity
import app.common.util.KeyboardUtils
import app.databinding.DialogHelper
import app.databinding2.AmlLoginBinding
import app.glide.wrap.AppSession
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.aml.viewModel.AmlViewModel
import com.ralsafen.yougoapp.retailer_distributor_module.MainActivityRetailerDestributorNew
import com.ralsafen.yougoapp.userModule.ui.MainActivity
import unnamed.AmlLoginResultObserver

/**
 * Sign-in of a known customer with the transaction PIN (users/signin), or with the fingerprint once
 * it is set up for this user. The user is the one stored in the session (its customer id, or its
 * mobile number); "Resend" leads back to the mobile number screen to sign in as someone else.
 */
class AmlLoginActivity : BaseDataBindingActivity<AmlViewModel, AmlLoginBinding>() {

    /** How many PIN sign-ins failed on this screen. */
    var selectedIndex = 0

    /** The PIN of the last sign-in, kept for a fingerprint set up right after it. */
    private var enteredPin = ""

    override fun getLayoutRes2(): Int = R.layout.activity_aml_login

    override fun getVariableId(): Int = 20

    /**
     * ViewModelProviders.of(this) keeps the same AmlViewModel across configuration changes of this
     * activity, so a request in flight survives a rotation.
     */
    override fun createViewModel(): AmlViewModel =
        ViewModelProviders.of(this).get(AmlViewModel::class.java)

    fun obtainViewModel(): AmlViewModel = viewModel

    /** The clicks of the layout. */
    class AmlBindingHandler(@JvmField val activity: AmlLoginActivity) {

        fun onBackClick() {
            activity.finish()
        }

        /** Asks whether to sign in with another mobile number. */
        fun onOtherNumberClick() {
            // Yes runs AmlLoginToMobileAction with this handler, and No runs
            // DialogHelper.EmptyCancel.
            DialogHelper.showConfirm(
                activity,
                activity.getString(R.string.app_name),
                LocalizedStrings.getString(StringKeys.loginDontHaveAccount()),
                LocalizedStrings.getString(StringKeys.loginYes()),
                LocalizedStrings.getString(StringKeys.loginNo()),
                AmlLoginToMobileAction(this),
                DialogHelper.EmptyCancel()
            )
        }
    }

    override fun refresh() {
        // One handler serves both the binding and the plain listeners set below, so every click
        // path reaches the same methods.
        val handler = AmlBindingHandler(this)
        mDataBinding.setLoginHandler(handler)
        mDataBinding.tvTitle.text = LocalizedStrings.getString(StringKeys.enterTransactionPinDialogTransactionPin())
        mDataBinding.tvResend.text = LocalizedStrings.getString(StringKeys.loginDontHaveAccount())
        mDataBinding.tvResend.setOnClickListener { handler.onOtherNumberClick() }
        findViewById<View>(R.id.ivBack)?.setOnClickListener { handler.onBackClick() }
        mDataBinding.pinOtp.addTextChangedListener(PinWatcher(this))

        // Both results go to AmlLoginResultObserver and are told apart by the first argument: 0
        // for addressDoc, 1 for kycResult. Observing with this activity stops delivery once it is
        // destroyed.
        viewModel.addressDoc.observe(this, AmlLoginResultObserver(0, this))
        viewModel.kycResult.observe(this, AmlLoginResultObserver(1, this))

        // A previous customer id counts here, since customerId() falls back to it. Only a device
        // with neither an id nor a mobile number goes to the mobile screen.
        if (customerId().isEmpty() && AppSession.getInstance().mobileNumber.isNullOrEmpty()) {
            // nobody to sign in: start from the mobile number
            openMobileScreen(this)
            return
        }
        val session = AppSession.getInstance()
        // All three conditions must hold; the flags alone are not enough without the PIN that
        // BiometricCallback sends for the user.
        if (session.biometricEnabled && session.biometricRegistered && !session.password.isNullOrEmpty()) {
            retryBiometricAuth(this)
        }
    }

    /** Signs in once all digits of the PIN are typed. */
    class PinWatcher(private val activity: AmlLoginActivity) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        /**
         * This runs on every change, so the PIN is sent as soon as its length reaches the view's
         * itemCount. Clearing the field in signIn brings the length back to 0, which sends nothing
         * again for any itemCount above zero.
         */
        override fun afterTextChanged(s: Editable?) {
            val pin = s?.toString() ?: ""
            if (pin.length == activity.mDataBinding.pinOtp.itemCount) {
                activity.signIn(pin)
            }
        }
    }

    /** The customer id of the stored user, or of the user signed out last on this device. */
    fun customerId(): String {
        val session = AppSession.getInstance()
        val id = session.userId
        // An empty stored id falls back to the previous one, and a missing previous id to an empty
        // string, so callers never get null.
        return if (!id.isNullOrEmpty()) id else session.getmPreviousCustomerId() ?: ""
    }

    fun signIn(pin: String) {
        // Kept for onFingerprintRequested, which stores it as the session password when the user
        // opts in.
        enteredPin = pin
        KeyboardUtils.hideKeyboard(this)
        DialogHolder.showProgress(this)
        viewModel.submitAddress(pin, AppSession.getInstance().mobileNumber ?: "", customerId())
        mDataBinding.pinOtp.setText("")
    }

    companion object {

        /** Offers to sign in with the fingerprint next time. */
        @JvmStatic
        fun showSignInPrompt(activity: AmlLoginActivity) {
            // Yes runs AmlLoginFingerprintAction and No runs AmlLoginRetryAction, both given this
            // activity.
            DialogHelper.showConfirm(
                activity,
                activity.getString(R.string.app_name),
                LocalizedStrings.getString(StringKeys.loginRegisterFingerMsg()),
                LocalizedStrings.getString(StringKeys.loginYes()),
                LocalizedStrings.getString(StringKeys.loginNo()),
                AmlLoginFingerprintAction(activity),
                AmlLoginRetryAction(activity)
            )
        }

        /** Sets up the fingerprint sign-in for the user just signed in, then goes on. */
        @JvmStatic
        fun onFingerprintRequested(activity: AmlLoginActivity) {
            val session = AppSession.getInstance()
            // All three flags are set together. refresh offers the fingerprint only when
            // biometricEnabled and biometricRegistered are both true and a password is stored.
            session.fingerprintEnabled = true
            session.biometricEnabled = true
            session.biometricRegistered = true
            session.biometricLoginName = session.loginName
            session.biometricOccupation = session.occupation
            // An empty PIN, as when no PIN sign-in has happened on this screen, keeps the stored
            // password.
            if (activity.enteredPin.isNotEmpty()) session.password = activity.enteredPin
            session.persist(activity)
            goToNextScreen(activity)
        }

        /** Asks for the fingerprint and signs in with the PIN kept for it. */
        @JvmStatic
        fun retryBiometricAuth(activity: AmlLoginActivity) {
            // BiometricPrompt exists only from API 28 (P); older devices get no prompt and sign in
            // with the PIN.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return
            val prompt = BiometricPrompt.Builder(activity)
                .setTitle(activity.getString(R.string.app_name))
                .setSubtitle(LocalizedStrings.getString(StringKeys.loginSignIn()))
                .setNegativeButton(
                    LocalizedStrings.getString(StringKeys.loginCancel()), activity.mainExecutor,
                    DialogInterface.OnClickListener { dialog, _ -> dialog?.dismiss() })
                .build()
            // Callbacks run on the main executor, so BiometricCallback can show the spinner
            // directly.
            prompt.authenticate(CancellationSignal(), activity.mainExecutor, BiometricCallback(activity))
        }

        /** Goes to the user's home (customer, or retailer / distributor / merchant). */
        @JvmStatic
        fun goToNextScreen(activity: AmlLoginActivity) {
            val session = AppSession.getInstance()
            session.isLoggedIn = true
            session.persist(activity)
            val userType = session.userType ?: ""
            // A userType of "1", or none at all, opens the customer home; any other value, for
            // example "2", opens the retailer and distributor home.
            val target = if (userType.isEmpty() || userType == "1") MainActivity::class.java
            else MainActivityRetailerDestributorNew::class.java
            val intent = Intent(activity, target)
            // NEW_TASK with CLEAR_TASK removes every screen below, so Back from home cannot return
            // to sign-in.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.right_in, R.anim.left_out)
            activity.finish()
        }

        @JvmStatic
        fun openMobileScreen(activity: AmlLoginActivity) {
            val intent = Intent(activity, AmlMobileActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(intent)
            activity.finish()
        }
    }

    class BiometricCallback(private val activity: AmlLoginActivity) : BiometricPrompt.AuthenticationCallback() {
        /**
         * The fingerprint only unlocks the PIN stored in the session. fetchToken gets that PIN
         * together with the mobile number and the customer id, with empty strings for any missing
         * value.
         */
        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?) {
            val session = AppSession.getInstance()
            DialogHolder.showProgress(activity)
            activity.viewModel.fetchToken(session.password ?: "", session.mobileNumber ?: "", activity.customerId())
        }
    }
}
