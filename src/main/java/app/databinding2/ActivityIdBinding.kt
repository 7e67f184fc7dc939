/*
 * Binds an identity-verification form to an AmlViewModel. Eleven LiveData fields feed input text,
 * error labels and the consent checkbox's checked and enabled state, while three text watchers
 * write edits back into emailId, qidNumber and passportNumberField. Changes are tracked as bits in
 * mDirtyFlags: setters and LiveData callbacks set bits and request a rebind, and executeBindings
 * clears the mask and refreshes only the views whose bits are set. Clicks on five views go through
 * PositionedClickListener into onItemClick, which dispatches by position to the
 * IdActivity.ClickActions listener; position 5 validates the form in a fixed order and submits
 * only when a network is reachable.
 */
package app.databinding2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.databinding.adapters.TextViewBindingAdapter
import app.databinding.DialogHelper
import app.ui.listeners.PositionedClickListener
import app.glide.wrap.AppSession
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.applyRtlDirection
import app.glide.wrap.setVisibilityText
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputEditText
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.aml.ui.IdActivity
import com.ralsafen.yougoapp.aml.viewModel.AmlViewModel
import app.common.util.KeyboardUtils

/**
 * The private constructor receives the views found by mapBindings, indexed by binding slot. Slots
 * 12, 22, 17, 6, 18, 19, 20 and 21 go to the base class. The count 11 matches the LiveData slots 0
 * to 10 that executeBindings registers through updateLiveDataRegistration.
 */
open class ActivityIdBinding private constructor(
    bindingComponent: DataBindingComponent?, view: View,
    bindings: Array<Any?>
) : IdVerificationBaseBinding(bindingComponent, view, 11,
     bindings[12] as TextInputEditText?,
     bindings[22] as LinearLayout?,
     bindings[17] as MaterialCheckBox?,
     bindings[6] as TextInputEditText?,
     bindings[18] as AppCompatTextView?,
     bindings[19] as AppCompatTextView?,
     bindings[20] as View?,
     bindings[21] as View?), PositionedClickListener.PositionClickCallback {

    /**
     * mapBindings walks the inflated view tree and fills a 23-entry array indexed by binding slot,
     * 0 to 22. Views listed in sViewsWithIds land at slots 20 to 22.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) :
            this(bindingComponent, view,
            mapBindings(bindingComponent, view, 23, sIncludes,
                sViewsWithIds)
        )

    // inverse bindings: push the edited text back into the view model
    @JvmField
    var firstInputandroidTextAttrTextAttrChanged: InverseBindingListener = InverseBindingListener {
        // Runs on each text change of firstInput and copies the current text into
        // viewModel.emailId; while no view model is set it does nothing. The LiveData change then
        // marks bit 0x8, and the rebind calls setText with the same text.
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so this
        // round trip does not loop or reset the cursor.
        val callbackArg = TextViewBindingAdapter.getTextString(firstInput)
        val vmViewModel = viewModel
        if (vmViewModel != null) {
            val vmViewModelEmailId: MutableLiveData<String>? = vmViewModel.emailId
            if (vmViewModelEmailId != null) {
                vmViewModelEmailId.value = callbackArg
            }
        }
    }

    /**
     * Same pattern for secondInput into viewModel.qidNumber, the value that the 11-character check
     * in onItemClick reads.
     */
    @JvmField
    var secondInputandroidTextAttrTextAttrChanged: InverseBindingListener = InverseBindingListener {
        val callbackArg = TextViewBindingAdapter.getTextString(secondInput)
        val vmViewModel = viewModel
        if (vmViewModel != null) {
            val vmViewModelQidNumber: MutableLiveData<String>? = vmViewModel.qidNumber
            if (vmViewModelQidNumber != null) {
                vmViewModelQidNumber.value = callbackArg
            }
        }
    }

    /**
     * Same pattern for thirdInput into viewModel.passportNumberField; when that field is
     * non-empty, the submit check matches it against the activity's idPattern.
     */
    @JvmField
    var thirdInputandroidTextAttrTextAttrChanged: InverseBindingListener = InverseBindingListener {
        val callbackArg = TextViewBindingAdapter.getTextString(thirdInput)
        val vmViewModel = viewModel
        if (vmViewModel != null) {
            val vmViewModelPassportNumberField: MutableLiveData<String>? = vmViewModel.passportNumberField
            if (vmViewModelPassportNumberField != null) {
                vmViewModelPassportNumberField.value = callbackArg
            }
        }
    }

    /**
     * Bit mask of pending work. Bits 0x1 to 0x400 are LiveData slots 0 to 10 (slot n is 1 shl n),
     * 0x800 is a new view model, 0x2000 a new listener and 0x4000 a full refresh. Starting at -1
     * marks every bit until invalidateAll in init overwrites it with 0x4000. Every later read and
     * write happens inside synchronized(this).
     */
    @JvmField
    var mDirtyFlags = -1L

    // views
    @JvmField
    val rootLayout: ConstraintLayout
    @JvmField
    val containerLayout: LinearLayout
    /**
     * titleText4, labelOne, actionText, noteOne and extraText show validation messages through
     * setVisibilityText. subtitleText2, labelTwo, hintText, noteTwo and captionTwo receive
     * localized captions on a full refresh.
     */
    @JvmField
    val titleText4: AppCompatTextView
    @JvmField
    val subtitleText2: AppCompatTextView
    @JvmField
    val labelOne: AppCompatTextView
    @JvmField
    val labelTwo: AppCompatTextView
    @JvmField
    val firstInput: TextInputEditText
    @JvmField
    val actionText: AppCompatTextView
    @JvmField
    val hintText: AppCompatTextView
    @JvmField
    val secondInput: TextInputEditText
    @JvmField
    val noteOne: AppCompatTextView
    @JvmField
    val noteTwo: AppCompatTextView
    @JvmField
    val extraText: AppCompatTextView
    @JvmField
    val captionTwo: AppCompatTextView
    @JvmField
    val thirdInput: TextInputEditText
    /**
     * Each PositionedClickListener forwards a click to onItemClick with a fixed position: 1 for
     * numberEdit, 2 for idEdit, 3 for consentCheckBox, 4 for titleText and 5 for subtitleText.
     * executeBindings attaches them to those views.
     */
    @JvmField
    val firstClickListener: View.OnClickListener
    @JvmField
    val submitClickListener: View.OnClickListener
    @JvmField
    val idEditClickListener: View.OnClickListener
    @JvmField
    val mCallback7: View.OnClickListener
    @JvmField
    val mCallback8: View.OnClickListener

    init {
        // mapBindings has already located these views through their binding tags, so the tags are
        // cleared. Views held by the base class, such as idEdit, are cleared here too.
        idEdit.setTag(null)
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null)
        containerLayout = bindings[1] as LinearLayout
        containerLayout.setTag(null)
        titleText4 = bindings[10] as AppCompatTextView
        titleText4.setTag(null)
        subtitleText2 = bindings[11] as AppCompatTextView
        subtitleText2.setTag(null)
        labelOne = bindings[13] as AppCompatTextView
        labelOne.setTag(null)
        labelTwo = bindings[14] as AppCompatTextView
        labelTwo.setTag(null)
        firstInput = bindings[15] as TextInputEditText
        firstInput.setTag(null)
        actionText = bindings[16] as AppCompatTextView
        actionText.setTag(null)
        hintText = bindings[2] as AppCompatTextView
        hintText.setTag(null)
        secondInput = bindings[3] as TextInputEditText
        secondInput.setTag(null)
        noteOne = bindings[4] as AppCompatTextView
        noteOne.setTag(null)
        noteTwo = bindings[5] as AppCompatTextView
        noteTwo.setTag(null)
        extraText = bindings[7] as AppCompatTextView
        extraText.setTag(null)
        captionTwo = bindings[8] as AppCompatTextView
        captionTwo.setTag(null)
        thirdInput = bindings[9] as TextInputEditText
        thirdInput.setTag(null)
        consentCheckBox.setTag(null)
        numberEdit.setTag(null)
        titleText.setTag(null)
        subtitleText.setTag(null)
        // Stores this binding on the root view under the data-binding tag, so the library can find
        // the binding from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // The numbers given here must match the branches of onItemClick; they do not follow the
        // order of the views.
        firstClickListener = PositionedClickListener(this, 1)
        submitClickListener = PositionedClickListener(this, 5)
        idEditClickListener = PositionedClickListener(this, 2)
        mCallback7 = PositionedClickListener(this, 3)
        mCallback8 = PositionedClickListener(this, 4)
        // Sets only 0x4000 and requests a rebind. The first executeBindings therefore wires
        // captions, watchers and click listeners and reads every LiveData slot.
        invalidateAll()
    }

    /**
     * Reads the listener at click time, so replacing it needs no rebind. With no listener set,
     * every position returns without effect, and positions outside 1 to 5 are ignored.
     */
    final override fun onItemClick(position: Int, v: View?) {
        val idVerificationViewModel = listener
        if (position == 1) {
            if (idVerificationViewModel != null) {
                idVerificationViewModel.showQidExpiryPicker()
            }
            return
        }
        if (position == 2) {
            if (idVerificationViewModel != null) {
                idVerificationViewModel.showDobPicker()
            }
            return
        }
        if (position == 3) {
            if (idVerificationViewModel != null) {
                // Flips isSameAddress, which drives consentCheckBox's checked state through slot
                // 1. The value must already be non-null, or the !! throws.
                idVerificationViewModel.activity.viewModel.isSameAddress.setValue(!idVerificationViewModel.activity.viewModel.isSameAddress.value!!)
            }
            return
        }
        if (position == 4) {
            if (idVerificationViewModel != null) {
                idVerificationViewModel.openAboutUser()
            }
            return
        }
        if (position == 5) {
            if (idVerificationViewModel != null) {
                var str: String
                var liveData: MutableLiveData<String>
                // clear previous error messages
                idVerificationViewModel.activity.viewModel.passportCountry.setValue("")
                idVerificationViewModel.activity.viewModel.cityName.setValue("")
                idVerificationViewModel.activity.viewModel.emailAddress.setValue("")
                idVerificationViewModel.activity.viewModel.mobileNumber.setValue("")
                idVerificationViewModel.activity.viewModel.countryOfBirth.setValue("")
                // The checks below run in a fixed order and return at the first failure, so only
                // one error message is shown at a time. The earlier messages were cleared just
                // above.
                val str2 = idVerificationViewModel.activity.viewModel.passportNumberField.value.toString()
                val obj: CharSequence = idVerificationViewModel.activity.viewModel.emailId.value.toString()
                val qidNumber: CharSequence? = idVerificationViewModel.activity.viewModel.qidNumber.value
                // The QID must be exactly 11 characters long. For "12345" the length is 5, so the
                // message goes into cityName and is shown by noteOne; an 11-character value
                // passes.
                if (qidNumber == null || qidNumber.length == 0 || idVerificationViewModel.activity.viewModel.qidNumber.value!!.length != 11) {
                    liveData = idVerificationViewModel.activity.viewModel.cityName
                    str = LocalizedStrings.configHolder.getLocalized("Key_Registration_Enter_QID")
                    liveData.value = str
                    return
                }
                val qidExpiryDate: CharSequence? = idVerificationViewModel.activity.viewModel.qidExpiryDate.value
                // A null or empty expiry date writes its message into countryOfBirth, which
                // extraText shows.
                if (qidExpiryDate == null || qidExpiryDate.length == 0) {
                    liveData = idVerificationViewModel.activity.viewModel.countryOfBirth
                    str = LocalizedStrings.configHolder.getLocalized("Key_Qid_Expiry_Error")
                    liveData.value = str
                    return
                }
                val passportNumber: CharSequence? = idVerificationViewModel.activity.viewModel.passportNumberField.value
                // The passport number is optional: an empty value skips this check. A non-empty
                // value fails when the activity has no idPattern or when the whole string does not
                // match it, since matches requires a full match. The message goes into
                // passportCountry, which titleText4 shows.
                if (!(passportNumber == null || passportNumber.length == 0)) {
                    val idPattern = idVerificationViewModel.activity.idPattern
                    if (idPattern == null || !str2.matches(idPattern.toRegex())) {
                        liveData = idVerificationViewModel.activity.viewModel.passportCountry
                        str = LocalizedStrings.configHolder.getLocalized("Key_Pax_Detail_Valid_Passport_Number")
                        liveData.value = str
                        return
                    }
                }
                val dateOfBirth: CharSequence? = idVerificationViewModel.activity.viewModel.dateOfBirth.value
                // A missing date of birth writes its message into emailAddress, which labelOne
                // shows.
                if (dateOfBirth == null || dateOfBirth.length == 0) {
                    liveData = idVerificationViewModel.activity.viewModel.emailAddress
                    str = LocalizedStrings.configHolder.getLocalized("Key_Pax_Details_Enter_DOB")
                    liveData.value = str
                    return
                }
                // The email is required. For a non-empty value, flag2 is the full-match result
                // against emailPattern, or false when the pattern is null. For an empty value the
                // else branch yields false. Either failure writes the invalid-email message into
                // mobileNumber, which actionText shows.
                val flag = obj.length > 0
                val flag2: Boolean = if (flag) {
                    val emailPattern = idVerificationViewModel.activity.emailPattern
                    emailPattern != null && obj.matches(emailPattern.toRegex())
                } else {
                    obj.length != 0
                }
                if (!flag2) {
                    liveData = idVerificationViewModel.activity.viewModel.mobileNumber
                    str = LocalizedStrings.configHolder.getLocalized("Key_Register_Validation_Email_Invalid")
                    liveData.value = str
                    return
                }
                // The email is copied into the session and the activity is saved there only after
                // every check has passed.
                AppSession.SessionManager.getInstance().emailId = idVerificationViewModel.activity.viewModel.emailId.value.toString()
                AppSession.SessionManager.getInstance().saveActivity(idVerificationViewModel.activity)
                val context: Context = idVerificationViewModel.activity
                var isInternetAvailable = false
                // When there is no active network, the !! throws. The catch then leaves
                // isInternetAvailable false, so the form is treated as offline.
                try {
                    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetworkInfo: NetworkInfo = cm.activeNetworkInfo!!
                    isInternetAvailable = activeNetworkInfo.isConnectedOrConnecting
                } catch (e: Exception) {
                    // no network information available: treated as offline
                }
                // When online, the keyboard is hidden and the view model's submitPassport takes
                // over. When offline, the localized not-connected alert is shown and the form is
                // left as it is.
                if (isInternetAvailable) {
                    KeyboardUtils.hideKeyboard(idVerificationViewModel.activity)
                    idVerificationViewModel.activity.viewModel.submitPassport()
                } else {
                    DialogHelper.showAppAlert(idVerificationViewModel.activity, LocalizedStrings.configHolder.getLocalized("Key_Internet_Not_connected"))
                }
            }
        }
    }

    override fun executeBindings() {
        // The mask is snapshotted and cleared under the lock. A change that arrives while the
        // views are being updated sets a fresh bit and triggers another pass instead of being
        // lost.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val vmViewModel = viewModel
        var vmViewModelPassportCountryGetValue: String? = null
        var vmViewModelDateOfBirthGetValue: String? = null
        var vmViewModelEmailAddressGetValue: String? = null
        var vmViewModelQidExpiryDateGetValue: String? = null
        var vmViewModelIsSameAddressGetValue = false
        var vmViewModelPassportNumberFieldGetValue: String? = null
        var vmViewModelCountryOfBirthGetValue: String? = null
        var vmViewModelCityNameGetValue: String? = null
        var vmViewModelEmailIdInt0 = false
        var vmViewModelQidNumberGetValue: String? = null
        var vmViewModelMobileNumberGetValue: String? = null
        var vmViewModelEmailIdGetValue: String? = null

        // 0x4fff covers every LiveData bit, the view-model bit 0x800 and 0x4000. Each block below
        // tests its own bit plus 0x800 and 0x4000, for example 0x4801 for slot 0. A new view model
        // therefore re-reads and re-registers every slot.
        if ((dirtyFlags and 0x4fffL) != 0L) {

            if ((dirtyFlags and 0x4801L) != 0L) {
                var vmViewModelPassportCountry: LiveData<String>? = null
                if (vmViewModel != null) {
                    // read vmViewModel.passportCountry
                    vmViewModelPassportCountry = vmViewModel.passportCountry
                }
                // Observes the LiveData held in slot 0 and replaces whatever was registered there
                // before. With no view model the registration is null, and the read value stays
                // null.
                updateLiveDataRegistration(0, vmViewModelPassportCountry)
                if (vmViewModelPassportCountry != null) {
                    // read vmViewModel.passportCountry.getValue()
                    vmViewModelPassportCountryGetValue = vmViewModelPassportCountry.value
                }
            }

            if ((dirtyFlags and 0x4802L) != 0L) {
                var vmViewModelIsSameAddress: LiveData<Boolean>? = null
                if (vmViewModel != null) {
                    // read vmViewModel.isSameAddress
                    vmViewModelIsSameAddress = vmViewModel.isSameAddress
                }
                updateLiveDataRegistration(1, vmViewModelIsSameAddress)
                var vmViewModelIsSameAddressGetValue1: Boolean? = null
                if (vmViewModelIsSameAddress != null) {
                    // read vmViewModel.isSameAddress.getValue()
                    vmViewModelIsSameAddressGetValue1 = vmViewModelIsSameAddress.value
                }
                // safeUnbox turns a null Boolean into false, so an unset isSameAddress leaves the
                // checkbox unchecked.
                vmViewModelIsSameAddressGetValue = ViewDataBinding.safeUnbox(vmViewModelIsSameAddressGetValue1)
            }

            if ((dirtyFlags and 0x4804L) != 0L) {
                var vmViewModelCountryOfBirth: LiveData<String>? = null
                if (vmViewModel != null) {
                    // read vmViewModel.countryOfBirth
                    vmViewModelCountryOfBirth = vmViewModel.countryOfBirth
                }
                updateLiveDataRegistration(2, vmViewModelCountryOfBirth)
                if (vmViewModelCountryOfBirth != null) {
                    // read vmViewModel.countryOfBirth.getValue()
                    vmViewModelCountryOfBirthGetValue = vmViewModelCountryOfBirth.value
                }
            }

            // Besides reading emailId, this block derives whether the text is non-empty. That flag
            // enables consentCheckBox, so a null or empty email keeps the checkbox disabled.
            if ((dirtyFlags and 0x4808L) != 0L) {
                var vmViewModelEmailId: LiveData<String>? = null
                if (vmViewModel != null) {
                    // read vmViewModel.emailId
                    vmViewModelEmailId = vmViewModel.emailId
                }
                updateLiveDataRegistration(3, vmViewModelEmailId)
                if (vmViewModelEmailId != null) {
                    // read vmViewModel.emailId.getValue()
                    vmViewModelEmailIdGetValue = vmViewModelEmailId.value
                }
                // read vmViewModel.emailId.getValue().length() > 0
                vmViewModelEmailIdInt0 = (vmViewModelEmailIdGetValue?.length ?: 0) > 0
            }

            if ((dirtyFlags and 0x4810L) != 0L) {
                var vmViewModelQidExpiryDate: LiveData<String>? = null
                if (vmViewModel != null) {
                    // read vmViewModel.qidExpiryDate
                    vmViewModelQidExpiryDate = vmViewModel.qidExpiryDate
                }
                updateLiveDataRegistration(4, vmViewModelQidExpiryDate)
                if (vmViewModelQidExpiryDate != null) {
                    // read vmViewModel.qidExpiryDate.getValue()
                    vmViewModelQidExpiryDateGetValue = vmViewModelQidExpiryDate.value
                }
            }

            if ((dirtyFlags and 0x4820L) != 0L) {
                var vmViewModelPassportNumberField: LiveData<String>? = null
                if (vmViewModel != null) {
                    // read vmViewModel.passportNumberField
                    vmViewModelPassportNumberField = vmViewModel.passportNumberField
                }
                updateLiveDataRegistration(5, vmViewModelPassportNumberField)
                if (vmViewModelPassportNumberField != null) {
                    // read vmViewModel.passportNumberField.getValue()
                    vmViewModelPassportNumberFieldGetValue = vmViewModelPassportNumberField.value
                }
            }

            if ((dirtyFlags and 0x4840L) != 0L) {
                var vmViewModelCityName: LiveData<String>? = null
                if (vmViewModel != null) {
                    // read vmViewModel.cityName
                    vmViewModelCityName = vmViewModel.cityName
                }
                updateLiveDataRegistration(6, vmViewModelCityName)
                if (vmViewModelCityName != null) {
                    // read vmViewModel.cityName.getValue()
                    vmViewModelCityNameGetValue = vmViewModelCityName.value
                }
            }

            if ((dirtyFlags and 0x4880L) != 0L) {
                var vmViewModelMobileNumber: LiveData<String>? = null
                if (vmViewModel != null) {
                    // read vmViewModel.mobileNumber
                    vmViewModelMobileNumber = vmViewModel.mobileNumber
                }
                updateLiveDataRegistration(7, vmViewModelMobileNumber)
                if (vmViewModelMobileNumber != null) {
                    // read vmViewModel.mobileNumber.getValue()
                    vmViewModelMobileNumberGetValue = vmViewModelMobileNumber.value
                }
            }

            if ((dirtyFlags and 0x4900L) != 0L) {
                var vmViewModelDateOfBirth: LiveData<String>? = null
                if (vmViewModel != null) {
                    // read vmViewModel.dateOfBirth
                    vmViewModelDateOfBirth = vmViewModel.dateOfBirth
                }
                updateLiveDataRegistration(8, vmViewModelDateOfBirth)
                if (vmViewModelDateOfBirth != null) {
                    // read vmViewModel.dateOfBirth.getValue()
                    vmViewModelDateOfBirthGetValue = vmViewModelDateOfBirth.value
                }
            }

            if ((dirtyFlags and 0x4a00L) != 0L) {
                var vmViewModelEmailAddress: LiveData<String>? = null
                if (vmViewModel != null) {
                    // read vmViewModel.emailAddress
                    vmViewModelEmailAddress = vmViewModel.emailAddress
                }
                updateLiveDataRegistration(9, vmViewModelEmailAddress)
                if (vmViewModelEmailAddress != null) {
                    // read vmViewModel.emailAddress.getValue()
                    vmViewModelEmailAddressGetValue = vmViewModelEmailAddress.value
                }
            }

            if ((dirtyFlags and 0x4c00L) != 0L) {
                var vmViewModelQidNumber: LiveData<String>? = null
                if (vmViewModel != null) {
                    // read vmViewModel.qidNumber
                    vmViewModelQidNumber = vmViewModel.qidNumber
                }
                updateLiveDataRegistration(10, vmViewModelQidNumber)
                if (vmViewModelQidNumber != null) {
                    // read vmViewModel.qidNumber.getValue()
                    vmViewModelQidNumberGetValue = vmViewModelQidNumber.value
                }
            }
        }

        // These captions are computed only when 0x4000 is set. A new view model alone (0x800) does
        // not reload them.
        var qidExpiryDateLabel: String? = null
        var dateOfBirthLabel: String? = null
        var qidLabel: String? = null
        var emailLabel: String? = null
        var passportNumberText: String? = null
        var saveAndContinueText: String? = null
        var newsletterText: String? = null
        var skipText: String? = null
        if ((dirtyFlags and 0x4000L) != 0L) {
            newsletterText = LocalizedStrings.localize("Key_Subscribe_To_Newsletter")
            val qidExpiryDateText = LocalizedStrings.localize("Key_Qid_Expiry_Date")
            val dateOfBirthText = LocalizedStrings.localize("Key_Kyc_Date_Of_Birth")
            skipText = LocalizedStrings.localize("Key_OnBoarding_Skip")
            val qidText = LocalizedStrings.localize("Key_Kyc_Qid")
            passportNumberText = LocalizedStrings.localize("Key_Kyc_Passport_Number")
            saveAndContinueText = LocalizedStrings.localize("Key_Kyc_Save_And_Continue")
            val enterEmailText = LocalizedStrings.localize("Key_Pax_Details_Enter_Email")
            // mandatory fields are marked with an asterisk
            qidExpiryDateLabel = qidExpiryDateText + "*"
            dateOfBirthLabel = dateOfBirthText + "*"
            qidLabel = qidText + "*"
            emailLabel = enterEmailText + "*"
        }

        // One-time wiring on a full refresh: click listeners, RTL handling for rootLayout,
        // captions, and text watchers. Each setTextWatcher call with three nulls installs a
        // watcher whose only job is to call the matching inverse listener.
        if ((dirtyFlags and 0x4000L) != 0L) {
            idEdit.setOnClickListener(idEditClickListener)
            applyRtlDirection(rootLayout)
            TextViewBindingAdapter.setText(subtitleText2, dateOfBirthLabel)
            TextViewBindingAdapter.setText(labelTwo, emailLabel)
            TextViewBindingAdapter.setTextWatcher(firstInput, null, null, null, firstInputandroidTextAttrTextAttrChanged)
            TextViewBindingAdapter.setText(hintText, qidLabel)
            TextViewBindingAdapter.setTextWatcher(secondInput, null, null, null, secondInputandroidTextAttrTextAttrChanged)
            TextViewBindingAdapter.setText(noteTwo, qidExpiryDateLabel)
            TextViewBindingAdapter.setText(captionTwo, passportNumberText)
            TextViewBindingAdapter.setTextWatcher(thirdInput, null, null, null, thirdInputandroidTextAttrTextAttrChanged)
            consentCheckBox.setOnClickListener(mCallback7)
            TextViewBindingAdapter.setText(consentCheckBox, newsletterText)
            numberEdit.setOnClickListener(firstClickListener)
            titleText.setOnClickListener(mCallback8)
            TextViewBindingAdapter.setText(titleText, skipText)
            subtitleText.setOnClickListener(submitClickListener)
            TextViewBindingAdapter.setText(subtitleText, saveAndContinueText)
        }
        // From here on, each view updates only when its own LiveData bit, 0x800 or 0x4000 is set,
        // using the values read above. idEdit shows dateOfBirth, and a click on it opens the
        // date-of-birth picker through position 2.
        if ((dirtyFlags and 0x4900L) != 0L) {
            TextViewBindingAdapter.setText(idEdit, vmViewModelDateOfBirthGetValue)
        }
        if ((dirtyFlags and 0x4801L) != 0L) {
            setVisibilityText(titleText4, vmViewModelPassportCountryGetValue)
        }
        if ((dirtyFlags and 0x4a00L) != 0L) {
            setVisibilityText(labelOne, vmViewModelEmailAddressGetValue)
        }
        // emailId drives both the text of firstInput and whether consentCheckBox is enabled.
        if ((dirtyFlags and 0x4808L) != 0L) {
            TextViewBindingAdapter.setText(firstInput, vmViewModelEmailIdGetValue)
            consentCheckBox.setEnabled(vmViewModelEmailIdInt0)
        }
        if ((dirtyFlags and 0x4880L) != 0L) {
            setVisibilityText(actionText, vmViewModelMobileNumberGetValue)
        }
        if ((dirtyFlags and 0x4c00L) != 0L) {
            TextViewBindingAdapter.setText(secondInput, vmViewModelQidNumberGetValue)
        }
        if ((dirtyFlags and 0x4840L) != 0L) {
            setVisibilityText(noteOne, vmViewModelCityNameGetValue)
        }
        if ((dirtyFlags and 0x4804L) != 0L) {
            setVisibilityText(extraText, vmViewModelCountryOfBirthGetValue)
        }
        if ((dirtyFlags and 0x4820L) != 0L) {
            TextViewBindingAdapter.setText(thirdInput, vmViewModelPassportNumberFieldGetValue)
        }
        if ((dirtyFlags and 0x4802L) != 0L) {
            // The checkbox's checked state mirrors isSameAddress. Clicks toggle that LiveData
            // through position 3 rather than relying on the view's own state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(consentCheckBox, vmViewModelIsSameAddressGetValue)
        }
        if ((dirtyFlags and 0x4810L) != 0L) {
            // numberEdit shows qidExpiryDate, and a click on it opens the expiry picker through
            // position 1.
            TextViewBindingAdapter.setText(numberEdit, vmViewModelQidExpiryDateGetValue)
        }
    }

    // variable setters

    override fun setListener(listener: IdActivity.ClickActions?) {
        // Stores the listener and marks 0x2000; no block in executeBindings tests that bit,
        // because onItemClick reads the listener on each click. Id 2 is also the id that
        // setVariable routes here.
        this.listener = listener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2000L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * A new view model sets 0x800, so the next executeBindings moves all eleven LiveData
     * registrations to the new model and refreshes every bound view. Id 20 is the id that
     * setVariable routes here.
     */
    open fun setViewModel(viewModel: AmlViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x800L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    /**
     * Called when a registered LiveData changes. localFieldId is the slot passed to
     * updateLiveDataRegistration, and each handler sets that slot's bit; for example, slot 3
     * (emailId) goes to onChangeViewModelTitle, which sets 0x8. Returning true lets the library
     * schedule a rebind, and unknown slots return false.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> {
                obj as MutableLiveData<*>?
                onChangeViewModelFirstValue(fieldId)
            }
            1 -> {
                obj as MutableLiveData<*>?
                onChangeViewModelCheckedFlag(fieldId)
            }
            2 -> {
                obj as MutableLiveData<*>?
                onChangeViewModelEmailValue(fieldId)
            }
            3 -> {
                obj as MutableLiveData<*>?
                onChangeViewModelTitle(fieldId)
            }
            4 -> {
                obj as MutableLiveData<*>?
                onChangeViewModelHintValue(fieldId)
            }
            5 -> {
                obj as MutableLiveData<*>?
                onChangeViewModelSubmitState(fieldId)
            }
            6 -> {
                obj as MutableLiveData<*>?
                onChangeViewModelThirdError(fieldId)
            }
            7 -> {
                obj as MutableLiveData<*>?
                onChangeViewModelCaption(fieldId)
            }
            8 -> {
                obj as MutableLiveData<*>?
                onChangeViewModelStatusText(fieldId)
            }
            9 -> {
                obj as MutableLiveData<*>?
                onChangeViewModelNoteValue(fieldId)
            }
            10 -> {
                obj as MutableLiveData<*>?
                onChangeViewModelSecondValue(fieldId)
            }
            else -> false
        }
    }

    /**
     * Slot 1 (isSameAddress): only fieldId 0, a change of the whole value, marks 0x2. Any other
     * field id is ignored and returns false.
     */
    fun onChangeViewModelCheckedFlag(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            return true
        }
        return false
    }

    /**
     * Id 20 sets the view model and id 2 the listener. Id 10 is accepted and cast to
     * SessionManager but not kept. Any other id returns false, telling the caller that this layout
     * has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (20 == variableId) {
            setViewModel(variable as AmlViewModel?)
        } else if (10 == variableId) {
            variable as AppSession.SessionManager?
        } else {
            if (2 != variableId) {
                return false
            }
            setListener(variable as IdActivity.ClickActions?)
        }
        return true
    }

    /**
     * Slot 5 (passportNumberField) sets 0x20, which refreshes thirdInput.
     */
    fun onChangeViewModelSubmitState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 32L
            }
            return true
        }
        return false
    }

    /**
     * Returns true while any bit is set, including 0x2000 from setListener, which executeBindings
     * does not act on.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Slot 0 (passportCountry) sets 0x1, which refreshes the passport message in titleText4.
     */
    fun onChangeViewModelFirstValue(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        return false
    }

    /**
     * Overwrites the mask instead of OR-ing into it, because 0x4000 alone already selects every
     * block in executeBindings; any bits that were pending are covered by it.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4000L
        }
        requestRebind()
    }

    /**
     * Slot 10 (qidNumber) sets 0x400, which refreshes secondInput.
     */
    fun onChangeViewModelSecondValue(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
            }
            return true
        }
        return false
    }

    /**
     * Slot 6 (cityName) sets 0x40, which refreshes the QID message in noteOne.
     */
    fun onChangeViewModelThirdError(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 64L
            }
            return true
        }
        return false
    }

    /**
     * Slot 2 (countryOfBirth) sets 0x4, which refreshes the expiry-date message in extraText.
     */
    fun onChangeViewModelEmailValue(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
            }
            return true
        }
        return false
    }

    /**
     * Slot 8 (dateOfBirth) sets 0x100, which refreshes idEdit.
     */
    fun onChangeViewModelStatusText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 256L
            }
            return true
        }
        return false
    }

    /**
     * Slot 9 (emailAddress) sets 0x200, which refreshes the date-of-birth message in labelOne.
     */
    fun onChangeViewModelNoteValue(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 512L
            }
            return true
        }
        return false
    }

    /**
     * Slot 3 (emailId) sets 0x8, which refreshes firstInput and the enabled state of
     * consentCheckBox.
     */
    fun onChangeViewModelTitle(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
            }
            return true
        }
        return false
    }

    /**
     * Slot 7 (mobileNumber) sets 0x80, which refreshes the email message in actionText.
     */
    fun onChangeViewModelCaption(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 128L
            }
            return true
        }
        return false
    }

    /**
     * Slot 4 (qidExpiryDate) sets 0x10, which refreshes numberEdit.
     */
    fun onChangeViewModelHintValue(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 16L
            }
            return true
        }
        return false
    }

    companion object {
        /**
         * The layout has no included layouts, so mapBindings receives null here.
         */
        @JvmField
        val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Views that have ids but no binding expressions are found through this table. Slots 20 to
         * 22 are the ones the private constructor passes to the base class as bindings[20],
         * bindings[21] and bindings[22].
         */
        init {
            sViewsWithIds.put(R.id.toolbar, 20)
            sViewsWithIds.put(R.id.verificationprocess, 21)
            sViewsWithIds.put(R.id.llpersonalinfoone, 22)
        }
    }
}
