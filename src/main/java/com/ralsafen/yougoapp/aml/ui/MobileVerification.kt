/*
 * Runs the screen where a one-time code sent to a mobile number is checked. refresh reads the
 * request id, customer id and number from the launching intent, copies the number into the view
 * model's rechargeAmount, starts the resend countdown, and passes the view model's addressDoc and
 * verificationResult updates to observers that receive this activity. When the countdown ends, the
 * resend text is replaced by the not-received and request-again views. openSetPinIfNeeded moves on
 * to the set-PIN screen or the login screen, based on the session's pinStatus, and closes this
 * one.
 */
package com.ralsafen.yougoapp.aml.ui

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.ViewModelProviders
import app.aml.callbacks.VerificationResponseObserver
import app.aml.callbacks.VerificationResponseObserver2
import app.base.BaseDataBindingActivity
import app.config2.BundleKeys
import app.databinding2.MobileVerificationBinding
import app.glide.wrap.AppSession
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.aml.viewModel.AmlViewModel
import kotlinx.android.synthetic.main.activity_mobile_verification.*

class MobileVerification : BaseDataBindingActivity<AmlViewModel, MobileVerificationBinding>() {
    // Set in refresh from the launching intent; it stays 0 when the intent has no request id.
    var otpRequestId = 0
    var customerId = ""
    var rechargeMobileNumber = ""
    override fun getVariableId(): Int? = 19

    override fun getLayoutRes2() = R.layout.activity_mobile_verification

    override fun createViewModel() =
        ViewModelProviders.of(this).get(AmlViewModel::class.java)

    // refresh binds this into the layout so that binding expressions can reach this activity.
    inner class BackPressHandler {
        val activity: MobileVerification
            get() = this@MobileVerification
    }

    /** The mobile number the code was sent to. */
    val amlRechargeNum: String
        get() = rechargeMobileNumber

    override fun refresh() {
        setHideKeyboard(dataBinding.root)
        // The intent extras are read before the observers are registered, so these fields already
        // hold their values when any update arrives.
        otpRequestId = intent.getIntExtra(BundleKeys.transactionOtpRequestIdKey, 0)
        // The intent must carry a customer id; without one, the non-null assertion throws and the
        // screen does not open.
        customerId = intent.getStringExtra(BundleKeys.customerIdKey)!!
        // Unlike the customer id, a missing number does not throw, because toString turns the null
        // into the text "null".
        rechargeMobileNumber = intent.getStringExtra(BundleKeys.rechargeMobileNumberKey).toString()
        viewModel.rechargeAmount.set(rechargeMobileNumber)
        Log.d("devlog121", rechargeMobileNumber)
        startResendTimer()
        viewModel.addressDoc.observe(this, VerificationResponseObserver2(this))
        viewModel.verificationResult.observe(this, VerificationResponseObserver(this))
        dataBinding.setBackPressHandler(BackPressHandler())
    }

    fun openSetPinIfNeeded() {
        val session = AppSession.getInstance()
        val pinStatus = session.pinStatus
        // The set-PIN screen opens when pinStatus is "1" (a PIN is still to be set); a customer
        // who has a PIN signs in with it. This screen then finishes so back does not return here.
        if (pinStatus.equals("1", ignoreCase = true)) {
            val intent = Intent(this, SetTransactionPinNew::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.right_in, R.anim.left_out)
            finish()
        } else {
            startActivity(Intent(this, AmlLoginActivity::class.java))
            overridePendingTransition(R.anim.right_in, R.anim.left_out)
            finish()
        }
    }

    fun startResendTimer(){
        // otpTimeout is counted in seconds: a value of 30 gives a 30000 ms countdown that ticks
        // once a second.
        object : CountDownTimer(viewModel.otpTimeout.times(1000).toLong(), 1000) {
            override fun onTick(millis: Long) {
                // The seconds left are shown as whole numbers, cut off rather than rounded, so
                // 29400 ms reads as 29.
                tvresend.text =
                    StringBuilder().append(LocalizedStrings.translate(StringKeys.transactionOtpResend()))
                        .append(" ").append(millis / 1000)
                        .append(" ").append(LocalizedStrings.translate(StringKeys.transactionOtpResendSeconds()))
                        .toString()
            }

            /**
             * At zero the countdown line is hidden and the not-received and request-again texts
             * appear; nothing here starts the timer again.
             */
            override fun onFinish() {
                tvresend.visibility = View.GONE
                tvnotreceive.visibility = View.VISIBLE
                tvrequestagain.visibility = View.VISIBLE
            }
        }.start()
    }
    fun showMessage(message: String) {
    }

    fun setHideKeyboard(view: View) {
        // Set up touch listener for non-text box views to hide keyboard.
        if (view !is EditText) {
            // Only the given view gets this listener; its child views are not visited.
            view.setOnTouchListener { v, event ->
                try {
                    val inputMethodManager =
                        (this as Activity).getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                    // If no view has focus, the non-null assertion throws, and the catch below
                    // asks the window to hide the keyboard instead.
                    inputMethodManager.hideSoftInputFromWindow(
                        this.currentFocus!!.windowToken,
                        0
                    )
                } catch (e: Exception) {
                    this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
                }
                // Returning false leaves the touch unconsumed, so the view's normal touch handling
                // still runs.
                false
            }
        }
    }

}
