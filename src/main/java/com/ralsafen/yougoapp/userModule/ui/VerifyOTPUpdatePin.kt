/*
 * Runs the screen where a code is entered to update the PIN. It is bound to a VerifyOTPViewModel
 * whose verifyResult and resendResult go to handler classes that receive this activity. onCreate
 * must run first, because it sets the lateinit binding and viewModel and reads the three intent
 * extras that the handlers and companion functions later read back. The companion's static
 * accessors give those handlers the private viewModel, the userId and the message dialog.
 * Confirming that dialog ends the session and returns to login.
 */
package com.ralsafen.yougoapp.userModule.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.aml.ui.AmlLoginActivity
import com.ralsafen.yougoapp.auth.viewModel.VerifyOTPViewModel
import app.databinding.ViewIds
import app.account.ui.OtpCountResultHandler
import app.account.ui.VerifyOtpUpdatePinClickListener
import app.account.ui.VerifyOtpUpdatePinResultHandler
import app.databinding2.VerifyOtpBinding3
import app.glide.wrap.AnalyticsHelper
import app.glide.wrap.AppSession
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.ScreenName
import app.glide.wrap.StringKeys

class VerifyOTPUpdatePin : AppCompatActivity() {

    private lateinit var binding: VerifyOtpBinding3
    private lateinit var viewModel: VerifyOTPViewModel
    /**
     * Filled from the OTP_COUNT extra despite its name, and null when that extra is absent.
     */
    private var otpType: String? = null
    private var userId: String? = null
    var key: String? = null

    /** How many codes were sent so far; the resend passes it on. */
    var otpCount: String?
        get() = otpType
        set(value) {
            // Writes go to otpType, so otpCount and otpType are always the same value.
            otpType = value
        }

    fun showMessage(message: String) {
        AlertDialog.Builder(this).let {
            it.setMessage(message)
            // Back presses and outside taps do not dismiss the dialog, so the button below is the
            // only way out.
            it.setCancelable(false)
            // On confirmation the session is cleared and the user goes back to the login screen
            it.setPositiveButton(LocalizedStrings.getString(StringKeys.validationOk())) { dialog, _ ->
                AppSession.getSession().clearUserData(this)
                AppSession.getSession().clearSession(this)
                dialog.dismiss()
                val intent = Intent(this@VerifyOTPUpdatePin, AmlLoginActivity::class.java)
                // CLEAR_TASK together with NEW_TASK drops every activity of the task, so back
                // cannot return to screens of the ended session.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                finish()
            }
            val alert = it.create()
            // The title is set on the built dialog rather than on the builder, and before show.
            alert.setTitle(getString(R.string.app_name))
            alert.show()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.set_transaction_otp_verified)
        binding.lifecycleOwner = this

        // ViewModelProviders scopes the model to this activity, so the same instance survives
        // configuration changes.
        viewModel = ViewModelProviders.of(this@VerifyOTPUpdatePin).get(VerifyOTPViewModel::class.java)
        binding.viewModel = viewModel
        // Gives the layout a BindingHandler through which it reaches this activity.
        binding.handler = BindingHandler()

        // Each extra is null when the starting intent lacks it.
        otpType = intent.getStringExtra("OTP_COUNT")
        userId = intent.getStringExtra("USER_ID")
        key = intent.getStringExtra("KEY")

        findViewById<AppCompatImageView>(ViewIds.ivStart).setImageResource(R.drawable.ic_back_white)
        findViewById<AppCompatTextView>(ViewIds.tvTitle).text = LocalizedStrings.getString(StringKeys.enterOtpTitle())
        findViewById<AppCompatImageView>(ViewIds.ivStart).setOnClickListener(VerifyOtpUpdatePinClickListener(this))

        // Both observers are tied to this activity's lifecycle, so results are delivered only
        // while it is at least started.
        viewModel.verifyResult.observe(this, VerifyOtpUpdatePinResultHandler(this))
        viewModel.resendResult.observe(this, OtpCountResultHandler(this))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to this screen is tracked again.
        AnalyticsHelper.trackScreen(this, ScreenName.OTP)
    }

    inner class BindingHandler {
        val activity: VerifyOTPUpdatePin
            get() = this@VerifyOTPUpdatePin
    }

    companion object {
        /**
         * These helpers let code outside the class read the private viewModel and userId and show
         * the dialog. viewModel must not be read before onCreate has set it.
         */
        @JvmStatic
        fun getViewModel(activity: VerifyOTPUpdatePin): VerifyOTPViewModel = activity.viewModel

        @JvmStatic
        fun getUserId(activity: VerifyOTPUpdatePin): String? = activity.userId

        @JvmStatic
        fun showMessageFor(activity: VerifyOTPUpdatePin, message: String) = activity.showMessage(message)
    }

}
