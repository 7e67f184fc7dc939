/*
 * Binds a contact form layout to a ContactUsViewModel: six text inputs stay in two-way sync with
 * the view model's LiveData strings, three labels show strings from three more LiveData, and a
 * footer view submits the form. Setters and LiveData callbacks OR bits into mDirtyFlags and
 * request a rebind. Each executeBindings pass takes and clears those bits under the object's lock,
 * then updates only the views those bits cover. Edits flow back through the InverseBindingListener
 * fields into the view model. A footer click reaches onItemClick, which checks the network,
 * validates and calls submitForm.
 */
package app.databinding2

import android.content.Context
import android.net.ConnectivityManager
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import app.databinding.DialogHelper
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.glide.wrap.applyRtlDirection
import app.glide.wrap.setVisibilityText
import app.ui.listeners.PositionedClickListener as OnClickListener
import app.ui.dialog.DialogHolder
import com.google.android.material.textfield.TextInputEditText
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.contactus.ui.ContactUs
import com.ralsafen.yougoapp.contactus.viewmodel.ContactUsViewModel

/**
 * View slots are handed to the superclass in its constructor order. The 9 is the number of
 * LiveData fields this binding observes, matching local ids 0 to 8 in executeBindings.
 * Implementing PositionClickCallback lets mCallback route footer clicks into onItemClick.
 */
class ContactUsBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ContactUsBinding(
    bindingComponent, root, 9,
    bindings[8] as TextInputEditText,
    bindings[7] as TextInputEditText,
    bindings[4] as TextInputEditText,
    bindings[1] as TextInputEditText,
    bindings[3] as TextInputEditText,
    bindings[5] as TextInputEditText,
    bindings[13] as AppCompatImageView,
    bindings[11] as RelativeLayout,
    bindings[12] as AppCompatTextView,
    bindings[10] as AppCompatTextView
), OnClickListener.PositionClickCallback {

    /**
     * mapBindings walks root and fills a 14-slot array, using sViewsWithIds to place three id-only
     * views in slots 11 to 13. The private constructor then reads each view out by slot.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds)
    )

    // Bits 0x1-0x100 track the view model's observables, 0x200 the listener,
    // 0x400 the view model and 0x800 a full rebind.
    var mDirtyFlags: Long = -1

    /**
     * These four views are bound here but not exposed by the superclass; init reads them from
     * slots 0, 2, 6 and 9.
     */
    val rootLayout: LinearLayout
    val tvTitle: AppCompatTextView
    val tvNameLabel: AppCompatTextView
    val tvEmailLabel: AppCompatTextView
    /**
     * Created once in init and attached to footerText on each full rebind.
     */
    val mCallback: View.OnClickListener

    /**
     * Two-way path for nameInput: on each text change, the text is stored in the view model's
     * captcha LiveData. Nothing is stored while no view model is set or captcha is null.
     */
    val captchaCallback = object : InverseBindingListener {
        override fun onChange() {
            val captchaValue = TextViewBindingAdapter.getTextString(nameInput)
            val contactViewModel = viewModel
            if (contactViewModel != null) {
                val captcha = contactViewModel.captcha
                captcha?.setValue(captchaValue)
            }
        }
    }

    /**
     * Same pattern, from emailInput into comment; executeBindings writes comment back into
     * emailInput.
     */
    val enquiryCallback = object : InverseBindingListener {
        override fun onChange() {
            val thisValue = TextViewBindingAdapter.getTextString(emailInput)
            val contactViewModel = viewModel
            if (contactViewModel != null) {
                val comment = contactViewModel.comment
                comment?.setValue(thisValue)
            }
        }
    }

    /**
     * From phoneInput into email, the reverse of the email-to-phoneInput step in executeBindings.
     */
    val emailCallback = object : InverseBindingListener {
        override fun onChange() {
            val thisValue = TextViewBindingAdapter.getTextString(phoneInput)
            val contactViewModel = viewModel
            if (contactViewModel != null) {
                val email = contactViewModel.email
                email?.setValue(thisValue)
            }
        }
    }

    /**
     * From subjectInput into firstName.
     */
    val firstNameCallback = object : InverseBindingListener {
        override fun onChange() {
            val thisValue = TextViewBindingAdapter.getTextString(subjectInput)
            val contactViewModel = viewModel
            if (contactViewModel != null) {
                val firstName = contactViewModel.firstName
                firstName?.setValue(thisValue)
            }
        }
    }

    /**
     * From messageInput into lastName.
     */
    val lastNameCallback = object : InverseBindingListener {
        override fun onChange() {
            val thisValue = TextViewBindingAdapter.getTextString(messageInput)
            val contactViewModel = viewModel
            if (contactViewModel != null) {
                val lastName = contactViewModel.lastName
                lastName?.setValue(thisValue)
            }
        }
    }

    /**
     * From addressInput into mobileNumber, the value onItemClick later checks for blankness.
     */
    val mobileNumberCallback = object : InverseBindingListener {
        override fun onChange() {
            val thisValue = TextViewBindingAdapter.getTextString(addressInput)
            val contactViewModel = viewModel
            if (contactViewModel != null) {
                val mobileNumber = contactViewModel.mobileNumber
                mobileNumber?.setValue(thisValue)
            }
        }
    }

    /**
     * Tags are cleared once mapBindings has used them to find the views. Tagging root with the
     * dataBinding id lets this binding be looked up from its root view.
     */
    init {
        this.nameInput.tag = null
        this.emailInput.tag = null
        this.phoneInput.tag = null
        this.subjectInput.tag = null
        this.messageInput.tag = null
        this.addressInput.tag = null
        this.rootLayout = bindings[0] as LinearLayout
        this.rootLayout.tag = null
        this.tvTitle = bindings[2] as AppCompatTextView
        this.tvTitle.tag = null
        this.tvNameLabel = bindings[6] as AppCompatTextView
        this.tvNameLabel.tag = null
        this.tvEmailLabel = bindings[9] as AppCompatTextView
        this.tvEmailLabel.tag = null
        this.footerText.tag = null
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Id 1 is passed back as the first argument of onItemClick.
        mCallback = OnClickListener(this, 1)
        // Replaces the initial -1 with only the full-rebind bit, then schedules the first pass,
        // which sets hints, watchers, the click listener and all values.
        invalidateAll()
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to consume it.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.mDirtyFlags != 0L
        }
    }

    /**
     * This assigns rather than ORs, so pending bits are replaced by 0x800. Nothing is lost,
     * because 0x800 is part of every mask that executeBindings tests.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2048
        }
        requestRebind()
    }

    // 2 is the listener variable, 19 the view model variable.
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Other ids return false, so the caller can tell the variable is not part of this layout.
        // A value of the wrong type fails the cast.
        var variableSet = true
        if (2 == variableId) {
            setListener(value as ContactUs.BindingListener?)
        } else if (19 == variableId) {
            setViewModel(value as ContactUsViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The stored listener is read at click time in onItemClick, not during executeBindings.
     */
    override fun setListener(listener: ContactUs.BindingListener?) {
        this.listener = listener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 512
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * Bit 0x400 is in all nine per-LiveData masks. The next pass therefore re-reads and
     * re-registers every LiveData of the new view model, but skips the 0x800-only work of hints
     * and watchers.
     */
    override fun setViewModel(viewModel: ContactUsViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1024
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    /**
     * localFieldId is the id a LiveData was registered under in executeBindings: 0 phoneNumber, 1
     * mobileNumber, 2 comment, 3 reference, 4 captcha, 5 lastName, 6 firstName, 7 subject, 8
     * email. Each handler sets bit 1 shl localFieldId. For example, a new phoneNumber value
     * arrives as id 0 and sets 0x1. The next pass tests 0x1 against 3073 (0xC01) and refreshes
     * only tvNameLabel.
     */
    override fun onFieldChange(
        localFieldId: Int,
        commit: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> {
                commit as MutableLiveData<*>?
                return onChangeNameObservable(fieldId)
            }
            1 -> {
                commit as MutableLiveData<*>?
                return onChangeCaptchaObservable(fieldId)
            }
            2 -> {
                commit as MutableLiveData<*>?
                return onChangeEnquiryObservable(fieldId)
            }
            3 -> {
                commit as MutableLiveData<*>?
                return onChangeEmailObservable(fieldId)
            }
            4 -> {
                commit as MutableLiveData<*>?
                return onChangeLastNameObservable(fieldId)
            }
            5 -> {
                commit as MutableLiveData<*>?
                return onChangeFirstNameObservable(fieldId)
            }
            6 -> {
                commit as MutableLiveData<*>?
                return onChangeMobileObservable(fieldId)
            }
            7 -> {
                commit as MutableLiveData<*>?
                return onChangeSubjectObservable(fieldId)
            }
            8 -> {
                commit as MutableLiveData<*>?
                return onChangeCaptchaCodeObservable(fieldId)
            }
        }
        // Unknown ids change no flags and report no change.
        return false
    }

    /**
     * Only fieldId 0, the whole-value change id, marks a bit. Returning true tells the base class
     * a rebind is needed. Bit 0x1 belongs to the phoneNumber registration.
     */
    fun onChangeNameObservable(fieldId: Int): Boolean {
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
     * Bit 0x2 belongs to local id 1, the mobileNumber LiveData shown in addressInput.
     */
    fun onChangeCaptchaObservable(fieldId: Int): Boolean {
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
     * Bit 0x4 belongs to local id 2, the comment LiveData shown in emailInput.
     */
    fun onChangeEnquiryObservable(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x8 belongs to local id 3, the reference LiveData shown through tvEmailLabel.
     */
    fun onChangeEmailObservable(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x10 belongs to local id 4, the captcha LiveData shown in nameInput.
     */
    fun onChangeLastNameObservable(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x20 belongs to local id 5, the lastName LiveData shown in messageInput.
     */
    fun onChangeFirstNameObservable(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x40 belongs to local id 6, the firstName LiveData shown in subjectInput.
     */
    fun onChangeMobileObservable(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x80 belongs to local id 7, the subject LiveData shown through tvTitle.
     */
    fun onChangeSubjectObservable(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x100 belongs to local id 8, the email LiveData shown in phoneInput.
     */
    fun onChangeCaptchaCodeObservable(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x100L
                }
                return true
            }
        }
        return false
    }

    /**
     * All LiveData values are read first, then pushed into views. Values stay null when no view
     * model is set.
     */
    override fun executeBindings() {
        var firstNameHint: String?
        var enquiryHint: String?
        var firstNameValue: String? = null
        var mobile: String? = null
        var subjectValue: String? = null
        var inviteFriendHint: String?
        var enquiry: String? = null
        var captchaValue: String? = null
        var lastNameHint: String?
        var surnameHint: String?
        var textbtnSubmit: String?
        var invitorSurName: String? = null
        var emailValue: String? = null
        var emailHint: String?
        var referenceValue: String? = null
        var phoneNumber: String? = null
        var init = 0L
        // Because the flags are taken and zeroed under the lock, bits set after this point start
        // another pass rather than being lost.
        synchronized(this) {
            init = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val viewModel = viewModel
        // 0xdff covers bits 0x1 to 0x100, 0x400 and 0x800. LiveData is therefore read only when an
        // observable, the view model or a full rebind is dirty.
        if ((init and 0xdffL) != 0L) {
            // Each mask is 0xC00 plus one observable bit. A value is re-read when its LiveData
            // changed, the view model was replaced, or a full rebind is pending. Registering under
            // the local id routes later changes of that LiveData through onFieldChange.
            if ((init and 3073L) != 0L) {
                val phoneNumberObservable: LiveData<*>? = if (viewModel != null) viewModel.phoneNumber else null
                updateLiveDataRegistration(0, phoneNumberObservable)
                phoneNumber = if (phoneNumberObservable != null) phoneNumberObservable.value as String? else null
            }
            if ((init and 3074L) != 0L) {
                val mobileNumberObservable: LiveData<*>? = if (viewModel != null) viewModel.mobileNumber else null
                updateLiveDataRegistration(1, mobileNumberObservable)
                mobile = if (mobileNumberObservable != null) mobileNumberObservable.value as String? else null
            }
            if ((init and 3076L) != 0L) {
                val commentObservable: LiveData<*>? = if (viewModel != null) viewModel.comment else null
                updateLiveDataRegistration(2, commentObservable)
                enquiry = if (commentObservable != null) commentObservable.value as String? else null
            }
            if ((init and 3080L) != 0L) {
                val referenceObservable: LiveData<*>? = if (viewModel != null) viewModel.reference else null
                updateLiveDataRegistration(3, referenceObservable)
                referenceValue = if (referenceObservable != null) referenceObservable.value as String? else null
            }
            if ((init and 3088L) != 0L) {
                val captchaObservable: LiveData<*>? = if (viewModel != null) viewModel.captcha else null
                updateLiveDataRegistration(4, captchaObservable)
                captchaValue = if (captchaObservable != null) captchaObservable.value as String? else null
            }
            if ((init and 3104L) != 0L) {
                val lastNameObservable: LiveData<*>? = if (viewModel != null) viewModel.lastName else null
                updateLiveDataRegistration(5, lastNameObservable)
                invitorSurName = if (lastNameObservable != null) lastNameObservable.value as String? else null
            }
            if ((init and 3136L) != 0L) {
                val firstNameObservable: LiveData<*>? = if (viewModel != null) viewModel.firstName else null
                updateLiveDataRegistration(6, firstNameObservable)
                firstNameValue = if (firstNameObservable != null) firstNameObservable.value as String? else null
            }
            if ((init and 3200L) != 0L) {
                val subjectObservable: LiveData<*>? = if (viewModel != null) viewModel.subject else null
                updateLiveDataRegistration(7, subjectObservable)
                subjectValue = if (subjectObservable != null) subjectObservable.value as String? else null
            }
            if ((init and 3328L) != 0L) {
                val emailObservable: LiveData<*>? = if (viewModel != null) viewModel.email else null
                updateLiveDataRegistration(8, emailObservable)
                emailValue = if (emailObservable != null) emailObservable.value as String? else null
            }
        }
        // Runs only on a full rebind, since hints, watchers and the click listener do not depend
        // on view model values.
        if ((init and 2048L) != 0L) {
            StringKeys.ensureLoaded()
            firstNameHint = LocalizedStrings.translate("Key_ContactUs_FirstName")
            enquiryHint = LocalizedStrings.translate("Key_ContactUs_Enquiry/Comment")
            lastNameHint = LocalizedStrings.translate("Key_Register_Placeholder_Mobile_Number")
            emailHint = LocalizedStrings.translate("Key_Newsletter_EnterCaptchaCode_PlaceHolder")
            textbtnSubmit = LocalizedStrings.translate("Key_Submit")
            inviteFriendHint = LocalizedStrings.translate("Key_Register_Placeholder_Email_Id")
            surnameHint = LocalizedStrings.translate("Key_ContactUs_LastName")
            val nameInputandroidTextAttrChanged = this.captchaCallback

            nameInput.setHint(emailHint)
            // Installing the inverse listener as the watcher's after-change hook makes each edit
            // in nameInput call captchaCallback.
            TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, nameInputandroidTextAttrChanged)
            emailInput.setHint(enquiryHint)
            TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, enquiryCallback)
            phoneInput.setHint(inviteFriendHint)
            TextViewBindingAdapter.setTextWatcher(phoneInput, null, null, null, emailCallback)
            subjectInput.setHint(firstNameHint)
            TextViewBindingAdapter.setTextWatcher(subjectInput, null, null, null, firstNameCallback)
            messageInput.setHint(surnameHint)
            TextViewBindingAdapter.setTextWatcher(messageInput, null, null, null, lastNameCallback)
            addressInput.setHint(lastNameHint)
            TextViewBindingAdapter.setTextWatcher(addressInput, null, null, null, mobileNumberCallback)

            // Applied once per full rebind, to the whole form's root layout.
            rootLayout.applyRtlDirection()
            // Clicks on footerText pass through mCallback into onItemClick with id 1.
            this.footerText.setOnClickListener(this.mCallback)
            TextViewBindingAdapter.setText(footerText, textbtnSubmit)
        }
        // TextViewBindingAdapter.setText leaves a view alone when its text is unchanged. Echoing
        // back a value the inverse listener just stored therefore does not reset the cursor or
        // start a loop.
        if ((init and 3088L) != 0L) {
            TextViewBindingAdapter.setText(nameInput, captchaValue)
        }
        if ((init and 3076L) != 0L) {
            TextViewBindingAdapter.setText(emailInput, enquiry)
        }
        if ((init and 3328L) != 0L) {
            TextViewBindingAdapter.setText(phoneInput, emailValue)
        }
        if ((init and 3136L) != 0L) {
            TextViewBindingAdapter.setText(subjectInput, firstNameValue)
        }
        if ((init and 3104L) != 0L) {
            TextViewBindingAdapter.setText(messageInput, invitorSurName)
        }
        if ((init and 3074L) != 0L) {
            TextViewBindingAdapter.setText(addressInput, mobile)
        }
        // These three labels show the strings onItemClick writes into subject, phoneNumber and
        // reference while validating.
        if ((init and 3200L) != 0L) {
            tvTitle.setVisibilityText(subjectValue)
        }
        if ((init and 3073L) != 0L) {
            tvNameLabel.setVisibilityText(phoneNumber)
        }
        if ((init and 3080L) != 0L) {
            tvEmailLabel.setVisibilityText(referenceValue)
        }
    }

    override fun onItemClick(x: Int, position: View?) {
        // Nothing happens while no listener is set. The screen and its view model are reached
        // through the listener's contactUs.
        listener?.let {
            // If there is no active network, the !! throws, and the catch turns that and any other
            // failure into false, which leads to the alert branch.
            val isNetAvailable = try {
                val connectivityManager =
                    it.contactUs.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                activeNetworkInfo!!.isConnectedOrConnecting
            } catch (e: Exception) {
                false
            }
            if (isNetAvailable) {
                var isVaild = true
                it.contactUs.run {
                    // The expected code comes from the screen's titleText. The typed code comes
                    // from the captcha LiveData, which captchaCallback fills from nameInput.
                    val captchaCode = binding.titleText.getText().toString()
                    // toString turns a null value into "null", but the blank check below stops a
                    // null captcha before the comparison is reached.
                    val veryfyCaptcha = it.contactUs.viewModel.captcha?.value.toString()

                    // Fields are checked in order; the first failure sets its error text.
                    viewModel.apply {
                        // Clearing the three message LiveData first removes text left by an
                        // earlier attempt, so at most one message shows after this click.
                        subject.setValue("")
                        phoneNumber.setValue("")
                        reference.setValue("")

                        // Only firstName, mobileNumber and captcha are checked, and a null or
                        // blank value fails. For example, with firstName "A" and a blank
                        // mobileNumber, the mobile message goes into phoneNumber and both captcha
                        // checks are skipped.
                        if (firstName.value.isNullOrBlank()) {
                            isVaild = false
                            subject.setValue(
                                LocalizedStrings.getString(StringKeys.editProfileValidationName)
                            )
                        } else if (mobileNumber.value.isNullOrBlank()) {
                            isVaild = false
                            phoneNumber.setValue(
                                LocalizedStrings.getString(StringKeys.registerValidationMobile)
                            )
                        } else if (captcha.value.isNullOrBlank()) {
                            isVaild = false
                            reference.setValue(
                                LocalizedStrings.getString(StringKeys.validationPleaseEnterCaptchaCode)
                            )
                        } else if (captchaCode != veryfyCaptcha) {
                            // Reached only with a non-blank captcha. The strings are compared
                            // exactly, so case and spaces count.
                            isVaild = false
                            reference.setValue(
                                LocalizedStrings.getString(StringKeys.validationPleaseEnterCorrectCaptchaCode)
                            )
                        }
                    }

                    // submitForm runs only when all four checks passed, after the keyboard is
                    // hidden for the contactUs screen.
                    if (isVaild) {
                        DialogHolder.KeyboardUtils.hideKeyboard(this)
                        viewModel.submitForm()
                    }
                }
            } else {
                // When offline, no validation runs and the three labels keep whatever text they
                // had.
                DialogHelper.showAppAlert(
                    it.contactUs,
                    LocalizedStrings.getString(StringKeys.internetNotConnected)
                )
            }
        }
    }

    /**
     * sIncludes is null because the layout has no included bindings. sViewsWithIds gives the array
     * slot for each view found by id rather than by binding tag.
     */
    companion object {
        @JvmField
        val sIncludes: ViewDataBinding.IncludedLayouts?
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            sIncludes = null
            sViewsWithIds = SparseIntArray().apply {
                // Slots 11, 12 and 13 are the RelativeLayout, text view and image view passed to
                // the superclass constructor.
                put(R.id.rl_captcha, 11)
                put(R.id.tv_captcha, 12)
                put(R.id.refresh, 13)
            }
        }
    }

}
