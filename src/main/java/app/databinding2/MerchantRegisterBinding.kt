/*
 * Binds a merchant registration form to a RegistrationViewModel. Thirty LiveData<String> values
 * feed seventeen edit fields two-way and thirteen text views one-way, while localized hints, a
 * title, text watchers and five click listeners are applied only on a full rebind. Changes are
 * recorded as bits in dirtyFlags: bits 0 to 29 come from the LiveData observers through
 * onFieldChange, bit 30 from setListener, bit 31 from setViewModel and bit 32 from invalidateAll.
 * executeBindings takes and clears those bits in one synchronized step, then touches only the
 * views whose bits are set. Clicks return through onItemClick with an id from 1 to 5, which
 * forwards to the ActionHandler given to setListener.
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
import app.glide.wrap.BindingAdapters as BindingAdaptersKt
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.ui.listeners.PositionedClickListener
import app.ui.listeners.PositionedClickListener.PositionClickCallback
import com.google.android.material.textfield.TextInputLayout
import com.mikhaellopez.circularimageview.CircularImageView
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.auth.ui.RegistrationActivity
import com.ralsafen.yougoapp.auth.viewModel.RegistrationViewModel

/**
 * The third superclass argument, 30, is the number of local observable fields, matching the ids 0
 * to 29 used with updateLiveDataRegistration and onFieldChange. Each remaining argument is one
 * slot of the mapBindings array cast to a nullable view type, so a missing view arrives as null.
 * The slot placed in each argument position decides which superclass view property it fills, so
 * reordering these arguments rewires the form.
 */
class MerchantRegisterBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : RegistrationBinding(
    bindingComponent,
    root,
    30,
    bindings[8] as AppCompatEditText?,
    bindings[28] as AppCompatEditText?,
    bindings[2] as AppCompatEditText?,
    bindings[24] as AppCompatEditText?,
    bindings[4] as AppCompatEditText?,
    bindings[20] as AppCompatEditText?,
    bindings[18] as AppCompatEditText?,
    bindings[12] as AppCompatEditText?,
    bindings[14] as AppCompatEditText?,
    bindings[27] as AppCompatEditText?,
    bindings[22] as AppCompatEditText?,
    bindings[16] as AppCompatEditText?,
    bindings[26] as AppCompatEditText?,
    bindings[32] as AppCompatEditText?,
    bindings[6] as AppCompatEditText?,
    bindings[10] as AppCompatEditText?,
    bindings[29] as AppCompatTextView?,
    bindings[33] as AppCompatEditText?,
    bindings[30] as CircularImageView?,
    bindings[38] as AppCompatSpinner?,
    bindings[47] as TextInputLayout?,
    bindings[46] as TextInputLayout?,
    bindings[35] as TextInputLayout?,
    bindings[43] as TextInputLayout?,
    bindings[40] as TextInputLayout?,
    bindings[36] as TextInputLayout?,
    bindings[41] as TextInputLayout?,
    bindings[45] as TextInputLayout?,
    bindings[42] as TextInputLayout?,
    bindings[44] as TextInputLayout?,
    bindings[37] as TextInputLayout?,
    bindings[39] as TextInputLayout?
), PositionClickCallback {
    /**
     * Slot 0 of the bindings array; its layout direction is set only on a full rebind.
     */
    val rootLayout: LinearLayout
    /**
     * Bits 0 to 29 match the thirty LiveData local field ids, bit 30 (1073741824) marks the
     * listener, bit 31 (2147483648) the view model and bit 32 (4294967296) a full rebind. It
     * starts at -1 with every bit set, but invalidateAll in init replaces that with bit 32 alone
     * before the first pass. Every other read and write of it happens inside synchronized(this).
     */
    var dirtyFlags: Long = -1L
    /**
     * Slot 1; its text is the localized title, set only on a full rebind.
     */
    val titleView: AppCompatTextView
    /**
     * Each is built in init with its own id: onAddressClick uses 5 and goes on otpEdit,
     * onCountryClick uses 1 on firstNameEdit, onRegisterClick uses 2 on termsText, onLogoClick
     * uses 4 on logoView and onNextClick uses 3 on profileImage. They are attached only on a full
     * rebind.
     */
    val onAddressClick: View.OnClickListener
    val onCountryClick: View.OnClickListener
    val onRegisterClick: View.OnClickListener
    val onLogoClick: View.OnClickListener
    val onNextClick: View.OnClickListener
    /**
     * Slot 11; it shows merchantQidHint (local field 28) through bindText, and nothing typed here
     * flows back.
     */
    val registrationTypeView: AppCompatTextView
    /**
     * Slot 13; it shows merchantCountryHint, local field 12.
     */
    val countryCodeView: AppCompatTextView
    /**
     * Slot 15; it shows merchantCompanyHint, local field 23.
     */
    val businessLineView: AppCompatTextView
    /**
     * Slot 17; it shows merchantUserEmailIdCheck, local field 16.
     */
    val companyNameView: AppCompatTextView
    /**
     * Slot 19; it shows merchantLoginNameCheck, local field 1.
     */
    val contactPersonView: AppCompatTextView
    /**
     * Slot 21; it shows merchantConfirmPasswordHint, local field 3.
     */
    val mobileView: AppCompatTextView
    /**
     * Slot 23; it shows merchantPassportText, local field 7.
     */
    val passportView: AppCompatTextView
    /**
     * Slot 25; it shows merchantReferralCodeHint, local field 8.
     */
    val qidView: AppCompatTextView
    /**
     * Slot 3; it shows merchantTradeLicenseHint, local field 14.
     */
    val phoneView: AppCompatTextView
    /**
     * Slot 31; it holds no bound value, only onLogoClick, whose id 4 opens the photo dialog.
     */
    val logoView: AppCompatImageView
    /**
     * Slot 34; it shows merchantWebsiteHint, local field 24.
     */
    val addressView: AppCompatTextView
    /**
     * Slot 5; it shows merchantBusinessLineCodeHint, local field 11.
     */
    val usernameView: AppCompatTextView
    /**
     * Slot 7; it shows merchantRegistrationNumberHint, local field 15.
     */
    val emailView: AppCompatTextView
    /**
     * Slot 9; it shows merchantCompanyNameHint, local field 18.
     */
    val confirmPasswordView: AppCompatTextView

    /**
     * Copies firstNameEdit's text into viewModel.merchantUserNameHint, the same LiveData (local
     * field 13) that executeBindings reads to fill firstNameEdit, which makes that field two-way.
     */
    val businessLineWatcher: InverseBindingListener =
        object : InverseBindingListener {
            // The view model is looked up when the text changes, not when the watcher is attached,
            // so after setViewModel the text goes to the new model without re-attaching. When
            // there is no model or the LiveData is null, the typed text is dropped.
            override fun onChange() {
                val value = TextViewBindingAdapter.getTextString(firstNameEdit)
                val model = this@MerchantRegisterBinding.viewModel
                if (model != null) {
                    val liveData = model.merchantUserNameHint
                    if (liveData != null) {
                        // The new value reaches the registered observer, which sets bit 13 through
                        // onFieldChange. The pass that follows writes the same text back, and
                        // TextViewBindingAdapter.setText leaves the view unchanged when the text
                        // already matches, so typing does not loop.
                        liveData.value = value
                    }
                }
            }

        }

    /**
     * Copies lastNameEdit's text into merchantLogoStringHint, local field 9, which also fills
     * lastNameEdit.
     */
    val countryNameWatcher: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val value = TextViewBindingAdapter.getTextString(lastNameEdit)
                val model = this@MerchantRegisterBinding.viewModel
                if (model != null) {
                    val liveData = model.merchantLogoStringHint
                    if (liveData != null) {
                        liveData.value = value
                    }
                }
            }

        }

    /**
     * Copies emailEdit's text into merchantCompanyName, local field 20, the value shown back in
     * emailEdit.
     */
    val companyNameWatcher: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val value = TextViewBindingAdapter.getTextString(emailEdit)
                val model = this@MerchantRegisterBinding.viewModel
                if (model != null) {
                    val liveData = model.merchantCompanyName
                    if (liveData != null) {
                        liveData.value = value
                    }
                }
            }

        }

    /**
     * Copies passwordEdit's text into merchantConfirmPassword, local field 5, which
     * executeBindings writes back into passwordEdit.
     */
    val confirmPasswordWatcher: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val value = TextViewBindingAdapter.getTextString(passwordEdit)
                val model = this@MerchantRegisterBinding.viewModel
                if (model != null) {
                    val liveData = model.merchantConfirmPassword
                    if (liveData != null) {
                        liveData.value = value
                    }
                }
            }

        }

    /**
     * Copies confirmPasswordEdit's text into merchantCountryName, local field 17, the source of
     * confirmPasswordEdit's text.
     */
    val countryWatcher: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val value = TextViewBindingAdapter.getTextString(confirmPasswordEdit)
                val model = this@MerchantRegisterBinding.viewModel
                if (model != null) {
                    val liveData = model.merchantCountryName
                    if (liveData != null) {
                        liveData.value = value
                    }
                }
            }

        }

    /**
     * Copies dobEdit's text into merchantUserEmailId, local field 6, the source of dobEdit's text.
     */
    val emailWatcher: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val value = TextViewBindingAdapter.getTextString(dobEdit)
                val model = this@MerchantRegisterBinding.viewModel
                if (model != null) {
                    val liveData = model.merchantUserEmailId
                    if (liveData != null) {
                        liveData.value = value
                    }
                }
            }

        }

    /**
     * Copies addressEdit's text into merchantExtensionNumber, local field 21, which also fills
     * addressEdit.
     */
    val extensionWatcher: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val value = TextViewBindingAdapter.getTextString(addressEdit)
                val model = this@MerchantRegisterBinding.viewModel
                if (model != null) {
                    val liveData = model.merchantExtensionNumber
                    if (liveData != null) {
                        liveData.value = value
                    }
                }
            }

        }

    /**
     * Copies cityEdit's text into merchantUserName, local field 10, which also fills cityEdit.
     */
    val contactPersonWatcher: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val value = TextViewBindingAdapter.getTextString(cityEdit)
                val model = this@MerchantRegisterBinding.viewModel
                if (model != null) {
                    val liveData = model.merchantUserName
                    if (liveData != null) {
                        liveData.value = value
                    }
                }
            }

        }

    /**
     * Copies stateEdit's text into merchantContactPerson, local field 19, which also fills
     * stateEdit.
     */
    val mobileWatcher: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val value = TextViewBindingAdapter.getTextString(stateEdit)
                val model = this@MerchantRegisterBinding.viewModel
                if (model != null) {
                    val liveData = model.merchantContactPerson
                    if (liveData != null) {
                        liveData.value = value
                    }
                }
            }

        }

    /**
     * Copies pinEdit's text into merchantPassportNo, local field 2, which also fills pinEdit.
     */
    val passportWatcher: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val value = TextViewBindingAdapter.getTextString(pinEdit)
                val model = this@MerchantRegisterBinding.viewModel
                if (model != null) {
                    val liveData = model.merchantPassportNo
                    if (liveData != null) {
                        liveData.value = value
                    }
                }
            }

        }

    /**
     * Copies countryEdit's text into merchantPassword, local field 27, which also fills
     * countryEdit.
     */
    val passwordWatcher: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val value = TextViewBindingAdapter.getTextString(countryEdit)
                val model = this@MerchantRegisterBinding.viewModel
                if (model != null) {
                    val liveData = model.merchantPassword
                    if (liveData != null) {
                        liveData.value = value
                    }
                }
            }

        }

    /**
     * Copies mobileEdit's text into merchantPhoneNumber, local field 0, which also fills
     * mobileEdit.
     */
    val phoneWatcher: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val value = TextViewBindingAdapter.getTextString(mobileEdit)
            val model = this@MerchantRegisterBinding.viewModel
            if (model != null) {
                val liveData = model.merchantPhoneNumber
                if (liveData != null) {
                    liveData.value = value
                }
            }
        }

    }

    /**
     * Copies companyEdit's text into merchantQid, local field 25, which also fills companyEdit.
     */
    val qidWatcher: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val value = TextViewBindingAdapter.getTextString(companyEdit)
                val model = this@MerchantRegisterBinding.viewModel
                if (model != null) {
                    val liveData = model.merchantQid
                    if (liveData != null) {
                        liveData.value = value
                    }
                }
            }

        }

    /**
     * Copies gstEdit's text into merchantReferralCode, local field 22, which also fills gstEdit.
     */
    val referralCodeWatcher: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val value = TextViewBindingAdapter.getTextString(gstEdit)
                val model = this@MerchantRegisterBinding.viewModel
                if (model != null) {
                    val liveData = model.merchantReferralCode
                    if (liveData != null) {
                        liveData.value = value
                    }
                }
            }

        }

    /**
     * Copies panEdit's text into merchantRegistrationNumber, local field 4, which also fills
     * panEdit.
     */
    val registrationNumberWatcher: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val value = TextViewBindingAdapter.getTextString(panEdit)
                val model = this@MerchantRegisterBinding.viewModel
                if (model != null) {
                    val liveData = model.merchantRegistrationNumber
                    if (liveData != null) {
                        liveData.value = value
                    }
                }
            }

        }

    /**
     * Copies referralEdit's text into merchantLoginName, local field 29, which also fills
     * referralEdit.
     */
    val usernameWatcher: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val value = TextViewBindingAdapter.getTextString(referralEdit)
                val model = this@MerchantRegisterBinding.viewModel
                if (model != null) {
                    val liveData = model.merchantLoginName
                    if (liveData != null) {
                        liveData.value = value
                    }
                }
            }

        }

    /**
     * Copies otpEdit's text into merchantBankAccountHint, local field 26, which also fills
     * otpEdit; otpEdit is also clickable through onAddressClick.
     */
    val addressWatcher: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val value = TextViewBindingAdapter.getTextString(otpEdit)
                val model = this@MerchantRegisterBinding.viewModel
                if (model != null) {
                    val liveData = model.merchantBankAccountHint
                    if (liveData != null) {
                        liveData.value = value
                    }
                }
            }

        }


    /**
     * mapBindings walks the views under root into a 48-slot array, the highest index read being
     * 47. Views listed in sViewsWithIds land in slots 35 to 47, and because sIncludes is null no
     * included layouts are mapped. The private constructor then picks the views out of that array.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds)
    ) {
    }

    /**
     * Runs in three phases: snapshot and clear the dirty bits, read each LiveData whose mask
     * matches, then write values and, on a full rebind, hints, watchers and listeners into the
     * views. Every value local starts as null, so with no view model or a null LiveData the
     * matching view is given null and cleared rather than keeping old text.
     */
    protected override fun executeBindings() {
        // Taking and zeroing the flags in one synchronized block means a change that arrives while
        // views are being updated sets a fresh bit and causes another pass instead of being lost.
        val dirty: Long = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0L
            flags
        }
        val viewModel = this.viewModel
        // After construction only invalidateAll sets bit 32, so this is nonzero on the first pass
        // and on any later full invalidation, but never after setViewModel or a single LiveData
        // change.
        val localeChanged = dirty and 0x100000000L
        // Hint strings are filled only when localeChanged is nonzero and are used only under that
        // same condition; the value locals below are filled only by their own branches.
        var titleText: String? = null
        var businessLineHint: String? = null
        var contactPersonHint: String? = null
        var extensionHint: String? = null
        var usernameHint: String? = null
        var mobileHint: String? = null
        var passportHint: String? = null
        var countryHint: String? = null
        var referralCodeHint: String? = null
        var incorporateNoHint: String? = null
        var companyNameHint: String? = null
        var passwordHint: String? = null
        var confirmPasswordHint: String? = null
        var qidHint: String? = null
        var phoneNumberHint: String? = null
        var emailIdHint: String? = null
        var addressHint: String? = null
        var phoneNumberValue: String? = null
        var loginNameCheckValue: String? = null
        var passportNoValue: String? = null
        var confirmPasswordHintValue: String? = null
        var registrationNumberValue: String? = null
        var confirmPasswordValue: String? = null
        var userEmailIdValue: String? = null
        var passportTextValue: String? = null
        var referralCodeHintValue: String? = null
        var logoStringHintValue: String? = null
        var userNameValue: String? = null
        var businessLineCodeHintValue: String? = null
        var countryHintValue: String? = null
        var userNameHintValue: String? = null
        var tradeLicenseHintValue: String? = null
        var registrationNumberHintValue: String? = null
        var userEmailIdCheckValue: String? = null
        var countryNameValue: String? = null
        var companyNameHintValue: String? = null
        var contactPersonValue: String? = null
        var companyNameValue: String? = null
        var extensionNumberValue: String? = null
        var referralCodeValue: String? = null
        var companyHintValue: String? = null
        var websiteHintValue: String? = null
        var qidValue: String? = null
        var bankAccountHintValue: String? = null
        var passwordValue: String? = null
        var qidHintValue: String? = null
        var loginNameValue: String? = null
        // Full rebind: load the localized hints and title
        if (localeChanged != 0L) {
            // Runs ahead of every LocalizedStrings lookup in this block. The strings are read once
            // per full rebind, so a different string source shows up only after invalidateAll.
            StringKeys.load()
            // The hints are applied further down: usernameHint goes on referralEdit, mobileHint on
            // stateEdit, passportHint on pinEdit and countryHint on confirmPasswordEdit. titleText
            // is the only string here shown as text, on titleView.
            usernameHint = LocalizedStrings.getString("Key_Register_Placeholder_Username")
            mobileHint = LocalizedStrings.getString("Key_Register_Placeholder_Mobile_Number")
            passportHint = LocalizedStrings.getString("Key_Register_Placeholder_Passport")
            countryHint = LocalizedStrings.getString("Key_Register_Placeholder_Country")
            titleText = LocalizedStrings.getString("Key_Register_Comapny_Register_Name")
            // businessLineHint goes on firstNameEdit, contactPersonHint on cityEdit, extensionHint
            // on addressEdit, referralCodeHint on gstEdit and incorporateNoHint on panEdit.
            businessLineHint = LocalizedStrings.getString("Key_Register_Placeholder_Business_Line")
            contactPersonHint = LocalizedStrings.getString("Key_Register_Placeholder_Contact_Person")
            extensionHint = LocalizedStrings.getString("Key_Register_Placeholder_PhoneExtenstion")
            referralCodeHint = LocalizedStrings.getString("Key_Register_Placeholder_Referral_Code")
            incorporateNoHint = LocalizedStrings.getString("Key_Register_Placeholder_Incorporate_No")
            // companyNameHint goes on emailEdit, passwordHint on countryEdit, confirmPasswordHint
            // on passwordEdit, qidHint on companyEdit, phoneNumberHint on mobileEdit, emailIdHint
            // on dobEdit and addressHint on otpEdit. lastNameEdit gets no hint from this block.
            companyNameHint = LocalizedStrings.getString("Key_Register_Placeholder_Company_name")
            passwordHint = LocalizedStrings.getString("Key_Login_Password")
            confirmPasswordHint = LocalizedStrings.getString("Key_Register_Placeholder_Confirm_Password")
            qidHint = LocalizedStrings.getString("Key_Register_Placeholder_QID")
            phoneNumberHint = LocalizedStrings.getString("Key_Register_Placeholder_PhoneNumber")
            emailIdHint = LocalizedStrings.getString("Key_Register_Placeholder_Email_Id")
            addressHint = LocalizedStrings.getString("Key_Add_Address_Title")
        }
        // 0x1bfffffff covers bits 0 to 29, bit 31 and bit 32 but not bit 30. A call to setListener
        // alone therefore reads no LiveData and updates no view; the listener is read only when a
        // click reaches onItemClick.
        if ((dirty and 0x1bfffffffL) != 0L) {
            // Each branch mask is one field bit plus bits 31 and 32. For example, after
            // merchantPhoneNumber changes, dirty is 0x1, and 0x1 and 0x180000001 is nonzero, so
            // only this branch runs. After setViewModel, dirty holds 0x80000000, which matches
            // every branch, so all thirty LiveData are re-read and re-registered. This value feeds
            // mobileEdit.
            if ((dirty and 0x180000001L) != 0L) {
                val data: LiveData<String>? = viewModel?.merchantPhoneNumber
                // Registering under local id 0 routes later changes of this LiveData to
                // onFieldChange(0, ...), which sets bit 0. Passing null when there is no view
                // model drops whatever was registered under that id, and registering a different
                // LiveData moves the observation to it.
                updateLiveDataRegistration(0, data)
                if (data != null) {
                    // data.value is null until the LiveData holds something, and that null is
                    // passed on to the view.
                    phoneNumberValue = data.value
                }
            }
            // Local field 1 feeds contactPersonView only; no edit writes back to it.
            if ((dirty and 0x180000002L) != 0L) {
                val data: LiveData<String>? = viewModel?.merchantLoginNameCheck
                updateLiveDataRegistration(1, data)
                if (data != null) {
                    loginNameCheckValue = data.value
                }
            }
            // Local field 2 feeds pinEdit, which passportWatcher writes back.
            if ((dirty and 0x180000004L) != 0L) {
                val data: LiveData<String>? = viewModel?.merchantPassportNo
                updateLiveDataRegistration(2, data)
                if (data != null) {
                    passportNoValue = data.value
                }
            }
            // Local field 3 feeds mobileView only.
            if ((dirty and 0x180000008L) != 0L) {
                val data: LiveData<String>? = viewModel?.merchantConfirmPasswordHint
                updateLiveDataRegistration(3, data)
                if (data != null) {
                    confirmPasswordHintValue = data.value
                }
            }
            // Local field 4 feeds panEdit, which registrationNumberWatcher writes back.
            if ((dirty and 0x180000010L) != 0L) {
                val data: LiveData<String>? = viewModel?.merchantRegistrationNumber
                updateLiveDataRegistration(4, data)
                if (data != null) {
                    registrationNumberValue = data.value
                }
            }
            // Local field 5 feeds passwordEdit, which confirmPasswordWatcher writes back.
            if ((dirty and 0x180000020L) != 0L) {
                val data: LiveData<String>? = viewModel?.merchantConfirmPassword
                updateLiveDataRegistration(5, data)
                if (data != null) {
                    confirmPasswordValue = data.value
                }
            }
            // Local field 6 feeds dobEdit, which emailWatcher writes back.
            if ((dirty and 0x180000040L) != 0L) {
                val data: LiveData<String>? = viewModel?.merchantUserEmailId
                updateLiveDataRegistration(6, data)
                if (data != null) {
                    userEmailIdValue = data.value
                }
            }
            // Local field 7 feeds passportView only.
            if ((dirty and 0x180000080L) != 0L) {
                val data: LiveData<String>? = viewModel?.merchantPassportText
                updateLiveDataRegistration(7, data)
                if (data != null) {
                    passportTextValue = data.value
                }
            }
            // Local field 8 feeds qidView only.
            if ((dirty and 0x180000100L) != 0L) {
                val data: LiveData<String>? = viewModel?.merchantReferralCodeHint
                updateLiveDataRegistration(8, data)
                if (data != null) {
                    referralCodeHintValue = data.value
                }
            }
            // Local field 9 feeds lastNameEdit, which countryNameWatcher writes back.
            if ((dirty and 0x180000200L) != 0L) {
                val data: LiveData<String>? = viewModel?.merchantLogoStringHint
                updateLiveDataRegistration(9, data)
                if (data != null) {
                    logoStringHintValue = data.value
                }
            }
            // Local field 10 feeds cityEdit, which contactPersonWatcher writes back.
            if ((dirty and 0x180000400L) != 0L) {
                val data: LiveData<String>? = viewModel?.merchantUserName
                updateLiveDataRegistration(10, data)
                if (data != null) {
                    userNameValue = data.value
                }
            }
            // Local field 11 feeds usernameView only.
            if ((dirty and 0x180000800L) != 0L) {
                val data: LiveData<String>? = viewModel?.merchantBusinessLineCodeHint
                updateLiveDataRegistration(11, data)
                if (data != null) {
                    businessLineCodeHintValue = data.value
                }
            }
            // Local field 12 feeds countryCodeView only.
            if ((dirty and 0x180001000L) != 0L) {
                val data: LiveData<String>? = viewModel?.merchantCountryHint
                updateLiveDataRegistration(12, data)
                if (data != null) {
                    countryHintValue = data.value
                }
            }
            // Local field 13 feeds firstNameEdit, which businessLineWatcher writes back.
            if ((dirty and 0x180002000L) != 0L) {
                val data: LiveData<String>? = viewModel?.merchantUserNameHint
                updateLiveDataRegistration(13, data)
                if (data != null) {
                    userNameHintValue = data.value
                }
            }
            // Local field 14 feeds phoneView only.
            if ((dirty and 0x180004000L) != 0L) {
                val data: LiveData<String>? = viewModel?.merchantTradeLicenseHint
                updateLiveDataRegistration(14, data)
                if (data != null) {
                    tradeLicenseHintValue = data.value
                }
            }
            // Local field 15 feeds emailView only.
            if ((dirty and 0x180008000L) != 0L) {
                val data: LiveData<String>? = viewModel?.merchantRegistrationNumberHint
                updateLiveDataRegistration(15, data)
                if (data != null) {
                    registrationNumberHintValue = data.value
                }
            }
            // Local field 16 feeds companyNameView only.
            if ((dirty and 0x180010000L) != 0L) {
                val data: LiveData<String>? = viewModel?.merchantUserEmailIdCheck
                updateLiveDataRegistration(16, data)
                if (data != null) {
                    userEmailIdCheckValue = data.value
                }
            }
            // Local field 17 feeds confirmPasswordEdit, which countryWatcher writes back.
            if ((dirty and 0x180020000L) != 0L) {
                val data: LiveData<String>? = viewModel?.merchantCountryName
                updateLiveDataRegistration(17, data)
                if (data != null) {
                    countryNameValue = data.value
                }
            }
            // Local field 18 feeds confirmPasswordView only.
            if ((dirty and 0x180040000L) != 0L) {
                val data: LiveData<String>? = viewModel?.merchantCompanyNameHint
                updateLiveDataRegistration(18, data)
                if (data != null) {
                    companyNameHintValue = data.value
                }
            }
            // Local field 19 feeds stateEdit, which mobileWatcher writes back.
            if ((dirty and 0x180080000L) != 0L) {
                val data: LiveData<String>? = viewModel?.merchantContactPerson
                updateLiveDataRegistration(19, data)
                if (data != null) {
                    contactPersonValue = data.value
                }
            }
            // Local field 20 feeds emailEdit, which companyNameWatcher writes back.
            if ((dirty and 0x180100000L) != 0L) {
                val data: LiveData<String>? = viewModel?.merchantCompanyName
                updateLiveDataRegistration(20, data)
                if (data != null) {
                    companyNameValue = data.value
                }
            }
            // Local field 21 feeds addressEdit, which extensionWatcher writes back.
            if ((dirty and 0x180200000L) != 0L) {
                val data: LiveData<String>? = viewModel?.merchantExtensionNumber
                updateLiveDataRegistration(21, data)
                if (data != null) {
                    extensionNumberValue = data.value
                }
            }
            // Local field 22 feeds gstEdit, which referralCodeWatcher writes back.
            if ((dirty and 0x180400000L) != 0L) {
                val data: LiveData<String>? = viewModel?.merchantReferralCode
                updateLiveDataRegistration(22, data)
                if (data != null) {
                    referralCodeValue = data.value
                }
            }
            // Local field 23 feeds businessLineView only.
            if ((dirty and 0x180800000L) != 0L) {
                val data: LiveData<String>? = viewModel?.merchantCompanyHint
                updateLiveDataRegistration(23, data)
                if (data != null) {
                    companyHintValue = data.value
                }
            }
            // Local field 24 feeds addressView only.
            if ((dirty and 0x181000000L) != 0L) {
                val data: LiveData<String>? = viewModel?.merchantWebsiteHint
                updateLiveDataRegistration(24, data)
                if (data != null) {
                    websiteHintValue = data.value
                }
            }
            // Local field 25 feeds companyEdit, which qidWatcher writes back.
            if ((dirty and 0x182000000L) != 0L) {
                val data: LiveData<String>? = viewModel?.merchantQid
                updateLiveDataRegistration(25, data)
                if (data != null) {
                    qidValue = data.value
                }
            }
            // Local field 26 feeds otpEdit, which addressWatcher writes back.
            if ((dirty and 0x184000000L) != 0L) {
                val data: LiveData<String>? = viewModel?.merchantBankAccountHint
                updateLiveDataRegistration(26, data)
                if (data != null) {
                    bankAccountHintValue = data.value
                }
            }
            // Local field 27 feeds countryEdit, which passwordWatcher writes back.
            if ((dirty and 0x188000000L) != 0L) {
                val data: LiveData<String>? = viewModel?.merchantPassword
                updateLiveDataRegistration(27, data)
                if (data != null) {
                    passwordValue = data.value
                }
            }
            // Local field 28 feeds registrationTypeView only.
            if ((dirty and 0x190000000L) != 0L) {
                val data: LiveData<String>? = viewModel?.merchantQidHint
                updateLiveDataRegistration(28, data)
                if (data != null) {
                    qidHintValue = data.value
                }
            }
            // Local field 29 feeds referralEdit, which usernameWatcher writes back.
            if ((dirty and 0x1a0000000L) != 0L) {
                val data: LiveData<String>? = viewModel?.merchantLoginName
                updateLiveDataRegistration(29, data)
                if (data != null) {
                    loginNameValue = data.value
                }
            }
        }
        // Hints, click listeners and text watchers are attached only on a full rebind. The
        // watchers are fixed objects that read the current view model on each change, so they stay
        // valid across setViewModel.
        if (localeChanged != 0L) {
            // firstNameEdit carries both a click listener, whose id 1 opens the activity's
            // spinner, and a text watcher.
            this.firstNameEdit.setOnClickListener(onCountryClick)
            this.firstNameEdit.setHint(businessLineHint)
            // With null before, on and after callbacks, setTextWatcher installs a watcher that
            // only calls the inverse listener's onChange when the text changes.
            TextViewBindingAdapter.setTextWatcher(this.firstNameEdit, null, null, null, businessLineWatcher)
            // lastNameEdit is the only edit here that gets a text watcher but no setHint call.
            TextViewBindingAdapter.setTextWatcher(this.lastNameEdit, null, null, null, countryNameWatcher)
            this.emailEdit.setHint(companyNameHint)
            TextViewBindingAdapter.setTextWatcher(this.emailEdit, null, null, null, companyNameWatcher)
            this.passwordEdit.setHint(confirmPasswordHint)
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, confirmPasswordWatcher)
            this.confirmPasswordEdit.setHint(countryHint)
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEdit, null, null, null, countryWatcher)
            this.dobEdit.setHint(emailIdHint)
            TextViewBindingAdapter.setTextWatcher(this.dobEdit, null, null, null, emailWatcher)
            this.addressEdit.setHint(extensionHint)
            TextViewBindingAdapter.setTextWatcher(this.addressEdit, null, null, null, extensionWatcher)
            this.cityEdit.setHint(contactPersonHint)
            TextViewBindingAdapter.setTextWatcher(this.cityEdit, null, null, null, contactPersonWatcher)
            this.stateEdit.setHint(mobileHint)
            TextViewBindingAdapter.setTextWatcher(this.stateEdit, null, null, null, mobileWatcher)
            this.pinEdit.setHint(passportHint)
            TextViewBindingAdapter.setTextWatcher(this.pinEdit, null, null, null, passportWatcher)
            this.countryEdit.setHint(passwordHint)
            TextViewBindingAdapter.setTextWatcher(this.countryEdit, null, null, null, passwordWatcher)
            this.mobileEdit.setHint(phoneNumberHint)
            TextViewBindingAdapter.setTextWatcher(this.mobileEdit, null, null, null, phoneWatcher)
            this.companyEdit.setHint(qidHint)
            TextViewBindingAdapter.setTextWatcher(this.companyEdit, null, null, null, qidWatcher)
            this.gstEdit.setHint(referralCodeHint)
            TextViewBindingAdapter.setTextWatcher(this.gstEdit, null, null, null, referralCodeWatcher)
            this.panEdit.setHint(incorporateNoHint)
            TextViewBindingAdapter.setTextWatcher(this.panEdit, null, null, null, registrationNumberWatcher)
            this.referralEdit.setHint(usernameHint)
            TextViewBindingAdapter.setTextWatcher(this.referralEdit, null, null, null, usernameWatcher)
            // termsText uses id 2, which opens the photo dialog.
            this.termsText.setOnClickListener(onRegisterClick)
            this.otpEdit.setHint(addressHint)
            // otpEdit uses id 5, which calls onRetailerAddressClick on the handler.
            this.otpEdit.setOnClickListener(onAddressClick)
            TextViewBindingAdapter.setTextWatcher(this.otpEdit, null, null, null, addressWatcher)
            BindingAdaptersKt.setLayoutDirection(rootLayout)
            // titleView gets text only here, so its title changes only on a full rebind.
            TextViewBindingAdapter.setText(titleView, titleText)
            this.logoView.setOnClickListener(onLogoClick)
            // profileImage uses id 3, which opens the same photo dialog as ids 2 and 4.
            this.profileImage.setOnClickListener(onNextClick)
        }
        // The writes below use the same masks as the reads above. A view is touched only when its
        // local was read in this pass; with any other mask the local would still be null and
        // writing it would clear the view.
        if ((dirty and 0x180002000L) != 0L) {
            TextViewBindingAdapter.setText(firstNameEdit, userNameHintValue)
        }
        if ((dirty and 0x180000200L) != 0L) {
            TextViewBindingAdapter.setText(lastNameEdit, logoStringHintValue)
        }
        if ((dirty and 0x180100000L) != 0L) {
            TextViewBindingAdapter.setText(emailEdit, companyNameValue)
        }
        if ((dirty and 0x180000020L) != 0L) {
            TextViewBindingAdapter.setText(passwordEdit, confirmPasswordValue)
        }
        if ((dirty and 0x180020000L) != 0L) {
            TextViewBindingAdapter.setText(confirmPasswordEdit, countryNameValue)
        }
        if ((dirty and 0x180000040L) != 0L) {
            TextViewBindingAdapter.setText(dobEdit, userEmailIdValue)
        }
        if ((dirty and 0x180200000L) != 0L) {
            TextViewBindingAdapter.setText(addressEdit, extensionNumberValue)
        }
        if ((dirty and 0x180000400L) != 0L) {
            TextViewBindingAdapter.setText(cityEdit, userNameValue)
        }
        if ((dirty and 0x180080000L) != 0L) {
            TextViewBindingAdapter.setText(stateEdit, contactPersonValue)
        }
        if ((dirty and 0x180000004L) != 0L) {
            TextViewBindingAdapter.setText(pinEdit, passportNoValue)
        }
        if ((dirty and 0x188000000L) != 0L) {
            TextViewBindingAdapter.setText(countryEdit, passwordValue)
        }
        if ((dirty and 0x180000001L) != 0L) {
            TextViewBindingAdapter.setText(mobileEdit, phoneNumberValue)
        }
        if ((dirty and 0x182000000L) != 0L) {
            TextViewBindingAdapter.setText(companyEdit, qidValue)
        }
        if ((dirty and 0x180400000L) != 0L) {
            TextViewBindingAdapter.setText(gstEdit, referralCodeValue)
        }
        if ((dirty and 0x180000010L) != 0L) {
            TextViewBindingAdapter.setText(panEdit, registrationNumberValue)
        }
        if ((dirty and 0x1a0000000L) != 0L) {
            TextViewBindingAdapter.setText(referralEdit, loginNameValue)
        }
        if ((dirty and 0x184000000L) != 0L) {
            TextViewBindingAdapter.setText(otpEdit, bankAccountHintValue)
        }
        // The thirteen one-way text views below go through BindingAdaptersKt.bindText instead of
        // TextViewBindingAdapter.setText.
        if ((dirty and 0x190000000L) != 0L) {
            BindingAdaptersKt.bindText(registrationTypeView, qidHintValue)
        }
        if ((dirty and 0x180001000L) != 0L) {
            BindingAdaptersKt.bindText(countryCodeView, countryHintValue)
        }
        if ((dirty and 0x180800000L) != 0L) {
            BindingAdaptersKt.bindText(businessLineView, companyHintValue)
        }
        if ((dirty and 0x180010000L) != 0L) {
            BindingAdaptersKt.bindText(companyNameView, userEmailIdCheckValue)
        }
        if ((dirty and 0x180000002L) != 0L) {
            BindingAdaptersKt.bindText(contactPersonView, loginNameCheckValue)
        }
        if ((dirty and 0x180000008L) != 0L) {
            BindingAdaptersKt.bindText(mobileView, confirmPasswordHintValue)
        }
        if ((dirty and 0x180000080L) != 0L) {
            BindingAdaptersKt.bindText(passportView, passportTextValue)
        }
        if ((dirty and 0x180000100L) != 0L) {
            BindingAdaptersKt.bindText(qidView, referralCodeHintValue)
        }
        if ((dirty and 0x180004000L) != 0L) {
            BindingAdaptersKt.bindText(phoneView, tradeLicenseHintValue)
        }
        if ((dirty and 0x181000000L) != 0L) {
            BindingAdaptersKt.bindText(addressView, websiteHintValue)
        }
        if ((dirty and 0x180000800L) != 0L) {
            BindingAdaptersKt.bindText(usernameView, businessLineCodeHintValue)
        }
        if ((dirty and 0x180008000L) != 0L) {
            BindingAdaptersKt.bindText(emailView, registrationNumberHintValue)
        }
        if ((dirty and 0x180040000L) != 0L) {
            BindingAdaptersKt.bindText(confirmPasswordView, companyNameHintValue)
        }
    }

    /**
     * Stores the handler, sets bit 30 and notifies variable id 2, the id that setVariable routes
     * here. The handler is read only inside onItemClick, so it applies to the next click even
     * before any rebind runs.
     */
    override fun setListener(listener: RegistrationActivity.ActionHandler?) {
        this.listener = listener
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 1073741824L
        }

        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * This replaces the flags with bit 32 rather than ORing it in. No pending work is lost,
     * because every mask in executeBindings includes bit 32, so every branch runs and the hints,
     * watchers and listeners are attached again.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4294967296L
        }

        requestRebind()
    }

    /**
     * Returns true for any set bit, including bit 30 from setListener, which on its own makes
     * executeBindings update nothing.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (dirtyFlags != 0L) true else false
        }
    }

    /**
     * Only ids 2 and 19 are accepted. A null value passes through to the setter, and a value of
     * the wrong type makes the cast throw ClassCastException. Any other id returns false and
     * leaves the binding unchanged.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (2 == variableId) {
            setListener(value as RegistrationActivity.ActionHandler?)
        } else {
            if (19 != variableId) {
                return false
            }
            setViewModel(value as RegistrationViewModel?)
        }

        return true
    }

    /**
     * Sets bit 31, which is in every read mask, so the next pass re-reads all thirty LiveData of
     * the new model and moves each registration to it; hints and watchers are left as they are. A
     * null model passes null to every edit and text view.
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
     * The local field id is the one each LiveData was registered under in executeBindings. Ids 0
     * to 29 each go to the markDirtyBit method with the same number, and any other id returns
     * false. A true result tells the base class the change was recorded, so it can request a
     * rebind.
     */
    override fun onFieldChange(localFieldId: Int, anything: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return markDirtyBit0(fieldId)
            1 -> return markDirtyBit1(fieldId)
            2 -> return markDirtyBit2(fieldId)
            3 -> return markDirtyBit3(fieldId)
            4 -> return markDirtyBit4(fieldId)
            5 -> return markDirtyBit5(fieldId)
            6 -> return markDirtyBit6(fieldId)
            7 -> return markDirtyBit7(fieldId)
            8 -> return markDirtyBit8(fieldId)
            9 -> return markDirtyBit9(fieldId)
            10 -> return markDirtyBit10(fieldId)
            11 -> return markDirtyBit11(fieldId)
            12 -> return markDirtyBit12(fieldId)
            13 -> return markDirtyBit13(fieldId)
            14 -> return markDirtyBit14(fieldId)
            15 -> return markDirtyBit15(fieldId)
            16 -> return markDirtyBit16(fieldId)
            17 -> return markDirtyBit17(fieldId)
            18 -> return markDirtyBit18(fieldId)
            19 -> return markDirtyBit19(fieldId)
            20 -> return markDirtyBit20(fieldId)
            21 -> return markDirtyBit21(fieldId)
            22 -> return markDirtyBit22(fieldId)
            23 -> return markDirtyBit23(fieldId)
            24 -> return markDirtyBit24(fieldId)
            25 -> return markDirtyBit25(fieldId)
            26 -> return markDirtyBit26(fieldId)
            27 -> return markDirtyBit27(fieldId)
            28 -> return markDirtyBit28(fieldId)
            29 -> return markDirtyBit29(fieldId)
            else -> return false
        }
    }

    /**
     * Sets bit 0 only when fieldId is 0 and returns true. Any other fieldId returns false and
     * changes nothing. Every markDirtyBit method follows this pattern and ORs in 1 shl n for its
     * number n.
     */
    fun markDirtyBit0(fieldId: Int): Boolean {
        val handled: Boolean
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 1L
            }

            handled = true
        } else {
            handled = false
        }

        return handled
    }

    /**
     * Bit 1 (2) is for merchantLoginNameCheck.
     */
    fun markDirtyBit1(fieldId: Int): Boolean {
        val handled: Boolean
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 2L
            }

            handled = true
        } else {
            handled = false
        }

        return handled
    }

    /**
     * Bit 10 (1024, that is 1 shl 10) is for merchantUserName.
     */
    fun markDirtyBit10(fieldId: Int): Boolean {
        val handled: Boolean
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 1024L
            }

            handled = true
        } else {
            handled = false
        }

        return handled
    }

    /**
     * Bit 11 (2048) is for merchantBusinessLineCodeHint.
     */
    fun markDirtyBit11(fieldId: Int): Boolean {
        val handled: Boolean
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 2048L
            }

            handled = true
        } else {
            handled = false
        }

        return handled
    }

    /**
     * Bit 12 (4096) is for merchantCountryHint.
     */
    fun markDirtyBit12(fieldId: Int): Boolean {
        val handled: Boolean
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 4096L
            }

            handled = true
        } else {
            handled = false
        }

        return handled
    }

    /**
     * Bit 13 (8192) is for merchantUserNameHint.
     */
    fun markDirtyBit13(fieldId: Int): Boolean {
        val handled: Boolean
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 8192L
            }

            handled = true
        } else {
            handled = false
        }

        return handled
    }

    /**
     * Bit 14 (16384) is for merchantTradeLicenseHint.
     */
    fun markDirtyBit14(fieldId: Int): Boolean {
        val handled: Boolean
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 16384L
            }

            handled = true
        } else {
            handled = false
        }

        return handled
    }

    /**
     * Bit 15 (32768) is for merchantRegistrationNumberHint.
     */
    fun markDirtyBit15(fieldId: Int): Boolean {
        val handled: Boolean
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 32768L
            }

            handled = true
        } else {
            handled = false
        }

        return handled
    }

    /**
     * Bit 16 (65536) is for merchantUserEmailIdCheck.
     */
    fun markDirtyBit16(fieldId: Int): Boolean {
        val handled: Boolean
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 65536L
            }

            handled = true
        } else {
            handled = false
        }

        return handled
    }

    /**
     * Bit 17 (131072) is for merchantCountryName.
     */
    fun markDirtyBit17(fieldId: Int): Boolean {
        val handled: Boolean
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 131072L
            }

            handled = true
        } else {
            handled = false
        }

        return handled
    }

    /**
     * Bit 18 (262144) is for merchantCompanyNameHint.
     */
    fun markDirtyBit18(fieldId: Int): Boolean {
        val handled: Boolean
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 262144L
            }

            handled = true
        } else {
            handled = false
        }

        return handled
    }

    /**
     * Bit 19 (524288) is for merchantContactPerson.
     */
    fun markDirtyBit19(fieldId: Int): Boolean {
        val handled: Boolean
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 524288L
            }

            handled = true
        } else {
            handled = false
        }

        return handled
    }

    /**
     * Bit 2 (4) is for merchantPassportNo.
     */
    fun markDirtyBit2(fieldId: Int): Boolean {
        val handled: Boolean
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 4L
            }

            handled = true
        } else {
            handled = false
        }

        return handled
    }

    /**
     * Bit 20 (1048576) is for merchantCompanyName.
     */
    fun markDirtyBit20(fieldId: Int): Boolean {
        val handled: Boolean
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 1048576L
            }

            handled = true
        } else {
            handled = false
        }

        return handled
    }

    /**
     * Bit 21 (2097152) is for merchantExtensionNumber.
     */
    fun markDirtyBit21(fieldId: Int): Boolean {
        val handled: Boolean
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 2097152L
            }

            handled = true
        } else {
            handled = false
        }

        return handled
    }

    /**
     * Bit 22 (4194304) is for merchantReferralCode.
     */
    fun markDirtyBit22(fieldId: Int): Boolean {
        val handled: Boolean
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 4194304L
            }

            handled = true
        } else {
            handled = false
        }

        return handled
    }

    /**
     * Bit 23 (8388608) is for merchantCompanyHint.
     */
    fun markDirtyBit23(fieldId: Int): Boolean {
        val handled: Boolean
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 8388608L
            }

            handled = true
        } else {
            handled = false
        }

        return handled
    }

    /**
     * Bit 24 (16777216) is for merchantWebsiteHint.
     */
    fun markDirtyBit24(fieldId: Int): Boolean {
        val handled: Boolean
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 16777216L
            }

            handled = true
        } else {
            handled = false
        }

        return handled
    }

    /**
     * Bit 25 (33554432) is for merchantQid.
     */
    fun markDirtyBit25(fieldId: Int): Boolean {
        val handled: Boolean
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 33554432L
            }

            handled = true
        } else {
            handled = false
        }

        return handled
    }

    /**
     * Bit 26 (67108864) is for merchantBankAccountHint.
     */
    fun markDirtyBit26(fieldId: Int): Boolean {
        val handled: Boolean
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 67108864L
            }

            handled = true
        } else {
            handled = false
        }

        return handled
    }

    /**
     * Bit 27 (134217728) is for merchantPassword.
     */
    fun markDirtyBit27(fieldId: Int): Boolean {
        val handled: Boolean
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 134217728L
            }

            handled = true
        } else {
            handled = false
        }

        return handled
    }

    /**
     * Bit 28 (268435456) is for merchantQidHint.
     */
    fun markDirtyBit28(fieldId: Int): Boolean {
        val handled: Boolean
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 268435456L
            }

            handled = true
        } else {
            handled = false
        }

        return handled
    }

    /**
     * Bit 29 (536870912) is for merchantLoginName; this is the highest field bit, just below the
     * listener's bit 30.
     */
    fun markDirtyBit29(fieldId: Int): Boolean {
        val handled: Boolean
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 536870912L
            }

            handled = true
        } else {
            handled = false
        }

        return handled
    }

    /**
     * Bit 3 (8) is for merchantConfirmPasswordHint.
     */
    fun markDirtyBit3(fieldId: Int): Boolean {
        val handled: Boolean
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 8L
            }

            handled = true
        } else {
            handled = false
        }

        return handled
    }

    /**
     * Bit 4 (16) is for merchantRegistrationNumber.
     */
    fun markDirtyBit4(fieldId: Int): Boolean {
        val handled: Boolean
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 16L
            }

            handled = true
        } else {
            handled = false
        }

        return handled
    }

    /**
     * Bit 5 (32) is for merchantConfirmPassword.
     */
    fun markDirtyBit5(fieldId: Int): Boolean {
        val handled: Boolean
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 32L
            }

            handled = true
        } else {
            handled = false
        }

        return handled
    }

    /**
     * Bit 6 (64) is for merchantUserEmailId.
     */
    fun markDirtyBit6(fieldId: Int): Boolean {
        val handled: Boolean
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 64L
            }

            handled = true
        } else {
            handled = false
        }

        return handled
    }

    /**
     * Bit 7 (128) is for merchantPassportText.
     */
    fun markDirtyBit7(fieldId: Int): Boolean {
        val handled: Boolean
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 128L
            }

            handled = true
        } else {
            handled = false
        }

        return handled
    }

    /**
     * Bit 8 (256) is for merchantReferralCodeHint.
     */
    fun markDirtyBit8(fieldId: Int): Boolean {
        val handled: Boolean
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 256L
            }

            handled = true
        } else {
            handled = false
        }

        return handled
    }

    /**
     * Bit 9 (512) is for merchantLogoStringHint.
     */
    fun markDirtyBit9(fieldId: Int): Boolean {
        val handled: Boolean
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 512L
            }

            handled = true
        } else {
            handled = false
        }

        return handled
    }

    /**
     * Branches on the ids given to the listeners in init. Id 1 clicks the spinner in the
     * activity's form, ids 2, 3 and 4 show the photo dialog, id 5 calls onRetailerAddressClick,
     * and any other id does nothing. Each branch reads the listener at click time and does nothing
     * when it is null.
     */
    override fun onItemClick(id: Int, view: View?) {
        if (id == 1) {
            val handler = this.listener
            if (handler != null) {
                // The spinner is found in the activity's merchantRegisterFields by
                // ViewIds.spinnerCC, not in this binding's views, and is clicked programmatically,
                // so tapping firstNameEdit opens it.
                val fields = RegistrationActivity.getBinding(handler.activity).merchantRegisterFields
                (fields.findViewById<View>(ViewIds.spinnerCC) as AppCompatSpinner).performClick()
            }
        } else if (id == 2) {
            val handler = this.listener
            if (handler != null) {
                RegistrationActivity.showPhotoDialogFor(handler.activity)
            }
        } else if (id != 3 && id != 4) {
            // Every id other than 1 to 4 reaches this branch, but only id 5 has an effect.
            val handler = this.listener
            if (id == 5 && handler != null) {
                handler.onRetailerAddressClick()
            }
        } else {
            // Ids 3 and 4 land here and open the same photo dialog as id 2.
            val handler = this.listener
            if (handler == null) {
                return
            }

            RegistrationActivity.showPhotoDialogFor(handler.activity)
        }

    }

    /**
     * Runs after every property initializer above, so the watchers already exist when
     * invalidateAll asks for the first pass. It assigns the view properties that only this class
     * holds, sets the tags of bound views, registers this binding on root and builds the click
     * listeners before invalidateAll, because the first full pass attaches them.
     */
    init {
        this.emailEdit.tag = null
        this.lastNameEdit.tag = null
        this.firstNameEdit.tag = null
        this.gstEdit.tag = null
        this.companyEdit.tag = null
        this.countryEdit.tag = null
        this.termsText.tag = null
        this.otpEdit.tag = null
        // stateEdit and mobileEdit get this literal string as their tag instead of null; nothing
        // in this class reads tags back.
        this.stateEdit.tag = "974 "
        this.pinEdit.tag = null
        this.mobileEdit.tag = "974 "
        this.addressEdit.tag = null
        this.cityEdit.tag = null
        this.dobEdit.tag = null
        this.confirmPasswordEdit.tag = null
        this.passwordEdit.tag = null
        this.referralEdit.tag = null
        this.panEdit.tag = null
        // Slot 0 is the root layout. These val properties have no initializer, so init is their
        // only assignment.
        this.rootLayout = bindings[0] as LinearLayout
        this.rootLayout.tag = null
        this.titleView = bindings[1] as AppCompatTextView
        this.titleView.tag = null
        this.registrationTypeView = bindings[11] as AppCompatTextView
        this.registrationTypeView.tag = null
        this.countryCodeView = bindings[13] as AppCompatTextView
        this.countryCodeView.tag = null
        this.businessLineView = bindings[15] as AppCompatTextView
        this.businessLineView.tag = null
        this.companyNameView = bindings[17] as AppCompatTextView
        this.companyNameView.tag = null
        this.contactPersonView = bindings[19] as AppCompatTextView
        this.contactPersonView.tag = null
        this.mobileView = bindings[21] as AppCompatTextView
        this.mobileView.tag = null
        this.passportView = bindings[23] as AppCompatTextView
        this.passportView.tag = null
        this.qidView = bindings[25] as AppCompatTextView
        this.qidView.tag = null
        this.phoneView = bindings[3] as AppCompatTextView
        this.phoneView.tag = null
        this.logoView = bindings[31] as AppCompatImageView
        this.logoView.tag = null
        this.addressView = bindings[34] as AppCompatTextView
        this.addressView.tag = null
        this.usernameView = bindings[5] as AppCompatTextView
        this.usernameView.tag = null
        this.emailView = bindings[7] as AppCompatTextView
        this.emailView.tag = null
        this.confirmPasswordView = bindings[9] as AppCompatTextView
        this.confirmPasswordView.tag = null
        this.profileImage.tag = null
        // Storing this binding under the data binding tag id lets the library return this binding
        // for root later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Each listener is built with this binding and the id that onItemClick branches on.
        this.onAddressClick = PositionedClickListener(this, 5)
        this.onCountryClick = PositionedClickListener(this, 1)
        this.onRegisterClick = PositionedClickListener(this, 2)
        this.onLogoClick = PositionedClickListener(this, 4)
        this.onNextClick = PositionedClickListener(this, 3)
        // Replaces the -1 initial flags with bit 32 alone and requests the first full pass.
        invalidateAll()
    }

    /**
     * Static tables passed to mapBindings by the public constructor.
     */
    companion object {
        @JvmField
        val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmField
        val sViewsWithIds = SparseIntArray()

        /**
         * Gives each view that is found only by resource id a fixed slot from 35 to 47; these are
         * the spinner and the text input layouts passed to the superclass. For example,
         * R.id.spinnerCC goes to slot 38, which the primary constructor casts to AppCompatSpinner.
         */
        init {
            sViewsWithIds.put(R.id.txt_company_name, 35)
            sViewsWithIds.put(R.id.txt_country_name, 36)
            sViewsWithIds.put(R.id.txt_registration_num, 37)
            sViewsWithIds.put(R.id.spinnerCC, 38)
            sViewsWithIds.put(R.id.txt_user_name, 39)
            sViewsWithIds.put(R.id.txt_contact_person, 40)
            sViewsWithIds.put(R.id.txt_email_id, 41)
            sViewsWithIds.put(R.id.txt_password, 42)
            sViewsWithIds.put(R.id.txt_confirm_password, 43)
            sViewsWithIds.put(R.id.txt_qid, 44)
            sViewsWithIds.put(R.id.txt_passport_no, 45)
            sViewsWithIds.put(R.id.txt_company_logo, 46)
            sViewsWithIds.put(R.id.txt_address_merchant, 47)
        }
    }
}
