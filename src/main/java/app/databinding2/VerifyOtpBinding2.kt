/*
 * Binds the OTP entry screen: the PinView, a message, and the resend and verify links. Typed
 * digits go through otpWatcher into viewModel.verifyCode. Because executeBindings registers that
 * LiveData as local field 0, each change returns through onFieldChange, sets bit 1 and rewrites
 * the PinView text. Resend and verify clicks reach onItemClick with ids 1 and 2, check
 * connectivity, and then either call the view model or show a localized alert. Static texts and
 * listeners are set only on a full refresh.
 */
package app.databinding2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.databinding.adapters.TextViewBindingAdapter
import com.chaos.view.PinView
import com.ralsafen.yougoapp.auth.ui.VerifyOTP
import com.ralsafen.yougoapp.auth.viewModel.VerifyOTPViewModel
import app.databinding.DialogHelper
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.glide.wrap.applyRtlDirection
import app.glide.wrap.setupPinView
import app.ui.listeners.PositionedClickListener

/**
 * The PinView and the two texts in slots 2 to 4 go to the base class, and container and
 * messageText in slots 0 and 1 are taken in init. The 1 passed up is the count of observable
 * fields, matching the single LiveData registered at index 0.
 */
class VerifyOtpBinding2 private constructor(
    componentExt: DataBindingComponent?,
    view: View,
    bindingsExt: Array<Any?>,
) : VerifyOtpBinding(componentExt, view, 1, bindingsExt[2] as PinView, bindingsExt[3] as AppCompatTextView, bindingsExt[4] as AppCompatTextView),
    PositionedClickListener.PositionClickCallback {

    /**
     * Copies the PinView text into viewModel.verifyCode. With no view model, or a null verifyCode,
     * the text is dropped.
     */
    var otpWatcher: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val s = TextViewBindingAdapter.getTextString(pinView)
            val model = viewModel
            if (model != null) {
                val verifyCode = model.verifyCode
                if (verifyCode != null) {
                    verifyCode.setValue(s)
                }
            }
        }
    }

    /**
     * Dirty bits are 1 for the verifyCode value, 2 for the listener, 4 for the view model and 8
     * for a full refresh.
     */
    var mDirtyFlags: Long = -1
    val container: LinearLayout
    val messageText: AppCompatTextView
    val resendClickListener: View.OnClickListener
    val verifyClickListener: View.OnClickListener

    constructor(
        componentExt: DataBindingComponent?,
        view: View,
    ) : this(componentExt, view, ViewDataBinding.mapBindings(componentExt, view, 5, sIncludes, sViewsWithIds))

    init {
        this.container = bindingsExt[0] as LinearLayout
        this.container.tag = null
        this.messageText = bindingsExt[1] as AppCompatTextView
        this.messageText.tag = null
        this.pinView.tag = null
        this.resendText.tag = null
        this.verifyText.tag = null
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // These ids are the sourceIds onItemClick switches on: 1 resends and 2 verifies.
        resendClickListener = PositionedClickListener(this, 1)
        verifyClickListener = PositionedClickListener(this, 2)
        invalidateAll()
    }

    override fun onItemClick(sourceId: Int, view: View?) {
        when (sourceId) {
            // Resend: when online, hides the keyboard and asks the view model to resend to the
            // activity's mobileNumber and userId. When offline, it shows the not-connected alert.
            1 -> {
                val otpActionHandler = listener ?: return
                val context: Context = otpActionHandler.context
                // Any exception counts as offline. With no active network, activeNetworkInfo is
                // null, and assigning it to the non-null info throws, which ends up here as false.
                val isInternetConnected = try {
                    val mgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val info: NetworkInfo = mgr.activeNetworkInfo
                    info.isConnectedOrConnecting
                } catch (e: Exception) {
                    false
                }
                if (isInternetConnected) {
                    app.ui.dialog.DialogHolder.KeyboardUtils.hideKeyboard(otpActionHandler.context)
                    val model = otpActionHandler.context.viewModel
                    val activity = otpActionHandler.context
                    model.resendOtp(activity.mobileNumber, activity.userId)
                } else {
                    val dialogHelper = DialogHelper.instance
                    val activity = otpActionHandler.context
                    val strings = LocalizedStrings.Companion
                    StringKeys.internetNotConnected()
                    dialogHelper.showAppAlert(activity, strings.getString("Key_Internet_Not_connected"))
                }
            }
            // Verify: only a code of exactly 4 characters is sent, together with the activity's
            // otpToken, which must be non-null. Otherwise a null or empty code gives the enter-OTP
            // alert and any other length, such as "12" or "12345", gives the correct-OTP alert.
            // When offline, message keeps the not-connected key.
            2 -> {
                val otpActionHandler = listener ?: return
                val context: Context = otpActionHandler.context
                val isInternetConnected = try {
                    val mgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val info: NetworkInfo = mgr.activeNetworkInfo
                    info.isConnectedOrConnecting
                } catch (e: Exception) {
                    false
                }
                var message = "Key_Internet_Not_connected"
                val dialogHelper: DialogHelper
                val activity: VerifyOTP
                val strings: LocalizedStrings.Companion
                if (isInternetConnected) {
                    val code = otpActionHandler.context.viewModel.verifyCode.value
                    if (code != null && code.length == 4) {
                        app.ui.dialog.DialogHolder.KeyboardUtils.hideKeyboard(otpActionHandler.context)
                        val model = otpActionHandler.context.viewModel
                        val otpToken = otpActionHandler.context.otpToken!!
                        model.verifyOtp(otpToken, otpActionHandler.context.userId)
                        return
                    }
                    val enteredCode: CharSequence? = otpActionHandler.context.viewModel.verifyCode.value
                    val isEmpty = enteredCode == null || enteredCode.length == 0
                    dialogHelper = DialogHelper.instance
                    activity = otpActionHandler.context
                    strings = LocalizedStrings.Companion
                    val stringKeys = StringKeys.Companion
                    if (isEmpty) {
                        stringKeys.validationEnterOtp()
                        message = "Key_EnterOTP_Validation_EnterOTP"
                    } else {
                        stringKeys.validationCorrectOtp()
                        message = "Key_EnterOTP_Validation_EnterCorrectOTP"
                    }
                } else {
                    dialogHelper = DialogHelper.instance
                    activity = otpActionHandler.context
                    strings = LocalizedStrings.Companion
                    StringKeys.internetNotConnected()
                }
                // Every path that does not verify ends here with the key chosen above.
                dialogHelper.showAppAlert(activity, strings.getString(message))
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0.toLong()) {
                return true
            }
        }
        return false
    }

    /**
     * Leaves only bit 8 set, and bit 8 is part of both masks in executeBindings, so the first pass
     * sets up everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8
        }
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        value: Any?,
        fieldId: Int,
    ): Boolean {
        // Only local field 0, the verifyCode LiveData, is observed. Any other id returns false,
        // and then no rebind follows.
        when (localFieldId) {
            0 -> {
                val verifyCode = value as MutableLiveData<*>?
                return this.onOtpChanged(fieldId)
            }
        }
        return false
    }

    /**
     * Returns true and sets bit 1 only for fieldId 0, the id a LiveData change reports. A true
     * result lets the library schedule the rebind that refreshes the PinView.
     */
    fun onOtpChanged(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Routes id 2 to setListener and id 19 to setViewModel, and returns false for any other id.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var valueSet = true
        when (variableId) {
            2 -> this.setListener(variable as VerifyOTP.ActionHandler?)
            19 -> this.setViewModel(variable as VerifyOTPViewModel?)
            else -> valueSet = false
        }
        return valueSet
    }

    /**
     * Bit 4 is in the 0xd mask, so a new view model makes the next pass register its verifyCode
     * and refresh the PinView.
     */
    override fun setViewModel(viewModel: VerifyOTPViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    /**
     * Bit 2 is in neither mask, so the new listener is used only by later clicks.
     */
    override fun setListener(listener: VerifyOTP.ActionHandler?) {
        this.listener = listener
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2L
        }
        this.notifyPropertyChanged(2)
        super.requestRebind()
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val model: VerifyOTPViewModel? = viewModel
        var resendCodeText: String? = null
        var sentToNumberText: String? = null
        var verifyCodeText: String? = null
        // StringKeys.enterOtp() runs before the three localized lookups, and only on a full
        // refresh.
        if ((dirtyFlags and 0x8L) != 0L) {
            StringKeys.enterOtp()
            resendCodeText = LocalizedStrings.get("Key_EnterOTP_ResendCode")
            sentToNumberText = LocalizedStrings.get("Key_EnterOTP_SentToYourRegisteredNumber")
            verifyCodeText = LocalizedStrings.get("Key_EnterOTP_VerifyCode")
        }
        var pinViewText: String? = null
        // 0xd combines bits 8, 4 and 1, so a full refresh, a new view model or a changed code each
        // re-read the code.
        if ((dirtyFlags and 0xdL) != 0L) {
            val verifyCodeData: LiveData<*>? = model?.verifyCode
            // Moves the observation at index 0 to the current LiveData. When the model is null,
            // the observation is dropped, so a previous verifyCode stops reporting changes.
            updateLiveDataRegistration(0, verifyCodeData)
            if (verifyCodeData != null) {
                pinViewText = verifyCodeData.value as String?
            }
        }
        if ((dirtyFlags and 0x8L) != 0L) {
            applyRtlDirection(container)
            TextViewBindingAdapter.setText(messageText as TextView, sentToNumberText as CharSequence?)
            setupPinView(pinView)
            TextViewBindingAdapter.setTextWatcher(pinView, null, null, null, otpWatcher)
            resendText.setOnClickListener(resendClickListener)
            TextViewBindingAdapter.setText(resendText as TextView, resendCodeText as CharSequence?)
            verifyText.setOnClickListener(verifyClickListener)
            TextViewBindingAdapter.setText(verifyText as TextView, verifyCodeText as CharSequence?)
        }
        // The PinView text is rewritten from the LiveData value. A null model or value empties it.
        if ((dirtyFlags and 0xdL) != 0L) {
            TextViewBindingAdapter.setText(pinView as TextView, pinViewText as CharSequence?)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
