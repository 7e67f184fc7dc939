/*
 * Binds one passenger row's views to a PaxDetail and sends the row's clicks and spinner picks back
 * to the screen's handler. Each setter sets a dirty bit and requests a rebind. executeBindings
 * later reads and clears those bits under a lock and updates only the views that the set bits
 * cover. Text typed into the name and passport fields goes back into the current PaxDetail through
 * three inverse listeners. Clicks reach onItemClick with ids 1 to 5 and spinner picks reach
 * onItemAction with id 6; both need the handler and position set first.
 */
package app.databinding2

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textfield.TextInputEditText
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.flight.ui.FlightPaxDetailsActivityNew
import com.ralsafen.yougoapp.flight.viewModel.FlightPaxDetailViewModel
import app.ui.listeners.PositionedListener as ItemSelectedCallback
import app.flight.booking.SpinnerItemSelectedListener as ItemSelectedListener
import app.flight.booking.PaxDetail
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.glide.wrap.setVisibilityText as setDurationText // the error labels: their text, hidden when empty
import app.glide.wrap.setSpinnerItems
import app.glide.wrap.setSpinnerSelection
import app.ui.listeners.PositionedClickListener
import app.ui.listeners.PositionedListener

/**
 * Slots 12 and 16 of the mapped array go to the base class as its editText and spinner, read here
 * as dobInput and titleSpinner, and the 0 declares no observable fields. The class is its own
 * click and item callback, so every listener it creates calls back into onItemClick or
 * onItemAction.
 */
class PaxDetailBinding private constructor(
    componentExt: DataBindingComponent?,
    mRootExt: View,
    bindingsExt: Array<Any?>
) : FlightPaxDetailsBinding3(componentExt, mRootExt, 0, bindingsExt[12] as TextInputEditText, bindingsExt[16] as AppCompatSpinner),
    PositionedClickListener.PositionClickCallback, PositionedListener.PositionedCallback {

    /**
     * mapBindings walks the root view and fills an array of 18 slots, which the private
     * constructor and init cast index by index into the view fields.
     */
    constructor(componentExt: DataBindingComponent?, mRootExt: View) :
        this(componentExt, mRootExt, ViewDataBinding.mapBindings(componentExt, mRootExt, 18, sIncludes, sViewsWithIds))

    /**
     * Registered only on a full refresh. It copies the last-name text into paxDetail.lName, and
     * when no PaxDetail is set the text is dropped.
     */
    var lastNameWatcher: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val s = TextViewBindingAdapter.getTextString(lastNameInput)
            val p = paxDetail
            p?.lName = s
        }
    }
    /**
     * Same write-back for the passport field into paxDetail.passport.
     */
    var passportWatcher: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val s = TextViewBindingAdapter.getTextString(passportInput)
            val p = paxDetail
            p?.passport = s
        }
    }
    /**
     * Same write-back for the first-name field into paxDetail.fName.
     */
    var firstNameWatcher: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val s = TextViewBindingAdapter.getTextString(firstNameInput)
            val p = paxDetail
            p?.fName = s
        }
    }
    /**
     * Dirty bits are 0x2 for paxDetail, 0x4 for position, 0x8 for the handler and 0x10 for a full
     * refresh. The starting -1 is replaced by 0x10 when init calls invalidateAll.
     */
    var mDirtyFlags: Long = -1

    // The base class's views and variables under this binding's names.
    private val dobInput get() = editText!!
    private val titleSpinner get() = spinner!!
    /**
     * The row's PaxDetail is stored in the base class's viewModel field, so both names refer to
     * the same object.
     */
    private var paxDetail: PaxDetail?
        @JvmName("paxDetailValue") get() = viewModel
        @JvmName("paxDetailAssign") set(value) {
            viewModel = value
        }
    private var paxListener
        @JvmName("paxListenerValue") get() = listener
        @JvmName("paxListenerAssign") set(value) {
            listener = value
        }
    /**
     * The row index is stored in the base class's mLayoutMode field. The click and item handlers
     * read it with !!, so it must be set before the user can interact with the row.
     */
    private var position: Int?
        @JvmName("positionValue") get() = mLayoutMode
        @JvmName("positionAssign") set(value) {
            mLayoutMode = value
        }

    val cardView: CardView
    val dobContainer: LinearLayout
    val dobHintText: AppCompatTextView
    val expandIcon: AppCompatImageView
    val genderContainer: LinearLayout
    val mrRadio: MaterialRadioButton
    val msRadio: MaterialRadioButton
    val mrsRadio: MaterialRadioButton
    val titleContainer: LinearLayout
    val titleText: AppCompatTextView
    val lastNameInput: TextInputEditText
    val lastNameLabel: AppCompatTextView
    val passportInput: TextInputEditText
    val dobLabel: AppCompatTextView
    val genderLabel: AppCompatTextView
    val firstNameInput: TextInputEditText
    val dobClickListener: View.OnClickListener
    val mrsClickListener: View.OnClickListener
    val msClickListener: View.OnClickListener
    val containerClickListener: View.OnClickListener
    val itemSelectedListener: ItemSelectedCallback
    val mrClickListener: View.OnClickListener

    /**
     * Each view is cast from its slot in the mapped array and its tag is cleared. The root view is
     * then tagged with this binding so the binding can be found from the view.
     */
    init {
        dobInput.tag = null
        cardView = bindingsExt[0] as CardView
        cardView.tag = null
        dobContainer = bindingsExt[1] as LinearLayout
        dobContainer.tag = null
        lastNameInput = bindingsExt[10] as TextInputEditText
        lastNameInput.tag = null
        lastNameLabel = bindingsExt[11] as AppCompatTextView
        lastNameLabel.tag = null
        dobLabel = bindingsExt[13] as AppCompatTextView
        dobLabel.tag = null
        passportInput = bindingsExt[14] as TextInputEditText
        passportInput.tag = null
        genderLabel = bindingsExt[15] as AppCompatTextView
        genderLabel.tag = null
        titleContainer = bindingsExt[17] as LinearLayout
        titleContainer.tag = null
        dobHintText = bindingsExt[2] as AppCompatTextView
        dobHintText.tag = null
        expandIcon = bindingsExt[3] as AppCompatImageView
        expandIcon.tag = null
        genderContainer = bindingsExt[4] as LinearLayout
        genderContainer.tag = null
        mrRadio = bindingsExt[5] as MaterialRadioButton
        mrRadio.tag = null
        mrsRadio = bindingsExt[6] as MaterialRadioButton
        mrsRadio.tag = null
        msRadio = bindingsExt[7] as MaterialRadioButton
        msRadio.tag = null
        firstNameInput = bindingsExt[8] as TextInputEditText
        firstNameInput.tag = null
        titleText = bindingsExt[9] as AppCompatTextView
        titleText.tag = null
        titleSpinner.tag = null
        mRootExt.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // The second argument is the sourceId that onItemClick switches on: 1 is the container, 2
        // Mr, 3 Mrs, 4 Ms and 5 the date of birth. Id 6 goes to onItemAction for the spinner.
        mrsClickListener = PositionedClickListener(this, 3)
        msClickListener = PositionedClickListener(this, 4)
        dobClickListener = PositionedClickListener(this, 5)
        containerClickListener = PositionedClickListener(this, 1)
        itemSelectedListener = PositionedListener(this, 6)
        mrClickListener = PositionedClickListener(this, 2)
        // Leaves only bit 0x10 set, so the first executeBindings installs hints, listeners and
        // watchers as well as the row data.
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // The bits are copied and cleared under the same lock the setters use, so a setter that
        // runs during this pass marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val paxDetailVariable = paxDetail
        var lastNameError: String? = null
        var dob: String? = null
        var fNameError: String? = null
        var fName: String? = null
        var baggageList: ArrayList<String>? = null
        var lName: String? = null
        var bgItem: String? = null
        var passport: String? = null
        var dobError: String? = null
        var rowTitle: String? = null
        var passportError: String? = null
        var isMr = false
        var isMrs = false
        var isMs = false
        var expandDrawable: Drawable? = null
        var expandedVisibility = 0
        var baggageVisibility = 0
        // 0x12 means paxDetail (0x2) or a full refresh (0x10), and either one re-reads every
        // PaxDetail field. A null PaxDetail leaves all values null or false, which empties the
        // fields and unchecks all three radios.
        if ((dirtyFlags and 0x12L) != 0x0L) {
            var title: String? = null
            var showBaggage = false
            var expanded = false
            if (paxDetailVariable != null) {
                passport = paxDetailVariable.passport
                lastNameError = paxDetailVariable.lNameError
                title = paxDetailVariable.title
                fNameError = paxDetailVariable.fNameError
                passportError = paxDetailVariable.passportError
                fName = paxDetailVariable.fName
                showBaggage = paxDetailVariable.showBaggage
                rowTitle = paxDetailVariable.rowTitle
                expanded = paxDetailVariable.expanded
                baggageList = paxDetailVariable.baggage
                dobError = paxDetailVariable.dobError
                lName = paxDetailVariable.lName
                bgItem = paxDetailVariable.bgItem
                dob = paxDetailVariable.dob
            }
            if ((dirtyFlags and 0x12L) != 0L) {
                dirtyFlags = dirtyFlags or if (showBaggage) 0x40L else 0x20L
            }
            if ((dirtyFlags and 0x12L) != 0L) {
                dirtyFlags = if (expanded) {
                    dirtyFlags or 0x100L or 0x400L
                } else {
                    dirtyFlags or 0x80L or 0x200L
                }
            }
            // The match ignores case, so a title of "mrs" sets only isMrs. Any other title, or
            // null, leaves all three flags false.
            if (title != null) {
                isMrs = title.equals("Mrs", ignoreCase = true)
                isMr = title.equals("Mr", ignoreCase = true)
                isMs = title.equals("Ms", ignoreCase = true)
            }
            // A collapsed row hides genderContainer and shows the down arrow; an expanded row
            // shows it with the up arrow. showBaggage alone decides whether titleContainer and the
            // spinner are visible.
            expandedVisibility = View.GONE
            baggageVisibility = if (showBaggage) View.VISIBLE else View.GONE
            if (expanded) {
                expandedVisibility = View.VISIBLE
            }
            expandDrawable = if (expanded) ViewDataBinding.getDrawableFromResource(
                expandIcon, R.drawable.ic_arrow_up
            ) else ViewDataBinding.getDrawableFromResource(expandIcon, R.drawable.ic_arrow_down)
        }
        var msText: String? = null
        var passportHint: String? = null
        var mrText: String? = null
        var dobHint: String? = null
        var mrsText: String? = null
        var lastNameHint: String? = null
        var firstNameHint: String? = null
        // Only invalidateAll sets 0x10. Localized hints, radio labels, click listeners and text
        // watchers are therefore installed once per full refresh, not on every PaxDetail change.
        if ((dirtyFlags and 0x10L) != 0L) {
            StringKeys.paxDetails()
            firstNameHint = LocalizedStrings.get("Key_Pax_Details_Enter_First_Name")
            passportHint = LocalizedStrings.get("Key_Pax_Details_Enter_Passport_Number")
            mrText = LocalizedStrings.get("Key_Pax_Details_Mr")
            dobHint = LocalizedStrings.get("Key_Pax_Details_Enter_DOB")
            lastNameHint = LocalizedStrings.get("Key_Pax_Details_Enter_Last_Name")
            msText = LocalizedStrings.get("Key_Pax_Details_Ms")
            mrsText = LocalizedStrings.get("Key_Pax_Details_Mrs")
        }
        if ((dirtyFlags and 0x10L) != 0L) {
            dobInput.setHint(dobHint)
            dobInput.setOnClickListener(dobClickListener)
            dobContainer.setOnClickListener(containerClickListener)
            lastNameInput.setHint(lastNameHint)
            // The three null callbacks leave only the inverse listener attached, so edits flow
            // back into the PaxDetail.
            TextViewBindingAdapter.setTextWatcher(lastNameInput, null /*beforeTextChanged*/, null /*onTextChanged*/, null /*afterTextChanged*/, lastNameWatcher)
            passportInput.setHint(passportHint)
            TextViewBindingAdapter.setTextWatcher(passportInput, null /*beforeTextChanged*/, null /*onTextChanged*/, null /*afterTextChanged*/, passportWatcher)
            mrRadio.setOnClickListener(mrClickListener)
            TextViewBindingAdapter.setText(mrRadio as TextView, mrText as CharSequence?)
            mrsRadio.setOnClickListener(mrsClickListener)
            TextViewBindingAdapter.setText(mrsRadio as TextView, mrsText as CharSequence?)
            msRadio.setOnClickListener(msClickListener)
            TextViewBindingAdapter.setText(msRadio as TextView, msText as CharSequence?)
            firstNameInput.setHint(firstNameHint)
            TextViewBindingAdapter.setTextWatcher(firstNameInput, null /*beforeTextChanged*/, null /*onTextChanged*/, null /*afterTextChanged*/, firstNameWatcher)
            // The spinner's selections are wrapped with itemSelectedListener, which has id 6, so
            // picks reach onItemAction.
            val spinner: Spinner = this@PaxDetailBinding.titleSpinner
            spinner.onItemSelectedListener = ItemSelectedListener(spinner, itemSelectedListener)
        }
        // Position (0x4) and the handler (0x8) are in neither mask, so changing them schedules a
        // pass that touches no view. The handlers read both values only when an event arrives.
        if ((dirtyFlags and 0x12L) != 0L) {
            TextViewBindingAdapter.setText(dobInput as TextView, dob as CharSequence?)
            TextViewBindingAdapter.setText(lastNameInput as TextView, lName as CharSequence?)
            // genderLabel shows passportError and titleText shows fNameError through the same
            // imported setter.
            setDurationText(lastNameLabel, lastNameError)
            setDurationText(dobLabel, dobError)
            TextViewBindingAdapter.setText(passportInput as TextView, passport as CharSequence?)
            setDurationText(genderLabel, passportError)
            titleContainer.setVisibility(baggageVisibility)
            TextViewBindingAdapter.setText(dobHintText as TextView, rowTitle as CharSequence?)
            expandIcon.setImageDrawable(expandDrawable)
            genderContainer.setVisibility(expandedVisibility)
            mrRadio.isChecked = isMr
            mrsRadio.isChecked = isMrs
            msRadio.isChecked = isMs
            TextViewBindingAdapter.setText(firstNameInput as TextView, fName as CharSequence?)
            setDurationText(titleText, fNameError)
            titleSpinner.setVisibility(baggageVisibility)
            // The baggage list is applied to the spinner before bgItem is selected within it.
            setSpinnerItems(titleSpinner, baggageList)
            setSpinnerSelection(titleSpinner, bgItem)
        }
    }

    /**
     * Stores the handler, sets bit 0x8, notifies property id 2 and requests a rebind. The rebind
     * changes no view because executeBindings ignores 0x8.
     */
    fun setPaxListener(paxListener: FlightPaxDetailsActivityNew.PaxDetailsHandler?) {
        this@PaxDetailBinding.paxListener = paxListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(2)
        super@PaxDetailBinding.requestRebind()
    }

    /**
     * Sets bit 0x2, so the next pass rewrites every data-driven view of the row from the new
     * PaxDetail.
     */
    fun setPaxDetail(paxDetail: PaxDetail?) {
        this@PaxDetailBinding.paxDetail = paxDetail
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(18)
        super@PaxDetailBinding.requestRebind()
    }

    /**
     * Sets bit 0x4. Only later click and item events use the new index.
     */
    fun setPosition(position: Int?) {
        this@PaxDetailBinding.position = position
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(15)
        super@PaxDetailBinding.requestRebind()
    }

    /**
     * Returns true from any setter or invalidateAll call until the next executeBindings clears the
     * bits.
     */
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
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * This binding registers no observable fields, so it always returns false and field changes
     * never trigger a rebind.
     */
    override fun onFieldChange(
        localFieldId: Int,
        value: Any?,
        fieldId: Int
    ): Boolean {
        return false
    }

    /**
     * Returns true for ids 20, 18, 15 and 2 and false for any other id. Ids 18, 15 and 2 go to
     * their setters.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (20 == variableId) {
            val viewModel = variable as FlightPaxDetailViewModel?
        } else if (18 == variableId) {
            setPaxDetail(variable as PaxDetail?)
        } else if (15 == variableId) {
            setPosition(variable as Int?)
        } else {
            if (2 != variableId) {
                return false
            }
            setPaxListener(variable as FlightPaxDetailsActivityNew.PaxDetailsHandler?)
        }
        return true
    }

    /**
     * Every case returns silently when no handler is set. A null position makes !! throw.
     */
    override fun onItemClick(sourceId: Int, view: View?) {
        when (sourceId) {
            // Toggles expanded on the PaxDetail at this row's index in the activity's
            // viewModel.paxList and stores it back at the same index. The arrow and gender section
            // change only when that PaxDetail is bound again.
            1 -> {
                val paxListener = this@PaxDetailBinding.paxListener ?: return
                val pos = this@PaxDetailBinding.position!!

                val viewModel = paxListener.activity.viewModel
                val item = viewModel.paxList[pos]
                item.expanded = !item.expanded
                viewModel.paxList[pos] = item
            }
            // Cases 2 to 4 only pass the title string to the handler. The radio checks change when
            // a PaxDetail with the new title is rebound.
            2 -> {
                val paxListener = this@PaxDetailBinding.paxListener ?: return
                paxListener.setPaxDetail(this@PaxDetailBinding.position!!, "Mr")
            }
            3 -> {
                val paxListener = this@PaxDetailBinding.paxListener ?: return
                paxListener.setPaxDetail(this@PaxDetailBinding.position!!, "Mrs")
            }
            4 -> {
                val paxListener = this@PaxDetailBinding.paxListener ?: return
                paxListener.setPaxDetail(this@PaxDetailBinding.position!!, "Ms")
            }
            // Asks the handler to open the date picker for this row.
            5 -> {
                val paxListener = this@PaxDetailBinding.paxListener ?: return
                paxListener.openDobPicker(this@PaxDetailBinding.position!!)
            }
        }
    }

    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        private val sViewsWithIds: SparseIntArray? = null

    }

    /**
     * Handles a baggage pick. The picked item's text is looked up in baggageTitles, and a null
     * item or a missing handler is ignored.
     */
    override fun onItemAction(sourceId: Int, item: Any?) {
        val paxListener = this@PaxDetailBinding.paxListener ?: return
        if (item == null) return
        val itemToString = item.toString()
        val pos = this@PaxDetailBinding.position!!
        val viewModel = paxListener.activity.viewModel
        val baggageTitles = viewModel.baggageTitles
        val baggageIndexForTitle = baggageTitles.indexOf(itemToString)

        // Title index 0 clears the row's baggage. Any other index k uses baggageInfos[k - 1], so
        // the title at index 2 takes info 1.
        if (baggageIndexForTitle != 0) {
            val selectedPax = viewModel.paxList[pos]
            //update baggage price
            selectedPax.baggageType = itemToString
            val baggageInfo = viewModel.baggageInfos[baggageIndexForTitle - 1]
            selectedPax.baggageCode = baggageInfo.baggageCode.toString()
            selectedPax.bgItem = itemToString
            // baggageFee must be non-null; it becomes this row's totalBaggageAmount.
            selectedPax.totalBaggageAmount = viewModel.baggageInfos[baggageIndexForTitle - 1].baggageFee!!.toDouble()
            viewModel.paxList[pos] = selectedPax
            //update policy price
            viewModel.policyPriceData.value = 0.0
            // The total is the sum of totalBaggageAmount over every passenger. For example, rows
            // with 20.0 and 35.0 give 55.0, which is then posted to policyPriceData.
            var totalPrice = 0.0
            for (pax in viewModel.paxList) {
                totalPrice += (pax.totalBaggageAmount)
            }
            viewModel.policyPriceData.setValue(totalPrice)

        } else {
            // Clearing sets this row's amount to 0.0 and its code to empty, then recomputes the
            // same sum over all passengers.
            val selectedPax = viewModel.paxList[pos]
            selectedPax.totalBaggageAmount = 0.0
            selectedPax.baggageCode = ""
            viewModel.paxList[pos] = selectedPax
            var totalPrice = 0.0
            for (pax in viewModel.paxList) {
                totalPrice += (pax.totalBaggageAmount)
            }
            viewModel.policyPriceData.setValue(totalPrice)
        }
    }

}
