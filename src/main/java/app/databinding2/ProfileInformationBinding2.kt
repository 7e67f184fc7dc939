/*
 * Binds a profile form with first name, last name, mobile, gender radios and a nationality label
 * to an AmlViewModel's LiveData, and writes edits back. Setters and LiveData callbacks OR bits
 * into dirtyFlags and request a rebind. executeBindings then takes and clears those bits and
 * updates only the views whose bits are set, and bit 0x200 forces every view to update. Inverse
 * listeners push view edits into the LiveData. PositionedClickListener sends clicks to onItemClick
 * with id 1, which opens the gender spinner, or id 2, which validates and submits. The view model
 * must be set before any field shows or saves a value.
 */
package app.databinding2

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import app.dialog.DialogFactory
import app.databinding.DialogHelper
import app.glide.wrap.AppSession
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.glide.wrap.applyRtlDirection
import app.glide.wrap.setVisibilityText
import app.ui.dialog.DialogHolder
import app.ui.listeners.PositionedClickListener
import com.google.android.material.textfield.TextInputEditText
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.aml.ui.ProfileInformation
import com.ralsafen.yougoapp.aml.viewModel.AmlViewModel

/**
 * The superclass receives the count of six observable fields and the views at slots 12, 15, 14,
 * 16, 13 and 1 of the mapped array. The other slots are cast in init, so the slot indexes here, in
 * init and in sViewsWithIds must stay in step with the layout.
 */
class ProfileInformationBinding2 private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : ProfileInformationBinding(component, view, 6, bindings[12] as TextInputEditText, bindings[15] as AppCompatImageView, bindings[14] as LinearLayout, bindings[16] as AppCompatSpinner, bindings[13] as AppCompatTextView, bindings[1] as AppCompatTextView), PositionedClickListener.PositionClickCallback {

    /**
     * mapBindings walks the layout into a 17-slot array. Views with binding expressions are found
     * by their tags, and the three views that only have ids are found through sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 17, sIncludes, sViewsWithIds))


    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        // Maps view ids that have no binding expressions to array slots 14 to 16, which the
        // superclass receives as the layout, the image and the spinner.
        val sViewsWithIds = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.llpersonalinfoone, 14)
            sViewsWithIds.put(R.id.imgmobile, 15)
            sViewsWithIds.put(R.id.spinnerCC, 16)
        }
    }

    /**
     * Two-way path for the mobile field: on each edit it reads nameInput's text and writes it to
     * phoneNumber. With no view model or no LiveData the edit is dropped and the view keeps its
     * own text.
     */
    var mobileInverseListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val text = TextViewBindingAdapter.getTextString(nameInput)
            val currentViewModel = viewModel
            if (currentViewModel != null) {
                val phoneNumber = currentViewModel.phoneNumber
                if (phoneNumber != null) {
                    phoneNumber.value = text
                }
            }
        }
    }
    /**
     * The female and male radios share step6Visible, which holds "male selected", so checking
     * female writes false. The two listeners must keep opposite senses, or the radios will
     * disagree after a rebind.
     */
    var femaleCheckedListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val checked = femaleRadio.isChecked
            val currentViewModel = viewModel
            if (currentViewModel != null) {
                val genderChecked = currentViewModel.step6Visible
                if (genderChecked != null) {
                    genderChecked.value = !checked
                }
            }
        }
    }
    /**
     * Writes each first-name edit to firstName, which executeBindings reads back under bit 0x10.
     */
    var firstNameInverseListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val text = TextViewBindingAdapter.getTextString(firstNameInput)
            val currentViewModel = viewModel
            if (currentViewModel != null) {
                val firstName = currentViewModel.firstName
                if (firstName != null) {
                    firstName.value = text
                }
            }
        }
    }
    /**
     * Writes each last-name edit to lastName, which executeBindings reads back under bit 0x2.
     */
    var lastNameInverseListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val text = TextViewBindingAdapter.getTextString(lastNameInput)
            val currentViewModel = viewModel
            if (currentViewModel != null) {
                val lastName = currentViewModel.lastName
                if (lastName != null) {
                    lastName.value = text
                }
            }
        }
    }
    /**
     * Writes the male radio's state straight into step6Visible. For example, checking male stores
     * true, and the next pass under bit 0x4 checks male and unchecks female.
     */
    var maleCheckedListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val checked = maleRadio.isChecked
            val currentViewModel = viewModel
            if (currentViewModel != null) {
                val genderChecked = currentViewModel.step6Visible
                if (genderChecked != null) {
                    genderChecked.value = checked
                }
            }
        }
    }
    /**
     * Bits 0x1 to 0x20 are the six LiveData slots registered as ids 0 to 5; 0x40 is the model,
     * 0x80 the listener, 0x100 the view model and 0x200 a full refresh. The field starts at all
     * ones, but invalidateAll in init replaces it with 0x200. It is always read and written under
     * the binding's lock.
     */
    var dirtyFlags: Long = -1L

    val rootLayout: ConstraintLayout
    val femaleRadio: AppCompatRadioButton
    val nationalityLabel: AppCompatTextView
    val firstNameLabel: AppCompatTextView
    val firstNameInput: TextInputEditText
    val firstNameError: AppCompatTextView
    val lastNameLabel: AppCompatTextView
    val lastNameInput: TextInputEditText
    val lastNameError: AppCompatTextView
    val genderLabel: AppCompatTextView
    val maleRadio: AppCompatRadioButton
    /**
     * Both listeners wrap this binding with a fixed id, so every click lands in onItemClick with 1
     * for back and 2 for next.
     */
    val backClickListener: View.OnClickListener
    val nextClickListener: View.OnClickListener


    init {
        // Clearing the tags removes the layout markers that mapBindings used to find these views.
        this.nameInput.setTag(null as Any?)
        this.rootLayout = bindings[0] as ConstraintLayout
        this.rootLayout.setTag(null as Any?)
        this.femaleRadio = bindings[10] as AppCompatRadioButton
        this.femaleRadio.setTag(null as Any?)
        this.nationalityLabel = bindings[11] as AppCompatTextView
        this.nationalityLabel.setTag(null as Any?)
        this.firstNameLabel = bindings[2] as AppCompatTextView
        this.firstNameLabel.setTag(null as Any?)
        this.firstNameInput = bindings[3] as TextInputEditText
        this.firstNameInput.setTag(null as Any?)
        this.firstNameError = bindings[4] as AppCompatTextView
        this.firstNameError.setTag(null as Any?)
        this.lastNameLabel = bindings[5] as AppCompatTextView
        this.lastNameLabel.setTag(null as Any?)
        this.lastNameInput = bindings[6] as TextInputEditText
        this.lastNameInput.setTag(null as Any?)
        this.lastNameError = bindings[7] as AppCompatTextView
        this.lastNameError.setTag(null as Any?)
        this.genderLabel = bindings[8] as AppCompatTextView
        this.genderLabel.setTag(null as Any?)
        this.maleRadio = bindings[9] as AppCompatRadioButton
        this.maleRadio.setTag(null as Any?)
        this.labelOne.setTag(null as Any?)
        this.labelTwo.setTag(null as Any?)
        // Lets the binding be looked up from its root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        this.backClickListener = PositionedClickListener(this, 1)
        this.nextClickListener = PositionedClickListener(this, 2)
        // Must come after the click listeners are built, because the first executeBindings
        // installs them on the views.
        this.invalidateAll()
    }

    /**
     * Clicks on nameInput arrive with id 1 and open the gender spinner. Clicks on labelOne arrive
     * with id 2 and run validation. Both paths do nothing when no listener has been set.
     */
    final override fun onItemClick(sourceId: Int, callbackArg: View) {
        var isValid = true
        if (sourceId != 1) {
            if (sourceId == 2) {
                val listener = this.listener
                if (listener != null) {
                    val profileInformation = listener.profileInformation
                    // middleName and fullName serve as the first-name and last-name error texts.
                    // Clearing them first hides old errors before the checks below refill them.
                    profileInformation.viewModel.middleName.value = ""
                    profileInformation.viewModel.fullName.value = ""
                    val firstName: CharSequence? = profileInformation.viewModel.firstName.value
                    // A name passes when it is 3 to 55 characters long: "Al" (2) fails and sets
                    // the first-name error, while "Ali" (3) passes. A null or empty value fails
                    // before the !! is reached.
                    if (firstName == null || firstName.length == 0
                        || profileInformation.viewModel.firstName.value!!.length !in 3..55) {
                        val errorData = profileInformation.viewModel.middleName
                        StringKeys.paxDetailFirstName()
                        errorData.value = LocalizedStrings.localize("Key_Pax_Detail_First_Name")
                        isValid = false
                    } else {
                        // the last name is only checked once the first name is valid
                        val lastName: CharSequence? = profileInformation.viewModel.lastName.value
                        if (lastName == null || lastName.length == 0
                            || profileInformation.viewModel.lastName.value!!.length !in 3..55) {
                            val errorData = profileInformation.viewModel.fullName
                            StringKeys.paxDetailLastName()
                            errorData.value = LocalizedStrings.localize("Key_Pax_Detail_Last_Name")
                            isValid = false
                        }
                    }
                    // Submitting only happens when both names pass. Otherwise the error LiveData
                    // drives the error views through bits 0x20 and 0x1.
                    if (isValid) {
                        // The screen itself serves as the Context for the system service and the
                        // dialogs.
                        val context: Context = profileInformation
                        var connected = false
                        try {
                            val systemService = context.getSystemService("connectivity")
                            // If there is no active network, assigning null to this non-null type
                            // throws, and the catch below leaves connected false.
                            val activeNetworkInfo: NetworkInfo = (systemService as ConnectivityManager).activeNetworkInfo
                            connected = activeNetworkInfo.isConnectedOrConnecting
                        } catch (e: Exception) {
                            // no connectivity information counts as offline
                        }
                        // When online, a loading dialog is shown before submitUserDetails. When
                        // offline, a localized alert is shown and nothing is sent.
                        if (connected) {
                            DialogHolder.showLoadingarrow(profileInformation)
                            profileInformation.viewModel.submitUserDetails()
                        } else {
                            val dialogHelper = DialogHelper.instance
                            StringKeys.internetNotConnected()
                            dialogHelper.showAppAlert(profileInformation, LocalizedStrings.localize("Key_Internet_Not_connected"))
                        }
                    }
                }
            }
        } else {
            val listener = this.listener
            if (listener != null) {
                // The spinner is reached through the screen's own binding, not through this one.
                listener.profileInformation.binding.genderSpinner.performClick()
            }
        }
    }

    override fun executeBindings() {
        var dirty = 0L
        // Taking and clearing the flags under the lock means that changes arriving during binding
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirty = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val model = this.model
        val viewModel = this.viewModel
        var nextText: String? = null
        var femaleText: String? = null
        var genderText: String? = null
        var titleText: String? = null
        var maleText: String? = null
        var lastNameLabelText: String? = null
        var firstNameLabelText: String? = null
        var nationalityLabelText: String? = null
        // Static captions load only on a full refresh (0x200). The three field labels get "*"
        // passed to DialogFactory.appendSuffix.
        if ((dirty and 0x200L) != 0L) {
            StringKeys.getOnBoardingNext()
            nextText = LocalizedStrings.localize("Key_OnBoarding_Next")
            val lastNameCaption: String? = LocalizedStrings.localize("Key_ContactUs_LastName")
            femaleText = LocalizedStrings.localize("Key_Mob_Female")
            genderText = LocalizedStrings.localize("Key_Mob_Gender")
            titleText = LocalizedStrings.localize("Key_Mob_Profile_Information")
            val firstNameCaption: String? = LocalizedStrings.localize("Key_ContactUs_FirstName")
            maleText = LocalizedStrings.localize("Key_Mob_Male")
            val nationalityCaption: String? = LocalizedStrings.localize("Key_Mob_Nationality")
            lastNameLabelText = DialogFactory.appendSuffix(lastNameCaption, "*")
            firstNameLabelText = DialogFactory.appendSuffix(firstNameCaption, "*")
            nationalityLabelText = DialogFactory.appendSuffix(nationalityCaption, "*")
        }

        // Segment backgrounds are recomputed when the model changes (0x40) or on a full refresh.
        val directionFlags = dirty and 0x240L
        var maleBackground: Drawable? = null
        var femaleBackground: Drawable? = null
        if (directionFlags != 0L) {
            // Without a model the session is not read, and the layout is treated as left-to-right.
            val session: AppSession? = if (model != null) AppSession.current else null
            val direction: String? = if (session != null) session.layoutDirection else null
            val isRtl = if (direction != null) direction.equals("RTL", ignoreCase = true) else false
            if (directionFlags != 0L) {
                dirty = if (isRtl) {
                    dirty or 0x800L or 8192L
                } else {
                    dirty or 0x400L or 4096L
                }
            }
            // The segment shapes swap with direction: in RTL, male gets right_segment and female
            // gets left_segment, and in LTR the reverse.
            maleBackground = if (isRtl) {
                ViewDataBinding.getDrawableFromResource(this.maleRadio, R.drawable.right_segment)
            } else {
                ViewDataBinding.getDrawableFromResource(this.maleRadio, R.drawable.left_segment)
            }
            femaleBackground = if (isRtl) {
                ViewDataBinding.getDrawableFromResource(this.femaleRadio, R.drawable.left_segment)
            } else {
                ViewDataBinding.getDrawableFromResource(this.femaleRadio, R.drawable.right_segment)
            }
        }

        var firstNameText: String? = null
        var firstNameErrorText: String? = null
        var lastNameText: String? = null
        var lastNameErrorText: String? = null
        var mobileText: String? = null
        var maleChecked = false
        var femaleChecked = false
        // 0x33f covers the six LiveData bits plus the view model (0x100) and full refresh (0x200).
        // Each inner mask pairs one LiveData bit with those two, so a new view model rereads every
        // field.
        if ((dirty and 0x33fL) != 0L) {
            if ((dirty and 0x301L) != 0L) {
                val data = if (viewModel != null) viewModel.fullName else null
                // The registration index must equal the localFieldId handled in onFieldChange and
                // the bit that handler sets (1 shl index). Passing null drops the old registration
                // when there is no view model.
                this.updateLiveDataRegistration(0, data)
                lastNameErrorText = if (data != null) data.value else null
            }

            if ((dirty and 0x302L) != 0L) {
                val data = if (viewModel != null) viewModel.lastName else null
                this.updateLiveDataRegistration(1, data)
                lastNameText = if (data != null) data.value else null
            }

            if ((dirty and 0x304L) != 0L) {
                val data = if (viewModel != null) viewModel.step6Visible else null
                this.updateLiveDataRegistration(2, data)
                // safeUnbox turns null into false, so an unset gender shows female checked and
                // male unchecked.
                maleChecked = ViewDataBinding.safeUnbox(if (data != null) data.value else null)
                femaleChecked = ViewDataBinding.safeUnbox(!maleChecked)
            }

            if ((dirty and 0x308L) != 0L) {
                val data = if (viewModel != null) viewModel.phoneNumber else null
                this.updateLiveDataRegistration(3, data)
                mobileText = if (data != null) data.value else null
            }

            if ((dirty and 0x310L) != 0L) {
                val data = if (viewModel != null) viewModel.firstName else null
                this.updateLiveDataRegistration(4, data)
                firstNameText = if (data != null) data.value else null
            }

            if ((dirty and 0x320L) != 0L) {
                val data = if (viewModel != null) viewModel.middleName else null
                this.updateLiveDataRegistration(5, data)
                firstNameErrorText = if (data != null) data.value else null
            }
        }

        if ((dirty and 0x308L) != 0L) {
            // TextViewBindingAdapter.setText skips text equal to what is already shown, so a value
            // written by the inverse listener does not reset the cursor or loop back.
            TextViewBindingAdapter.setText(this.nameInput, mobileText)
        }

        if ((dirty and 0x200L) != 0L) {
            // Listeners are installed only on a full refresh. nameInput also gets the click that
            // opens the spinner.
            this.nameInput.setOnClickListener(this.backClickListener)
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.mobileInverseListener)
            applyRtlDirection(this.rootLayout)
            TextViewBindingAdapter.setText(this.femaleRadio, femaleText)
            CompoundButtonBindingAdapter.setListeners(this.femaleRadio, null, this.femaleCheckedListener)
            TextViewBindingAdapter.setText(this.nationalityLabel, nationalityLabelText)
            TextViewBindingAdapter.setText(this.firstNameLabel, firstNameLabelText)
            TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, this.firstNameInverseListener)
            TextViewBindingAdapter.setText(this.lastNameLabel, lastNameLabelText)
            TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, this.lastNameInverseListener)
            TextViewBindingAdapter.setText(this.genderLabel, genderText)
            TextViewBindingAdapter.setText(this.maleRadio, maleText)
            CompoundButtonBindingAdapter.setListeners(this.maleRadio, null, this.maleCheckedListener)
            // labelOne's click carries id 2, which triggers validation in onItemClick.
            this.labelOne.setOnClickListener(this.nextClickListener)
            TextViewBindingAdapter.setText(this.labelOne, nextText)
            TextViewBindingAdapter.setText(this.labelTwo, titleText)
        }

        if ((dirty and 0x240L) != 0L) {
            this.femaleRadio.background = femaleBackground
            this.maleRadio.background = maleBackground
        }

        // The radios are set together from the one step6Visible value, so exactly one of them ends
        // up checked.
        if ((dirty and 0x304L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.femaleRadio, femaleChecked)
            CompoundButtonBindingAdapter.setChecked(this.maleRadio, maleChecked)
        }

        if ((dirty and 0x310L) != 0L) {
            TextViewBindingAdapter.setText(this.firstNameInput, firstNameText)
        }

        if ((dirty and 0x320L) != 0L) {
            // The first-name error view follows middleName, which onItemClick clears and sets.
            setVisibilityText(this.firstNameError, firstNameErrorText)
        }

        if ((dirty and 0x302L) != 0L) {
            TextViewBindingAdapter.setText(this.lastNameInput, lastNameText)
        }

        if ((dirty and 0x301L) != 0L) {
            // The last-name error view follows fullName, which onItemClick clears and sets.
            setVisibilityText(this.lastNameError, lastNameErrorText)
        }
    }

    /**
     * Stored for onItemClick. Bit 0x80 is not part of any mask tested in executeBindings.
     */
    override fun setListener(listener: ProfileInformation.Listener?) {
        this.listener = listener
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x80L
        }
        this.notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * Marks 0x100, which every LiveData mask includes, so the next pass re-registers all six
     * fields against the new instance.
     */
    fun setViewModel(viewModel: AmlViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x100L
        }
        this.notifyPropertyChanged(19)
        super.requestRebind()
    }

    /**
     * Marks 0x40, so the next pass recomputes the direction-dependent backgrounds.
     */
    override fun setModel(model: AppSession.AmlDisplayModel?) {
        this.model = model
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x40L
        }
        this.notifyPropertyChanged(10)
        super.requestRebind()
    }

    /**
     * localFieldId is the index given to updateLiveDataRegistration. The return value tells the
     * framework whether a rebind is needed.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return this.onChangeViewModelLastNameError(fieldId)
            1 -> return this.onChangeViewModelLastName(fieldId)
            2 -> return this.onChangeViewModelGenderChecked(fieldId)
            3 -> return this.onChangeViewModelMobile(fieldId)
            4 -> return this.onChangeViewModelFirstName(fieldId)
            5 -> return this.onChangeViewModelFirstNameError(fieldId)
            else -> return false
        }
    }

    /**
     * fieldId 0 is the whole-object change a LiveData reports, and any other id is ignored. Marks
     * bit 0x8 for the mobile field.
     */
    fun onChangeViewModelMobile(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        } else {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 8L
                return true
            }
        }
    }

    /**
     * Ids 10, 2 and 19 are the same ids the setters notify. An unknown id returns false so the
     * caller can tell it was not handled.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (10 == variableId) {
            this.setModel(variable as AppSession.AmlDisplayModel?)
        } else if (2 == variableId) {
            this.setListener(variable as ProfileInformation.Listener?)
        } else {
            if (19 != variableId) {
                return false
            }
            this.setViewModel(variable as AmlViewModel?)
        }
        return true
    }

    /**
     * Marks bit 0x10, read under mask 0x310 for the first-name input.
     */
    fun onChangeViewModelFirstName(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        } else {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 16L
                return true
            }
        }
    }

    /**
     * Returns true while any bit is set, including when only 0x80 is set after setListener.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.dirtyFlags != 0L
        }
    }

    /**
     * Marks bit 0x20, because middleName holds the first-name error text.
     */
    fun onChangeViewModelFirstNameError(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        } else {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 32L
                return true
            }
        }
    }

    /**
     * Replaces the flags with 0x200 rather than ORing into them. Every mask in executeBindings
     * includes 0x200, so the next pass rewrites all views.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 512L
        }
        this.requestRebind()
    }

    /**
     * Marks bit 0x2, read under mask 0x302 for the last-name input.
     */
    fun onChangeViewModelLastName(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        } else {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 2L
                return true
            }
        }
    }

    /**
     * Marks bit 0x1, because fullName holds the last-name error text.
     */
    fun onChangeViewModelLastNameError(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        } else {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 1L
                return true
            }
        }
    }

    /**
     * Marks bit 0x4, which updates both radios together.
     */
    fun onChangeViewModelGenderChecked(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        } else {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 4L
                return true
            }
        }
    }
}
