/*
 * Binds the add-address form's edits and labels to sixteen String LiveData fields of an
 * AddAddressViewModel, and turns a save-button click into validation followed by either a submit
 * or an activity result. The constructor maps 18 views, keeps them in fields and calls
 * invalidateAll. After that, data moves in two directions. LiveData changes set dirty bits through
 * onFieldChange, and the next executeBindings copies the values into the views. The text watchers
 * installed on the first full pass write typed text back into the view model. The shared state is
 * dirtyFlags: bits 0x1 to 0x8000 stand for local field ids 0 to 15, 0x10000 for the handler,
 * 0x20000 for the view model and 0x40000 for a full invalidation, and every access after its
 * initial value happens inside synchronized(this).
 */
package app.databinding2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import app.config2.BundleKeys
import app.common.util.KeyboardUtils
import app.databinding.DialogHelper
import app.ui.listeners.PositionedClickListener
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.glide.wrap.applyRtlDirection
import app.glide.wrap.setVisibilityText
import com.ralsafen.yougoapp.auth.ui.AddAddressActivity
import com.ralsafen.yougoapp.auth.viewModel.AddAddressViewModel

/**
 * Holds typed references to the form views and implements PositionClickCallback, so the save
 * button's PositionedClickListener can call back into onItemClick. Index 17 of the mapped view
 * array goes to the super constructor, where it becomes saveButton; indices 0 to 16 are taken in
 * the init block.
 */
class ActivityAddAddressBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : AddAddressBinding(bindingComponent, view, 16, bindings[17] as AppCompatTextView),
    PositionedClickListener.PositionClickCallback {

    /**
     * Public entry point: mapBindings walks the layout under view and returns an array of 18
     * entries, indices 0 to 17, which the private constructor then casts by index. Both companion
     * values passed here are null.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 18, includes, viewsWithIds)
    )

    val rootLayout: LinearLayout = bindings[0] as LinearLayout

    /**
     * The edits are lateinit and the labels are vals, and all are assigned in init. The watchers
     * declared above init read the edits only inside onChange, which cannot run before
     * executeBindings installs them.
     */
    lateinit var officeEdit: AppCompatEditText

    val officeErrorLabel: AppCompatTextView

    lateinit var cityEdit: AppCompatEditText

    val cityErrorLabel: AppCompatTextView

    lateinit var countryEdit: AppCompatEditText

    val countryErrorLabel: AppCompatTextView

    lateinit var zipEdit: AppCompatEditText

    val zipErrorLabel: AppCompatTextView

    val officeLabel: AppCompatTextView

    lateinit var address1Edit: AppCompatEditText

    val address1Label: AppCompatTextView

    lateinit var address2Edit: AppCompatEditText

    val address2Label: AppCompatTextView

    lateinit var address3Edit: AppCompatEditText

    val address3Label: AppCompatTextView

    lateinit var stateEdit: AppCompatEditText

    val clickListener: View.OnClickListener

    /**
     * Starts as -1 with every bit set, but invalidateAll in init overwrites it with 0x40000 before
     * any binding pass. So the first executeBindings sees only the full-pass bit, which every mask
     * tested there includes.
     */
    var dirtyFlags: Long = -1

    /**
     * Writes address1Edit back into viewModel.state on each text change. That LiveData is field id
     * 9, so the change reaches executeBindings, which sets address1Edit's text again;
     * TextViewBindingAdapter.setText returns early when the text is equal, so the round trip stops
     * there. With no view model, or a null state, the typed text is dropped.
     */
    val address1Watcher: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val callbackArg = TextViewBindingAdapter.getTextString(address1Edit)
            val viewModel = viewModel
            viewModel?.state.apply { if (this != null) this.value = callbackArg }
        }
    }
    /**
     * Stores address2Edit's text into postalCode (field id 1), the same LiveData that
     * executeBindings reads back into address2Edit.
     */
    val address2Watcher: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val callbackArg = TextViewBindingAdapter.getTextString(address2Edit)
            val viewModel = viewModel
            viewModel?.postalCode.apply { if (this != null) this.value = callbackArg }
        }
    }
    /**
     * Stores address3Edit's text into country (field id 10), which executeBindings reads back into
     * address3Edit.
     */
    val address3Watcher: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val callbackArg = TextViewBindingAdapter.getTextString(address3Edit)
            val viewModel = viewModel
            viewModel?.country.apply { if (this != null) this.value = callbackArg }
        }
    }
    /**
     * Stores cityEdit's text into landmark (field id 15), which executeBindings reads back into
     * cityEdit.
     */
    val cityWatcher: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val callbackArg = TextViewBindingAdapter.getTextString(cityEdit)
            val viewModel = viewModel
            viewModel?.landmark.apply { if (this != null) this.value = callbackArg }
        }
    }
    /**
     * Stores countryEdit's text into houseNumber (field id 11), which executeBindings reads back
     * into countryEdit.
     */
    val countryWatcher: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val callbackArg = TextViewBindingAdapter.getTextString(countryEdit)
            val viewModel = viewModel
            viewModel?.houseNumber.apply { if (this != null) this.value = callbackArg }
        }
    }
    /**
     * Stores officeEdit's text into city (field id 12), which executeBindings reads back into
     * officeEdit and which onItemClick checks first.
     */
    val officeWatcher: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val callbackArg = TextViewBindingAdapter.getTextString(officeEdit)
            val viewModel = viewModel
            viewModel?.city.apply { if (this != null) this.value = callbackArg }
        }
    }
    /**
     * Stores stateEdit's text into district (field id 2), which executeBindings reads back into
     * stateEdit.
     */
    val stateWatcher: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val callbackArg = TextViewBindingAdapter.getTextString(stateEdit)
            val viewModel = viewModel
            viewModel?.district.apply { if (this != null) this.value = callbackArg }
        }
    }
    /**
     * Stores zipEdit's text into area (field id 3), which executeBindings reads back into zipEdit
     * and which onItemClick checks last.
     */
    val zipWatcher: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val callbackArg = TextViewBindingAdapter.getTextString(zipEdit)
            val viewModel = viewModel
            viewModel?.area.apply { if (this != null) this.value = callbackArg }
        }
    }

    /**
     * Casts each array slot to its view type; a layout whose slot holds a different view type
     * fails here with ClassCastException. Each view's tag is reset to null once the view has been
     * picked up, and setRootTag stores this binding on the root view.
     */
    init {
        rootLayout.tag = null
        officeEdit = bindings[1] as AppCompatEditText
        officeEdit.tag = null
        officeErrorLabel = bindings[10] as AppCompatTextView
        officeErrorLabel.tag = null
        cityEdit = bindings[11] as AppCompatEditText
        cityEdit.tag = null
        cityErrorLabel = bindings[12] as AppCompatTextView
        cityErrorLabel.tag = null
        countryEdit = bindings[13] as AppCompatEditText
        countryEdit.tag = null
        countryErrorLabel = bindings[14] as AppCompatTextView
        countryErrorLabel.tag = null
        zipEdit = bindings[15] as AppCompatEditText
        zipEdit.tag = null
        zipErrorLabel = bindings[16] as AppCompatTextView
        zipErrorLabel.tag = null
        officeLabel = bindings[2] as AppCompatTextView
        officeLabel.tag = null
        address1Edit = bindings[3] as AppCompatEditText
        address1Edit.tag = null
        address1Label = bindings[4] as AppCompatTextView
        address1Label.tag = null
        address2Edit = bindings[5] as AppCompatEditText
        address2Edit.tag = null
        address2Label = bindings[6] as AppCompatTextView
        address2Label.tag = null
        address3Edit = bindings[7] as AppCompatEditText
        address3Edit.tag = null
        address3Label = bindings[8] as AppCompatTextView
        address3Label.tag = null
        stateEdit = bindings[9] as AppCompatEditText
        stateEdit.tag = null
        saveButton.tag = null
        setRootTag(view)
        // Sends saveButton clicks to onItemClick, which does not read its position argument.
        clickListener = PositionedClickListener(this, 1)
        // Sets the full-pass bit and requests the first binding pass, the one that installs the
        // hints, watchers and click listener.
        invalidateAll()
    }

    /**
     * True from invalidateAll, or from any field or variable change, until executeBindings clears
     * the word.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Replaces the pending bits with 0x40000 rather than OR-ing into them, and nothing is lost
     * because every mask in executeBindings contains that bit. Example: pending 0x10 becomes
     * 0x40000, which still passes the 0x60010 test.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x40000L
        }
        requestRebind()
    }

    /**
     * Sends a LiveData change, by the local id used in the matching updateLiveDataRegistration
     * call, to a handler that sets bit 1 shl id; ids above 15 return false. The LiveData behind
     * each id: 0 floor, 1 postalCode, 2 district, 3 area, 4 contactName, 5 addressLine2, 6
     * companyName, 7 email, 8 phoneNumber, 9 state, 10 country, 11 houseNumber, 12 city, 13 unit,
     * 14 addressLine3, 15 landmark.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelOffice(fieldId)
            1 -> return onChangeOfficeEdit(fieldId)
            2 -> return onChangeStateValue(fieldId)
            3 -> return onChangeZipValue(fieldId)
            4 -> return onChangeZipError(fieldId)
            5 -> return onChangeCityError(fieldId)
            6 -> return onChangeAddress2Error(fieldId)
            7 -> return onChangeAddress2Value(fieldId)
            8 -> return onChangeAddress3Value(fieldId)
            9 -> return onChangeAddress1(fieldId)
            10 -> return onChangeAddress1Error(fieldId)
            11 -> return onChangeAddress1Label(fieldId)
            12 -> return onChangeOfficeError(fieldId)
            13 -> return onChangeStateError(fieldId)
            14 -> return onChangeCountryError(fieldId)
            15 -> return onChangeAddress3Error(fieldId)
            else -> return false
        }
    }

    /**
     * Marks field id 0 (floor) dirty with bit 0x1 only when fieldId is 0; any other fieldId leaves
     * the flags alone and returns false. The fifteen handlers below repeat this shape, each with
     * its own bit.
     */
    fun onChangeViewModelOffice(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 1L
            }
            return true
        }
        return false
    }

    fun onChangeOfficeEdit(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 2L
            }
            return true
        }
        return false
    }

    fun onChangeStateValue(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 4L
            }
            return true
        }
        return false
    }

    fun onChangeZipValue(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 8L
            }
            return true
        }
        return false
    }

    fun onChangeZipError(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    fun onChangeCityError(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    fun onChangeAddress2Error(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    fun onChangeAddress2Value(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    fun onChangeAddress3Value(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    fun onChangeAddress1(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    fun onChangeAddress1Error(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x400L
            }
            return true
        }
        return false
    }

    fun onChangeAddress1Label(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x800L
            }
            return true
        }
        return false
    }

    fun onChangeOfficeError(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x1000L
            }
            return true
        }
        return false
    }

    fun onChangeStateError(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x2000L
            }
            return true
        }
        return false
    }

    fun onChangeCountryError(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x4000L
            }
            return true
        }
        return false
    }

    /**
     * Field id 15 (landmark) takes bit 0x8000, the highest field bit; the next bit, 0x10000,
     * belongs to the handler.
     */
    fun onChangeAddress3Error(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x8000L
            }
            return true
        }
        return false
    }

    /**
     * Returns false for any id other than 2 or 19, so the caller can tell the variable does not
     * belong to this layout. A value of the wrong type throws ClassCastException at the cast; null
     * is accepted for both ids.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 2 is the handler variable id, 19 the view model variable id
        if (2 == variableId) {
            setHandler(variable as AddAddressActivity.EmptyCallback?)
        } else if (19 == variableId) {
            setViewModel(variable as AddAddressViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Sets bit 0x10000, but no mask in executeBindings includes that bit, so a handler change
     * alone updates no view. onItemClick reads the handler at click time instead.
     */
    override fun setHandler(Handler: AddAddressActivity.EmptyCallback?) {
        this.handler = Handler
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x10000L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * Bit 0x20000 is part of all sixteen field masks. The next pass therefore re-registers every
     * LiveData against the new view model and copies each value into its view; passing null
     * unregisters them and hands null texts to the views.
     */
    fun setViewModel(ViewModel: AddAddressViewModel?) {
        viewModel = ViewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20000L
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    /**
     * Copies the pending bits and clears them under the lock, so a change that arrives while the
     * views are updated sets fresh bits for the next pass instead of being wiped. Each later step
     * tests this copy with a mask made of its own field bit plus 0x20000 and 0x40000.
     */
    public override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = viewModel
        // True only on a full pass; it gates the one-time work of reading the hint texts and
        // attaching watchers and the click listener.
        val isAddressAdded = 0x40000L and dirtyFlags != 0L
        var stateHint: String? = null
        var address1Hint: String? = null
        var address3Hint: String? = null
        var zipHint: String? = null
        var countryHint: String? = null
        var cityHint: String? = null
        var address2Hint: String? = null
        var officeHint: String? = null
        var saveText: String? = null
        if (isAddressAdded) {
            // the key getter runs first; the texts are looked up by their literal keys
            StringKeys.addAddressSave()
            // Hint texts are read only on a full pass, so a changed translation reaches the hints
            // only after invalidateAll.
            stateHint = LocalizedStrings.translate("Key_Add_Address_State")
            address1Hint = LocalizedStrings.translate("Key_Add_Address_1")
            address3Hint = LocalizedStrings.translate("Key_Add_Address_3")
            zipHint = LocalizedStrings.translate("Key_Add_Address_Zip")
            countryHint = LocalizedStrings.translate("Key_Add_Address_Country")
            cityHint = LocalizedStrings.translate("Key_Add_Address_City")
            address2Hint = LocalizedStrings.translate("Key_Add_Address_2")
            officeHint = LocalizedStrings.translate("Key_Add_Address_Office")
            saveText = LocalizedStrings.translate("Key_Add_Address_Save")
        }
        var officeLabelText: String? = null
        var address2Text: String? = null
        var stateText: String? = null
        var zipText: String? = null
        var cityErrorText: String? = null
        var address2LabelText: String? = null
        var countryErrorText: String? = null
        var officeErrorText: String? = null
        var zipErrorText: String? = null
        var address1Text: String? = null
        var address3Text: String? = null
        var countryText: String? = null
        var officeText: String? = null
        var address1LabelText: String? = null
        var address3LabelText: String? = null
        var cityText: String? = null
        // 0x6ffff covers every field bit, the view-model bit and the full-pass bit, but not
        // 0x10000. A pass triggered only by setHandler therefore skips all LiveData reads.
        if ((0x6ffffL and dirtyFlags) != 0L) {

            // Example: a change on id 0 sets 0x1, and 0x60001 and 0x1 is nonzero, so floor is
            // registered again under id 0 and its value is read; a pass with only 0x10 set skips
            // this block. updateLiveDataRegistration swaps the observed LiveData for that id, so a
            // replaced view model no longer triggers rebinds.
            if ((0x60001L and dirtyFlags) != 0L) {
                val data: LiveData<String>? = viewModel?.floor
                updateLiveDataRegistration(0, data)
                officeLabelText = data?.value
            }

            if ((0x60002L and dirtyFlags) != 0L) {
                val data: LiveData<String>? = viewModel?.postalCode
                updateLiveDataRegistration(1, data)
                address2Text = data?.value
            }

            if ((0x60004L and dirtyFlags) != 0L) {
                val data: LiveData<String>? = viewModel?.district
                updateLiveDataRegistration(2, data)
                stateText = data?.value
            }

            if ((0x60008L and dirtyFlags) != 0L) {
                val data: LiveData<String>? = viewModel?.area
                updateLiveDataRegistration(3, data)
                zipText = data?.value
            }

            if ((0x60010L and dirtyFlags) != 0L) {
                // contactName feeds cityErrorLabel. Likewise companyName feeds countryErrorLabel,
                // email feeds officeErrorLabel, and phoneNumber feeds zipErrorLabel; these are the
                // fields where onItemClick places its validation messages.
                val data: LiveData<String>? = viewModel?.contactName
                updateLiveDataRegistration(4, data)
                cityErrorText = data?.value
            }

            if ((0x60020L and dirtyFlags) != 0L) {
                val data: LiveData<String>? = viewModel?.addressLine2
                updateLiveDataRegistration(5, data)
                address2LabelText = data?.value
            }

            if ((0x60040L and dirtyFlags) != 0L) {
                val data: LiveData<String>? = viewModel?.companyName
                updateLiveDataRegistration(6, data)
                countryErrorText = data?.value
            }

            if ((0x60080L and dirtyFlags) != 0L) {
                val data: LiveData<String>? = viewModel?.email
                updateLiveDataRegistration(7, data)
                officeErrorText = data?.value
            }

            if ((0x60100L and dirtyFlags) != 0L) {
                val data: LiveData<String>? = viewModel?.phoneNumber
                updateLiveDataRegistration(8, data)
                zipErrorText = data?.value
            }

            if ((0x60200L and dirtyFlags) != 0L) {
                val data: LiveData<String>? = viewModel?.state
                updateLiveDataRegistration(9, data)
                address1Text = data?.value
            }

            if ((0x60400L and dirtyFlags) != 0L) {
                val data: LiveData<String>? = viewModel?.country
                updateLiveDataRegistration(10, data)
                address3Text = data?.value
            }

            if ((0x60800L and dirtyFlags) != 0L) {
                val data: LiveData<String>? = viewModel?.houseNumber
                updateLiveDataRegistration(11, data)
                countryText = data?.value
            }

            if ((0x61000L and dirtyFlags) != 0L) {
                val data: LiveData<String>? = viewModel?.city
                updateLiveDataRegistration(12, data)
                officeText = data?.value
            }

            if ((0x62000L and dirtyFlags) != 0L) {
                val data: LiveData<String>? = viewModel?.unit
                updateLiveDataRegistration(13, data)
                address1LabelText = data?.value
            }

            if ((0x64000L and dirtyFlags) != 0L) {
                val data: LiveData<String>? = viewModel?.addressLine3
                updateLiveDataRegistration(14, data)
                address3LabelText = data?.value
            }

            if ((0x68000L and dirtyFlags) != 0L) {
                val data: LiveData<String>? = viewModel?.landmark
                updateLiveDataRegistration(15, data)
                cityText = data?.value
            }
        }
        // On each edit, installs a TextWatcher whose after-change callback is the matching watcher
        // field; the three null arguments mean no other before-, on- or after-change callbacks. A
        // later full pass replaces the earlier watcher rather than adding a second one.
        if (isAddressAdded) {
            applyRtlDirection(rootLayout)
            officeEdit.hint = officeHint
            TextViewBindingAdapter.setTextWatcher(
                officeEdit,
                null,
                null,
                null,
                officeWatcher
            )
            cityEdit.hint = cityHint
            TextViewBindingAdapter.setTextWatcher(
                cityEdit,
                null,
                null,
                null,
                cityWatcher
            )
            countryEdit.hint = countryHint
            TextViewBindingAdapter.setTextWatcher(
                countryEdit,
                null,
                null,
                null,
                countryWatcher
            )
            zipEdit.hint = zipHint
            TextViewBindingAdapter.setTextWatcher(
                zipEdit,
                null,
                null,
                null,
                zipWatcher
            )
            address1Edit.hint = address1Hint
            TextViewBindingAdapter.setTextWatcher(
                address1Edit,
                null,
                null,
                null,
                address1Watcher
            )
            address2Edit.hint = address2Hint
            TextViewBindingAdapter.setTextWatcher(
                address2Edit,
                null,
                null,
                null,
                address2Watcher
            )
            address3Edit.hint = address3Hint
            TextViewBindingAdapter.setTextWatcher(
                address3Edit,
                null,
                null,
                null,
                address3Watcher
            )
            stateEdit.hint = stateHint
            TextViewBindingAdapter.setTextWatcher(
                stateEdit,
                null,
                null,
                null,
                stateWatcher
            )
            // The click listener is attached only here, so clicks before the first binding pass
            // reach no callback.
            saveButton.setOnClickListener(this.clickListener)
            TextViewBindingAdapter.setText(saveButton, saveText)
        }
        // Each view is written only when its own mask matched, using the value read above under
        // the same mask. setText leaves the edit untouched when the text is already equal, which
        // ends the round trip started by officeWatcher.
        if ((0x61000L and dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(officeEdit, officeText)
        }
        if ((0x60080L and dirtyFlags) != 0L) {
            setVisibilityText(officeErrorLabel, officeErrorText)
        }
        if ((0x68000L and dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(cityEdit, cityText)
        }
        if ((0x60010L and dirtyFlags) != 0L) {
            setVisibilityText(cityErrorLabel, cityErrorText)
        }
        if ((0x60800L and dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(countryEdit, countryText)
        }
        if ((0x60040L and dirtyFlags) != 0L) {
            setVisibilityText(countryErrorLabel, countryErrorText)
        }
        if ((0x60008L and dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(zipEdit, zipText)
        }
        if ((0x60100L and dirtyFlags) != 0L) {
            setVisibilityText(zipErrorLabel, zipErrorText)
        }
        if ((0x60001L and dirtyFlags) != 0L) {
            // officeLabel shows floor, the field onItemClick fills when city is empty.
            setVisibilityText(officeLabel, officeLabelText)
        }
        if ((0x60200L and dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(address1Edit, address1Text)
        }
        if ((0x62000L and dirtyFlags) != 0L) {
            setVisibilityText(address1Label, address1LabelText)
        }
        if ((0x60002L and dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(address2Edit, address2Text)
        }
        if ((0x60020L and dirtyFlags) != 0L) {
            setVisibilityText(address2Label, address2LabelText)
        }
        if ((0x60400L and dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(address3Edit, address3Text)
        }
        if ((0x64000L and dirtyFlags) != 0L) {
            setVisibilityText(address3Label, address3LabelText)
        }
        if ((0x60004L and dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(stateEdit, stateText)
        }
    }

    /**
     * Validates and saves the form on a save-button click, and does nothing while no handler is
     * set. It works on the view model held by handler.activity, not on this binding's viewModel
     * variable. The messages it sets appear on screen only if that is also the view model bound
     * here.
     */
    override fun onItemClick(position: Int, view: View) {
        val handler = handler
        if (handler != null) {
            val activity = handler.activity
            val viewModel = activity.viewModel
            // All eight message LiveData are emptied first, so a message from an earlier click
            // disappears before the new check. At most one new message is then set, because the
            // checks form an else-if chain.
            viewModel.floor.value = ""
            viewModel.unit.value = ""
            viewModel.addressLine2.value = ""
            viewModel.addressLine3.value = ""
            viewModel.phoneNumber.value = ""
            viewModel.email.value = ""
            viewModel.contactName.value = ""
            viewModel.companyName.value = ""
            // each key getter runs first; the messages are looked up by their literal keys
            if (viewModel.city.value.orEmpty().isEmpty()) {
                // Checks run in the order city, state, district, landmark, houseNumber, area, and
                // a null value counts as empty through orEmpty(). postalCode and country are never
                // checked, so address2Edit and address3Edit may stay blank. Example: city "A" with
                // state empty puts a message only in unit and stops.
                StringKeys.validationEnterOffice()
                viewModel.floor.value =
                    LocalizedStrings.instance.getString("Key_Validation_Enter_Office")
            } else if (viewModel.state.value.orEmpty().isEmpty()) {
                StringKeys.validationEnterAddress1()
                viewModel.unit.value =
                    LocalizedStrings.instance.getString("Key_Validation_Enter_Address1")
            } else if (viewModel.district.value.orEmpty().isEmpty()) {
                StringKeys.validationEnterState()
                viewModel.email.value =
                    LocalizedStrings.instance.getString("Key_Validation_Enter_State")
            } else if (viewModel.landmark.value.orEmpty().isEmpty()) {
                StringKeys.validationEnterCity()
                viewModel.contactName.value =
                    LocalizedStrings.instance.getString("Key_Validation_Enter_City")
            } else if (viewModel.houseNumber.value.orEmpty().isEmpty()) {
                StringKeys.validationEnterCountry()
                viewModel.companyName.value =
                    LocalizedStrings.instance.getString("Key_Validation_Enter_Country")
            } else if (viewModel.area.value.orEmpty().isEmpty()) {
                StringKeys.validationEnterPoBox()
                viewModel.phoneNumber.value =
                    LocalizedStrings.instance.getString("Key_Validation_Enter_PO_Box")
            } else {
                // isAddFromProfile chooses between saving through the view model and handing the
                // fields back to the calling activity.
                if (activity.isAddFromProfile) {
                    var isConnected = false
                    try {
                        val connectivityManager =
                            (activity as Context).getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        // A null activeNetworkInfo makes this call throw, which the catch below
                        // absorbs.
                        isConnected = connectivityManager.activeNetworkInfo.isConnectedOrConnecting
                    } catch (e: Exception) {
                        // missing network info counts as offline
                    }
                    if (isConnected) {
                        // Hides the keyboard, then calls submitAddress; the activity stays open,
                        // unlike on the result path below.
                        KeyboardUtils.hideKeyboard(activity)
                        viewModel.submitAddress()
                        return
                    }
                    StringKeys.internetNotConnected()
                    // When offline, nothing is submitted and the form keeps its values; the alert
                    // is the only feedback.
                    DialogHelper.instance.showAppAlert(
                        activity,
                        LocalizedStrings.instance.getString("Key_Internet_Not_connected")
                    )
                    return
                }
                // Result path: ten string extras carry the field values, any of which may be null,
                // under keys written as literals.
                val intent = Intent()
                // The getter's return value is dropped, so a reader of this intent must use the
                // same literal strings.
                BundleKeys.getAddAddressOfficeKey()
                intent.putExtra(
                    "BUNDLE_ADD_ADDRESS_OFFICE",
                    viewModel.city.value
                )
                BundleKeys.getAddAddress1Key()
                intent.putExtra(
                    "BUNDLE_ADD_ADDRESS_1",
                    viewModel.state.value
                )
                BundleKeys.getAddAddress2Key()
                intent.putExtra(
                    "BUNDLE_ADD_ADDRESS_2",
                    viewModel.postalCode.value
                )
                BundleKeys.getAddAddress3Key()
                intent.putExtra(
                    "BUNDLE_ADD_ADDRESS_3",
                    viewModel.country.value
                )
                BundleKeys.getAddAddressCityKey()
                intent.putExtra(
                    "BUNDLE_ADD_ADDRESS_CITY",
                    viewModel.landmark.value
                )
                BundleKeys.getAddAddressStateKey()
                intent.putExtra(
                    "BUNDLE_ADD_ADDRESS_STATE",
                    viewModel.district.value
                )
                BundleKeys.getAddAddressCountryKey()
                intent.putExtra(
                    "BUNDLE_ADD_ADDRESS_COUNTRY",
                    viewModel.houseNumber.value
                )
                BundleKeys.getAddAddressZipKey()
                intent.putExtra(
                    "BUNDLE_ADD_ADDRESS_ZIP",
                    viewModel.area.value
                )
                // The LAT and LONG extras carry streetName and buildingName, which no view in this
                // binding edits or shows.
                BundleKeys.getAddAddressLatKey()
                intent.putExtra(
                    "BUNDLE_ADD_ADDRESS_LAT",
                    viewModel.streetName.value
                )
                BundleKeys.getAddAddressLongKey()
                intent.putExtra(
                    "BUNDLE_ADD_ADDRESS_LONG",
                    viewModel.buildingName.value
                )
                // RESULT_OK plus finish hands the intent to the activity that started this one for
                // a result.
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }
    }

    companion object {

        /**
         * Both values are passed to mapBindings as null, so no included layouts or id-only views
         * are mapped.
         */
        val includes: ViewDataBinding.IncludedLayouts? = null

        val viewsWithIds: SparseIntArray? = null
    }
}
