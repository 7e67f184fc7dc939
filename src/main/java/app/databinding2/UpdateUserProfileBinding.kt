/*
 * Binds the profile-editing screen to an UpdateProfileViewModel in both directions. Nine LiveData
 * fields from the model fill text views and input layouts, and four text watchers copy edits back
 * into those LiveData. A single dirtyFlags bit mask, guarded by synchronized(this), records what
 * changed. LiveData observers, setViewModel, setHandler and invalidateAll set bits in it;
 * executeBindings takes a snapshot, clears it and refreshes only the views whose masks overlap the
 * snapshot. Three buttons report clicks through PositionedClickListener to onItemClick, which
 * either opens a photo dialog or validates the form and, when online, asks the view model to
 * update the profile.
 */
package app.databinding2

import android.content.Context
import android.net.ConnectivityManager
import android.text.TextUtils
import android.util.Patterns
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.userModule.ui.UpdateUserProfile
import com.ralsafen.yougoapp.userModule.viewModel.UpdateProfileViewModel
import app.databinding.DialogHelper
import app.ui.listeners.PositionedClickListener
import app.common.util.AppUtils
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.common.util.KeyboardUtils

/**
 * The os array holds the 22 views found by mapBindings, and each is handed by slot index to
 * UpdateProfileBinding. The 9 tells the base class how many local LiveData fields it observes,
 * which matches ids 0 to 8 used with updateLiveDataRegistration and onFieldChange. Implementing
 * PositionClickCallback lets the three click listeners call back into onItemClick.
 */
open class UpdateUserProfileBinding private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : UpdateProfileBinding(component, view, 9, os[20] as LinearLayout, os[9] as TextInputEditText, os[7] as TextInputEditText, os[5] as TextInputEditText, os[13] as TextInputEditText, os[11] as TextInputEditText, os[21] as BottomNavigationView, os[3] as AppCompatImageView, os[2] as AppCompatImageView, os[15] as RelativeLayout, os[1] as LinearLayout, os[17] as AppCompatTextView, os[6] as TextInputLayout, os[8] as TextInputLayout, os[4] as TextInputLayout, os[12] as TextInputLayout, os[10] as TextInputLayout, os[14] as AppCompatTextView, os[18] as AppCompatTextView, os[19] as AppCompatTextView, os[16] as AppCompatTextView), PositionedClickListener.PositionClickCallback  {
    // Bits 0-8: view-model LiveData fields, 9: handler, 10: view model, 11: localized texts and listeners.
    var dirtyFlags: Long
    /**
     * Root RelativeLayout from slot 0 of the mapped views; it is kept here so the full bind can
     * apply RTL direction to it.
     */
    val imageContainer: RelativeLayout
    /**
     * Copies mobileText's current text into viewModel.email when the user edits it; attached as a
     * text watcher only during a full bind.
     */
    var nameTextListener: InverseBindingListener
    /**
     * Copies nameText's text into viewModel.name.
     */
    var emailTextListener: InverseBindingListener
    /**
     * Copies passportExpiryText's text into viewModel.passportNumber.
     */
    var passwordTextListener: InverseBindingListener
    /**
     * Copies qidText's text into viewModel.qid.
     */
    var usernameTextListener: InverseBindingListener
    /**
     * PositionedClickListener with id 1; it lands in the photo-dialog path of onItemClick.
     */
    val editProfileClickListener: View.OnClickListener
    /**
     * Id 2, which also ends in UpdateUserProfile.showPhotoDialog.
     */
    val changePasswordClickListener: View.OnClickListener
    /**
     * Id 3, which runs form validation and, if it passes, the profile update in onItemClick.
     */
    val submitClickListener: View.OnClickListener
    /**
     * mapBindings walks the view tree into a 22-slot array, using includedViews to place views
     * that carry no binding tag, and the private constructor takes the array from there.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 22 , includedLayouts , includedViews))
    override fun executeBindings() {
        // Taking the snapshot and clearing the mask under the lock means a change that arrives
        // during this pass sets fresh bits and schedules another pass instead of being lost.
        val dirtyFlags = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0L
            flags
        }
        val viewModel = viewModel
        // Bit 11 (2048) is set only by invalidateAll, so hints, RTL settings, click listeners and
        // text watchers are applied on a full bind, not on every LiveData change.
        val dLong = dirtyFlags and 2048L
        var contactNoHint: String? = null
        var nameHint: String? = null
        var emailHint: String? = null
        var qidHint: String? = null
        var changePasswordText: String? = null
        var passportHint: String? = null
        if (dLong != 0L) {
            StringKeys.bindingKeys()
            // These hints stay null when bit 11 is clear, but in that case they are also never
            // applied below.
            contactNoHint = LocalizedStrings.localize("Key_EditProfile_PlaceHolder_Contact_No")
            nameHint = LocalizedStrings.localize("Key_EditProfile_Name")
            emailHint = LocalizedStrings.localize("Key_Register_Placeholder_Email_Id")
            qidHint = LocalizedStrings.localize("Key_Registration_Valid_QID")
            changePasswordText = LocalizedStrings.localize("Key_Change_Password")
            passportHint = LocalizedStrings.localize("Key_Registration_Valid_Passport")
        }
        var genderValue: String? = null
        var emailValue: String? = null
        var nameValue: String? = null
        var passportNumberValue: String? = null
        var emailErrorValue: String? = null
        var qidValue: String? = null
        var nameErrorValue: String? = null
        var passportValue: String? = null
        var qidErrorValue: String? = null
        // 3583 is 2048 + 1024 + 511, meaning bits 0-8 for the LiveData, bit 10 for the view model
        // and bit 11 for a full bind. Bit 9 (the handler) is not included because the handler is
        // only read when a click arrives.
        val dLong1 = dirtyFlags and 3583L
        if (dLong1 != 0L) {
            // Each field mask is its own bit plus 1024 and 2048; for emailError, 3073 = 2048 +
            // 1024 + 1. So the field is re-read when its LiveData changes, when the view model is
            // replaced, or when everything is invalidated.
            if ((dirtyFlags and 3073L) != 0L) {
                val data: LiveData<String>? = viewModel?.emailError
                // Registers an observer on the model's emailError as local field 0, replacing any
                // earlier registration for that id; a null LiveData leaves the slot unobserved.
                // Later changes come back through onFieldChange(0, ...).
                updateLiveDataRegistration(0, data)
                if (data != null) {
                    // Values stay null when the model or its LiveData is null, and the setters
                    // below then receive null.
                    emailErrorValue = data.getValue()
                }
            }
            // nameError uses local field 1 with mask 3074 = 3072 + 2.
            if ((dirtyFlags and 3074L) != 0L) {
                val data: LiveData<String>? = viewModel?.nameError
                updateLiveDataRegistration(1, data)
                if (data != null) {
                    nameErrorValue = data.getValue()
                }
            }
            // qid uses local field 2 with mask 3076 = 3072 + 4.
            if ((dirtyFlags and 3076L) != 0L) {
                val data: LiveData<String>? = viewModel?.qid
                updateLiveDataRegistration(2, data)
                if (data != null) {
                    qidValue = data.getValue()
                }
            }
            // gender uses local field 3 with mask 3080 = 3072 + 8.
            if ((dirtyFlags and 3080L) != 0L) {
                val data: LiveData<String>? = viewModel?.gender
                updateLiveDataRegistration(3, data)
                if (data != null) {
                    genderValue = data.getValue()
                }
            }
            // passport uses local field 4 with mask 3088 = 3072 + 16.
            if ((dirtyFlags and 3088L) != 0L) {
                val data: LiveData<String>? = viewModel?.passport
                updateLiveDataRegistration(4, data)
                if (data != null) {
                    passportValue = data.getValue()
                }
            }
            // passportNumber uses local field 5 with mask 3104 = 3072 + 32.
            if ((dirtyFlags and 3104L) != 0L) {
                val data: LiveData<String>? = viewModel?.passportNumber
                updateLiveDataRegistration(5, data)
                if (data != null) {
                    passportNumberValue = data.getValue()
                }
            }
            // email uses local field 6 with mask 3136 = 3072 + 64.
            if ((dirtyFlags and 3136L) != 0L) {
                val data: LiveData<String>? = viewModel?.email
                updateLiveDataRegistration(6, data)
                if (data != null) {
                    emailValue = data.getValue()
                }
            }
            // qidError uses local field 7 with mask 3200 = 3072 + 128.
            if ((dirtyFlags and 3200L) != 0L) {
                val data: LiveData<String>? = viewModel?.qidError
                updateLiveDataRegistration(7, data)
                if (data != null) {
                    qidErrorValue = data.getValue()
                }
            }
            // name uses local field 8 with mask 3328 = 3072 + 256.
            if ((dirtyFlags and 3328L) != 0L) {
                val data: LiveData<String>? = viewModel?.name
                updateLiveDataRegistration(8, data)
                if (data != null) {
                    nameValue = data.getValue()
                }
            }
        }
        // Each view write uses the same mask as its read above, so a view is written only in a
        // pass where its value was just fetched.
        if ((dirtyFlags and 3080L) != 0L) {
            TextViewBindingAdapter.setText(this.genderText, genderValue)
        }
        if ((dirtyFlags and 3136L) != 0L) {
            // mobileText shows the model's email, and nameTextListener writes edits in that view
            // back to the same LiveData, closing the loop.
            TextViewBindingAdapter.setText(this.mobileText, emailValue)
        }
        if (dLong != 0L) {
            // The three nulls leave the before, on and after text callbacks unset, so only the
            // inverse listener reacts to edits.
            TextViewBindingAdapter.setTextWatcher(this.mobileText, null, null, null, nameTextListener)
            AppUtils.applyRtlDirection(this.nameText)
            AppUtils.mirrorForRtl(this.nameText)
            TextViewBindingAdapter.setTextWatcher(this.nameText, null, null, null, emailTextListener)
            TextViewBindingAdapter.setTextWatcher(this.passportExpiryText, null, null, null, passwordTextListener)
            TextViewBindingAdapter.setTextWatcher(this.qidText, null, null, null, usernameTextListener)
            AppUtils.applyRtlDirection(this.imageContainer)
            // The buttons get listeners with ids 2, 1 and 3, which select the branch taken in
            // onItemClick.
            this.changePasswordButton.setOnClickListener(changePasswordClickListener)
            this.editProfileButton.setOnClickListener(editProfileClickListener)
            AppUtils.applyRtlDirection(this.profileContainer)
            this.emailInput.setHint(emailHint)
            this.mobileInput.setHint(contactNoHint)
            AppUtils.applyRtlDirection(this.addressInput)
            AppUtils.mirrorForRtl(this.addressInput)
            // addressInput carries the name hint here and receives the nameError value further
            // down.
            this.addressInput.setHint(nameHint)
            this.passportInput.setHint(passportHint)
            this.qidExpiryInput.setHint(qidHint)
            this.submitButton.setOnClickListener(submitClickListener)
            // The submit button's label comes from the Key_Change_Password text.
            TextViewBindingAdapter.setText(this.submitButton, changePasswordText)
        }
        if ((dirtyFlags and 3328L) != 0L) {
            // nameText shows name; emailTextListener copies its edits back into name.
            TextViewBindingAdapter.setText(this.nameText, nameValue)
        }
        if ((dirtyFlags and 3104L) != 0L) {
            // passportExpiryText shows passportNumber, the value that onItemClick checks for
            // length.
            TextViewBindingAdapter.setText(this.passportExpiryText, passportNumberValue)
        }
        if ((dirtyFlags and 3076L) != 0L) {
            TextViewBindingAdapter.setText(this.qidText, qidValue)
        }
        if ((dirtyFlags and 3073L) != 0L) {
            // The emailInput layout receives emailError through AppUtils.setStr; onItemClick sets
            // the error to an empty string before each validation.
            AppUtils.setStr(this.emailInput, emailErrorValue)
        }
        if ((dirtyFlags and 3074L) != 0L) {
            AppUtils.setStr(this.addressInput, nameErrorValue)
        }
        if ((dirtyFlags and 3088L) != 0L) {
            // passport acts as the passport message field, because onItemClick writes its
            // validation text there.
            AppUtils.setStr(this.passportInput, passportValue)
        }
        if ((dirtyFlags and 3200L) != 0L) {
            // qidExpiryInput receives qidError, filled by the QID length check in onItemClick.
            AppUtils.setStr(this.qidExpiryInput, qidErrorValue)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any set bit counts as pending, including the handler bit that executeBindings never
            // reads.
            if (this.dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assignment overwrites the mask instead of combining with it. 2048 is part of
            // every mask in executeBindings, so it alone forces every read and view write in the
            // next pass.
            this.dirtyFlags = 2048
        }
        // Schedules executeBindings instead of running it right away.
        requestRebind()
    }

    /**
     * Reached through onFieldChange when name (local field 8) changes. Only fieldId 0, the whole
     * value, marks bit 8 (256); any other id returns false and triggers no rebind.
     */
    fun onChangeFieldEight(i: Int): Boolean {
        if (i != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags=dirtyFlags or 256
            return true
        }
    }

    /**
     * Marks bit 5 (32) for passportNumber on a whole-value change.
     */
    fun onChangeFieldFive(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags=dirtyFlags or 32
            return true
        }
    }

    /**
     * Marks bit 4 (16) for passport.
     */
    fun onChangeFieldFour(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags=dirtyFlags or 16
            return true
        }
    }

    /**
     * Marks bit 1 (2) for nameError.
     */
    fun onChangeFieldOne(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags=dirtyFlags or 2
            return true
        }
    }

    /**
     * Marks bit 7 (128) for qidError.
     */
    fun onChangeFieldSeven(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags=dirtyFlags or 128
            return true
        }
    }

    /**
     * Marks bit 6 (64) for email.
     */
    fun onChangeFieldSix(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags=dirtyFlags or 64
            return true
        }
    }

    /**
     * Marks bit 3 (8) for gender.
     */
    fun onChangeFieldThree(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags=dirtyFlags or 8
            return true
        }
    }

    /**
     * Marks bit 2 (4) for qid.
     */
    fun onChangeFieldTwo(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags=dirtyFlags or 4
            return true
        }
    }

    /**
     * Marks bit 0 (1) for emailError.
     */
    fun onChangeFieldZero(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags=dirtyFlags or 1
            return true
        }
    }

    // Source 3 validates the form and updates the profile; sources 1 and 2 open the photo dialog.
    final override fun onItemClick(sourceId: Int, view: View?) {

        // Sources 1 and 2 skip both ifs and reach the photo dialog at the end; source 3 runs the
        // validation branch; any other id returns without doing anything.
        val bindingHandler: UpdateUserProfile.BindingHandler?
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    return
                }
                // Every step goes through handler.profile, so with no handler set a submit click
                // does nothing.
                val handler = mHandler
                if (handler != null) {
                    // Clearing the five message fields first removes messages from an earlier
                    // attempt, so at most one new message is shown.
                    UpdateUserProfile.getViewModel(handler.profile).nameError.setValue("")
                    UpdateUserProfile.getViewModel(handler.profile).emailError.setValue("")
                    UpdateUserProfile.getViewModel(handler.profile).nationality.setValue("")
                    UpdateUserProfile.getViewModel(handler.profile).qidError.setValue("")
                    UpdateUserProfile.getViewModel(handler.profile).passport.setValue("")
                    // The checks below run in a fixed order and stop at the first failure, which
                    // picks the LiveData and key written at the end. For example, name "Ann", a
                    // valid email and userName "abc" pass the first three checks but fail the
                    // length test, so nationality gets Key_Registration_Enter_valid_UserName.
                    val errorField: MutableLiveData<String>
                    val localizer: LocalizedStrings.Localizer
                    val key: String
                    val value = UpdateUserProfile.getViewModel(handler.profile).name.value
                    if (value == null || value.length == 0) {
                        errorField = UpdateUserProfile.getViewModel(handler.profile).nameError
                        localizer = LocalizedStrings.instance
                        StringKeys.Keys.editProfileValidationName()
                        key = "Key_EditProfile_Validation_Name"
                    } else {
                        val value2 = UpdateUserProfile.getViewModel(handler.profile).email.value
                        if (value2 == null || value2.length == 0) {
                            errorField = UpdateUserProfile.getViewModel(handler.profile).emailError
                            localizer = LocalizedStrings.instance
                            StringKeys.Keys.registerValidationEmailEnter()
                            key = "Key_Register_Validation_Email_Enter"
                        } else {
                            var value4 = UpdateUserProfile.getViewModel(handler.profile).email.value
                            if (value4 == null) {
                                value4 = ""
                            }
                            // Fails for empty text, or for text that does not match
                            // Patterns.EMAIL_ADDRESS after trimming. Substituting "" for null
                            // above keeps trim from receiving null.
                            if (!(!TextUtils.isEmpty(value4) && Patterns.EMAIL_ADDRESS.matcher(value4.trim()).matches())) {
                                errorField = UpdateUserProfile.getViewModel(handler.profile).emailError
                                localizer = LocalizedStrings.instance
                                StringKeys.Keys.registerValidationEmailInvalid()
                                key = "Key_Register_Validation_Email_Invalid"
                            } else {
                                val value7 = UpdateUserProfile.getViewModel(handler.profile).userName.value
                                if (value7 == null || value7.length == 0) {
                                    // Username messages go to the nationality LiveData, both here
                                    // and for the length check below.
                                    errorField = UpdateUserProfile.getViewModel(handler.profile).nationality
                                    localizer = LocalizedStrings.instance
                                    StringKeys.Keys.registerValidationUsername()
                                    key = "Key_Register_Validation_Username"
                                } else {
                                    // A username needs at least 5 characters, so "abcd" fails and
                                    // "abcde" passes; the !! relies on the null check on value7
                                    // just above.
                                    if (UpdateUserProfile.getViewModel(handler.profile).userName.value!!.length >= 5) {
                                        val value11 = UpdateUserProfile.getViewModel(handler.profile).qid.value
                                        // QID is checked only when it is non-empty, and then needs
                                        // at least 11 characters; "1234567890" (10 characters)
                                        // fails.
                                        if (value11 != null && value11.length > 0 && UpdateUserProfile.getViewModel(handler.profile).qid.value!!.length < 11) {
                                            errorField = UpdateUserProfile.getViewModel(handler.profile).qidError
                                            localizer = LocalizedStrings.instance
                                            StringKeys.Keys.registrationQidCharacterLimit()
                                            key = "Key_Registration_QIDCharacterLimit"
                                        } else {
                                            val value14 = UpdateUserProfile.getViewModel(handler.profile).passportNumber.value
                                            // Passport number is checked only when non-empty, and
                                            // then needs at least 5 characters; "A123" fails.
                                            if (value14 != null && value14.length > 0 && UpdateUserProfile.getViewModel(handler.profile).passportNumber.value!!.length < 5) {
                                                errorField = UpdateUserProfile.getViewModel(handler.profile).passport
                                                localizer = LocalizedStrings.instance
                                                StringKeys.Keys.registrationEnterValidPassport()
                                                key = "Key_Registration_Enter_valid_passport"
                                            } else {
                                                // When both values are empty, a toast is shown and
                                                // the method returns without setting any field
                                                // message.
                                                if (UpdateUserProfile.getViewModel(handler.profile).qid.value.toString().length == 0 && UpdateUserProfile.getViewModel(handler.profile).passportNumber.value.toString().length == 0) {
                                                    val profile = handler.profile
                                                    val toastLocalizer = LocalizedStrings.instance
                                                    StringKeys.Keys.enterQidOrPassport()
                                                    Toast.makeText(profile, toastLocalizer.getString("Key_Enter_QID_Or_Passport"), Toast.LENGTH_SHORT).show()
                                                    return
                                                }
                                                var isConnected = false
                                                val context: Context = handler.profile
                                                // activeNetworkInfo is null when there is no
                                                // network, so reading isConnectedOrConnecting
                                                // throws. The catch leaves isConnected false, and so
                                                // does any other exception here.
                                                try {
                                                    val activeNetworkInfo = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
                                                    isConnected = activeNetworkInfo.isConnectedOrConnecting
                                                } catch (unused: Exception) {
                                                }
                                                if (isConnected) {
                                                    // Hides the keyboard before the view model sends the
                                                    // update; the form is left unchanged.
                                                    KeyboardUtils.hideKeyboard(handler.profile)
                                                    UpdateUserProfile.getViewModel(handler.profile).updateProfile()
                                                    return
                                                }
                                                // When there is no connection, a localized alert is
                                                // shown and nothing is sent.
                                                val dialogHelper = DialogHelper.instance
                                                val profile = handler.profile
                                                val alertLocalizer = LocalizedStrings.instance
                                                StringKeys.Keys.internetNotConnected()
                                                dialogHelper.showAppAlert(profile, alertLocalizer.getString("Key_Internet_Not_connected"))
                                                return
                                            }
                                        }
                                    } else {
                                        errorField = UpdateUserProfile.getViewModel(handler.profile).nationality
                                        localizer = LocalizedStrings.instance
                                        StringKeys.Keys.registrationEnterValidUserName()
                                        key = "Key_Registration_Enter_valid_UserName"
                                    }
                                }
                            }
                        }
                    }
                    // Only validation failures reach this line; each of those branches has
                    // assigned errorField, localizer and key, while the success, toast and offline
                    // paths return earlier.
                    errorField.setValue(localizer.getString(key))
                }
                return
            }
        }
        // Sources 1 and 2 land here after skipping the validation block.
        bindingHandler=mHandler
        bindingHandler?:run {
            return
        }
        UpdateUserProfile.showPhotoDialog(bindingHandler.profile)
    }
    companion object {
        /**
         * This binding has no included layouts.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts? = null
        @JvmField
        val includedViews: SparseIntArray
        /**
         * Maps view ids to slots 15-21 for views without binding tags, so mapBindings can place
         * them. The slot numbers match the os indexes passed to the base constructor.
         */
        init {
            includedViews = SparseIntArray()
            includedViews.put(R.id.rl_image_view, 15)
            includedViews.put(R.id.user_name, 16)
            includedViews.put(R.id.tv_cusID, 17)
            includedViews.put(R.id.user_email, 18)
            includedViews.put(R.id.user_mobile, 19)
            includedViews.put(R.id.bottomcontainer, 20)
            includedViews.put(R.id.navigationprofile, 21)
        }
    }
    init {
        // Overwritten with 2048 by invalidateAll at the end of this block.
        dirtyFlags=-1
        // Reads the view's current text and stores it only when both the model and its LiveData
        // exist; with no model set, the edit is not stored.
        nameTextListener=object: InverseBindingListener {
            override fun onChange() {
                val textString = TextViewBindingAdapter.getTextString(this@UpdateUserProfileBinding.mobileText)
                val viewModel = this@UpdateUserProfileBinding.viewModel
                viewModel?.run {
                    val email = viewModel.email
                    if(email!=null){
                        email.setValue(textString)
                    }
                }
            }
        }
        emailTextListener=object: InverseBindingListener {
            override fun onChange() {
                val textString = TextViewBindingAdapter.getTextString(this@UpdateUserProfileBinding.nameText)
                val viewModel = this@UpdateUserProfileBinding.viewModel
                viewModel?.run {
                    val name = viewModel.name
                    if(name!=null){
                        name.setValue(textString)
                    }
                }
            }
        }
        passwordTextListener=object: InverseBindingListener {
            override fun onChange() {
                val textString = TextViewBindingAdapter.getTextString(this@UpdateUserProfileBinding.passportExpiryText)
                val viewModel = this@UpdateUserProfileBinding.viewModel
                viewModel?.run {
                    val passportNumber = viewModel.passportNumber
                    if(passportNumber!=null){
                        passportNumber.setValue(textString)
                    }
                }
            }
        }
        usernameTextListener=object: InverseBindingListener {
            override fun onChange() {
                val textString = TextViewBindingAdapter.getTextString(this@UpdateUserProfileBinding.qidText)
                val viewModel = this@UpdateUserProfileBinding.viewModel
                viewModel?.run {
                    val qid = viewModel.qid
                    if(qid!=null){
                        qid.setValue(textString)
                    }
                }
            }
        }
        // These are the views that executeBindings writes. Clearing the tags that mapBindings used
        // to find them frees their tag slots for other uses.
        this.genderText.setTag(null)
        this.mobileText.setTag(null)
        this.nameText.setTag(null)
        this.passportExpiryText.setTag(null)
        this.qidText.setTag(null)
        // Slot 0 is the root layout, kept as imageContainer.
        val relativeLayout = os[0] as RelativeLayout
        this.imageContainer=relativeLayout
        relativeLayout.setTag(null)
        this.changePasswordButton.setTag(null)
        this.editProfileButton.setTag(null)
        this.profileContainer.setTag(null)
        this.emailInput.setTag(null)
        this.mobileInput.setTag(null)
        this.addressInput.setTag(null)
        this.passportInput.setTag(null)
        this.qidExpiryInput.setTag(null)
        this.submitButton.setTag(null)
        // Stores this binding on the root view under the data binding id so the library can look
        // it up from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Ids 1 and 2 open the photo dialog and id 3 submits; the id comes back to onItemClick as
        // sourceId.
        editProfileClickListener= PositionedClickListener(this, 1)
        changePasswordClickListener= PositionedClickListener(this, 2)
        submitClickListener= PositionedClickListener(this, 3)
        // Must come after the listeners are created, because the full bind it schedules attaches
        // them to the views.
        this.invalidateAll()
    }
    /**
     * Called by the base class when a registered LiveData changes. i is the local field id given
     * to updateLiveDataRegistration, and i2 is the changed property id. Returning true makes the
     * base class request a rebind.
     */
    override fun onFieldChange(i: Int, obj: Any?, i2: Int): Boolean {
        when (i) {
            0 -> {
                // The cast throws unless obj is a MutableLiveData or null; its result is not used.
                obj as MutableLiveData<*>?
                return onChangeFieldZero(i2)
            }
            1 -> {
                obj as MutableLiveData<*>?
                return onChangeFieldOne(i2)
            }
            2 -> {
                obj as MutableLiveData<*>?
                return onChangeFieldTwo(i2)
            }
            3 -> {
                obj as MutableLiveData<*>?
                return onChangeFieldThree(i2)
            }
            4 -> {
                obj as MutableLiveData<*>?
                return onChangeFieldFour(i2)
            }
            5 -> {
                obj as MutableLiveData<*>?
                return onChangeFieldFive(i2)
            }
            6 -> {
                obj as MutableLiveData<*>?
                return onChangeFieldSix(i2)
            }
            7 -> {
                obj as MutableLiveData<*>?
                return onChangeFieldSeven(i2)
            }
            8 -> {
                obj as MutableLiveData<*>?
                return onChangeFieldEight(i2)
            }
            else -> return false
        }
    }
    /**
     * Variable id 2 is the handler and id 19 is the view model. Any other id returns false, so the
     * caller knows this binding did not take it.
     */
    override fun setVariable(i: Int, obj: Any?): Boolean {
        if (2 == i) {
            setHandler(obj as UpdateUserProfile.BindingHandler?)
        } else {
            if (19 != i) {
                return false
            }
            setViewModel(obj as UpdateProfileViewModel?)
        }
        return true
    }
    /**
     * Sets bit 512, which appears in no mask in executeBindings; the new handler takes effect
     * through mHandler when the next click arrives.
     */
    override fun setHandler(bindingHandler: UpdateUserProfile.BindingHandler?) {
        this.mHandler=bindingHandler
        synchronized(this) {
            this.dirtyFlags=dirtyFlags or 512
        }
        // Notifies observers of variable id 2, then schedules a pass.
        notifyPropertyChanged(2)
        super.requestRebind()
    }
    /**
     * Bit 1024 is part of every LiveData mask, so the next pass re-reads and re-registers all nine
     * fields against the new model, or unregisters them when the model is null.
     */
    override fun setViewModel(updateProfileViewModel: UpdateProfileViewModel?) {
        this.viewModel=updateProfileViewModel
        synchronized(this) {
            this.dirtyFlags=dirtyFlags or 1024
        }
        // Notifies observers of variable id 19 before the rebind is scheduled.
        notifyPropertyChanged(19)
        super.requestRebind()
    }
}
