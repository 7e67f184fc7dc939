/*
 * Binds the OTP entry screen used when updating a PIN: one PinView stays in two-way sync with the
 * view model's verifyCode LiveData, the texts get localized strings, and two text views act as
 * resend and verify buttons. Setters and the LiveData callback OR bits into mDirtyFlags (0x1 code
 * data, 0x2 handler, 0x4 view model, 0x8 full refresh) and request a rebind. executeBindings takes
 * and clears the flags under the lock and rewrites only the views those bits cover. Clicks reach
 * onItemClick by position, which checks connectivity and the code before calling the view model.
 */
package app.databinding2

import android.content.Context
import android.net.ConnectivityManager
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import app.ui.dialog.DialogHolder
import app.databinding.DialogHelper
import app.ui.listeners.PositionedClickListener
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.glide.wrap.applyRtlDirection
import app.glide.wrap.mirrorForRtl
import com.chaos.view.PinView
import com.ralsafen.yougoapp.auth.viewModel.VerifyOTPViewModel
import com.ralsafen.yougoapp.userModule.ui.VerifyOTPUpdatePin

/**
 * Slots 2, 3 and 4 of the mapped views go to the base class as pinView, resendText and timerText;
 * slots 0 and 1 are read in init.
 */
open class VerifyOTPUpdatePinBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>) : VerifyOtpBinding3(
    bindingComponent, root, 1,
    bindings[2] as PinView,
    bindings[3] as AppCompatTextView,
    bindings[4] as AppCompatTextView), PositionedClickListener.PositionClickCallback {

    /**
     * Starts with every bit set, but invalidateAll in init replaces it with 0x8.
     */
    var mDirtyFlags: Long = -1.toLong()
    val rootLayout: LinearLayout
    val sentToNumberText: AppCompatTextView
    val mCallback4: View.OnClickListener
    val mCallback5: View.OnClickListener


    /**
     * mapBindings gathers the layout's 5 tagged views into the array the private constructor
     * indexes.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)) {
    }

    /**
     * Clears the lookup tags on each view and tags the root with this binding.
     */
    init {
        this.rootLayout = bindings[0] as LinearLayout
        this.rootLayout.setTag(null)
        this.sentToNumberText = bindings[1] as AppCompatTextView
        this.sentToNumberText.setTag(null)
        this.resendText.setTag(null)
        this.timerText.setTag(null)
        this.pinView.setTag(null)
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Position 1 is attached to resendText and position 2 to timerText in executeBindings.
        mCallback4 = PositionedClickListener(this, 1)
        mCallback5 = PositionedClickListener(this, 2)
        invalidateAll()
    }

    /**
     * Both branches do nothing when no handler is set.
     */
    final override fun onItemClick(position: Int, v: View?) {
        when (position){
            1->{
                val listener = otpUpdateHandler
                if (listener != null) {
                    val activity = listener.activity
                    var isConnected = false
                    try {
                        val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        // A null activeNetworkInfo throws at the !!, and the catch treats it as
                        // offline.
                        isConnected = connectivityManager.activeNetworkInfo!!.isConnectedOrConnecting
                    } catch (ex: Exception) {
                        isConnected = false
                    }
                    // Resend needs only connectivity; offline shows the internet alert.
                    if (isConnected) {
                        DialogHolder.KeyboardUtils.hideKeyboard(activity)
                        VerifyOTPUpdatePin.getViewModel(listener.activity).resendOtp(
                            listener.activity.otpCount,
                            VerifyOTPUpdatePin.getUserId(listener.activity));
                    } else {
                        StringKeys.internetNotConnected()
                        DialogHelper.instance.showAppAlert(activity, LocalizedStrings.localize("Key_Internet_Not_connected"))
                    }
                }
            }

            2->{
                val listener = otpUpdateHandler
                if (listener != null) {
                    val activity = listener.activity
                    var isConnected = false
                    try {
                        val connectivityManager =
                            activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        isConnected = connectivityManager.activeNetworkInfo!!.isConnectedOrConnecting
                    } catch (ex: Exception) {
                        isConnected = false
                    }

                    // The default key is the one shown when offline; the branches below replace it
                    // only for validation failures.
                    var messageKey = "Key_Internet_Not_connected"
                    if (isConnected) {
                        // Exactly four characters go to verifyOtp, and the early return skips the
                        // alert; the handler's activity must have a non-null key, or the !!
                        // throws.
                        if (VerifyOTPUpdatePin.getViewModel(listener.activity).verifyCode?.value != null &&
                            VerifyOTPUpdatePin.getViewModel(listener.activity).verifyCode?.value?.length ?: 0 == 4) {
                            DialogHolder.KeyboardUtils.hideKeyboard(listener.activity)
                            VerifyOTPUpdatePin.getViewModel(
                                listener.activity
                            ).verifyOtp(
                                listener.activity.key!!,
                                VerifyOTPUpdatePin.getUserId(listener.activity))
                            return
                        }
                        else {
                            // A null or empty code asks for an OTP; any other length, such as
                            // "123", asks for the correct OTP.
                            if (VerifyOTPUpdatePin.getViewModel(listener.activity).verifyCode?.value == null ||
                                (VerifyOTPUpdatePin.getViewModel(listener.activity).verifyCode?.value?.isEmpty()
                                    ?: false)) {
                                StringKeys.enterOtpValidationEnterOtp()
                                messageKey = "Key_EnterOTP_Validation_EnterOTP"
                            } else {
                                StringKeys.enterOtpValidationCorrectOtp()
                                messageKey = "Key_EnterOTP_Validation_EnterCorrectOTP"
                            }

                        }
                    } else {
                        StringKeys.internetNotConnected()
                    }
                    DialogHelper.instance.showAppAlert(activity, LocalizedStrings.localize(messageKey))
                }
            }
        }
    }

    /**
     * Flags are snapshotted and reset inside the lock so changes made during this pass trigger
     * another one.
     */
    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        var otpVerifyCode: String? = null
        val viewmodel: VerifyOTPViewModel? = otpViewModel
        var resendTextStr:String? = null
        var sentToNumberTextStr:String? = null
        var timerTextStr:String? = null

        // 0x0d is full refresh, view model or code data, the cases where verifyCode must be
        // re-read.
        if (dirtyFlags and 0x0dL != 0L) {

            val verifyCode: MutableLiveData<String>? = viewmodel?.verifyCode

            // Points local field 0 at the current verifyCode so its changes reach onFieldChange; a
            // null view model leaves the pin text null.
            updateLiveDataRegistration(0, verifyCode)


            if (verifyCode != null) {
                otpVerifyCode = verifyCode.value
            }
        }

        // Localized strings are loaded only on a full refresh.
        if (dirtyFlags and 0x08L != 0L) {

            StringKeys.enterOtpResendCode()
            resendTextStr = LocalizedStrings.get("Key_EnterOTP_ResendCode")
            sentToNumberTextStr= LocalizedStrings.get("Key_EnterOTP_SentToYourRegisteredNumber")
            timerTextStr = LocalizedStrings.get("Key_EnterOTP_VerifyCode")
        }
        // Direction, the text watcher and both click listeners are attached only on a full
        // refresh.
        if (dirtyFlags and 0x08L != 0L) {
            rootLayout.applyRtlDirection()
            TextViewBindingAdapter.setText(this.sentToNumberText, sentToNumberTextStr)
            pinView.mirrorForRtl()
            // Only the after-change slot is set, so every edit calls resendCode.onChange.
            TextViewBindingAdapter.setTextWatcher(this.pinView,null,
                null,
                null,
                resendCode)
            this.resendText.setOnClickListener(mCallback4)
            TextViewBindingAdapter.setText(this.resendText, resendTextStr)
            this.timerText.setOnClickListener(mCallback5)
            TextViewBindingAdapter.setText(this.timerText, timerTextStr)
        }
        // A verifyCode change sets 0x1, which matches 0x0d and rewrites only the pinView text.
        if (dirtyFlags and 0x0dL != 0L) {
            TextViewBindingAdapter.setText(this.pinView, otpVerifyCode)
        }
    }
    /**
     * Despite its name this is the pinView inverse listener: it copies the typed text into
     * verifyCode, and the edit is not stored when the view model or its LiveData is null.
     */
    val resendCode = object : InverseBindingListener {
        override fun onChange() {
            val verCode = TextViewBindingAdapter
                .getTextString(pinView)

            val viewmodel: VerifyOTPViewModel? = otpViewModel
            if (viewmodel != null) {
                viewmodel.verifyCode?.value = verCode
            }
        }
    }

    /**
     * True while any dirty bit awaits executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0.toLong()) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assignment drops pending partial bits, since 0x8 already matches every mask checked
            // in executeBindings.
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }


    /**
     * Variable id 19 goes to setViewModel and 2 to setHandler; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (19 == variableId) {
            setViewModel(variable as VerifyOTPViewModel?)
        } else if (2 == variableId) {
            setHandler(variable as VerifyOTPUpdatePin.BindingHandler?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Marks bit 0x4, which makes the next pass re-register and re-read verifyCode.
     */
    override fun setViewModel(viewModel: VerifyOTPViewModel?) {
        this.otpViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    /**
     * Stores the handler that onItemClick reads, marks bit 0x2 and schedules a rebind.
     */
    override fun setHandler(handler: VerifyOTPUpdatePin.BindingHandler?) {
        this.otpUpdateHandler = handler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * Local field 0 is the verifyCode LiveData registered in executeBindings; other ids are
     * ignored.
     */
    override fun onFieldChange(localFieldId: Int, viewModel: Any?,
                               fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelOtp(viewModel as MutableLiveData<String>?, fieldId)
            }
        }
        return false
    }

    /**
     * Only fieldId 0 marks bit 0x1 and returns true, asking for a rebind.
     */
    fun onChangeViewModelOtp(ViewModelVerifyCode: MutableLiveData<String>?,
                             fieldId: Int): Boolean {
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

    companion object {

        /**
         * Null tables leave mapBindings to locate views only through their binding tags.
         */
        val sIncludes: ViewDataBinding.IncludedLayouts? = null
        val sViewsWithIds: SparseIntArray? = null

    }
}
