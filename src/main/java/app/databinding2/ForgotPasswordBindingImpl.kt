/*
 * Binds the forgot-password screen: the email field is two-way bound to the view model's email
 * LiveData, the message LiveData drives the error text, and localized labels and the submit click
 * are applied on a full rebind. Setters and LiveData callbacks only OR bits into dirtyFlags and
 * request a rebind, and executeBindings() later takes those bits and updates just the views they
 * cover. A click on the submit text reaches onItemClick, which checks connectivity and validates
 * the email, then either submits it or writes an error into the message LiveData, which flows back
 * to the error view.
 */
package app.databinding2

import android.content.Context
import android.net.ConnectivityManager
import android.util.Patterns
import android.util.SparseIntArray
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.auth.ui.ForgotPasswordActivity
import com.ralsafen.yougoapp.auth.viewModel.ForgoPasswordViewModel
import app.databinding.DialogHelper
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.glide.wrap.applyRtlDirection
import app.glide.wrap.setVisibilityText
import app.ui.listeners.PositionedClickListener
import app.common.util.KeyboardUtils

/**
 * The views found by mapBindings arrive in os by index. The base class gets 2 as its count of
 * locally observed fields, matching registration ids 0 (email) and 1 (message) used in
 * executeBindings().
 */
open class ForgotPasswordBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    os: Array<Any>
) : ForgotPasswordBinding(
    bindingComponent, view,
    2,
    os[3] as AppCompatEditText?,
    os[6] as AppCompatImageView?,
    os[5] as AppCompatTextView?
), PositionedClickListener.PositionClickCallback {

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds)
    )

    val backClickListener: View.OnClickListener
    /**
     * Each text edit copies the input's text into the view model's email LiveData, and the edit is
     * dropped when no view model is set. That write comes back through onFieldChange(0) as bit 1
     * and a rebind, where TextViewBindingAdapter.setText skips text equal to what is already
     * shown, so the round trip does not loop.
     */
    var emailInputandroidTextAttrChanged: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val email = TextViewBindingAdapter.getTextString(emailInput)
                val viewModel = forgotPasswordViewModel
                if (viewModel != null) viewModel.email?.setValue(email)
            }
        }

    // bits: 1 email, 2 message, 4 view model, 8 handler, 16 labels and click listeners
    var dirtyFlags: Long = -1
    val rootLayout: RelativeLayout = os[0] as RelativeLayout
    val titleText: AppCompatTextView = os[1] as AppCompatTextView
    val noteText: AppCompatTextView = os[2] as AppCompatTextView
    val errorText: AppCompatTextView = os[4] as AppCompatTextView

    /**
     * The binding tags used by mapBindings are cleared and the root view is tagged with this
     * binding. The submit view's listener is created with position 1, and invalidateAll() replaces
     * the initial -1 with 16, so the first pass sets labels and reads both LiveData values.
     */
    init {
        this.emailInput.setTag(null as Any?)
        this.rootLayout.setTag(null as Any?)
        this.titleText.setTag(null as Any?)
        this.noteText.setTag(null as Any?)
        this.errorText.setTag(null as Any?)
        this.messageText.setTag(null as Any?)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        this.backClickListener = PositionedClickListener(this, 1)
        this.invalidateAll()
    }

    companion object {
        val sIncludes: ViewDataBinding.IncludedLayouts? = null
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.ivStart, 6)
        }
    }

    /**
     * Flags are copied and zeroed under the lock, so bits set during binding schedule another pass
     * rather than being lost. The masks are sums of bits: 21 = 16+4+1 covers email, 22 = 16+4+2
     * covers message, and 23 covers either. For example, setViewModel alone leaves flags = 4. Both
     * 4 and 21 and 4 and 22 are non-zero, so both LiveData are re-registered on the new model,
     * while 4 and 16 is zero, so labels are skipped.
     */
    override fun executeBindings() {
        val flags: Long
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0
        }

        var emailStr: String? = null
        var messageStr: String? = null
        val model = forgotPasswordViewModel

        if ((flags and 23L) != 0L) {
            if ((flags and 21L) != 0L) {
                val emailLiveData = model?.email
                // Registering under id 0 moves observation to the current model's LiveData, or
                // drops it when the model is null, so later changes reach onFieldChange.
                updateLiveDataRegistration(0, emailLiveData)
                emailStr = emailLiveData?.value
            }
            if ((flags and 22L) != 0L) {
                val messageLiveData = model?.message
                updateLiveDataRegistration(1, messageLiveData)
                messageStr = messageLiveData?.value
            }
        }

        var noteText: String? = null
        var submitText: String? = null
        var hintText: String? = null
        var titleText: String? = null

        if ((flags and 16L) != 0L) {
            StringKeys.forgotPasswordNote()
            noteText = LocalizedStrings.getLabel("Key_Forgot_Password_Note")
            hintText = LocalizedStrings.getLabel("Key_Register_Placeholder_Email_Id")
            submitText = LocalizedStrings.getLabel("Key_Submit")
            titleText = LocalizedStrings.getLabel("Key_Forgot_Password_Title")
        }

        if ((flags and 16L) != 0L) {
            this.emailInput.setHint(hintText)
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.emailInputandroidTextAttrChanged)
            this.rootLayout.applyRtlDirection()
            TextViewBindingAdapter.setText(this.titleText, titleText)
            TextViewBindingAdapter.setText(this.noteText, noteText)
            // The message text serves as the submit button; its click runs onItemClick with
            // position 1.
            this.messageText.setOnClickListener(this.backClickListener)
            TextViewBindingAdapter.setText(this.messageText, submitText)
        }
        if ((flags and 21L) != 0L) {
            TextViewBindingAdapter.setText(this.emailInput, emailStr)
        }
        if ((flags and 22L) != 0L) {
            this.errorText.setVisibilityText(messageStr)
        }
    }

    override fun setHandler(handler: ForgotPasswordActivity.EmptyCallback?) {
        this.clickHandler = handler
        synchronized(this) { dirtyFlags = dirtyFlags or 8L }
        // Bit 8 only records the new handler; executeBindings() reads no handler, since clicks fetch it directly
        // in onItemClick.
        this.notifyPropertyChanged(2)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            20 -> setViewModel(value as ForgoPasswordViewModel?)
            2 -> setHandler(value as ForgotPasswordActivity.EmptyCallback?)
            else -> return false
        }
        return true
    }

    fun setViewModel(viewModel: ForgoPasswordViewModel?) {
        this.forgotPasswordViewModel = viewModel
        synchronized(this) { dirtyFlags = dirtyFlags or 4L }
        this.notifyPropertyChanged(20)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                `object` as MutableLiveData<*>?
                return onChangeViewModelEmail(fieldId)
            }
            1 -> {
                `object` as MutableLiveData<*>?
                return onChangeViewModelMessage(fieldId)
            }
        }
        return false
    }

    /**
     * LiveData changes arrive with fieldId 0. Only that id marks the email bit; any other is
     * ignored and returns false.
     */
    fun onChangeViewModelEmail(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { dirtyFlags = dirtyFlags or 1L }
            return true
        }
        return false
    }

    fun onChangeViewModelMessage(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { dirtyFlags = dirtyFlags or 2L }
            return true
        }
        return false
    }

    override fun hasPendingBindings(): Boolean =
        synchronized(this) { dirtyFlags != 0L }

    /**
     * Assigns 16 instead of ORing. Bit 16 is in every mask executeBindings() tests, so no pending
     * work is lost.
     */
    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 16L }
        requestRebind()
    }

    final override fun onItemClick(position: Int, v: View?) {
        // With no handler the click is ignored. The handler's activity supplies both the context
        // and the view model.
        val handler = clickHandler ?: return
        val context = handler.activity
        // Any exception from the connectivity lookup counts as offline, which leads to the
        // no-internet alert.
        val isConnected = try {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            cm.activeNetworkInfo?.isConnectedOrConnecting ?: false
        } catch (e: Exception) { false }

        if (isConnected) {
            val vm = handler.activity.viewModel
            // A null value counts as blank, since null != false is true. Text of spaces only also
            // counts as blank, and both get the enter-email message.
            val emailBlank = vm.email.value?.isBlank() != false
            val currentVm = handler.activity.viewModel
            if (emailBlank) {
                StringKeys.registerValidationEmailEnter()
                currentVm.message.setValue(
                    LocalizedStrings.getMessage("Key_Register_Validation_Email_Enter")
                )
            } else {
                val emailStr = currentVm.email.value ?: ""
                if (Patterns.EMAIL_ADDRESS.matcher(emailStr.trim()).matches()) {
                    KeyboardUtils.hideKeyboard(handler.activity)
                    handler.activity.viewModel.submitEmail()
                } else {
                    StringKeys.registerValidationEmailInvalid()
                    handler.activity.viewModel.message.setValue(
                        LocalizedStrings.getMessage("Key_Register_Validation_Email_Invalid")
                    )
                }
            }
        } else {
            StringKeys.internetNotConnected()
            DialogHelper.showAppAlert(
                handler.activity,
                LocalizedStrings.getMessage("Key_Internet_Not_connected")
            )
        }
    }
}
