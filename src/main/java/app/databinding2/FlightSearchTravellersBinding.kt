/*
 * Drives a travellers panel for flight search, where adult, child and infant counts come from a
 * view model's LiveData and are shown as texts and button selection states. Clicks from seven
 * PositionedClickListener instances reach onItemClick, which changes the counts within limits:
 * seat count below 9, adults above 1, infants below adults, and no count under 0. Changed counts
 * come back through onFieldChange, which sets bits in mDirtyFlags and requests a rebind;
 * executeBindings then takes and clears those bits, re-registers the observed LiveData and redraws
 * only the views whose bits are set. The constructor ends with invalidateAll, so the first pass is
 * a full rebind. Clicks do nothing until setHandler supplies a handler, and the count views stay
 * empty until setViewModel supplies a model.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import app.ui.listeners.PositionedClickListener
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.BindingAdapters as RtlUtils
import app.glide.wrap.StringKeys
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.flight.ui.FlightSearchScreenActivity
import com.ralsafen.yougoapp.flight.viewModel.FlightSearchViewModel

/**
 * Maps a 23-slot view array onto the base binding's view fields and handles the panel's click ids
 * as its PositionClickCallback.
 */
open class FlightSearchTravellersBinding

    /**
     * The array indexes put each view in a fixed role slot; slots 18 to 22 come from
     * sViewsWithIds. The 4 passed up is the number of observed LiveData slots, which matches the
     * four cases in onFieldChange.
     */
    private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : FlightSearchBinding

    (bindingComponent, view, 4, bindings[19] as Barrier?, bindings[18] as Barrier?, bindings[20] as View?, bindings[21] as View?, bindings[22] as View?, bindings[7] as AppCompatTextView?,
    bindings[12] as AppCompatTextView?, bindings[17] as AppCompatTextView?, bindings[6] as AppCompatTextView?, bindings[4] as AppCompatTextView?, bindings[3] as AppCompatTextView?,
    bindings[11] as AppCompatTextView?, bindings[9] as AppCompatTextView?, bindings[8] as AppCompatTextView?, bindings[2] as AppCompatTextView?, bindings[15] as AppCompatTextView?,
    bindings[16] as AppCompatTextView?, bindings[14] as AppCompatTextView?, bindings[13] as AppCompatTextView?, bindings[1] as AppCompatTextView?, bindings[5] as AppCompatTextView?,
    bindings[10] as AppCompatTextView?), PositionedClickListener.PositionClickCallback {

    // mapBindings walks the inflated view tree into 23 slots using sIncludes and sViewsWithIds,
    // then passes the array to the private constructor.
    constructor(bindingComponent: DataBindingComponent?, view: View) :
            this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, sIncludes, sViewsWithIds))

    // sourceId is the id given to each PositionedClickListener in init. Every branch reads handler
    // at click time and does nothing while it is null.
    final override fun onItemClick(sourceId: Int, callbackView: View) {
        when (sourceId) {
            1 -> {
                val eventHandler = handler
                // Id 1 is the done button, which only dismisses the dialog. Safe calls leave a
                // missing handler, activity or dialog as a no-op.
                eventHandler?.activity?.travellerDialog?.dismiss()
            }
            2 -> {
                val eventHandler = handler
                if (eventHandler != null) {
                    val vm = eventHandler.activity.viewModel
                    val adults = vm.adultCount.value
                    // Removing an adult needs more than one adult and fewer infants than adults.
                    // For example, 2 adults with 2 infants shows the exceed toast, and 3 adults
                    // with 2 infants drops adults to 2. A null count throws at !!.
                    if (adults!! > 1) {
                        if (vm.infantCount.value!! >= vm.adultCount.value!!) {
                            StringKeys.searchFlightInfantExceed()
                            // The toast text is looked up in LocalizedStrings by key. The same
                            // pattern is used for the max-travellers message below.
                            Toast.makeText(eventHandler.activity, LocalizedStrings.getString("Key_Search_Flight_Infant_Exceed"),
                                    Toast.LENGTH_SHORT).show()
                        } else
                            vm.adultCount.setValue(vm.adultCount.value?.minus(1))
                    }
                }
            }
            3 -> {
                val eventHandler = handler
                if (eventHandler != null) {
                    val vm = eventHandler.activity.viewModel
                    val total = vm.seatCount.value
                    // Adding an adult is allowed only while seatCount is under 9. With 8 seats
                    // adults goes up by one, and with 9 the max-travellers toast shows instead.
                    // seatCount itself is not written here.
                    if (total!! < 9)
                        vm.adultCount.setValue(vm.adultCount.value?.plus(1))
                    else {
                        StringKeys.searchFlightMaxAllowedTravellers()
                        Toast.makeText(eventHandler.activity, LocalizedStrings.getString("Key_Search_Flight_Max_Allowed_Travellers"),
                                Toast.LENGTH_SHORT).show()
                    }
                }
            }
            4 -> {
                val eventHandler = handler
                if (eventHandler != null) {
                    val vm = eventHandler.activity.viewModel
                    val children = vm.childCount.value
                    // Children never go below 0; at 0 the click is ignored without a message.
                    if (children!! > 0)
                        vm.childCount.setValue(vm.childCount.value?.minus(1))
                }
            }
            5 -> {
                val eventHandler = handler
                if (eventHandler != null) {
                    val vm = eventHandler.activity.viewModel
                    val total = vm.seatCount.value
                    // Adding a child uses the same 9-seat limit as adults.
                    if (total!! < 9)
                        vm.childCount.setValue(vm.childCount.value?.plus(1))
                    else {
                        StringKeys.searchFlightMaxAllowedTravellers()
                        Toast.makeText(eventHandler.activity, LocalizedStrings.getString("Key_Search_Flight_Max_Allowed_Travellers"),
                                Toast.LENGTH_SHORT).show()
                    }
                }
            }
            6 -> {
                val eventHandler = handler
                if (eventHandler != null) {
                    val vm = eventHandler.activity.viewModel
                    val infants = vm.infantCount.value
                    // Infants never go below 0; at 0 the click is ignored.
                    if (infants!! > 0)
                        vm.infantCount.setValue(vm.infantCount.value?.minus(1))
                }
            }
            7 -> {
                val eventHandler = handler
                if (eventHandler != null) {
                    val vm = eventHandler.activity.viewModel
                    val total = vm.seatCount.value
                    // The seat limit is checked before the infant limit. At 9 seats the
                    // max-travellers toast wins even when infants already equal adults. With 4
                    // seats, 2 adults and 2 infants, the exceed toast shows and the count stays at
                    // 2.
                    if (total!! < 9) {
                        if (vm.infantCount.value!! >= vm.adultCount.value!!) {
                            StringKeys.searchFlightInfantExceed()
                            Toast.makeText(eventHandler.activity, LocalizedStrings.getString("Key_Search_Flight_Infant_Exceed"),
                                    Toast.LENGTH_SHORT).show()
                        } else
                            vm.infantCount.setValue(vm.infantCount.value?.plus(1))
                    } else {
                        StringKeys.searchFlightMaxAllowedTravellers()
                        Toast.makeText(eventHandler.activity, LocalizedStrings.getString("Key_Search_Flight_Max_Allowed_Travellers"),
                                Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    // Bits 0-3: observed live data, 0x10: view model, 0x20: event handler, 0x40: full rebind
    var mDirtyFlags: Long = -1L
    // The base class's text views, in constructor order, under the names of their roles.
    private val addAdultButton get() = textView0
    private val addChildButton get() = textView1
    private val addInfantButton get() = textView2
    private val adultCountView get() = textView3
    private val adultsMessageView get() = textView4
    private val adultsLabelView get() = textView5
    private val childCountView get() = textView6
    private val childrenMessageView get() = textView7
    private val childrenLabelView get() = textView8
    private val doneButton get() = textView9
    private val removeInfantButton get() = textView10
    private val infantCountView get() = textView11
    private val infantsMessageView get() = textView12
    private val infantsLabelView get() = textView13
    private val travellersTitleView get() = textView14
    private val removeAdultButton get() = textView15
    private val removeChildButton get() = textView16

    // Each listener below wraps this binding with the click id that onItemClick switches on. Ids 1
    // to 7 match its branches.
    val rootLayout: ConstraintLayout
    val dismissInfantDialogListener: View.OnClickListener
    val decrementAdultsListener: View.OnClickListener
    val incrementAdultsListener: View.OnClickListener
    val decrementChildrenListener: View.OnClickListener
    val incrementChildrenListener: View.OnClickListener
    val decrementInfantCountListener: View.OnClickListener
    val incrementInfantsListener: View.OnClickListener

    // Resets the tag of the root and of each mapped text view to null. The root is then tagged
    // with this binding under the data binding id, so the binding can be found from the view.
    init {
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null as Any?)
        addAdultButton.setTag(null as Any?)
        addChildButton.setTag(null as Any?)
        addInfantButton.setTag(null as Any?)
        adultCountView.setTag(null as Any?)
        adultsMessageView.setTag(null as Any?)
        adultsLabelView.setTag(null as Any?)
        childCountView.setTag(null as Any?)
        childrenMessageView.setTag(null as Any?)
        childrenLabelView.setTag(null as Any?)
        doneButton.setTag(null as Any?)
        removeInfantButton.setTag(null as Any?)
        infantCountView.setTag(null as Any?)
        infantsMessageView.setTag(null as Any?)
        infantsLabelView.setTag(null as Any?)
        travellersTitleView.setTag(null as Any?)
        removeAdultButton.setTag(null as Any?)
        removeChildButton.setTag(null as Any?)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        dismissInfantDialogListener = PositionedClickListener(this, 1)
        decrementAdultsListener = PositionedClickListener(this, 2)
        incrementAdultsListener = PositionedClickListener(this, 3)
        decrementChildrenListener = PositionedClickListener(this, 4)
        incrementChildrenListener = PositionedClickListener(this, 5)
        decrementInfantCountListener = PositionedClickListener(this, 6)
        incrementInfantsListener = PositionedClickListener(this, 7)
        // Runs last so that the first binding pass covers labels, listeners and counts.
        invalidateAll()
    }

    // Reports work pending while any dirty bit, including one only set by setHandler, is
    // unconsumed.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L)
                return true
            return false
        }
    }

    // Replaces the flags instead of or-ing them. 0x40 is part of every mask in executeBindings, so
    // the next pass redraws everything anyway.
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 64
        }
        requestRebind()
    }

    // localFieldId is the slot passed to updateLiveDataRegistration: 0 is seatCount, 1 is
    // infantCount, 2 is adultCount and 3 is childCount. Returning true lets the base class
    // schedule a rebind; unknown slots return false.
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                obj as MutableLiveData<*>?
                return this.onChangeTotalTravellers(fieldId)
            }
            1 -> {
                obj as MutableLiveData<*>?
                return this.onChangeNoOfInfants(fieldId)
            }
            2 -> {
                obj as MutableLiveData<*>?
                return this.onChangeNoOfAdult(fieldId)
            }
            3 -> {
                obj as MutableLiveData<*>?
                return this.onChangeNoOfChildren(fieldId)
            }
        }
        return false
    }

    // Only fieldId 0, a change of the whole value, marks slot 0's bit 0x1; other field ids are
    // ignored. The three handlers below do the same for 0x8, 0x4 and 0x2.
    fun onChangeTotalTravellers(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 1
                }
                return true
            }
        }
        return false
    }

    fun onChangeNoOfChildren(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 8
                }
                return true
            }
        }
        return false
    }

    fun onChangeNoOfAdult(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 4
                }
                return true
            }
        }
        return false
    }

    fun onChangeNoOfInfants(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 2
                }
                return true
            }
        }
        return false
    }

    // Accepts the two variable ids that the setters also pass to notifyPropertyChanged. Any other
    // id is rejected with false.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            20 -> {
                this.setViewModel(variable as FlightSearchViewModel?)
                return true
            }
            2 -> {
                this.setHandler(variable as FlightSearchScreenActivity.DatePickerHandler?)
                return true
            }
        }
        return false
    }

    // Sets bit 0x20, but no mask in executeBindings includes 0x20. A new handler therefore changes
    // no view and is only read when a click arrives.
    override fun setHandler(handler: FlightSearchScreenActivity.DatePickerHandler?) {
        this.handler = handler
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 32
        }
        this.notifyPropertyChanged(2)
        super.requestRebind()
    }

    // Bit 0x10 is part of every count mask, so a new or null model re-registers all four LiveData
    // slots and redraws every count view.
    override fun setViewModel(viewModel: FlightSearchViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 16
        }
        this.notifyPropertyChanged(20)
        super.requestRebind()
    }

    // Takes and clears the flags under the lock, so a change that arrives during binding sets
    // fresh bits and triggers another pass. All later decisions use the local copy l.
    public override fun executeBindings() {
        var l: Long
        synchronized(this) {
            l = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val vm = this.viewModel
        var seatCount: LiveData<Int>? = null
        var model_seatCount: Int? = null
        var model_adultCount: Int? = null
        var infantsEqualAdults = false
        var seatsFull = false
        var seatsAvailable = false
        var hasInfants = false
        var hasChildren = false
        var adultCountText: String? = null
        var infantCountText: String? = null
        var childCountText: String? = null
        // 0x5f covers the four LiveData bits plus the model bit 0x10 and the full-rebind bit 0x40.
        if ((l and 0x5fL) != 0L) {
            // 0x51 is the seat bit, the model bit and the full-rebind bit.
            val seatFlags = l and 0x51L
            if (seatFlags != 0L) {
                seatCount = vm?.seatCount
                // Re-observes slot 0 against the current model's seatCount, so later changes
                // arrive as onFieldChange slot 0. A null model passes null here.
                this.updateLiveDataRegistration(0, seatCount)
                model_seatCount = seatCount?.value
                // safeUnbox turns a null count into 0, so a missing seat count reads as not full.
                seatsFull = ViewDataBinding.safeUnbox(model_seatCount) == 9
                if (seatFlags != 0L) {
                    l = l or if (seatsFull) 0x40000L else 0x20000L
                }
                seatsAvailable = !seatsFull
            }
            // Infants and adults are re-registered together because the remove-adult and
            // add-infant states depend on both counts.
            if ((l and 0x57L) != 0L) {
                val infantCount = vm?.infantCount
                val adultCount = vm?.adultCount
                this.updateLiveDataRegistration(1, infantCount)
                this.updateLiveDataRegistration(2, adultCount)
                val model_infantCount = infantCount?.value
                model_adultCount = adultCount?.value
                val infantFlags = l and 0x52L
                if (infantFlags != 0L) {
                    // 0x52 gates the infant count text and the remove-infant selection. A null
                    // count reads as 0, which means no infants.
                    val noInfants = ViewDataBinding.safeUnbox(model_infantCount) == 0
                    infantCountText = model_infantCount?.toString()
                    if (infantFlags != 0L) {
                        l = l or if (noInfants) 256L else 128L
                    }
                    hasInfants = !noInfants
                }
                if ((l and 0x54L) != 0L && model_adultCount != null) {
                    adultCountText = model_adultCount.toString()
                }
                // This result drives both later decisions: whether an adult can be removed and
                // whether an infant can be added.
                infantsEqualAdults = model_infantCount === model_adultCount
                if ((l and 0x56L) != 0L) {
                    l = l or if (infantsEqualAdults) 0x10000L else 0x8000L
                }
                if ((l and 0x57L) != 0L) {
                    // Bit 0x80000 marks infants not equal to adults, which makes the block further
                    // down re-read the seat count for the add-infant state.
                    l = l or if (infantsEqualAdults) 0x100000L else 0x80000L
                }
            }
            // 0x58 is the child bit, the model bit and the full-rebind bit; it gates the child
            // count text and the remove-child selection.
            val childFlags = l and 0x58L
            if (childFlags != 0L) {
                val childCount = vm?.childCount
                this.updateLiveDataRegistration(3, childCount)
                val totalChildCount = childCount?.value
                val noChildren = ViewDataBinding.safeUnbox(totalChildCount) == 0
                childCountText = totalChildCount?.toString()
                if (childFlags != 0L) {
                    l = l or if (noChildren) 4096L else 2048L
                }
                hasChildren = !noChildren
            }
        }
        var adultsMessage: String? = null
        var childrenLabel: String? = null
        var doneLabel: String? = null
        var infantsMessage: String? = null
        var adultsLabel: String? = null
        var childrenMessage: String? = null
        var infantsLabel: String? = null
        var travellersTitle: String? = null
        // Localized labels are only fetched on a full rebind, because the bit 0x40 comes only from
        // invalidateAll.
        if ((l and 0x40L) != 0L) {
            StringKeys.prepare()
            adultsMessage = LocalizedStrings.translate("Key_Search_Flight_Adults_Msg")
            childrenLabel = LocalizedStrings.translate("Key_Search_Flight_Children")
            doneLabel = LocalizedStrings.translate("Key_Common_Done")
            infantsMessage = LocalizedStrings.translate("Key_Search_Flight_Infants_Msg")
            adultsLabel = LocalizedStrings.translate("Key_Search_Flight_Adults")
            childrenMessage = LocalizedStrings.translate("Key_Search_Flight_Children_Msg")
            infantsLabel = LocalizedStrings.translate("Key_Search_Flight_Infants")
            travellersTitle = LocalizedStrings.translate("Key_Search_Flight_No_of_travellers")
        }
        // Needed when only an infant or adult count changed. The seat block was skipped in that
        // case (0x51 with bit 0x2 gives 0), so seatsFull is read again from the model, or from the
        // earlier value if there is no model.
        if ((l and 0x80000L) != 0L) {
            if (vm != null) {
                seatCount = vm.seatCount
            }
            this.updateLiveDataRegistration(0, seatCount)
            seatsFull = ViewDataBinding.safeUnbox(if (seatCount != null) seatCount.value else model_seatCount) == 9
            if ((l and 0x51L) != 0L) {
                l = l or if (!seatsFull) 0x20000L else 0x40000L
            }
        }
        // An adult can be removed only if there is more than one and infants don't equal adults.
        // For example, 1 adult and 0 infants gives false, 3 adults and 3 infants gives false, and
        // 3 adults and 1 infant gives true. These match the checks in onItemClick's branch 2.
        var adultsAtMinimum = (l and 0x8000L) != 0L && ViewDataBinding.safeUnbox(model_adultCount) == 1
        val removeAdultFlags = l and 0x56L
        var canRemoveAdult = false
        if (removeAdultFlags != 0L) {
            if (infantsEqualAdults) {
                adultsAtMinimum = true
            }
            if (removeAdultFlags != 0L) {
                l = l or if (adultsAtMinimum) 1024L else 512L
            }
            canRemoveAdult = !adultsAtMinimum
        }
        // An infant can be added only if seats aren't at 9 and infants don't equal adults. For
        // example, 2 adults, 2 infants and 4 seats gives false.
        val addInfantFlags = l and 0x57L
        var canAddInfant = false
        if (addInfantFlags != 0L) {
            if (infantsEqualAdults) {
                seatsFull = true
            }
            if (addInfantFlags != 0L) {
                l = l or if (seatsFull) 16384L else 8192L
            }
            canAddInfant = !seatsFull
        }
        // Listeners and label texts are set once per full rebind because they don't depend on any
        // count.
        if ((l and 0x40L) != 0L) {
            RtlUtils.applyRtlDirection(this.rootLayout)
            this.addAdultButton.setOnClickListener(this.incrementAdultsListener)
            this.addChildButton.setOnClickListener(this.incrementChildrenListener)
            this.addInfantButton.setOnClickListener(this.incrementInfantsListener)
            TextViewBindingAdapter.setText(this.adultsMessageView, adultsMessage)
            TextViewBindingAdapter.setText(this.adultsLabelView, adultsLabel)
            TextViewBindingAdapter.setText(this.childrenMessageView, childrenMessage)
            TextViewBindingAdapter.setText(this.childrenLabelView, childrenLabel)
            this.doneButton.setOnClickListener(this.dismissInfantDialogListener)
            TextViewBindingAdapter.setText(this.doneButton, doneLabel)
            this.removeInfantButton.setOnClickListener(this.decrementInfantCountListener)
            TextViewBindingAdapter.setText(this.infantsMessageView, infantsMessage)
            TextViewBindingAdapter.setText(this.infantsLabelView, infantsLabel)
            TextViewBindingAdapter.setText(this.travellersTitleView, travellersTitle)
            this.removeAdultButton.setOnClickListener(this.decrementAdultsListener)
            this.removeChildButton.setOnClickListener(this.decrementChildrenListener)
        }
        // Both add buttons are selected while the seat count isn't 9. At 9, both are deselected,
        // matching the toast branch in onItemClick.
        if ((l and 0x51L) != 0L) {
            this.addAdultButton.isSelected = seatsAvailable
            this.addChildButton.isSelected = seatsAvailable
        }
        if ((l and 0x57L) != 0L) {
            this.addInfantButton.isSelected = canAddInfant
        }
        if ((l and 0x54L) != 0L) {
            TextViewBindingAdapter.setText(this.adultCountView, adultCountText)
        }
        if ((l and 0x58L) != 0L) {
            TextViewBindingAdapter.setText(this.childCountView, childCountText)
            this.removeChildButton.isSelected = hasChildren
        }
        // The remove-infant button is selected only while at least one infant is present. The
        // count text is updated in the same pass.
        if ((l and 0x52L) != 0L) {
            this.removeInfantButton.isSelected = hasInfants
            TextViewBindingAdapter.setText(this.infantCountView, infantCountText)
        }
        if ((l and 0x56L) != 0L) {
            this.removeAdultButton.isSelected = canRemoveAdult
        }
    }

    // sIncludes is null, so mapBindings expands no included layouts. sViewsWithIds maps the
    // barrier and divider ids to slots 18 to 22, which the constructor casts to Barrier and View.
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.barrierBottom, 18)
            sViewsWithIds.put(R.id.barrierAdultEnd, 19)
            sViewsWithIds.put(R.id.divider1, 20)
            sViewsWithIds.put(R.id.divider2, 21)
            sViewsWithIds.put(R.id.divider3, 22)
        }
    }
}
