/*
 * Binds the traveller-count panel of the flight search screen: it shows adult, child and infant
 * counts from the view model, enables or disables the plus and minus controls, and applies click
 * rules to each tap. When the view model's LiveData values or the bound variables change, a bit is
 * set in mDirtyFlags and a rebind is requested. executeBindings then reads and clears those bits
 * under a lock and updates only the views whose inputs changed. Taps reach onItemClick through
 * PositionedClickListener instances keyed by small integer ids, and onItemClick changes the view
 * model's LiveData, which in turn starts the next rebind.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.util.TextBindingAdapter
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.glide.wrap.applyRtlDirection
import app.ui.listeners.PositionedClickListener
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.flight.ui.FlightSearchScreenActivityNew
import com.ralsafen.yougoapp.flight.viewModel.FlightSearchViewModel

/**
 * Passes 4 to the base class as the number of observed local fields, matching the LiveData
 * registration slots 0 to 3 used in executeBindings; the array indices pick each view out of the
 * 23 mapped by mapBindings.
 */
class FlightSearchTravellersBinding2 private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : FlightSearchBinding2(
    bindingComponent,
    root,
    4,
    bindings[19] as Barrier?,
    bindings[18] as Barrier?,
    bindings[20] as View?,
    bindings[21] as View?,
    bindings[22] as View?,
    bindings[7] as AppCompatTextView?,
    bindings[12] as AppCompatTextView?,
    bindings[17] as AppCompatTextView?,
    bindings[6] as AppCompatTextView?,
    bindings[4] as AppCompatTextView?,
    bindings[3] as AppCompatTextView?,
    bindings[11] as AppCompatTextView?,
    bindings[9] as AppCompatTextView?,
    bindings[8] as AppCompatTextView?,
    bindings[2] as AppCompatTextView?,
    bindings[15] as AppCompatTextView?,
    bindings[16] as AppCompatTextView?,
    bindings[14] as AppCompatTextView?,
    bindings[13] as AppCompatTextView?,
    bindings[1] as AppCompatTextView?,
    bindings[5] as AppCompatTextView?,
    bindings[10] as AppCompatTextView?
), PositionedClickListener.PositionClickCallback {

    /**
     * Dirty bits: 0x1 seat count, 0x2 infants, 0x4 adults, 0x8 children, 0x10 view model, 0x20
     * activity, 0x40 full rebind. Starting at -1 sets every bit until invalidateAll in init
     * replaces it with 0x40.
     */
    var mDirtyFlags: Long = -1

    /**
     * Index 0 of the mapped views is the layout root.
     */
    val mRoot: ConstraintLayout

    // The base class's text views, in constructor order, under the names of their roles.
    private val adultIncrement get() = textView0
    private val childIncrement get() = textView1
    private val infantIncrement get() = textView2
    private val adultCountText get() = textView3
    private val adultsMessage get() = textView4
    private val adultsLabel get() = textView5
    private val childCountText get() = textView6
    private val childrenMessage get() = textView7
    private val childrenLabel get() = textView8
    private val doneButton get() = textView9
    private val infantDecrement get() = textView10
    private val infantCountText get() = textView11
    private val infantsMessage get() = textView12
    private val infantsLabel get() = textView13
    private val travellersTitle get() = textView14
    private val adultDecrement get() = textView15
    private val childDecrement get() = textView16

    // traveller count action handlers
    val infantDecrementListener: View.OnClickListener
    val adultDecrementListener: View.OnClickListener
    val infantIncrementListener: View.OnClickListener
    val adultIncrementListener: View.OnClickListener
    val childDecrementListener: View.OnClickListener
    val dismissDialogListener: View.OnClickListener
    val childIncrementListener: View.OnClickListener

    init {
        // Tags are cleared after mapBindings has used them to find the views, so later reads of
        // these tags see null.
        mRoot = bindings[0] as ConstraintLayout
        mRoot.setTag(null)
        adultIncrement.setTag(null)
        childIncrement.setTag(null)
        infantIncrement.setTag(null)
        adultCountText.setTag(null)
        adultsMessage.setTag(null)
        adultsLabel.setTag(null)
        childCountText.setTag(null)
        childrenMessage.setTag(null)
        childrenLabel.setTag(null)
        doneButton.setTag(null)
        infantDecrement.setTag(null)
        infantCountText.setTag(null)
        infantsMessage.setTag(null)
        infantsLabel.setTag(null)
        travellersTitle.setTag(null)
        adultDecrement.setTag(null)
        childDecrement.setTag(null)
        // setRootTag links the root view to this binding; it must run before the first rebind that
        // invalidateAll requests.
        setRootTag(root)
        // Each listener gets this binding as its callback and the id that onItemClick branches on,
        // so an id changed here must also be changed there.
        infantDecrementListener = PositionedClickListener(this, 6)
        adultDecrementListener = PositionedClickListener(this, 2)
        infantIncrementListener = PositionedClickListener(this, 7)
        adultIncrementListener = PositionedClickListener(this, 3)
        childDecrementListener = PositionedClickListener(this, 4)
        dismissDialogListener = PositionedClickListener(this, 1)
        childIncrementListener = PositionedClickListener(this, 5)
        // Sets only the 0x40 bit, so the first executeBindings loads every string, listener and
        // count.
        invalidateAll()
    }

    /**
     * The secondary constructor maps 23 views from the root, using sViewsWithIds for the barriers
     * and dividers at indices 18 to 22.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds)
    )

    // activity
    override fun setActivity(activity: FlightSearchScreenActivityNew.FlightSearchActions?) {
        this.activity = activity
        // Bit 0x20 falls outside the 0x5f mask in executeBindings, so a new activity redraws no
        // views; the activity is read only when a click arrives.
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        // The property id 2 here matches the id that setVariable routes to setActivity.
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * Sets bit 0x10, which every per-count mask (0x51, 0x52, 0x54, 0x58) includes, so a new view
     * model rereads and re-registers all four LiveData sources.
     */
    override fun setViewModel(viewModel: FlightSearchViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    // variable id 20 is the view model, 2 the activity
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (20 == variableId) {
            setViewModel(variable as FlightSearchViewModel?)
        } else {
            // Any id other than 2 or 20 returns false and leaves this binding unchanged.
            if (2 != variableId) {
                return false
            }
            setActivity(variable as FlightSearchScreenActivityNew.FlightSearchActions?)
        }
        return true
    }

    public override fun onFieldChange(
        localFieldId: Int,
        observable: Any?,
        fieldId: Int
    ): Boolean {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 seat count, 1 infants,
        // 2 adults, 3 children. Returning true tells the base class to schedule a rebind.
        when (localFieldId) {
            0 -> {
                observable as MutableLiveData<*>?
                return onChangeViewModelTotalTravellers(
                    fieldId
                )
            }
            1 -> {
                observable as MutableLiveData<*>?
                return onChangeViewModelNoOfInfants(
                    fieldId
                )
            }
            2 -> {
                observable as MutableLiveData<*>?
                return onChangeViewModelNoOfAdults(
                    fieldId
                )
            }
            3 -> {
                observable as MutableLiveData<*>?
                return onChangeViewModelNoOfChildren(
                    fieldId
                )
            }
        }
        // An unknown slot returns false, so no rebind follows.
        return false
    }


    /**
     * Only fieldId 0 marks bit 0x1; any other field id is ignored and returns false. The three
     * handlers below follow the same pattern with bits 0x2, 0x4 and 0x8.
     */
    private fun onChangeViewModelTotalTravellers(fieldId: Int): Boolean {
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

    private fun onChangeViewModelNoOfInfants(fieldId: Int): Boolean {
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

    private fun onChangeViewModelNoOfAdults(fieldId: Int): Boolean {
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

    private fun onChangeViewModelNoOfChildren(fieldId: Int): Boolean {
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
     * Replaces the flags rather than OR-ing them, so any pending per-field bits are dropped; bit
     * 0x40 is in every mask, so nothing is skipped.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L
        }
        requestRebind()
    }

    /**
     * True while any dirty bit is set, including the 0x20 activity bit, which by itself changes no
     * view.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }


    public override fun executeBindings() {
        var dirtyFlags: Long
        // Taking a snapshot and clearing the flags under the lock means a change that arrives
        // during binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // When viewModel is null, every LiveData read below gives null, safeUnbox turns it into 0,
        // and the count texts are set to null.
        val model = viewModel
        var infantIncrementEnabled = false
        var seatCountData: LiveData<Int>? = null
        var seatCountValue: Int? = null
        var adultCountValue: Int? = null
        var infantsEqualAdults = false
        var childDecrementEnabled = false
        var infantDecrementEnabled = false
        var adultCountString: String? = null
        var infantCountString: String? = null
        var childCountString: String? = null
        var seatsAvailable = false
        var maxSeatsReached = false

        // Mask 0x5f combines the four count bits, the view model bit and the full-rebind bit. Bits
        // from 0x80 upward are set only on the local copy and record which branch each condition
        // took, for the later checks.
        if (dirtyFlags and 0x5fL != 0L) {
            if (dirtyFlags and 0x51L != 0L) {
                seatCountData = model?.seatCount
                // Registering in slot 0 makes later seat count changes arrive at onFieldChange
                // with localFieldId 0.
                updateLiveDataRegistration(0, seatCountData)
                seatCountValue = seatCountData?.value
                // safeUnbox maps null to 0. For example, a seat count of 9 sets maxSeatsReached
                // and a count of 5 clears it.
                maxSeatsReached = ViewDataBinding.safeUnbox(seatCountValue) == 9
                if (dirtyFlags and 0x51L != 0L) {
                    if (maxSeatsReached) {
                        dirtyFlags = dirtyFlags or 0x40000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x20000L
                    }
                }
                // seatsAvailable later drives the selected state of both the adult and child plus
                // controls.
                seatsAvailable = !maxSeatsReached
            }
            // Mask 0x57 covers infants, adults and seat count, because the infant plus control
            // depends on all three.
            if (dirtyFlags and 0x57L != 0L) {
                val infantCountData = model?.infantCount
                val adultCountData = model?.noOfAdult
                updateLiveDataRegistration(1, infantCountData)
                updateLiveDataRegistration(2, adultCountData)
                val infantCountValue = infantCountData?.value
                adultCountValue = adultCountData?.value
                // Infant text and the infant minus control are rebuilt only for infant, view model
                // or full changes (mask 0x52).
                if (dirtyFlags and 0x52L != 0L) {
                    val infantCountInt = ViewDataBinding.safeUnbox(infantCountValue)
                    infantCountString = infantCountValue?.toString()
                    // A null infant value unboxes to 0, so the minus control is shown unselected
                    // when no count is set.
                    val noInfants = infantCountInt == 0
                    if (dirtyFlags and 0x52L != 0L) {
                        dirtyFlags =
                            if (noInfants) dirtyFlags or 0x100L else dirtyFlags or 0x80L
                    }
                    infantDecrementEnabled = !noInfants
                }
                adultCountString = if (dirtyFlags and 0x54L != 0L) adultCountValue?.toString() else null
                // infantsEqualAdults is true when the two boxed values compare identical under
                // ===. It feeds both the adult minus rule and the infant plus rule below.
                infantsEqualAdults = infantCountValue === adultCountValue
                if (dirtyFlags and 0x56L != 0L) {
                    dirtyFlags =
                        if (infantsEqualAdults) dirtyFlags or 0x10000L else dirtyFlags or 0x8000L
                }
                // Bit 0x80000 marks the branch where infantsEqualAdults is false; that branch
                // rereads the seat count further down.
                if (dirtyFlags and 0x57L != 0L) {
                    dirtyFlags =
                        if (infantsEqualAdults) dirtyFlags or 0x100000L else dirtyFlags or 0x80000L
                }
            }
            // The child block mirrors the infant one: slot 3 registration, text from the raw
            // value, and a minus control selected only when the count is non-zero.
            if (dirtyFlags and 0x58L != 0L) {
                val childCountData = model?.childCount
                updateLiveDataRegistration(3, childCountData)
                val childCountValue = childCountData?.value
                val childCountInt = ViewDataBinding.safeUnbox(childCountValue)
                childCountString = childCountValue?.toString()
                val noChildren = childCountInt == 0
                if (dirtyFlags and 0x58L != 0L) {
                    dirtyFlags =
                        if (noChildren) dirtyFlags or 0x1000L else dirtyFlags or 0x800L
                }
                childDecrementEnabled = !noChildren
            }
        }
        var adultsMsg: String? = null
        var childrenText: String? = null
        var doneText: String? = null
        var infantsMsg: String? = null
        var adultsText: String? = null
        var childrenMsg: String? = null
        var infantsText: String? = null
        var travellersText: String? = null
        // Localized strings are loaded only on a full rebind (0x40), so new translations appear
        // only after invalidateAll.
        if (dirtyFlags and 0x40L != 0L) {
            // StringKeys.getInstance() is called before the lookups, and its result is not used.
            StringKeys.getInstance()
            adultsMsg = LocalizedStrings.getString("Key_Search_Flight_Adults_Msg")
            childrenText = LocalizedStrings.getString("Key_Search_Flight_Children")
            doneText = LocalizedStrings.getString("Key_Common_Done")
            infantsMsg = LocalizedStrings.getString("Key_Search_Flight_Infants_Msg")
            adultsText = LocalizedStrings.getString("Key_Search_Flight_Adults")
            childrenMsg = LocalizedStrings.getString("Key_Search_Flight_Children_Msg")
            infantsText = LocalizedStrings.getString("Key_Search_Flight_Infants")
            travellersText = LocalizedStrings.getString("Key_Search_Flight_No_of_travellers")
        }
        // On this branch the seat count is reread, and registered again in slot 0, whenever the
        // earlier infant/adult step found the two counts unequal.
        if (dirtyFlags and 0x80000L != 0L) {
            if (model != null) {
                seatCountData = model.seatCount
            }
            updateLiveDataRegistration(0, seatCountData)
            // If the LiveData object is null, the value read in the first pass is used instead,
            // and a null value counts as 0.
            maxSeatsReached = ViewDataBinding.safeUnbox(
                if (seatCountData != null) seatCountData.value else seatCountValue
            ) == 9
            if (dirtyFlags and 0x51L != 0L) {
                if (maxSeatsReached) {
                    dirtyFlags = dirtyFlags or 0x40000L
                } else {
                    dirtyFlags = dirtyFlags or 0x20000L
                }
            }
        }
        // Adult removal is blocked when there is exactly one adult. For example, 1 adult leaves
        // the adult minus unselected, while 3 adults with 1 infant leave it selected.
        var adultRemovalBlocked =
            dirtyFlags and 0x8000L != 0L && ViewDataBinding.safeUnbox(adultCountValue) == 1
        var adultDecrementEnabled = false
        // Equal infant and adult counts also block adult removal, so 2 adults with 2 infants leave
        // the adult minus unselected.
        if (dirtyFlags and 0x56L != 0L) {
            if (infantsEqualAdults) {
                adultRemovalBlocked = true
            }
            if (dirtyFlags and 0x56L != 0L) {
                dirtyFlags =
                    if (adultRemovalBlocked) dirtyFlags or 0x400L else dirtyFlags or 0x200L
            }
            adultDecrementEnabled = !adultRemovalBlocked
        }
        // Equal infant and adult counts force maxSeatsReached to true here, so the infant plus
        // control is unselected both at 9 seats and when infants equal adults.
        if (dirtyFlags and 0x57L != 0L) {
            if (infantsEqualAdults) {
                maxSeatsReached = true
            }
            if (dirtyFlags and 0x57L != 0L) {
                dirtyFlags =
                    if (maxSeatsReached) dirtyFlags or 0x4000L else dirtyFlags or 0x2000L
            }
            // For example, seat count 3, 2 adults and 1 infant give infantIncrementEnabled true.
            infantIncrementEnabled = !maxSeatsReached
        }
        // Listeners and static labels are attached only on a full rebind, because the listener
        // objects and strings stay the same between count changes.
        if (dirtyFlags and 0x40L != 0L) {
            // applyRtlDirection is applied to the root once per full rebind, before the child
            // views are set up.
            applyRtlDirection(mRoot)
            // increment listeners
            adultIncrement.setOnClickListener(adultIncrementListener)
            childIncrement.setOnClickListener(childIncrementListener)
            infantIncrement.setOnClickListener(infantIncrementListener)
            TextBindingAdapter.setText(adultsMessage, adultsMsg)
            TextBindingAdapter.setText(adultsLabel, adultsText)
            TextBindingAdapter.setText(childrenMessage, childrenMsg)
            TextBindingAdapter.setText(childrenLabel, childrenText)
            //
            // done action listener
            doneButton.setOnClickListener(dismissDialogListener)
            TextBindingAdapter.setText(doneButton, doneText)
            //
            // decrement listeners
            infantDecrement.setOnClickListener(infantDecrementListener)

            TextBindingAdapter.setText(infantsMessage, infantsMsg)
            TextBindingAdapter.setText(infantsLabel, infantsText)
            TextBindingAdapter.setText(travellersTitle, travellersText)
            adultDecrement.setOnClickListener(adultDecrementListener)
            childDecrement.setOnClickListener(childDecrementListener)
        }
        // The views use isSelected, not isEnabled, to show whether an action is allowed; taps
        // still arrive, and onItemClick applies the same limits again.
        if (dirtyFlags and 0x51L != 0L) {
            adultIncrement.isSelected = seatsAvailable
            childIncrement.isSelected = seatsAvailable
        }
        if (dirtyFlags and 0x57L != 0L) {
            infantIncrement.isSelected = infantIncrementEnabled
        }
        // Each block updates only views whose inputs are in the local flags, so a child-only
        // change leaves the adult and infant views untouched.
        if (dirtyFlags and 0x54L != 0L) {
            TextBindingAdapter.setText(adultCountText, adultCountString)
        }
        if (dirtyFlags and 0x58L != 0L) {
            TextBindingAdapter.setText(childCountText, childCountString)
            childDecrement.isSelected = childDecrementEnabled
        }
        if (dirtyFlags and 0x52L != 0L) {
            infantDecrement.isSelected = infantDecrementEnabled
            TextBindingAdapter.setText(infantCountText, infantCountString)
        }
        // Mask 0x56 covers adults and infants, the two inputs of the adult minus rule.
        if (dirtyFlags and 0x56L != 0L) {
            adultDecrement.isSelected = adultDecrementEnabled
        }
    }

    /**
     * There are no included layouts; only the five views without binding expressions are mapped by
     * id here, each to its index in the bindings array.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.barrierBottom, 18)
            sViewsWithIds.put(R.id.barrierAdultEnd, 19)
            sViewsWithIds.put(R.id.divider1, 20)
            sViewsWithIds.put(R.id.divider2, 21)
            sViewsWithIds.put(R.id.divider3, 22)
        }
    }

    /**
     * Every branch does nothing while activity is null. Branches read the view model from the
     * activity's screen, not from the bound viewModel field, and the !! reads throw if a LiveData
     * value is null when tapped.
     */
    override fun onItemClick(id: Int, view: View) {
        when (id) {


            // Id 1 is the done button and only dismisses the traveller dialog if one exists.
            1 -> activity?.let {
                it.screen.travellerDialog?.dismiss()
            }

            // Id 6 removes one infant only while the count is above 0, so the count never goes
            // negative.
            6 -> activity?.let {

                val fsvm: FlightSearchViewModel =
                    it.screen.mViewModel
                if (fsvm.infantCount.value!! > 0)
                    fsvm.infantCount.value = fsvm.infantCount.value?.minus(1)
            }

            // Id 7 adds an infant only below 9 seats and while infants are fewer than adults. For
            // example, 2 adults with 2 infants shows the infant-exceed toast, and a seat count of
            // 9 shows the max-travellers toast. The duration argument 0 is Toast.LENGTH_SHORT.
            7 -> activity?.let {

                val fsvm: FlightSearchViewModel =
                    it.screen.mViewModel
                // total travellers are capped at 9 and infants may not outnumber adults
                if (fsvm.seatCount.value!! < 9) {
                    if (fsvm.infantCount.value!! < fsvm.noOfAdult.value!!)
                        fsvm.infantCount.value = fsvm.infantCount.value?.plus(1)
                    else {
                        StringKeys.infantExceedKey()
                        Toast.makeText(
                            (it.screen),
                            LocalizedStrings.translate("Key_Search_Flight_Infant_Exceed"),
                            0
                        )
                            .show()
                    }
                } else {
                    StringKeys.maxTravellersKey()
                    Toast.makeText(
                        (it.screen),
                        LocalizedStrings.translate("Key_Search_Flight_Max_Allowed_Travellers"),
                        0
                    )
                        .show()
                }
            }
            // Id 2 removes an adult only when more than one remains.
            2 -> activity?.let {

                val fsvm: FlightSearchViewModel =
                    it.screen.mViewModel
                if (fsvm.noOfAdult.value!! > 1) {
                    // an adult cannot be removed while infants would outnumber adults
                    if (fsvm.infantCount.value!! >= fsvm.noOfAdult.value!!) {
                        // For example, 2 adults with 2 infants shows this toast and keeps both
                        // adults, while 3 adults with 2 infants drops to 2.
                        StringKeys.infantExceedKey()
                        Toast.makeText(
                            (it.screen),
                            LocalizedStrings.translate("Key_Search_Flight_Infant_Exceed"),
                            0
                        ).show()
                    } else
                        fsvm.noOfAdult.value = fsvm.noOfAdult.value?.minus(1)
                }
            }
            // Id 3 adds an adult while the seat count is below 9; there is no infant check,
            // because more adults never break the infant rule.
            3 -> activity?.let {

                val fsvm: FlightSearchViewModel =
                    it.screen.mViewModel
                if (fsvm.seatCount.value!! < 9)
                    fsvm.noOfAdult.value = fsvm.noOfAdult.value?.plus(1)
                else {
                    StringKeys.maxTravellersKey()
                    Toast.makeText(
                        (it.screen),
                        LocalizedStrings.translate("Key_Search_Flight_Max_Allowed_Travellers"),
                        0
                    ).show()
                }
            }
            // Id 4 removes one child only while the count is above 0.
            4 -> activity?.let {

                val fsvm: FlightSearchViewModel =
                    it.screen.mViewModel
                if (fsvm.childCount.value!! > 0)
                    fsvm.childCount.value = fsvm.childCount.value?.minus(1)
            }
            // Id 5 adds a child under the same 9-seat limit as adults, showing the same toast at
            // the limit.
            5 -> activity?.let {

                val fsvm: FlightSearchViewModel =
                    it.screen.mViewModel
                if (fsvm.seatCount.value!! < 9)
                    fsvm.childCount.value = fsvm.childCount.value?.plus(1)
                else {
                    StringKeys.maxTravellersKey()
                    Toast.makeText(
                        (it.screen),
                        LocalizedStrings.translate("Key_Search_Flight_Max_Allowed_Travellers"),
                        0
                    ).show()
                }
            }
        }
    }
}
