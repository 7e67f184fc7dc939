/*
 * Binds a registration form layout to a RegistrationViewModel, in both directions. The constructor
 * maps 48 views out of the inflated hierarchy. Seventeen InverseBindingListener fields copy typed
 * text back into the view model's LiveData. executeBindings pushes LiveData values and error
 * strings into the inputs and labels. All of this is driven by one 33-bit dirtyFlags mask: a
 * LiveData change reaches onFieldChange, the matching markFieldNDirty sets bit N, and the next
 * executeBindings pass re-reads only the slots whose bits are set. setViewModel sets bit 31 and
 * invalidateAll sets bit 32, and every slot mask contains both bits, so either call rebinds all 30
 * slots. Clicks on five views go through PositionedClickListener to onItemClick, which acts on the
 * listener's activity.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import app.databinding.ViewIds
import app.ui.listeners.PositionedClickListener
import app.glide.wrap.BindingAdapters
import app.glide.wrap.LanguageManager as LocaleUtils
import app.glide.wrap.LocalizedStrings
import com.google.android.material.textfield.TextInputLayout
import com.mikhaellopez.circularimageview.CircularImageView
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.auth.ui.RegistrationActivity
import com.ralsafen.yougoapp.auth.viewModel.RegistrationViewModel

/**
 * The number 30 passed to the superclass equals the number of LiveData observer slots (0–29) that
 * executeBindings registers through updateLiveDataRegistration. The indices into bindings follow
 * one fixed layout map: 0–34 are views bound by tag, and 35–47 are the views listed in
 * sViewsWithIds. Each cast throws if the inflated layout has a different view type at that index.
 */
class RegistrationFormBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<out Any?>,
) : RegistrationBinding2(
    component,
    view,
    30,
    bindings[33] as AppCompatEditText,
    bindings[8] as AppCompatEditText,
    bindings[28] as AppCompatEditText,
    bindings[2] as AppCompatEditText,
    bindings[24] as AppCompatEditText,
    bindings[4] as AppCompatEditText,
    bindings[20] as AppCompatEditText,
    bindings[18] as AppCompatEditText,
    bindings[12] as AppCompatEditText,
    bindings[14] as AppCompatEditText,
    bindings[27] as AppCompatEditText,
    bindings[22] as AppCompatEditText,
    bindings[16] as AppCompatEditText,
    bindings[26] as AppCompatEditText,
    bindings[32] as AppCompatEditText,
    bindings[6] as AppCompatEditText,
    bindings[10] as AppCompatEditText,
    bindings[29] as AppCompatTextView,
    bindings[30] as CircularImageView,
    bindings[38] as AppCompatSpinner,
    bindings[47] as TextInputLayout,
    bindings[46] as TextInputLayout,
    bindings[35] as TextInputLayout,
    bindings[43] as TextInputLayout,
    bindings[40] as TextInputLayout,
    bindings[36] as TextInputLayout,
    bindings[41] as TextInputLayout,
    bindings[45] as TextInputLayout,
    bindings[42] as TextInputLayout,
    bindings[44] as TextInputLayout,
    bindings[37] as TextInputLayout,
    bindings[39] as TextInputLayout
), PositionedClickListener.PositionClickCallback {

    /**
     * mapBindings walks the view tree and fills an array of 48 entries; sViewsWithIds supplies the
     * positions of the views found by id. A null component is passed through unchanged.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 48, sIncludes, sViewsWithIds)
    )

    // Two-way binding: each listener copies the edited text back into the view model.
    val addressInputandroidTextAtt: InverseBindingListener = object : InverseBindingListener {
        // Reads the current text of addressInput and writes it into retailerAddressLine1, which is
        // observer slot 10. That write marks bit 10, and the next pass calls setText on
        // addressInput with the same string. TextViewBindingAdapter.setText leaves the view
        // untouched when the text is unchanged, which ends the edit-to-LiveData-to-view cycle. A
        // null viewModel means the edit is silently dropped.
        override fun onChange() {
            val text = TextViewBindingAdapter.getTextString(addressInput)
            val model = viewModel
            if (model != null) {
                val liveData = model.retailerAddressLine1
                if (liveData != null) {
                    liveData.setValue(text)
                }
            }
        }
    }

    /**
     * Same round trip for businessLineInput and businessLine, slot 27. Because the next pass
     * re-reads slot 27, the typed value is echoed back through the mask 0x188000000.
     */
    val businessLineInputandroidTextAtt: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val text = TextViewBindingAdapter.getTextString(businessLineInput)
            val model = viewModel
            if (model != null) {
                val liveData = model.businessLine
                if (liveData != null) {
                    liveData.setValue(text)
                }
            }
        }
    }

    /**
     * contactInput writes to retailerUserName, slot 9. This input is the only text field that gets
     * a watcher but no hint in the one-time setup block.
     */
    val contactInputandroidTextAtt: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val text = TextViewBindingAdapter.getTextString(contactInput)
            val model = viewModel
            if (model != null) {
                val liveData = model.retailerUserName
                if (liveData != null) {
                    liveData.setValue(text)
                }
            }
        }
    }

    /**
     * companyNameInput writes to retailerCompanyName, slot 14, whose bit 0x4000 also drives
     * setText on this same input.
     */
    val companyNameInputandroidTextAtt: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val text = TextViewBindingAdapter.getTextString(companyNameInput)
            val model = viewModel
            if (model != null) {
                val liveData = model.retailerCompanyName
                if (liveData != null) {
                    liveData.setValue(text)
                }
            }
        }
    }

    /**
     * confirmPasswordInput writes to retailerConfirmPassword, slot 0. The matching error text
     * comes from a different slot, 8, and is shown on confirmLabel.
     */
    val confirmPasswordInputandroidTextAtt: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val text = TextViewBindingAdapter.getTextString(confirmPasswordInput)
            val model = viewModel
            if (model != null) {
                val liveData = model.retailerConfirmPassword
                if (liveData != null) {
                    liveData.setValue(text)
                }
            }
        }
    }

    /**
     * countryInput writes to retailerCountryName, slot 17. That slot's value is read back into
     * countryInput under the mask 0x180020000.
     */
    val countryInputandroidTextAtt: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val text = TextViewBindingAdapter.getTextString(countryInput)
            val model = viewModel
            if (model != null) {
                val liveData = model.retailerCountryName
                if (liveData != null) {
                    liveData.setValue(text)
                }
            }
        }
    }

    /**
     * emailInput writes to retailerUserEmailId, slot 20. Its error string lives in
     * retailerUserEmailIdError, slot 1, and is shown on emailLabel.
     */
    val emailInputandroidTextAtt: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val text = TextViewBindingAdapter.getTextString(emailInput)
            val model = viewModel
            if (model != null) {
                val liveData = model.retailerUserEmailId
                if (liveData != null) {
                    liveData.setValue(text)
                }
            }
        }
    }

    /**
     * phoneExtensionInput writes to retailerExtensionNumber, slot 18. Its error string comes from
     * retailerExtensionError, slot 25, and goes to phoneExtensionLabel.
     */
    val phoneExtensionInputandroidTextAtt: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val text = TextViewBindingAdapter.getTextString(phoneExtensionInput)
            val model = viewModel
            if (model != null) {
                val liveData = model.retailerExtensionNumber
                if (liveData != null) {
                    liveData.setValue(text)
                }
            }
        }
    }

    /**
     * contactPersonInput writes to retailerContactPerson, slot 15. The matching error string is
     * slot 24, retailerContactPersonError.
     */
    val contactPersonInputandroidTextAtt: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val text = TextViewBindingAdapter.getTextString(contactPersonInput)
            val model = viewModel
            if (model != null) {
                val liveData = model.retailerContactPerson
                if (liveData != null) {
                    liveData.setValue(text)
                }
            }
        }
    }

    /**
     * mobileNumberInput writes to retailerMobile, slot 28, bit 0x10000000. Its error string is
     * retailerMobileError, slot 23.
     */
    val mobileNumberInputandroidTextAtt: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val text = TextViewBindingAdapter.getTextString(mobileNumberInput)
            val model = viewModel
            if (model != null) {
                val liveData = model.retailerMobile
                if (liveData != null) {
                    liveData.setValue(text)
                }
            }
        }
    }

    /**
     * passportInput writes to retailerPassportNo, slot 3. Its error string is
     * retailerPassportError, slot 4, shown on passportLabel.
     */
    val passportInputandroidTextAtt: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val text = TextViewBindingAdapter.getTextString(passportInput)
            val model = viewModel
            if (model != null) {
                val liveData = model.retailerPassportNo
                if (liveData != null) {
                    liveData.setValue(text)
                }
            }
        }
    }

    /**
     * passwordInput writes to retailerPassword, slot 5. Its error string is retailerPasswordError,
     * slot 6, shown on passwordLabel.
     */
    val passwordInputandroidTextAtt: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val text = TextViewBindingAdapter.getTextString(passwordInput)
            val model = viewModel
            if (model != null) {
                val liveData = model.retailerPassword
                if (liveData != null) {
                    liveData.setValue(text)
                }
            }
        }
    }

    /**
     * phoneNumberInput writes to retailerPhoneNumber, slot 11. Its error string is
     * retailerPhoneError, slot 7, shown on phoneLabel.
     */
    val phoneNumberInputandroidTextAtt: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val text = TextViewBindingAdapter.getTextString(phoneNumberInput)
            val model = viewModel
            if (model != null) {
                val liveData = model.retailerPhoneNumber
                if (liveData != null) {
                    liveData.setValue(text)
                }
            }
        }
    }

    /**
     * qidInput writes to retailerQid, slot 21. No error LiveData for this field is read anywhere
     * in executeBindings.
     */
    val qidInputandroidTextAtt: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val text = TextViewBindingAdapter.getTextString(qidInput)
            val model = viewModel
            if (model != null) {
                val liveData = model.retailerQid
                if (liveData != null) {
                    liveData.setValue(text)
                }
            }
        }
    }

    /**
     * referralCodeInput writes to retailerReferralCode, slot 12. Like qidInput, it has no error
     * label bound.
     */
    val referralCodeInputandroidTextAtt: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val text = TextViewBindingAdapter.getTextString(referralCodeInput)
            val model = viewModel
            if (model != null) {
                val liveData = model.retailerReferralCode
                if (liveData != null) {
                    liveData.setValue(text)
                }
            }
        }
    }

    /**
     * incorporateNumberInput writes to retailerRegistrationNumber, slot 26. Its error string,
     * retailerRegistrationNumberError in slot 22, is shown on registrationLabel.
     */
    val incorporateNumberInputandroidTextAtt: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val text = TextViewBindingAdapter.getTextString(incorporateNumberInput)
            val model = viewModel
            if (model != null) {
                val liveData = model.retailerRegistrationNumber
                if (liveData != null) {
                    liveData.setValue(text)
                }
            }
        }
    }

    /**
     * usernameInput writes to retailerLoginName, slot 16. The error label usernameLabel is fed
     * from retailerUserNameError, slot 13, not from a login-name error.
     */
    val usernameInputandroidTextAtt: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val text = TextViewBindingAdapter.getTextString(usernameInput)
            val model = viewModel
            if (model != null) {
                val liveData = model.retailerLoginName
                if (liveData != null) {
                    liveData.setValue(text)
                }
            }
        }
    }

    // Bits 0-29: view model live data, bit 30: listener, bit 31: view model, bit 32: one-time setup.
    var dirtyFlags: Long = -1L

    /**
     * These are the views bound by tag that the superclass does not hold. Each is assigned from
     * bindings in init. The text views receive error strings through
     * BindingAdapters.setVisibilityText; companyNameLabel is the exception and gets a localized
     * title.
     */
    val fieldsLayout: LinearLayout
    val companyNameLabel: AppCompatTextView
    val usernameLabel: AppCompatTextView
    val contactPersonLabel: AppCompatTextView
    val mobileNumberLabel: AppCompatTextView
    /**
     * Despite its name, logoLabel shows retailerAddressError, slot 19.
     */
    val logoLabel: AppCompatTextView
    val phoneExtensionLabel: AppCompatTextView
    val phoneLabel: AppCompatTextView
    val passwordLabel: AppCompatTextView
    /**
     * contactLabel shows retailerFirstNameError, slot 2.
     */
    val contactLabel: AppCompatTextView
    val passportLabel: AppCompatTextView
    val logoIcon: AppCompatImageView
    /**
     * registrationLabel shows retailerRegistrationNumberError, slot 22.
     */
    val registrationLabel: AppCompatTextView
    val emailLabel: AppCompatTextView
    val confirmLabel: AppCompatTextView
    val businessLineLabel: AppCompatTextView
    /**
     * These five listeners are created in init with this binding as the callback and the numbers
     * 4, 5, 2, 3 and 1. onItemClick's cases switch on those same numbers. They are attached only
     * in the one-time setup block of executeBindings.
     */
    val logoIconClickListener: View.OnClickListener
    val addressClickListener: View.OnClickListener
    val logoTextClickListener: View.OnClickListener
    val logoImageClickListener: View.OnClickListener
    val businessLineClickListener: View.OnClickListener

    /**
     * The superclass constructor has already run at this point, so the inherited input views
     * exist. The listener properties and dirtyFlags above are initialized before this block in
     * declaration order.
     */
    init {
        addressInput.setTag(null)
        businessLineInput.setTag(null)
        contactInput.setTag(null)
        companyNameInput.setTag(null)
        confirmPasswordInput.setTag(null)
        countryInput.setTag(null)
        emailInput.setTag(null)
        phoneExtensionInput.setTag(null)
        contactPersonInput.setTag(null)
        mobileNumberInput.setTag(null)
        passportInput.setTag(null)
        passwordInput.setTag(null)
        phoneNumberInput.setTag(null)
        qidInput.setTag(null)
        referralCodeInput.setTag(null)
        incorporateNumberInput.setTag(null)
        usernameInput.setTag(null)
        logoText.setTag(null)
        // The bindings array is the primary constructor parameter. It is reachable here only
        // because init belongs to that constructor.
        fieldsLayout = bindings[0] as LinearLayout
        fieldsLayout.setTag(null)
        companyNameLabel = bindings[1] as AppCompatTextView
        companyNameLabel.setTag(null)
        usernameLabel = bindings[11] as AppCompatTextView
        usernameLabel.setTag(null)
        contactPersonLabel = bindings[13] as AppCompatTextView
        contactPersonLabel.setTag(null)
        mobileNumberLabel = bindings[15] as AppCompatTextView
        mobileNumberLabel.setTag(null)
        logoLabel = bindings[17] as AppCompatTextView
        logoLabel.setTag(null)
        phoneExtensionLabel = bindings[19] as AppCompatTextView
        phoneExtensionLabel.setTag(null)
        phoneLabel = bindings[21] as AppCompatTextView
        phoneLabel.setTag(null)
        passwordLabel = bindings[23] as AppCompatTextView
        passwordLabel.setTag(null)
        contactLabel = bindings[25] as AppCompatTextView
        contactLabel.setTag(null)
        passportLabel = bindings[3] as AppCompatTextView
        passportLabel.setTag(null)
        logoIcon = bindings[31] as AppCompatImageView
        logoIcon.setTag(null)
        registrationLabel = bindings[34] as AppCompatTextView
        registrationLabel.setTag(null)
        emailLabel = bindings[5] as AppCompatTextView
        emailLabel.setTag(null)
        confirmLabel = bindings[7] as AppCompatTextView
        confirmLabel.setTag(null)
        businessLineLabel = bindings[9] as AppCompatTextView
        businessLineLabel.setTag(null)
        // logoImage is nullable, so clearing its tag and, later, attaching its click listener are
        // both skipped when it is absent.
        logoImage?.setTag(null)
        // Storing this binding under the dataBinding id lets DataBindingUtil.getBinding find it
        // from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        logoIconClickListener = PositionedClickListener(this, 4)
        addressClickListener = PositionedClickListener(this, 5)
        logoTextClickListener = PositionedClickListener(this, 2)
        logoImageClickListener = PositionedClickListener(this, 3)
        businessLineClickListener = PositionedClickListener(this, 1)
        // Runs last, after every field above is assigned. It replaces dirtyFlags' initial -1 with
        // bit 32 only and requests the first binding pass.
        invalidateAll()
    }

    /**
     * The index is one of the numbers given to PositionedClickListener in init. Every case reads
     * the current listener, so a click before setListener, or after setting it to null, does
     * nothing.
     */
    override fun onItemClick(index: Int, v: View) {
        when (index) {
            // Case 1 is the businessLineInput click. It opens the spinner found under
            // ViewIds.spinnerCCR inside the activity binding's retailerRegisterFields. The cast
            // throws if that lookup returns null or a view of another type.
            1 -> {
                val handler = this.listener
                if (handler != null) {
                    val fields = RegistrationActivity.getBinding(handler.activity).retailerRegisterFields
                    val spinner = fields.findViewById<View>(ViewIds.spinnerCCR) as AppCompatSpinner
                    spinner.performClick()
                }
            }

            // Cases 2, 3 and 4 come from logoText, logoImage and logoIcon. All three open the same
            // photo dialog for the handler's activity.
            2, 3, 4 -> {
                val handler = this.listener ?: return
                val activity = handler.activity
                RegistrationActivity.showPhotoDialogFor(activity)
            }

            // Case 5 is the addressInput click, passed on to the handler. Any index outside 1–5
            // falls through with no effect.
            5 -> {
                val handler = this.listener
                handler?.onMerchantAddressClick()
            }
        }

    }

    /**
     * Runs one binding pass using the bits that were dirty when it started. Each block below runs
     * only when its bit, bit 31 (view model) or bit 32 (setup) is present in that snapshot.
     */
    public override fun executeBindings() {
        // The flags are copied and cleared under the same lock the markField methods use. A change
        // that arrives during this pass therefore sets a fresh bit for the next pass instead of
        // being lost.
        val dirty: Long = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0L
            flags
        }

        val model: RegistrationViewModel? = this.viewModel
        // Bit 32 is set only by invalidateAll, so the localized hints, text watchers, click
        // listeners and RTL direction are applied once per invalidateAll, not on every data
        // change.
        val staticDirty = dirty and 0x100000000L
        var usernameHint: String? = null
        var mobileNumberHint: String? = null
        var passportHint: String? = null
        var countryHint: String? = null
        var companyRegisterTitle: String? = null
        var businessLineHint: String? = null
        var contactPersonHint: String? = null
        var phoneExtensionHint: String? = null
        var referralCodeHint: String? = null
        var incorporateNumberHint: String? = null
        var companyNameHint: String? = null
        var passwordHint: String? = null
        var confirmPasswordHint: String? = null
        var qidHint: String? = null
        var phoneNumberHint: String? = null
        var emailHint: String? = null
        var addressHint: String? = null
        if (staticDirty != 0L) {
            // Called ahead of all seventeen getString lookups in this block.
            LocaleUtils.ensureLoaded()
            usernameHint = LocalizedStrings.getString("Key_Register_Placeholder_Username")
            mobileNumberHint = LocalizedStrings.getString("Key_Register_Placeholder_Mobile_Number")
            passportHint = LocalizedStrings.getString("Key_Register_Placeholder_Passport")
            countryHint = LocalizedStrings.getString("Key_Register_Placeholder_Country")
            companyRegisterTitle = LocalizedStrings.getString("Key_Register_Comapny_Register_Name")
            businessLineHint = LocalizedStrings.getString("Key_Register_Placeholder_Business_Line")
            contactPersonHint = LocalizedStrings.getString("Key_Register_Placeholder_Contact_Person")
            phoneExtensionHint = LocalizedStrings.getString("Key_Register_Placeholder_PhoneExtenstion")
            referralCodeHint = LocalizedStrings.getString("Key_Register_Placeholder_Referral_Code")
            incorporateNumberHint = LocalizedStrings.getString("Key_Register_Placeholder_Incorporate_No")
            companyNameHint = LocalizedStrings.getString("Key_Register_Placeholder_Company_name")
            passwordHint = LocalizedStrings.getString("Key_Login_Password")
            confirmPasswordHint = LocalizedStrings.getString("Key_Register_Placeholder_Confirm_Password")
            qidHint = LocalizedStrings.getString("Key_Register_Placeholder_QID")
            phoneNumberHint = LocalizedStrings.getString("Key_Register_Placeholder_PhoneNumber")
            emailHint = LocalizedStrings.getString("Key_Register_Placeholder_Email_Id")
            addressHint = LocalizedStrings.getString("Key_Add_Address_Title")
        }

        var confirmPasswordValue: String? = null
        var emailLabelValue: String? = null
        var contactLabelValue: String? = null
        var passportValue: String? = null
        var passportLabelValue: String? = null
        var passwordValue: String? = null
        var passwordLabelValue: String? = null
        var phoneLabelValue: String? = null
        var confirmLabelValue: String? = null
        var contactValue: String? = null
        var addressValue: String? = null
        var phoneNumberValue: String? = null
        var referralCodeValue: String? = null
        var usernameLabelValue: String? = null
        var companyNameValue: String? = null
        var contactPersonValue: String? = null
        var usernameValue: String? = null
        var countryValue: String? = null
        var phoneExtensionValue: String? = null
        var logoLabelValue: String? = null
        var emailValue: String? = null
        var qidValue: String? = null
        var registrationLabelValue: String? = null
        var mobileNumberLabelValue: String? = null
        var contactPersonLabelValue: String? = null
        var phoneExtensionLabelValue: String? = null
        var incorporateNumberValue: String? = null
        var businessLineValue: String? = null
        var mobileNumberValue: String? = null
        var businessLineLabelValue: String? = null
        // The mask 0x1bfffffff covers bits 0–29, 31 and 32, and leaves out bit 30. A pass where
        // only bit 30 is set (a listener change) therefore reads no LiveData. With staticDirty
        // also clear, such a pass changes no view.
        if ((dirty and 0x1bfffffffL) != 0L) {
            // Each slot test uses 0x180000000 plus the slot's own bit. Here that is bit 0, so slot
            // 0 is re-read on its own change, on a new view model, or on invalidateAll. With a
            // null model, data is null: the slot is unregistered and the value stays null.
            if ((dirty and 0x180000001L) != 0L) {
                val data: LiveData<*>? = model?.retailerConfirmPassword
                // Points observer slot 0 at the current LiveData. Switching view models stops
                // updates from the old one and starts them from the new one; its changes then
                // arrive in onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, data)
                // Assumes each LiveData holds a String or null; any other value type throws
                // ClassCastException here.
                confirmPasswordValue = data?.value as String?
            }
            if ((dirty and 0x180000002L) != 0L) {
                val data: LiveData<*>? = model?.retailerUserEmailIdError
                updateLiveDataRegistration(1, data)
                emailLabelValue = data?.value as String?
            }
            if ((dirty and 0x180000004L) != 0L) {
                val data: LiveData<*>? = model?.retailerFirstNameError
                updateLiveDataRegistration(2, data)
                contactLabelValue = data?.value as String?
            }
            if ((dirty and 0x180000008L) != 0L) {
                val data: LiveData<*>? = model?.retailerPassportNo
                updateLiveDataRegistration(3, data)
                passportValue = data?.value as String?
            }
            if ((dirty and 0x180000010L) != 0L) {
                val data: LiveData<*>? = model?.retailerPassportError
                updateLiveDataRegistration(4, data)
                passportLabelValue = data?.value as String?
            }
            if ((dirty and 0x180000020L) != 0L) {
                val data: LiveData<*>? = model?.retailerPassword
                updateLiveDataRegistration(5, data)
                passwordValue = data?.value as String?
            }
            if ((dirty and 0x180000040L) != 0L) {
                val data: LiveData<*>? = model?.retailerPasswordError
                updateLiveDataRegistration(6, data)
                passwordLabelValue = data?.value as String?
            }
            if ((dirty and 0x180000080L) != 0L) {
                val data: LiveData<*>? = model?.retailerPhoneError
                updateLiveDataRegistration(7, data)
                phoneLabelValue = data?.value as String?
            }
            if ((dirty and 0x180000100L) != 0L) {
                val data: LiveData<*>? = model?.retailerConfirmPasswordError
                updateLiveDataRegistration(8, data)
                confirmLabelValue = data?.value as String?
            }
            if ((dirty and 0x180000200L) != 0L) {
                val data: LiveData<*>? = model?.retailerUserName
                updateLiveDataRegistration(9, data)
                contactValue = data?.value as String?
            }
            if ((dirty and 0x180000400L) != 0L) {
                val data: LiveData<*>? = model?.retailerAddressLine1
                updateLiveDataRegistration(10, data)
                addressValue = data?.value as String?
            }
            if ((dirty and 0x180000800L) != 0L) {
                val data: LiveData<*>? = model?.retailerPhoneNumber
                updateLiveDataRegistration(11, data)
                phoneNumberValue = data?.value as String?
            }
            if ((dirty and 0x180001000L) != 0L) {
                val data: LiveData<*>? = model?.retailerReferralCode
                updateLiveDataRegistration(12, data)
                referralCodeValue = data?.value as String?
            }
            if ((dirty and 0x180002000L) != 0L) {
                val data: LiveData<*>? = model?.retailerUserNameError
                updateLiveDataRegistration(13, data)
                usernameLabelValue = data?.value as String?
            }
            if ((dirty and 0x180004000L) != 0L) {
                val data: LiveData<*>? = model?.retailerCompanyName
                updateLiveDataRegistration(14, data)
                companyNameValue = data?.value as String?
            }
            if ((dirty and 0x180008000L) != 0L) {
                val data: LiveData<*>? = model?.retailerContactPerson
                updateLiveDataRegistration(15, data)
                contactPersonValue = data?.value as String?
            }
            if ((dirty and 0x180010000L) != 0L) {
                val data: LiveData<*>? = model?.retailerLoginName
                updateLiveDataRegistration(16, data)
                usernameValue = data?.value as String?
            }
            if ((dirty and 0x180020000L) != 0L) {
                val data: LiveData<*>? = model?.retailerCountryName
                updateLiveDataRegistration(17, data)
                countryValue = data?.value as String?
            }
            if ((dirty and 0x180040000L) != 0L) {
                val data: LiveData<*>? = model?.retailerExtensionNumber
                updateLiveDataRegistration(18, data)
                phoneExtensionValue = data?.value as String?
            }
            if ((dirty and 0x180080000L) != 0L) {
                val data: LiveData<*>? = model?.retailerAddressError
                updateLiveDataRegistration(19, data)
                logoLabelValue = data?.value as String?
            }
            if ((dirty and 0x180100000L) != 0L) {
                val data: LiveData<*>? = model?.retailerUserEmailId
                updateLiveDataRegistration(20, data)
                emailValue = data?.value as String?
            }
            if ((dirty and 0x180200000L) != 0L) {
                // The slot number passed to updateLiveDataRegistration must equal N in the mask
                // bit 1 shl N. For slot 21 that is 0x200000, so that markField21Dirty and this
                // test agree.
                val data: LiveData<*>? = model?.retailerQid
                updateLiveDataRegistration(21, data)
                qidValue = data?.value as String?
            }
            if ((dirty and 0x180400000L) != 0L) {
                val data: LiveData<*>? = model?.retailerRegistrationNumberError
                updateLiveDataRegistration(22, data)
                registrationLabelValue = data?.value as String?
            }
            if ((dirty and 0x180800000L) != 0L) {
                val data: LiveData<*>? = model?.retailerMobileError
                updateLiveDataRegistration(23, data)
                mobileNumberLabelValue = data?.value as String?
            }
            if ((dirty and 0x181000000L) != 0L) {
                val data: LiveData<*>? = model?.retailerContactPersonError
                updateLiveDataRegistration(24, data)
                contactPersonLabelValue = data?.value as String?
            }
            if ((dirty and 0x182000000L) != 0L) {
                val data: LiveData<*>? = model?.retailerExtensionError
                updateLiveDataRegistration(25, data)
                phoneExtensionLabelValue = data?.value as String?
            }
            if ((dirty and 0x184000000L) != 0L) {
                val data: LiveData<*>? = model?.retailerRegistrationNumber
                updateLiveDataRegistration(26, data)
                incorporateNumberValue = data?.value as String?
            }
            if ((dirty and 0x188000000L) != 0L) {
                val data: LiveData<*>? = model?.businessLine
                updateLiveDataRegistration(27, data)
                businessLineValue = data?.value as String?
            }
            if ((dirty and 0x190000000L) != 0L) {
                val data: LiveData<*>? = model?.retailerMobile
                updateLiveDataRegistration(28, data)
                mobileNumberValue = data?.value as String?
            }
            // Slot 29 is the highest slot. Its mask, 0x1a0000000, is bit 29 (0x20000000) plus
            // 0x180000000.
            if ((dirty and 0x1a0000000L) != 0L) {
                val data: LiveData<*>? = model?.retailerBusinessLineError
                updateLiveDataRegistration(29, data)
                businessLineLabelValue = data?.value as String?
            }
        }

        // The hint variables are non-null only inside this same staticDirty condition, so each
        // setHint here receives the string fetched above. Text watchers are installed here, after
        // any setText in this pass has run, so a first-pass setText cannot trigger an
        // InverseBindingListener write.
        if (staticDirty != 0L) {
            this.addressInput.setOnClickListener(this.addressClickListener)
            this.addressInput.setHint(addressHint)
            // The three nulls mean no before-, on- or after-change callbacks. Only the
            // InverseBindingListener fires when the text changes.
            TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, this.addressInputandroidTextAtt)
            this.businessLineInput.setOnClickListener(this.businessLineClickListener)
            this.businessLineInput.setHint(businessLineHint)
            TextViewBindingAdapter.setTextWatcher(this.businessLineInput, null, null, null, this.businessLineInputandroidTextAtt)
            TextViewBindingAdapter.setTextWatcher(this.contactInput, null, null, null, this.contactInputandroidTextAtt)
            this.companyNameInput.setHint(companyNameHint)
            TextViewBindingAdapter.setTextWatcher(this.companyNameInput, null, null, null, this.companyNameInputandroidTextAtt)
            this.confirmPasswordInput.setHint(confirmPasswordHint)
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, null, null, null, this.confirmPasswordInputandroidTextAtt)
            this.countryInput.setHint(countryHint)
            TextViewBindingAdapter.setTextWatcher(this.countryInput, null, null, null, this.countryInputandroidTextAtt)
            this.emailInput.setHint(emailHint)
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.emailInputandroidTextAtt)
            this.phoneExtensionInput.setHint(phoneExtensionHint)
            TextViewBindingAdapter.setTextWatcher(this.phoneExtensionInput, null, null, null, this.phoneExtensionInputandroidTextAtt)
            this.contactPersonInput.setHint(contactPersonHint)
            TextViewBindingAdapter.setTextWatcher(this.contactPersonInput, null, null, null, this.contactPersonInputandroidTextAtt)
            this.mobileNumberInput.setHint(mobileNumberHint)
            TextViewBindingAdapter.setTextWatcher(this.mobileNumberInput, null, null, null, this.mobileNumberInputandroidTextAtt)
            this.passportInput.setHint(passportHint)
            TextViewBindingAdapter.setTextWatcher(this.passportInput, null, null, null, this.passportInputandroidTextAtt)
            this.passwordInput.setHint(passwordHint)
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.passwordInputandroidTextAtt)
            this.phoneNumberInput.setHint(phoneNumberHint)
            TextViewBindingAdapter.setTextWatcher(this.phoneNumberInput, null, null, null, this.phoneNumberInputandroidTextAtt)
            this.qidInput.setHint(qidHint)
            TextViewBindingAdapter.setTextWatcher(this.qidInput, null, null, null, this.qidInputandroidTextAtt)
            this.referralCodeInput.setHint(referralCodeHint)
            TextViewBindingAdapter.setTextWatcher(this.referralCodeInput, null, null, null, this.referralCodeInputandroidTextAtt)
            this.incorporateNumberInput.setHint(incorporateNumberHint)
            TextViewBindingAdapter.setTextWatcher(this.incorporateNumberInput, null, null, null, this.incorporateNumberInputandroidTextAtt)
            this.usernameInput.setHint(usernameHint)
            TextViewBindingAdapter.setTextWatcher(this.usernameInput, null, null, null, this.usernameInputandroidTextAtt)
            this.logoText.setOnClickListener(this.logoTextClickListener)
            // fieldsLayout is the root LinearLayout, index 0 in bindings.
            BindingAdapters.applyRtlDirection(this.fieldsLayout)
            TextViewBindingAdapter.setText(this.companyNameLabel, companyRegisterTitle)
            this.logoIcon.setOnClickListener(this.logoIconClickListener)
            this.logoImage?.setOnClickListener(this.logoImageClickListener)
        }

        // Each view update uses the same mask as the slot read that produced its value. An unread
        // slot's variable stays null, but its view is also skipped, so a view is never blanked by
        // a slot that was not re-read.
        if ((dirty and 0x180000400L) != 0L) {
            TextViewBindingAdapter.setText(this.addressInput, addressValue)
        }
        if ((dirty and 0x188000000L) != 0L) {
            TextViewBindingAdapter.setText(this.businessLineInput, businessLineValue)
        }
        if ((dirty and 0x180000200L) != 0L) {
            TextViewBindingAdapter.setText(this.contactInput, contactValue)
        }
        if ((dirty and 0x180004000L) != 0L) {
            TextViewBindingAdapter.setText(this.companyNameInput, companyNameValue)
        }
        if ((dirty and 0x180000001L) != 0L) {
            TextViewBindingAdapter.setText(this.confirmPasswordInput, confirmPasswordValue)
        }
        if ((dirty and 0x180020000L) != 0L) {
            TextViewBindingAdapter.setText(this.countryInput, countryValue)
        }
        if ((dirty and 0x180100000L) != 0L) {
            TextViewBindingAdapter.setText(this.emailInput, emailValue)
        }
        if ((dirty and 0x180040000L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneExtensionInput, phoneExtensionValue)
        }
        if ((dirty and 0x180008000L) != 0L) {
            TextViewBindingAdapter.setText(this.contactPersonInput, contactPersonValue)
        }
        if ((dirty and 0x190000000L) != 0L) {
            TextViewBindingAdapter.setText(this.mobileNumberInput, mobileNumberValue)
        }
        if ((dirty and 0x180000008L) != 0L) {
            TextViewBindingAdapter.setText(this.passportInput, passportValue)
        }
        if ((dirty and 0x180000020L) != 0L) {
            TextViewBindingAdapter.setText(this.passwordInput, passwordValue)
        }
        if ((dirty and 0x180000800L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneNumberInput, phoneNumberValue)
        }
        if ((dirty and 0x180200000L) != 0L) {
            TextViewBindingAdapter.setText(this.qidInput, qidValue)
        }
        if ((dirty and 0x180001000L) != 0L) {
            TextViewBindingAdapter.setText(this.referralCodeInput, referralCodeValue)
        }
        if ((dirty and 0x184000000L) != 0L) {
            TextViewBindingAdapter.setText(this.incorporateNumberInput, incorporateNumberValue)
        }
        if ((dirty and 0x180010000L) != 0L) {
            TextViewBindingAdapter.setText(this.usernameInput, usernameValue)
        }
        // Error strings go to the label views through setVisibilityText, one slot per label. The
        // pairing follows the masks, not the label names, as with logoLabel taking slot 19.
        if ((dirty and 0x180002000L) != 0L) {
            BindingAdapters.setVisibilityText(this.usernameLabel, usernameLabelValue)
        }
        if ((dirty and 0x181000000L) != 0L) {
            BindingAdapters.setVisibilityText(this.contactPersonLabel, contactPersonLabelValue)
        }
        if ((dirty and 0x180800000L) != 0L) {
            BindingAdapters.setVisibilityText(this.mobileNumberLabel, mobileNumberLabelValue)
        }
        if ((dirty and 0x180080000L) != 0L) {
            BindingAdapters.setVisibilityText(this.logoLabel, logoLabelValue)
        }
        if ((dirty and 0x182000000L) != 0L) {
            BindingAdapters.setVisibilityText(this.phoneExtensionLabel, phoneExtensionLabelValue)
        }
        if ((dirty and 0x180000080L) != 0L) {
            BindingAdapters.setVisibilityText(this.phoneLabel, phoneLabelValue)
        }
        if ((dirty and 0x180000040L) != 0L) {
            BindingAdapters.setVisibilityText(this.passwordLabel, passwordLabelValue)
        }
        if ((dirty and 0x180000004L) != 0L) {
            BindingAdapters.setVisibilityText(this.contactLabel, contactLabelValue)
        }
        if ((dirty and 0x180000010L) != 0L) {
            BindingAdapters.setVisibilityText(this.passportLabel, passportLabelValue)
        }
        if ((dirty and 0x180400000L) != 0L) {
            BindingAdapters.setVisibilityText(this.registrationLabel, registrationLabelValue)
        }
        if ((dirty and 0x180000002L) != 0L) {
            BindingAdapters.setVisibilityText(this.emailLabel, emailLabelValue)
        }
        if ((dirty and 0x180000100L) != 0L) {
            BindingAdapters.setVisibilityText(this.confirmLabel, confirmLabelValue)
        }
        if ((dirty and 0x1a0000000L) != 0L) {
            BindingAdapters.setVisibilityText(this.businessLineLabel, businessLineLabelValue)
        }

    }

    /**
     * Replaces all pending bits with bit 32 instead of adding it. Every slot mask includes bit 32,
     * so the next pass still re-reads all 30 slots, and it also redoes the one-time setup block.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4294967296L
        }

        this.requestRebind()
    }

    /**
     * True while any bit is set, including bit 30 alone, even though a pass on bit 30 alone
     * updates nothing.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.dirtyFlags != 0L
        }
    }

    /**
     * Variable id 2 is routed to setListener and id 19 to setViewModel. A cast failure throws
     * rather than returning false; any other id returns false and leaves the binding unchanged.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var handled: Boolean

        if (2 == variableId) {
            this.setListener(variable as RegistrationActivity.ActionHandler?)
            handled = true
        } else if (19 == variableId) {
            this.setViewModel(variable as RegistrationViewModel?)
            handled = true
        } else {
            handled = false
        }

        return handled
    }

    /**
     * Sets bit 30 (1073741824 = 1 shl 30). No slot mask in executeBindings tests this bit.
     * onItemClick reads the listener field directly at click time, so a new handler takes effect
     * without a rebind.
     */
    public override fun setListener(listener: RegistrationActivity.ActionHandler?) {
        this.listener = listener
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 1073741824L
        }

        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * Sets bit 31 (2147483648 = 1 shl 31). Every slot mask includes it, so the next pass
     * re-registers all 30 slots against the new model, or unregisters them when the model is null.
     */
    override fun setViewModel(viewModel: RegistrationViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 2147483648L
        }

        notifyPropertyChanged(19)
        super.requestRebind()
    }

    /**
     * localFieldId is the observer slot given to updateLiveDataRegistration. It selects the
     * markField method with the same number, and that method sets bit N. A true result lets
     * ViewDataBinding schedule a rebind. Slots outside 0–29 return false.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> markField0Dirty(fieldId)
            1 -> markField1Dirty(fieldId)
            2 -> markField2Dirty(fieldId)
            3 -> markField3Dirty(fieldId)
            4 -> markField4Dirty(fieldId)
            5 -> markField5Dirty(fieldId)
            6 -> markField6Dirty(fieldId)
            7 -> markField7Dirty(fieldId)
            8 -> markField8Dirty(fieldId)
            9 -> markField9Dirty(fieldId)
            10 -> markField10Dirty(fieldId)
            11 -> markField11Dirty(fieldId)
            12 -> markField12Dirty(fieldId)
            13 -> markField13Dirty(fieldId)
            14 -> markField14Dirty(fieldId)
            15 -> markField15Dirty(fieldId)
            16 -> markField16Dirty(fieldId)
            17 -> markField17Dirty(fieldId)
            18 -> markField18Dirty(fieldId)
            19 -> markField19Dirty(fieldId)
            20 -> markField20Dirty(fieldId)
            21 -> markField21Dirty(fieldId)
            22 -> markField22Dirty(fieldId)
            23 -> markField23Dirty(fieldId)
            24 -> markField24Dirty(fieldId)
            25 -> markField25Dirty(fieldId)
            26 -> markField26Dirty(fieldId)
            27 -> markField27Dirty(fieldId)
            28 -> markField28Dirty(fieldId)
            29 -> markField29Dirty(fieldId)
            else -> false
        }
    }

    /**
     * The parameter here receives the fieldId from onFieldChange, not a slot number. Only fieldId
     * 0 sets the bit; any other id returns false and leaves the flags as they were. This one sets
     * bit 8 (0x100) for retailerConfirmPasswordError, which confirmLabel tests.
     */
    fun markField8Dirty(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x100L
            }

            return true
        } else {
            return false
        }
    }

    /**
     * Slot 20 is retailerUserEmailId. Bit 0x100000 makes the next pass re-read it and call setText
     * on emailInput.
     */
    fun markField20Dirty(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x100000L
            }

            return true
        } else {
            return false
        }
    }

    /**
     * Slot 7 is retailerPhoneError. Bit 0x80 refreshes phoneLabel.
     */
    fun markField7Dirty(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x80L
            }

            return true
        } else {
            return false
        }
    }

    /**
     * Slot 15 is retailerContactPerson. Bit 0x8000 refreshes contactPersonInput.
     */
    fun markField15Dirty(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x8000L
            }

            return true
        } else {
            return false
        }
    }

    /**
     * Slot 24 is retailerContactPersonError. Bit 0x1000000 refreshes contactPersonLabel.
     */
    fun markField24Dirty(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x1000000L
            }

            return true
        } else {
            return false
        }
    }

    /**
     * Slot 0 is retailerConfirmPassword. Bit 1 refreshes confirmPasswordInput.
     */
    fun markField0Dirty(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 1L
            }

            return true
        } else {
            return false
        }
    }

    /**
     * Slot 10 is retailerAddressLine1. Bit 0x400 refreshes addressInput; this bit is also what an
     * edit in addressInput sets through its InverseBindingListener.
     */
    fun markField10Dirty(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x400L
            }

            return true
        } else {
            return false
        }
    }

    /**
     * Slot 22 is retailerRegistrationNumberError. Bit 0x400000 refreshes registrationLabel.
     */
    fun markField22Dirty(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x400000L
            }

            return true
        } else {
            return false
        }
    }

    /**
     * Slot 27 is businessLine. Bit 0x8000000 refreshes businessLineInput.
     */
    fun markField27Dirty(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x8000000L
            }

            return true
        } else {
            return false
        }
    }

    /**
     * Slot 29 is retailerBusinessLineError, the top slot. Bit 0x20000000 refreshes
     * businessLineLabel.
     */
    fun markField29Dirty(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x20000000L
            }

            return true
        } else {
            return false
        }
    }

    /**
     * Slot 14 is retailerCompanyName. Bit 0x4000 refreshes companyNameInput.
     */
    fun markField14Dirty(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x4000L
            }

            return true
        } else {
            return false
        }
    }

    /**
     * Slot 4 is retailerPassportError. Bit 0x10 refreshes passportLabel.
     */
    fun markField4Dirty(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x10L
            }

            return true
        } else {
            return false
        }
    }

    /**
     * Slot 2 is retailerFirstNameError. Bit 4 refreshes contactLabel.
     */
    fun markField2Dirty(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 4L
            }

            return true
        } else {
            return false
        }
    }

    /**
     * Slot 28 is retailerMobile. Bit 0x10000000 refreshes mobileNumberInput.
     */
    fun markField28Dirty(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x10000000L
            }

            return true
        } else {
            return false
        }
    }

    /**
     * Slot 23 is retailerMobileError. Bit 0x800000 refreshes mobileNumberLabel.
     */
    fun markField23Dirty(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x800000L
            }

            return true
        } else {
            return false
        }
    }

    /**
     * Slot 17 is retailerCountryName. Bit 0x20000 refreshes countryInput.
     */
    fun markField17Dirty(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x20000L
            }

            return true
        } else {
            return false
        }
    }

    /**
     * Slot 1 is retailerUserEmailIdError. Bit 2 refreshes emailLabel.
     */
    fun markField1Dirty(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 2L
            }

            return true
        } else {
            return false
        }
    }

    /**
     * Slot 18 is retailerExtensionNumber. Bit 0x40000 refreshes phoneExtensionInput.
     */
    fun markField18Dirty(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x40000L
            }

            return true
        } else {
            return false
        }
    }

    /**
     * Slot 25 is retailerExtensionError. Bit 0x2000000 refreshes phoneExtensionLabel.
     */
    fun markField25Dirty(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x2000000L
            }

            return true
        } else {
            return false
        }
    }

    /**
     * Slot 16 is retailerLoginName. Bit 0x10000 refreshes usernameInput.
     */
    fun markField16Dirty(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x10000L
            }

            return true
        } else {
            return false
        }
    }

    /**
     * Slot 13 is retailerUserNameError. Bit 0x2000 refreshes usernameLabel.
     */
    fun markField13Dirty(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x2000L
            }

            return true
        } else {
            return false
        }
    }

    /**
     * Slot 9 is retailerUserName. Bit 0x200 refreshes contactInput.
     */
    fun markField9Dirty(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x200L
            }

            return true
        } else {
            return false
        }
    }

    /**
     * Slot 3 is retailerPassportNo. Bit 8 refreshes passportInput.
     */
    fun markField3Dirty(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 8L
            }

            return true
        } else {
            return false
        }
    }

    /**
     * Slot 5 is retailerPassword. Bit 0x20 refreshes passwordInput.
     */
    fun markField5Dirty(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x20L
            }

            return true
        } else {
            return false
        }
    }

    /**
     * Slot 6 is retailerPasswordError. Bit 0x40 refreshes passwordLabel.
     */
    fun markField6Dirty(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x40L
            }

            return true
        } else {
            return false
        }
    }

    /**
     * Slot 11 is retailerPhoneNumber. Bit 0x800 refreshes phoneNumberInput.
     */
    fun markField11Dirty(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x800L
            }

            return true
        } else {
            return false
        }
    }

    /**
     * Slot 19 is retailerAddressError. Bit 0x80000 refreshes logoLabel.
     */
    fun markField19Dirty(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x80000L
            }

            return true
        } else {
            return false
        }
    }

    /**
     * Slot 21 is retailerQid. Bit 0x200000 refreshes qidInput.
     */
    fun markField21Dirty(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x200000L
            }

            return true
        } else {
            return false
        }
    }

    /**
     * Slot 12 is retailerReferralCode. Bit 0x1000 refreshes referralCodeInput.
     */
    fun markField12Dirty(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x1000L
            }

            return true
        } else {
            return false
        }
    }

    /**
     * Slot 26 is retailerRegistrationNumber. Bit 0x4000000 refreshes incorporateNumberInput.
     */
    fun markField26Dirty(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x4000000L
            }

            return true
        } else {
            return false
        }
    }

    companion object {
        /**
         * A null value means the layout has no included sub-layouts for mapBindings to resolve.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Maps view ids to the bindings indices 35–47, which are the views the superclass
         * constructor receives by id rather than by tag. For example, spinnerCCR goes to 38, the
         * index cast to AppCompatSpinner. Changing a number here requires the same change to the
         * matching bindings index in the class header.
         */
        init {
            sViewsWithIds.put(R.id.txt_company_name, 35)
            sViewsWithIds.put(R.id.txt_country_name, 36)
            sViewsWithIds.put(R.id.txt_registration_num, 37)
            sViewsWithIds.put(R.id.spinnerCCR, 38)
            sViewsWithIds.put(R.id.txt_user_name, 39)
            sViewsWithIds.put(R.id.txt_contact_person, 40)
            sViewsWithIds.put(R.id.txt_email_id, 41)
            sViewsWithIds.put(R.id.txt_password, 42)
            sViewsWithIds.put(R.id.txt_confirm_password, 43)
            sViewsWithIds.put(R.id.txt_qid, 44)
            sViewsWithIds.put(R.id.txt_passport_no, 45)
            sViewsWithIds.put(R.id.txt_company_logo, 46)
            sViewsWithIds.put(R.id.txt_address, 47)
        }
    }
}
