/*
 * Backs a newsletter sign-up form: three inputs are bound both ways to the view model's subType,
 * email and name LiveData, three error views show its heading, hint and caption, and two tap
 * targets refresh a captcha or validate and subscribe. LiveData changes arrive through
 * onFieldChange as dirty bits 0x1 to 0x20, while the view model setter adds 0x80, the listener
 * setter 0x40 and invalidateAll 0x100. executeBindings takes and clears the bits under the lock,
 * then re-reads and re-registers each LiveData whose mask is hit and sets the views. Three
 * InverseBindingListeners write typed text back.
 */
package app.databinding2

import android.net.ConnectivityManager
import android.text.TextUtils
import android.util.Patterns
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.renlelin.ui.NewsLetter
import com.ralsafen.yougoapp.renlelin.viewmodel.NewsLetterViewModel
import app.databinding.DialogHelper
import app.common.util.AppUtils
import app.ui.listeners.PositionedClickListener
import app.glide.wrap.BindingAdapters
import app.glide.wrap.LocalizedStrings

/**
 * The 6 is the count of local field ids, 0 to 5, used with updateLiveDataRegistration; each view
 * argument is taken from the mapped array by index, for example index 13, the tv_captcha view,
 * becomes the sixth view argument.
 */
class  NewsLetterBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : NewsLetterBinding2(
    bindingComponent, root, 6,
    bindings[6] as AppCompatImageView?,
    bindings[5] as TextInputEditText?,
    bindings[3] as TextInputEditText?,
    bindings[1] as TextInputEditText?,
    bindings[12] as RelativeLayout?,
    bindings[13] as TextView?,
    bindings[8] as TextView?,
    bindings[11] as TextInputLayout?,
    bindings[10] as TextInputLayout?,
    bindings[9] as TextInputLayout?
), PositionedClickListener.PositionClickCallback {

    /**
     * Maps 14 slots, indices 0 to 13; the ids registered in sViewsWithIds fill 9 to 13, and the
     * constructor and init pick views out by index.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds))

    /**
     * Starts with every bit set, so the first rebind treats everything as dirty until invalidateAll() narrows
     * it to the full-rebind bit 0x100.
     */
    var mDirtyFlags: Long = -1L

    // Pushes the edited captcha text back into the view model.
    val captchaWatcher: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // Although it is named for the captcha, this watcher reads nameInput and writes
            // subType, the same value executeBindings shows in nameInput; with no view model or no
            // LiveData, the edit is dropped.
            val text = TextViewBindingAdapter.getTextString(nameInput)
            val model = viewModel
            if (model != null) {
                val liveData = model.subType
                if (liveData != null) {
                    liveData.setValue(text)
                }
            }
        }
    }

    // Pushes the edited e-mail text back into the view model.
    val emailWatcher: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // emailInput and email pair up directly, both here and in executeBindings.
            val text = TextViewBindingAdapter.getTextString(emailInput)
            val model = viewModel
            if (model != null) {
                val liveData = model.email
                if (liveData != null) {
                    liveData.setValue(text)
                }
            }
        }
    }

    // Pushes the edited name text back into the view model.
    val nameWatcher: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // Reads messageInput and writes the view model's name LiveData, which executeBindings
            // shows back in messageInput.
            val text = TextViewBindingAdapter.getTextString(messageInput)
            val model = viewModel
            if (model != null) {
                val liveData = model.name
                if (liveData != null) {
                    liveData.setValue(text)
                }
            }
        }
    }

    val rootLayout: LinearLayout
    val nameErrorView: AppCompatTextView
    val emailErrorView: AppCompatTextView
    val captchaErrorView: AppCompatTextView
    val refreshCaptchaListener: View.OnClickListener
    val submitListener: View.OnClickListener

    init {
        // Clears the tags that mapBindings used to find these views.
        imageView.setTag(null)
        nameInput.setTag(null)
        emailInput.setTag(null)
        messageInput.setTag(null)
        rootLayout = bindings[0] as LinearLayout
        rootLayout.setTag(null)
        nameErrorView = bindings[2] as AppCompatTextView
        nameErrorView.setTag(null)
        emailErrorView = bindings[4] as AppCompatTextView
        emailErrorView.setTag(null)
        captchaErrorView = bindings[7] as AppCompatTextView
        captchaErrorView.setTag(null)
        subtitleLabel.setTag(null)
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Both listeners call back into onItemClick, and the number is the position that picks the
        // action there.
        refreshCaptchaListener = PositionedClickListener(this, 1)
        submitListener = PositionedClickListener(this, 2)
        // Runs last so the first rebind, with only bit 0x100 set, finds every view and listener
        // assigned.
        invalidateAll()
    }

    override fun setNewsLetterViewModel(viewModel: NewsLetterViewModel?) {
        this.viewModel = viewModel
        // Dirty bits may be set from other threads and are read and cleared in executeBindings(), so every
        // access is locked.
        synchronized(this) {
            // 0x80 is in every LiveData mask (0x181 to 0x1A0), so a new view model makes all six
            // values be re-read and their observers move to its LiveData.
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with 0x100, which is inside every mask in executeBindings and
            // also enables the one-time static setup.
            mDirtyFlags = 0x100L
        }
        requestRebind()
    }

    /**
     * Local field ids match the updateLiveDataRegistration(id, data) calls in executeBindings(): 0 heading, 1 subType, 2 hint, 3
     * email, 4 caption, 5 name. The onChange method names do not follow that order, but the bits
     * they set do, for example field 0 sets 0x1, which guards the heading-to-emailErrorView
     * update.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeNameError(obj as MutableLiveData<String>?, fieldId)
            }
            1 -> {
                return onChangeCaptchaError(obj as MutableLiveData<String>?, fieldId)
            }
            2 -> {
                return onChangeCaptchaValue(obj as MutableLiveData<String>?, fieldId)
            }
            3 -> {
                return onChangeNameValue(obj as MutableLiveData<String>?, fieldId)
            }
            4 -> {
                return onChangeEmailError(obj as MutableLiveData<String>?, fieldId)
            }
            5 -> {
                return onChangeEmailValue(obj as MutableLiveData<String>?, fieldId)
            }
        }
        return false
    }

    fun onChangeNameError(nameError: MutableLiveData<String>?, fieldId: Int): Boolean {
        // Only field id 0, the id that a LiveData change reports, marks the bit; any other id
        // returns false and nothing is rebound.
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

    fun onChangeCaptchaError(captchaError: MutableLiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                // Bit 0x2 makes executeBindings re-read subType and set it into nameInput.
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    fun onChangeCaptchaValue(captchaValue: MutableLiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                // Bit 0x4 re-reads hint into nameErrorView.
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    fun onChangeNameValue(nameValue: MutableLiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                // Bit 0x8 re-reads email into emailInput.
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    fun onChangeEmailError(nameError: MutableLiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                // Bit 0x10 re-reads caption into captchaErrorView.
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    fun onChangeEmailValue(nameValue: MutableLiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                // Bit 0x20 re-reads name into messageInput.
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }

    override fun setNewsLetterListener(listener: NewsLetter.NewsLetterListener?) {
        this.listener = listener
        synchronized(this) {
            // 0x40 is in no mask of executeBindings, so changing the listener updates no view;
            // onItemClick reads listener at click time.
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    // Listener id 1 refreshes the captcha, id 2 validates the form and subscribes.
    override fun onItemClick(position: Int, view: View) {
        when (position) {
            1 -> {
                val handler = listener
                if (handler != null) {
                    // Goes through the activity's binding: it puts a new 6-character random string
                    // in titleLabel, the text the captcha entry must equal on submit, and empties
                    // nameInput.
                    val captchaView = handler.activity.binding.titleLabel
                    captchaView.text = AppUtils.randomString(6)
                    handler.activity.binding.nameInput.setText("")
                }
            }
            2 -> {
                val handler = listener
                if (handler != null) {
                    // Any exception, including the !! on a missing active network, counts as
                    // offline and leads to the alert below.
                    val isConnected: Boolean = try {
                        val cm = handler.activity.getSystemService("connectivity") as ConnectivityManager
                        val activeNetwork = cm.activeNetworkInfo!!
                        activeNetwork.isConnectedOrConnecting
                    } catch (e: Exception) {
                        false
                    }

                    if (isConnected) {
                        val result = handler.activity

                        // All three error values are cleared first, so after this pass at most one
                        // holds a message, from the first check that failed.
                        result.viewModel.hint.setValue("")
                        result.viewModel.heading.setValue("")
                        result.viewModel.caption.setValue("")
                        var isValid = false

                        // Checks run in this order: name present, e-mail present, e-mail pattern,
                        // captcha present, captcha match. For example, with the name filled and
                        // the e-mail empty, only heading gets a message and subscribe() is
                        // skipped.
                        if (result.viewModel.name.value?.isEmpty()!!) {
                            result.viewModel.hint.setValue(LocalizedStrings.getString("Key_EditProfile_Validation_Name"))
                        }
                        else if (result.viewModel.email.value?.isEmpty()!!) {
                            result.viewModel.heading.setValue(LocalizedStrings.getString("Key_Register_Validation_Email_Enter"))
                        }
                        else {
                            val email: String = result.viewModel.email.value!!
                            // The pattern check trims the e-mail, so surrounding spaces do not
                            // fail it, while the untrimmed value stays in the view model.
                            if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) {
                                result.viewModel.heading.setValue(LocalizedStrings.getString("Key_Register_Validation_Email_Invalid"))
                            }
                            else if (result.viewModel.subType.value?.isEmpty()!!) {
                                result.viewModel.caption.setValue(LocalizedStrings.getString("Key_Validation_Please_enter_CaptchaCode"))
                            }
                            else if (result.binding.titleLabel.text != result.viewModel.subType.value) {
                                result.viewModel.caption.setValue(LocalizedStrings.getString("Kay_Validation_Please_enter_correct_CaptchaCode"))
                            }
                            else {
                                isValid = true
                            }
                        }

                        if (isValid) {
                            // Reached only when every check passed.
                            handler.activity.viewModel.subscribe()
                        }

                    } else {
                        DialogHelper.showAppAlert(handler.activity, LocalizedStrings.getString("Key_Internet_Not_connected"))
                    }
                }
            }
        }
    }

    override fun executeBindings() {
        // Snapshot and clear happen under the lock; bits set by a later change wait for the next
        // pass.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel = this.viewModel

        // Static texts are bound only on a full rebind.
        val staticFlags = dirtyFlags and 0x100L
        var subscribeText: String? = null
        var nameHint: String? = null
        var captchaHint: String? = null
        var emailHint: String? = null
        if (staticFlags != 0L) {
            subscribeText = LocalizedStrings.getText("Key_Newsletter_SUBSCRIBE")
            nameHint = LocalizedStrings.getText("Key_EditProfile_Name")
            captchaHint = LocalizedStrings.getText("Key_Newsletter_EnterCaptchaCode_PlaceHolder")
            emailHint = LocalizedStrings.getText("Key_Newsletter_EmailID_PlaceHolder")
        }

        var emailError: String? = null
        var captchaValue: String? = null
        var nameError: String? = null
        var emailValue: String? = null
        var captchaError: String? = null
        var nameValue: String? = null
        // 0x1BF is every bit except the listener's 0x40; each mask below joins one field bit with
        // 0x80 and 0x100, for example 0x181 for heading.
        if (dirtyFlags and 0x1BFL != 0L) {
            if (dirtyFlags and 0x181L != 0L) {
                val data: LiveData<String>? = viewModel?.heading
                // Moves the observer for local field 0 to this LiveData, or drops it when the view
                // model is null, so later heading changes come back through onFieldChange.
                updateLiveDataRegistration(0, data)
                if (data != null) {
                    emailError = data.value
                }
            }
            if (dirtyFlags and 0x182L != 0L) {
                val data: LiveData<String>? = viewModel?.subType
                updateLiveDataRegistration(1, data)
                if (data != null) {
                    captchaValue = data.value
                }
            }
            if (dirtyFlags and 0x184L != 0L) {
                val data: LiveData<String>? = viewModel?.hint
                updateLiveDataRegistration(2, data)
                if (data != null) {
                    nameError = data.value
                }
            }
            if (dirtyFlags and 0x188L != 0L) {
                val data: LiveData<String>? = viewModel?.email
                updateLiveDataRegistration(3, data)
                if (data != null) {
                    emailValue = data.value
                }
            }
            if (dirtyFlags and 0x190L != 0L) {
                val data: LiveData<String>? = viewModel?.caption
                updateLiveDataRegistration(4, data)
                if (data != null) {
                    captchaError = data.value
                }
            }
            if (dirtyFlags and 0x1A0L != 0L) {
                val data: LiveData<String>? = viewModel?.name
                updateLiveDataRegistration(5, data)
                if (data != null) {
                    nameValue = data.value
                }
            }
        }
        if (staticFlags != 0L) {
            imageView.setOnClickListener(refreshCaptchaListener)
            // The hints cross over by name: nameInput gets the captcha hint and messageInput the
            // name hint, matching the values each input is bound to.
            nameInput.setHint(captchaHint)
            // Watchers are attached only on a full rebind and stay in place across later passes.
            TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, captchaWatcher)
            emailInput.setHint(emailHint)
            TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, emailWatcher)
            messageInput.setHint(nameHint)
            TextViewBindingAdapter.setTextWatcher(messageInput, null, null, null, nameWatcher)
            BindingAdapters.applyRtlDirection(rootLayout)
            TextViewBindingAdapter.setText(subtitleLabel, subscribeText)
            subtitleLabel.setOnClickListener(submitListener)
        }
        if (dirtyFlags and 0x182L != 0L) {
            // A null value leaves the input empty; setText skips a view whose text already
            // matches, so a value that came from the watcher is not written back over itself.
            TextViewBindingAdapter.setText(nameInput as TextView, captchaValue)
        }
        if (dirtyFlags and 0x188L != 0L) {
            TextViewBindingAdapter.setText(emailInput as TextView, emailValue)
        }
        if (dirtyFlags and 0x1A0L != 0L) {
            TextViewBindingAdapter.setText(messageInput as TextView, nameValue)
        }
        if (dirtyFlags and 0x184L != 0L) {
            // nameErrorView follows hint, emailErrorView follows heading, and captchaErrorView
            // follows caption.
            BindingAdapters.setVisibilityText(nameErrorView, nameError)
        }
        if (dirtyFlags and 0x181L != 0L) {
            BindingAdapters.setVisibilityText(emailErrorView, emailError)
        }
        if (dirtyFlags and 0x190L != 0L) {
            BindingAdapters.setVisibilityText(captchaErrorView, captchaError)
        }
    }

    /**
     * Ids other than 2 and 19 return false, so the caller knows the variable was not handled here.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            2 -> {
                setNewsLetterListener(variable as NewsLetter.NewsLetterListener?)
                return true
            }
            19 -> {
                setNewsLetterViewModel(variable as NewsLetterViewModel?)
                return true
            }
        }
        return false
    }

    companion object {
        @JvmField val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmField val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Views with these ids are placed at the given indices, which the constructor casts,
            // for example tv_captcha at 13 as a TextView.
            sViewsWithIds.put(R.id.txt_name, 9)
            sViewsWithIds.put(R.id.txt_email, 10)
            sViewsWithIds.put(R.id.txt_captcha, 11)
            sViewsWithIds.put(R.id.rl_captcha, 12)
            sViewsWithIds.put(R.id.tv_captcha, 13)
        }
    }
}
