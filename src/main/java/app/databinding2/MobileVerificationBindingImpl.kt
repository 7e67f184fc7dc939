/*
 * Binds the mobile verification screen to an AmlViewModel and a
 * MobileVerification.BackPressHandler. Static texts come from LocalizedStrings, a countdown view
 * follows the view model's nationalityName LiveData, and the PIN entry is kept in two-way sync
 * with passportLocation. Setters and LiveData changes OR bits into mDirtyFlags under a lock (0x1
 * nationalityName, 0x2 passportLocation, 0x4 handler, 0x8 view model, 0x10 full invalidation), and
 * executeBindings refreshes only the views tied to the bits it takes. Clicks on titleText and
 * resendText reach onItemClick with ids 2 and 1, which check connectivity and then ask the view
 * model to verify or resend the OTP.
 */
package app.databinding2

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import app.common.util.AppUtils
import app.ui.listeners.PositionedClickListener as CallbackClickListener
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.glide.wrap.ViewBindingAdapters
import app.common.util.KeyboardUtils
import com.chaos.view.PinView
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.aml.ui.MobileVerification
import com.ralsafen.yougoapp.aml.viewModel.AmlViewModel

/**
 * Passes 2 as the count of observed fields: slot 0 for nationalityName and slot 1 for
 * passportLocation.
 */
class MobileVerificationBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View,
    bindings: Array<Any?>
) : MobileVerificationBinding(
    bindingComponent, root, 2,
    bindings[10] as LinearLayout,
    bindings[5] as PinView,
    bindings[9] as AppCompatTextView,
    bindings[6] as AppCompatTextView,
    bindings[7] as AppCompatTextView,
    bindings[8] as AppCompatTextView
), CallbackClickListener.PositionClickCallback {
    /**
     * Every bit is set until the init block's invalidateAll replaces the value with 0x10.
     */
    var mDirtyFlags: Long = -1

    val rootLayout: ConstraintLayout
    val tvDigitHint: AppCompatTextView
    val tvSentSmsHint: AppCompatTextView
    val tvTitle: AppCompatTextView
    val tvCountdown: AppCompatTextView
    val resendClickListener: View.OnClickListener
    val verifyClickListener: View.OnClickListener

    /**
     * Reverse half of the two-way PIN binding: each text change in pinView is written into
     * viewModel.passportLocation, and nothing is written while the view model or that LiveData is
     * null. The forward path then sets the same text back on pinView, and the text adapter skips
     * that when the content is unchanged, so the two directions do not loop.
     */
    val pinViewInverseListener = object : InverseBindingListener {
        override fun onChange() {
            val pinViewstatus = TextViewBindingAdapter.getTextString(pinView)
            val viewModel1 = mViewModel
            if (viewModel1 != null) {
                val pinForIncomeEditable = viewModel1.passportLocation
                if (pinForIncomeEditable != null) {
                    pinForIncomeEditable.setValue(pinViewstatus)
                }
            }
        }
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds)
    )

    /**
     * Takes the views the superclass does not hold from slots 0 to 4 and clears their binding
     * tags. It then creates the two click dispatchers, id 2 for verify and id 1 for resend, which
     * onItemClick switches on.
     */
    init {
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.tag = null
        tvTitle = bindings[1] as AppCompatTextView
        tvTitle.tag = null
        tvDigitHint = bindings[2] as AppCompatTextView
        tvDigitHint.tag = null
        tvSentSmsHint = bindings[3] as AppCompatTextView
        tvSentSmsHint.tag = null
        tvCountdown = bindings[4] as AppCompatTextView
        tvCountdown.tag = null
        pinView.tag = null
        titleText.tag = null
        subtitleText.tag = null
        resendText.tag = null
        timerText.tag = null
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        verifyClickListener = CallbackClickListener(this, 2)
        resendClickListener = CallbackClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Any set bit reports pending work, including 0x4, which no view depends on.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * 0x10 is included in every mask tested in executeBindings, so the next pass rebinds every
     * view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * Only ids 2 and 19 belong to this layout; any other id returns false without storing the
     * value.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            2 -> setBackPressHandler(variable?.let { variable as MobileVerification.BackPressHandler })
            19 -> setViewModel(variable as AmlViewModel?)
            else -> return false
        }
        return true
    }

    /**
     * Sets 0x8, which is in both 0x19 and 0x1a, so on the next pass both LiveData registrations
     * move to the new view model's objects.
     */
    fun setViewModel(viewModel: AmlViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    /**
     * No branch of executeBindings tests 0x4; onItemClick reads mBackPressHandler at the moment of
     * a click.
     */
    override fun setBackPressHandler(backPressHandler: MobileVerification.BackPressHandler?) {
        this.mBackPressHandler = backPressHandler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * Slot numbers match the updateLiveDataRegistration calls: 0 for nationalityName and 1 for
     * passportLocation; other slots return false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                `object` as MutableLiveData<*>?
                return onChangeViewModelRetries(fieldId)
            }
            1 -> {
                `object` as MutableLiveData<*>?
                return onChangeViewModelStatus(fieldId)
            }
        }
        return false
    }

    /**
     * A value change in nationalityName sets 0x1, which selects only the countdown text update.
     */
    fun onChangeViewModelRetries(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * A value change in passportLocation sets 0x2, which selects only the pinView text update.
     */
    fun onChangeViewModelStatus(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * Worked case: passportLocation emits and sets 0x2. Then 0x2 and 0x1b is non-zero, 0x2 and
     * 0x19 is zero, and 0x2 and 0x1a is non-zero, so only the pinView text is refreshed, and the
     * countdown and static labels are left alone.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = mViewModel
        var viewModelRetriesTimerText: String? = null
        var langMapTransactionOtpResendDialCountryName: String? = null
        var langMapMobVerifyViewModelGetCountryNameZero: String? = null
        var langMapTransactionOtpRequestAgainDialCountryName: String? = null
        var langMapMobEnterDigitOtp: String? = null
        var langMapMobMobileVerification: String? = null
        var langMapTransactionOtpNotReceived: String? = null
        var langMapMobWeHaveSentAnSms: String? = null
        var pVAndroidStringsEmptyStringLength3: String? = null
        // Static texts are looked up only on a full invalidation.
        if (dirtyFlags and 0x10L != 0L) {
            // result unused; the keys are passed as literals below
            StringKeys.prepareMobileVerificationKeys()
            langMapTransactionOtpRequestAgainDialCountryName = LocalizedStrings.get("Key_Transaction_Otp_Request_Again")
            langMapMobVerifyViewModelGetCountryNameZero = LocalizedStrings.get("Key_Mob_Verify")
            langMapMobEnterDigitOtp = LocalizedStrings.get("Key_Mob_Enter_Digit_Otp")
            langMapMobMobileVerification = LocalizedStrings.get("Key_Mob_Mobile_Verification")
            langMapTransactionOtpResendDialCountryName = LocalizedStrings.get("Key_Transaction_Otp_Resend")
            langMapTransactionOtpNotReceived = LocalizedStrings.get("Key_Transaction_Otp_Not_Received")
            langMapMobWeHaveSentAnSms = LocalizedStrings.get("Key_Mob_We_Have_Sent_An_Sms")
        }
        if (dirtyFlags and 0x1bL != 0L) {
            if (dirtyFlags and 0x19L != 0L) {
                val viewModelRetries = if (viewModel != null) viewModel.nationalityName else null
                // Re-registers slot 0 on the current view model's LiveData so its later values set
                // 0x1; with no view model the registration is cleared and the countdown text
                // becomes null.
                updateLiveDataRegistration(0, viewModelRetries)

                viewModelRetriesTimerText = viewModelRetries?.value
            }
            if (dirtyFlags and 0x1aL != 0L) {
                val viewModelStatus = if (viewModel != null) viewModel.passportLocation else null
                updateLiveDataRegistration(1, viewModelStatus)

                pVAndroidStringsEmptyStringLength3 = viewModelStatus?.value
            }
        }
        if (dirtyFlags and 0x10L != 0L) {
            ViewBindingAdapters.setupLayout(rootLayout)
            TextViewBindingAdapter.setText(tvTitle, langMapMobMobileVerification)
            TextViewBindingAdapter.setText(tvDigitHint, langMapMobEnterDigitOtp)
            TextViewBindingAdapter.setText(tvSentSmsHint, langMapMobWeHaveSentAnSms)
            ViewBindingAdapters.setupPinView(pinView)
            // The inverse listener is installed only on a full invalidation, and the other watcher
            // callbacks are passed as null.
            TextViewBindingAdapter.setTextWatcher(pinView, null, null, null, pinViewInverseListener)
            titleText.setOnClickListener(verifyClickListener)
            TextViewBindingAdapter.setText(titleText, langMapMobVerifyViewModelGetCountryNameZero)
            TextViewBindingAdapter.setText(subtitleText, langMapTransactionOtpNotReceived)
            resendText.setOnClickListener(resendClickListener)
            TextViewBindingAdapter.setText(resendText, langMapTransactionOtpRequestAgainDialCountryName)
            TextViewBindingAdapter.setText(timerText, langMapTransactionOtpResendDialCountryName)
        }
        if (dirtyFlags and 0x19L != 0L) {
            TextViewBindingAdapter.setText(tvCountdown, viewModelRetriesTimerText)
        }
        if (dirtyFlags and 0x1aL != 0L) {
            TextViewBindingAdapter.setText(pinView, pVAndroidStringsEmptyStringLength3)
        }
    }

    // Callback Implementations
    override fun onItemClick(position: Int, v: View?) {
        // alertKey starts as the offline message. The verify branch switches it when the PIN
        // length is wrong, and both cases reach the shared alert at the end.
        var alertKey = "Key_Internet_Not_connected"
        var connected = false
        when (position) {
            1 -> {
                val backPressHandler = mBackPressHandler
                if (backPressHandler != null) {
                    val activity = backPressHandler.activity
                    // From stepIndex 3 upward no resend is sent: the request-again and resend
                    // views are hidden, and the not-received view shows the view model's
                    // sessionId.
                    if (activity.mViewModel.stepIndex >= 3) {
                        (activity.findCachedViewById(R.id.tvrequestagain) as AppCompatTextView).visibility = View.GONE
                        (activity.findCachedViewById(R.id.tvnotreceive) as AppCompatTextView).visibility = View.VISIBLE
                        (activity.findCachedViewById(R.id.tvresend) as AppCompatTextView).visibility = View.GONE
                        (activity.findCachedViewById(R.id.tvnotreceive) as AppCompatTextView).text =
                            activity.mViewModel.sessionId
                    } else {
                        val context: Context = activity
                        try {
                            val connectivityManager =
                                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            // With no active network, activeNetworkInfo is null and the !! throws;
                            // the catch leaves connected false, so the offline alert is shown.
                            connected = connectivityManager.activeNetworkInfo!!.isConnectedOrConnecting
                        } catch (e: Exception) {
                            // a failed lookup counts as offline
                        }
                        if (connected) {
                            KeyboardUtils.hideKeyboard(activity)
                            Log.d("robin", activity.amlRechargeNum)

                            // The resend passes the activity's otpRequestId and customerId
                            // together with the current stepIndex.
                            activity.mViewModel.resendOtp(activity.otpRequestId,
                                    activity.mViewModel.stepIndex, activity.customerId)
                        } else {
                            StringKeys.internetNotConnected()
                            AppUtils.showAppAlert(activity, LocalizedStrings.lookup("Key_Internet_Not_connected"))
                        }
                    }
                }
            }
            2 -> {
                val backPressHandler = mBackPressHandler
                if (backPressHandler != null) {
                    val activity = backPressHandler.activity
                    val pinView1 = activity.findCachedViewById(R.id.pinView1) as PinView
                    // Only a PIN of exactly four characters goes on; three digits, for example,
                    // skip the network check and show the enter-digit alert.
                    if (pinView1.text?.length!! == 4) {
                        val context: Context = activity
                        try {
                            val connectivityManager =
                                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            connected = connectivityManager.activeNetworkInfo!!.isConnectedOrConnecting
                        } catch (e: Exception) {
                            // a failed lookup counts as offline
                        }
                        if (connected) {
                            KeyboardUtils.hideKeyboard(activity)
                            val amlViewModel = activity.mViewModel
                            val enteredPin = activity.findCachedViewById(R.id.pinView1) as PinView
                            amlViewModel.verifyOtp(enteredPin.text.toString(), activity.otpRequestId,
                                    activity.mViewModel.stepIndex, activity.customerId)
                            // Returning here skips the shared alert below, which is reached only
                            // when offline or when the PIN length is wrong.
                            return
                        }
                        StringKeys.internetNotConnected()
                    } else {
                        StringKeys.mobEnterDigitOtp()
                        alertKey = "Key_Mob_Enter_Digit_Otp"
                    }
                    AppUtils.showAppAlert(activity, LocalizedStrings.lookup(alertKey))
                }
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Maps the resend container id to slot 10, the last of the 11 slots the constructor
            // asks mapBindings to fill.
            sViewsWithIds.put(R.id.llresendcontainer, 10)
        }
    }
}
