/*
 * Runs the code-entry step. onCreate reads the count, user id and purpose that the starting screen
 * put in the intent, binds VerifyOTPViewModel to the layout, and attaches one observer to the
 * verify result and another to the resend result, each given this activity. The getters otpToken
 * and mobileNumber return those stored extras. showAlert and showAlertFor end the step with a
 * dialog whose single button opens AmlLoginActivity.
 */
package com.ralsafen.yougoapp.auth.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.databinding.ViewIds
import app.auth.listeners.VerifyOtpRequestObserver
import app.auth.listeners.VerifyOtpResponseObserver
import app.glide.wrap.AnalyticsHelper
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.ScreenName
import app.glide.wrap.StringKeys
import app.glide.wrap.applyRtlDirection
import app.databinding2.VerifyOtpBinding
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.aml.ui.AmlLoginActivity
import com.ralsafen.yougoapp.auth.viewModel.VerifyOTPViewModel

class VerifyOTP : AppCompatActivity() {
    private lateinit var binding: VerifyOtpBinding
    lateinit var viewModel: VerifyOTPViewModel
    var otpCount: String? = null
    var userId: String? = null
    var key: String? = null




    /**
     * Applies the right-to-left setting to the dialog's window once the dialog is on screen, when
     * its decor view exists.
     */
    class OtpShowListener(private val dialog: AlertDialog) : DialogInterface.OnShowListener {
        override fun onShow(di: DialogInterface) {
            dialog.window?.decorView.applyRtlDirection()
        }
    }

    /**
     * Given to the layout binding. Its only member returns this activity.
     */
    inner class ActionHandler {
        val context: VerifyOTP
            get() = this@VerifyOTP
    }

    /** The purpose of the code ("SET_PIN", "UPDATE_PIN"), as the starter passed it. */
    val otpToken: String?
        get() = key

    /** How many codes were sent, as the starter passed it. */
    val mobileNumber: String?
        get() = otpCount

    companion object {
        /** Shows the result of the code check; OK leads to the PIN sign-in. */
        @JvmStatic
        fun showAlertFor(activity: VerifyOTP, message: String?) {
            activity.showAlert(message)
        }
    }

    /**
     * The dialog cannot be dismissed with back or an outside tap, so OK is the only way out. OK
     * starts AmlLoginActivity in a new, cleared task and finishes this screen, so none of the
     * current stack is left to return to.
     */
    fun showAlert(message: String?) {
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setMessage(message)
        dialogBuilder.setCancelable(false)
        dialogBuilder.setPositiveButton(LocalizedStrings.get(StringKeys.validationOk()), DialogInterface.OnClickListener { dialog, which ->
            dialog.dismiss()
            val intent = Intent(this, AmlLoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        })
        val alertDialog = dialogBuilder.create()
        // The listener needs the dialog itself to reach its window, so it is attached after
        // create() and before show().
        alertDialog.setOnShowListener(OtpShowListener(alertDialog))
        alertDialog.setTitle(getString(R.string.app_name))
        alertDialog.show()
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.set_otp_verified)
        binding.setLifecycleOwner(this)
        viewModel = ViewModelProviders.of(this).get(VerifyOTPViewModel::class.java)
        binding.setViewModel(viewModel)
        binding.setListener(ActionHandler())
        // Extras that the starter did not supply stay null. They are kept in fields so the getters
        // above can read them later.
        otpCount = intent.getStringExtra("OTP_COUNT")
        userId = intent.getStringExtra("USER_ID")
        key=intent.getStringExtra("KEY")
        findViewById<ImageView>(ViewIds.ivStart).visibility = View.GONE

        findViewById<TextView>(ViewIds.tvTitle).text = LocalizedStrings.get(StringKeys.enterOtpTitle())
        findViewById<TextView>(ViewIds.tvTitle).gravity = Gravity.CENTER
        // Each observer gets this activity. VerifyOTPViewModel posts verifyResult from verifyOtp
        // and resendResult from resendOtp.
        viewModel.verifyResult.observe(this,VerifyOtpRequestObserver(this))
        viewModel.resendResult.observe(this, VerifyOtpResponseObserver(this))


    }
    override fun onResume() {
        super.onResume()
        AnalyticsHelper.trackScreen(
            this@VerifyOTP,
            ScreenName.OTP
        )
    }

}
