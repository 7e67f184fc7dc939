/*
 * Binds one passenger row of the flight passenger form to a PaxDetail, a position and a click
 * handler. Each setter ORs its own dirty bit (pax 0x2, position 0x4, listener 0x8) and requests a
 * rebind. invalidateAll sets 0x10, which makes executeBindings install hints, localized title
 * labels, click listeners, text watchers and the spinner listener; the view contents are refreshed
 * from the PaxDetail whenever 0x2 or 0x10 is set. The text watchers write typed names and the
 * passport number straight back into the bound PaxDetail. Clicks and baggage choices return
 * through onItemClick and onItemAction, which change the activity view model's paxList at this
 * row's position and keep totalBaggageAmount in step.
 */
package app.databinding2

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import app.flight.booking.PaxDetail
import app.flight.booking.SpinnerItemSelectedListener
import app.flight.booking.FlightSearchMarker as SpinnerSelectionHandler
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.glide.wrap.selectSpinnerItem
import app.glide.wrap.setErrorText
import app.glide.wrap.setSpinnerItems
import app.ui.listeners.PositionedClickListener
import app.ui.listeners.PositionedListener as PositionedItemSelectedListener
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.flight.ui.FlightPaxDetailActivity
import com.ralsafen.yougoapp.flight.viewModel.FlightPaxDetailViewModel
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import app.util.TextBindingAdapter

/**
 * Binding for one passenger row of the flight passenger details form.
 */
class RowPaxDetailBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any>
) : FlightPaxDetailBinding6(
    bindingComponent,
    root,
    0,
    bindings[13] as TextInputEditText,   // paxNameEdit
    bindings[16] as AppCompatSpinner     // paxTypeSpinner
), PositionedClickListener.PositionClickCallback, PositionedItemSelectedListener.PositionedCallback {

    // ── Inverse-binding listeners ────────────────────────────────────────────

    val SwichLastNameandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        // Called by the text watcher installed on Lname, and the typed text is dropped while no
        // passenger is bound.
        override fun onChange() {
            val txt = TextBindingAdapter.getTextString(Lname)
            val paxLocal = pax
            if (paxLocal != null) {
                paxLocal.lastName = txt
            }
        }
    }

    /**
     * Same write-back for the Passport field, into passportNumber.
     */
    val SwichLastpassportandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val txt = TextBindingAdapter.getTextString(Passport)
            val paxLocal = pax
            if (paxLocal != null) {
                paxLocal.passportNumber = txt
            }
        }
    }

    /**
     * Same write-back for Fname, into firstName.
     */
    val SwichFirstNameandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val txt = TextBindingAdapter.getTextString(Fname)
            val paxLocal = pax
            if (paxLocal != null) {
                paxLocal.firstName = txt
            }
        }
    }

    // ── Dirty-flag bookkeeping ────────────────────────────────────────────────

    var _dirtyFlags: Long = -1L

    /** The bound passenger (the base class's paxHandler). */
    private var pax: PaxDetail?
        @JvmName("paxValue") get() = paxHandler
        /**
         * The value is stored in the base class's paxHandler, so base-class code and this binding
         * always share one passenger.
         */
        @JvmName("paxAssign") set(value) {
            paxHandler = value
        }

    val rootLayout: LinearLayout
    val linearLayout2: LinearLayout
    val lastNameLayout: TextInputLayout
    val Lname: TextInputEditText
    val dobLayout: TextInputLayout
    val passportLayout: TextInputLayout
    val Passport: TextInputEditText
    val constraintLayout2: LinearLayout
    val divider2: View
    val textView52: AppCompatTextView
    val expandingImage: AppCompatImageView
    val flightheadertxt: LinearLayout
    val radioButtonM: MaterialRadioButton
    val radioButton3: MaterialRadioButton
    val radioButton6: MaterialRadioButton
    val firstNameLayout: TextInputLayout
    val Fname: TextInputEditText
    val mCallback23: View.OnClickListener
    val mCallback26: View.OnClickListener
    val mCallback27: SpinnerSelectionHandler
    val mCallback24: View.OnClickListener
    val mCallback22: View.OnClickListener
    val mCallback25: View.OnClickListener

    init {
        paxNameEdit.tag = null
        // The view casts below must match the indexes produced by mapBindings, for example 11 is
        // Lname and 15 is Passport.
        rootLayout = bindings[0] as LinearLayout
        rootLayout.tag = null
        linearLayout2 = bindings[1] as LinearLayout
        linearLayout2.tag = null
        lastNameLayout = bindings[10] as TextInputLayout
        lastNameLayout.tag = null
        Lname = bindings[11] as TextInputEditText
        Lname.tag = null
        dobLayout = bindings[12] as TextInputLayout
        dobLayout.tag = null
        passportLayout = bindings[14] as TextInputLayout
        passportLayout.tag = null
        Passport = bindings[15] as TextInputEditText
        Passport.tag = null
        constraintLayout2 = bindings[17] as LinearLayout
        constraintLayout2.tag = null
        divider2 = bindings[18] as View
        divider2.tag = null
        textView52 = bindings[2] as AppCompatTextView
        textView52.tag = null
        expandingImage = bindings[3] as AppCompatImageView
        expandingImage.tag = null
        flightheadertxt = bindings[4] as LinearLayout
        flightheadertxt.tag = null
        radioButtonM = bindings[5] as MaterialRadioButton
        radioButtonM.tag = null
        radioButton3 = bindings[6] as MaterialRadioButton
        radioButton3.tag = null
        radioButton6 = bindings[7] as MaterialRadioButton
        radioButton6.tag = null
        firstNameLayout = bindings[8] as TextInputLayout
        firstNameLayout.tag = null
        Fname = bindings[9] as TextInputEditText
        Fname.tag = null
        paxTypeSpinner.tag = null
        // Registers this binding on the row's root view under the data-binding tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // The id given to each listener picks the branch in onItemClick: 1 is the header row
        // linearLayout2, 2 to 4 are the Mr, Mrs and Ms radio buttons, and 5 is the date-of-birth
        // field paxNameEdit.
        mCallback23 = PositionedClickListener(this, 2)
        mCallback26 = PositionedClickListener(this, 5)
        // The spinner handler's id 6 is not examined, because onItemAction has a single path.
        mCallback27 = PositionedItemSelectedListener(this, 6)
        mCallback24 = PositionedClickListener(this, 3)
        mCallback22 = PositionedClickListener(this, 1)
        mCallback25 = PositionedClickListener(this, 4)
        invalidateAll()
    }

    /**
     * Maps 19 views, which fills array indexes 0 to 18 as used by the casts in init.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(
                bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 19, INCLUDES, VIEWS_WITH_IDS)
            )

    // ── Click and selection callbacks ─────────────────────────────────────────

    override fun onItemClick(itemId: Int, clickData: View) {
        when (itemId) {
            // Nothing happens without a listener, but with one, position must already be set,
            // because index!! throws on null.
            1 -> {
                // Toggles the expanded state of this passenger row.
                val listener = paxListener
                val index = position
                if (listener != null) {
                    val indexValue: Int = index!!
                    val paxDetail = listener.activity.viewModel.paxList[indexValue]
                    paxDetail.isExpanded = !paxDetail.isExpanded
                    // The same object, changed in place, is assigned back through the list's set
                    // at its index.
                    listener.activity.viewModel.paxList[indexValue] = paxDetail
                }
            }
            2 -> {
                val listener = paxListener
                val index = position
                if (listener != null) {
                    // The title strings passed here are the ones executeBindings compares against,
                    // ignoring case, to check the radio buttons.
                    listener.onTitleSelected(index!!, "Mr")
                }
            }
            3 -> {
                val listener = paxListener
                val index = position
                if (listener != null) {
                    listener.onTitleSelected(index!!, "Mrs")
                }
            }
            4 -> {
                val listener = paxListener
                val index = position
                if (listener != null) {
                    listener.onTitleSelected(index!!, "Ms")
                }
            }
            5 -> {
                val listener = paxListener
                val index = position
                if (listener != null) {
                    // The date-of-birth field only forwards the click, and any chosen date reaches
                    // this row through the bound PaxDetail.
                    listener.onDobClick(index!!)
                }
            }
        }
    }

    // Stores the chosen baggage option on the passenger and recomputes the baggage total.
    override fun onItemAction(sourceId: Int, item: Any?) {
        // A null item or a missing listener makes the selection do nothing.
        val listener = paxListener
        val index = position
        if (listener != null && item != null) {
            val selected = item.toString()
            val indexValue: Int = index!!
            // Entry 0 of baggageNames has no matching baggageOptions entry, so entries from 1 map
            // one slot lower. For example, if "30kg" is entry 2 in baggageNames, it uses
            // baggageOptions[1].
            var optionIndex = listener.activity.viewModel.baggageNames.indexOf(selected)
            var total = 0.0
            val zeroTotal: Double = 0.0
            // Choosing entry 0 clears this passenger's baggage price and recomputes the total from
            // all passengers.
            if (optionIndex != 0) {
                val paxDetail = listener.activity.viewModel.paxList[indexValue]
                paxDetail.baggageName = selected
                val options = listener.activity.viewModel.baggageOptions
                optionIndex--
                paxDetail.baggageId = options[optionIndex].baggageCode
                paxDetail.selectedBaggage = selected
                val priceText = listener.activity.viewModel.baggageOptions[optionIndex].baggageFee
                val price: Double? = if (priceText != null) priceText.toDouble() else null
                // The fee text is parsed as a Double, so a null fee makes !! throw here.
                paxDetail.baggagePrice = price!!
                listener.activity.viewModel.paxList[indexValue] = paxDetail
                // Observers of totalBaggageAmount first see 0.0 and then the new sum.
                listener.activity.viewModel.totalBaggageAmount.value = zeroTotal
                // The total is summed again over every passenger rather than adjusted by the
                // change. For example, fees of 15.0 and 25.0 give 40.0.
                for (paxItem in listener.activity.viewModel.paxList) {
                    total += paxItem.baggagePrice
                }
                listener.activity.viewModel.totalBaggageAmount.value = total
            } else {
                val paxDetail = listener.activity.viewModel.paxList[indexValue]
                paxDetail.baggageName = selected
                paxDetail.selectedBaggage = selected
                // Choosing entry 0 clears the code to an empty string and sets the price to 0.0,
                // so this passenger adds nothing to the sum.
                paxDetail.baggageId = ""
                paxDetail.baggagePrice = zeroTotal
                listener.activity.viewModel.paxList[indexValue] = paxDetail
                for (paxItem in listener.activity.viewModel.paxList) {
                    total += paxItem.baggagePrice
                }
                listener.activity.viewModel.totalBaggageAmount.value = total
            }
        }
    }

    // ── Variable setters ──────────────────────────────────────────────────────

    fun setListener(listener: FlightPaxDetailActivity.PaxDetailClickHandler?) {
        this.paxListener = listener
        // executeBindings does not test bit 0x8, and the click paths read paxListener when the
        // event fires.
        synchronized(this) { _dirtyFlags = _dirtyFlags or 0x8L }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    fun setPax(pax: PaxDetail?) {
        this.pax = pax
        // Bit 0x2 is one of the bits in mask 0x12, so changing the passenger refreshes every
        // data-driven view.
        synchronized(this) { _dirtyFlags = _dirtyFlags or 0x2L }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    fun setPaxIndex(index: Int?) {
        this.position = index
        // Bit 0x4 changes no view; position is read only when a click or selection arrives.
        synchronized(this) { _dirtyFlags = _dirtyFlags or 0x4L }
        notifyPropertyChanged(15)
        super.requestRebind()
    }

    // ── ViewDataBinding lifecycle ─────────────────────────────────────────────

    override fun invalidateAll() {
        // Bit 0x10 both installs the listeners and strings and, through mask 0x12, refreshes the
        // data views.
        synchronized(this) { _dirtyFlags = 0x10L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean =
        synchronized(this) { _dirtyFlags != 0L }

    /**
     * The accepted ids are 20 (view model), 18 (passenger), 15 (position) and 2 (listener), and
     * any other id returns false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            20 -> {
                // The view model variable is accepted but not bound by this row.
                val viewModel = value as FlightPaxDetailViewModel?
            }
            18 -> setPax(value as PaxDetail?)
            15 -> setPaxIndex(value as Int?)
            2 -> setListener(value as FlightPaxDetailActivity.PaxDetailClickHandler?)
            else -> return false
        }
        return true
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    // ── executeBindings ───────────────────────────────────────────────────────

    override fun executeBindings() {
        var dirtyFlags: Long
        // The flags are taken and cleared inside the lock, so a setter called during the updates
        // below schedules another pass.
        synchronized(this) {
            dirtyFlags = _dirtyFlags
            _dirtyFlags = 0L
        }

        // ── Data variable reads ───────────────────────────────────────────────
        val paxLocal = pax
        // 0x12 is the passenger bit 0x2 together with the full-invalidation bit 0x10.
        val paxFlags = dirtyFlags and 0x12L
        var passportNumber: String? = null
        var lastNameError: String? = null
        var passportError: String? = null
        var firstNameError: String? = null
        var firstName: String? = null
        var rowTitle: String? = null
        var baggageItems: ArrayList<String>? = null
        var dobError: String? = null
        var lastName: String? = null
        var selectedBaggage: String? = null
        var dob: String? = null
        var isMr = false
        var isMrs = false
        var isMs = false
        var baggageVisibility = 0
        var detailsVisibility = 0
        var dividerVisibility = 0
        var arrowDrawable: Drawable? = null
        if (paxFlags != 0L) {
            var title: String? = null
            var isBaggageVisible = false
            var isExpanded = false
            // With no passenger bound, every value keeps its default: null texts, unchecked
            // titles, and every VISIBLE default is replaced below by the false-branch results.
            if (paxLocal != null) {
                passportNumber = paxLocal.passportNumber
                lastNameError = paxLocal.lastNameError
                title = paxLocal.title
                passportError = paxLocal.passportError
                firstNameError = paxLocal.firstNameError
                firstName = paxLocal.firstName
                isBaggageVisible = paxLocal.isBaggageVisible
                rowTitle = paxLocal.rowTitle
                isExpanded = paxLocal.isExpanded
                baggageItems = paxLocal.baggageItems
                dobError = paxLocal.dobError
                lastName = paxLocal.lastName
                selectedBaggage = paxLocal.selectedBaggage
                dob = paxLocal.dob
            }
            if (paxFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (isBaggageVisible) 64L else 32L)
            }
            if ((dirtyFlags and 0x12L) != 0L) {
                dirtyFlags = if (isExpanded) {
                    dirtyFlags or 0x100L or 0x400L or 4096L
                } else {
                    dirtyFlags or 0x80L or 0x200L or 2048L
                }
            }
            // A null title leaves all three radio buttons unchecked, and a title such as "mr"
            // checks Mr.
            if (title != null) {
                isMrs = title.equals("Mrs", ignoreCase = true)
                isMr = title.equals("Mr", ignoreCase = true)
                isMs = title.equals("Ms", ignoreCase = true)
            }
            // The same value is used for constraintLayout2 and for the baggage spinner.
            baggageVisibility = if (isBaggageVisible) View.VISIBLE else View.GONE
            detailsVisibility = if (isExpanded) View.VISIBLE else View.GONE
            // The divider shows only while the row is collapsed, so it is the reverse of
            // detailsVisibility.
            dividerVisibility = if (isExpanded) View.GONE else View.VISIBLE
            // The arrow points up when the row is expanded and down when it is collapsed.
            arrowDrawable = if (isExpanded) {
                ViewDataBinding.getDrawableFromResource(expandingImage, R.drawable.ic_arrow_up)
            } else {
                ViewDataBinding.getDrawableFromResource(expandingImage, R.drawable.ic_arrow_down)
            }
        }

        // ── Localized hints and labels ────────────────────────────────────────
        val stringFlags = dirtyFlags and 0x10L
        val strFirstNameHint: String?
        val strPassportHint: String?
        val strTitleMr: String?
        val strDobHint: String?
        val strLastNameHint: String?
        val strTitleMs: String?
        val strTitleMrs: String?
        if (stringFlags != 0L) {
            // The passenger-detail keys are loaded before the seven lookups below.
            StringKeys.loadPaxDetailKeys()
            strFirstNameHint = LocalizedStrings.get("Key_Pax_Details_Enter_First_Name")
            strPassportHint = LocalizedStrings.get("Key_Pax_Details_Enter_Passport_Number")
            strTitleMr = LocalizedStrings.get("Key_Pax_Details_Mr")
            strDobHint = LocalizedStrings.get("Key_Pax_Details_Enter_DOB")
            strLastNameHint = LocalizedStrings.get("Key_Pax_Details_Enter_Last_Name")
            strTitleMs = LocalizedStrings.get("Key_Pax_Details_Ms")
            strTitleMrs = LocalizedStrings.get("Key_Pax_Details_Mrs")
        } else {
            strFirstNameHint = null; strPassportHint = null; strTitleMr = null
            strDobHint = null; strLastNameHint = null; strTitleMs = null; strTitleMrs = null
        }

        if (stringFlags != 0L) {
            // paxNameEdit is the date-of-birth field here: it gets the DOB hint, shows dob, and
            // its click is id 5.
            paxNameEdit.hint = strDobHint
            paxNameEdit.setOnClickListener(mCallback26)
            linearLayout2.setOnClickListener(mCallback22)
            Lname.hint = strLastNameHint
            // Each watcher calls its inverse listener, which reads pax at the time of the change,
            // so setting the watcher once is enough.
            TextBindingAdapter.setTextWatcher(Lname, null, null, null, SwichLastNameandroidTextAttrChanged)
            Passport.hint = strPassportHint
            TextBindingAdapter.setTextWatcher(Passport, null, null, null, SwichLastpassportandroidTextAttrChanged)
            radioButtonM.setOnClickListener(mCallback23)
            TextBindingAdapter.setText(radioButtonM, strTitleMr)
            radioButton3.setOnClickListener(mCallback24)
            TextBindingAdapter.setText(radioButton3, strTitleMrs)
            radioButton6.setOnClickListener(mCallback25)
            TextBindingAdapter.setText(radioButton6, strTitleMs)
            Fname.hint = strFirstNameHint
            TextBindingAdapter.setTextWatcher(Fname, null, null, null, SwichFirstNameandroidTextAttrChanged)
            val spinner: Spinner = this.paxTypeSpinner
            val handler: SpinnerSelectionHandler? = mCallback27
            // mCallback27 is set in init, so the spinner always gets a SpinnerItemSelectedListener
            // that wraps the spinner and the handler.
            spinner.onItemSelectedListener = if (handler != null) SpinnerItemSelectedListener(spinner, handler) else null
        }

        if ((dirtyFlags and 0x12L) != 0L) {
            // Every data view is refreshed from the local values read above, so a passenger change
            // is shown on both the texts and the error labels.
            TextBindingAdapter.setText(paxNameEdit, dob)
            setErrorText(lastNameLayout, lastNameError)
            TextBindingAdapter.setText(Lname, lastName)
            setErrorText(dobLayout, dobError)
            setErrorText(passportLayout, passportError)
            TextBindingAdapter.setText(Passport, passportNumber)
            constraintLayout2.visibility = baggageVisibility
            divider2.visibility = dividerVisibility
            TextBindingAdapter.setText(textView52, rowTitle)
            expandingImage.setImageDrawable(arrowDrawable)
            flightheadertxt.visibility = detailsVisibility
            TextBindingAdapter.setChecked(radioButtonM, isMr)
            TextBindingAdapter.setChecked(radioButton3, isMrs)
            TextBindingAdapter.setChecked(radioButton6, isMs)
            setErrorText(firstNameLayout, firstNameError)
            TextBindingAdapter.setText(Fname, firstName)
            this.paxTypeSpinner.visibility = baggageVisibility
            // The items are set before the selection, so the selected baggage is chosen from the
            // current list.
            setSpinnerItems(this.paxTypeSpinner, baggageItems)
            selectSpinnerItem(this.paxTypeSpinner, selectedBaggage)
        }
    }

    companion object {
        @JvmField
        val INCLUDES: ViewDataBinding.IncludedLayouts? = null
        /**
         * No id table is given, so mapBindings fills the view array without a VIEWS_WITH_IDS
         * mapping.
         */
        @JvmField
        val VIEWS_WITH_IDS: SparseIntArray? = null
    }
}
