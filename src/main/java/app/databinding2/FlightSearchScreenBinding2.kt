/*
 * Connects the flight search form to a FlightSearchViewModel and routes the form's taps to a
 * DatePickerHandler. Each change to a model LiveData, to a bound variable or a full invalidation
 * sets a bit in mDirtyFlags. executeBindings then reads only the LiveData whose bits are set and
 * pushes those values into the views. Three inverse listeners carry the origin text, the
 * destination text and the non-stop checkbox back into the model. Click listeners carry numeric
 * ids into onItemClick, which swaps airports, picks dates, cabin class or travellers, and checks
 * the form before starting a one-way or round-trip results screen.
 */
package app.databinding2

import android.content.Intent
import android.os.Handler
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData

import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.flight.ui.FlightSearchScreenActivity
import com.ralsafen.yougoapp.flight.ui.OneWayFlightSearchActivity
import com.ralsafen.yougoapp.flight.ui.RoundTripFlightSearchActivity
import com.ralsafen.yougoapp.flight.viewModel.FlightSearchViewModel

import app.config2.BundleKeys
import app.common.date.DateFormat
import app.common.date.DateUtils as DateFormatter
import com.ralsafen.yougoapp.flight.FlightClassType as CabinClass
import app.flight.booking.TripType
import app.flight.listeners.ResetSearchFlagRunnable
import app.ui.listeners.PositionedClickListener
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.glide.wrap.ViewBindingAdapters
import app.util.TextBindingAdapter as DataBindingAdapters

/**
 * Binds the flight search form, and is also the callback that PositionedClickListener reports taps
 * to. Its view fields are filled by index from the array that mapBindings returns. Dirty bits: 0x1
 * to 0x200 are the ten model LiveData fields, in the same order as their registration slots 0 to
 * 9. 0x400 is the screen handler, 0x800 is the view model and 0x1000 is a full rebind.
 */
class FlightSearchScreenBinding2: FlightSearchScreenBinding, PositionedClickListener.PositionClickCallback {
    companion object {
        /**
         * No included layouts, so mapBindings is passed null for them.
         */
        private val sIncludes : ViewDataBinding.IncludedLayouts? = null
        /**
         * Views that only need an id lookup, keyed to their slot in the bindings array. Slots 21
         * to 34 come from here. Slots 0 to 20 are the bound views that the constructor clears the
         * tags of.
         */
        val sViewsWithIds : SparseIntArray = SparseIntArray().apply {
            put(R.id.guideStart, 21)
            put(R.id.guideEnd, 22)
            put(R.id.llTripType, 23)
            put(R.id.card, 24)
            put(R.id.viewFrom, 25)
            put(R.id.rltvFrom, 26)
            put(R.id.progress, 27)
            put(R.id.viewTo, 28)
            put(R.id.rltvDestination, 29)
            put(R.id.progressTo, 30)
            put(R.id.barrierEndLocation, 31)
            put(R.id.barrierBottom, 32)
            put(R.id.barrierBottomDate, 33)
            put(R.id.rgClass, 34)
        }
    }

    /**
     * Two-way path for the non-stop checkbox: it copies the isChecked state into model.nonStop. It
     * does nothing while no view model is set or its nonStop LiveData is null. It is attached to
     * the checkbox during a full rebind.
     */
    var nonStopCheckboxListener : InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val checked : Boolean = cbNonStop.isChecked
            val model : FlightSearchViewModel? = flightSearchViewModel
            if (model != null) {
                val nonStop = model.nonStop
                if (nonStop != null) {
                    nonStop.value = checked
                }
            }
        }
    }
    /**
     * Two-way path for the destination field: it copies the typed text into model.toQuery. It is
     * skipped when the model or that LiveData is null. It is attached to actvTo during a full
     * rebind.
     */
    var destinationTextWatcher : InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val text : String = DataBindingAdapters.getTextString(actvTo)
            val model : FlightSearchViewModel? = flightSearchViewModel
            if (model != null) {
                val toQuery = model.toQuery
                if (toQuery != null) {
                    toQuery.value = text
                }
            }
        }
    }
    /**
     * Same as the destination watcher, but it copies actvFrom's text into model.fromQuery.
     */
    var originTextWatcher : InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val text : String = DataBindingAdapters.getTextString(actvFrom)
            val model : FlightSearchViewModel? = flightSearchViewModel
            if (model != null) {
                val fromQuery = model.fromQuery
                if (fromQuery != null) {
                    fromQuery.value = text
                }
            }
        }
    }
    /**
     * Pending-change bits, read and cleared by executeBindings. The constructor's invalidateAll
     * replaces the starting -1 with 0x1000 before any binding pass runs. Every access outside
     * executeBindings' local copy happens under synchronized(this).
     */
    var mDirtyFlags : Long = -1L

    // The base class's views and variables under this binding's names.
    private val cbNonStop get() = cbRoundTrip
    private val etTravellers get() = etFrom
    private val rbBusiness get() = rbOneWay
    private val rbEconomy get() = rbRoundTrip
    private val rbFirst get() = rbMultiCity
    private val tvTravellerLabel get() = tvPassengers
    private val tvClassLabel get() = tvCabinClass
    private val roundTripButton get() = tvSearch
    /**
     * Handler used by every click branch in onItemClick. The click branches read it when the tap
     * happens, not while binding.
     */
    private var screenHandler
        @JvmName("screenHandlerValue") get() = mScreenHandler
        @JvmName("screenHandlerAssign") set(value) {
            mScreenHandler = value
        }
    /**
     * Source of every LiveData that executeBindings reads and observes. When it is null, the reads
     * fall back to null, 0 or false.
     */
    private var flightSearchViewModel
        @JvmName("flightSearchViewModelValue") get() = mFlightSearchViewModel
        @JvmName("flightSearchViewModelAssign") set(value) {
            mFlightSearchViewModel = value
        }

    /**
     * Root view from bindings slot 0. A full rebind applies the RTL direction to it.
     */
    val rootLayout : LinearLayout
    val oneWayButton : AppCompatTextView
    val searchButton : AppCompatTextView
    /**
     * Each listener is a PositionedClickListener holding the id that onItemClick switches on. For
     * example, departureDateClickListener carries 4, which opens the departure date picker.
     */
    val departureDateClickListener : View.OnClickListener
    val businessClickListener : View.OnClickListener
    val returnDateClickListener : View.OnClickListener
    val firstClickListener : View.OnClickListener
    val oneWayClickListener : View.OnClickListener
    val roundTripClickListener : View.OnClickListener
    val swapClickListener : View.OnClickListener
    val economyClickListener : View.OnClickListener
    val travellersClickListener : View.OnClickListener
    val searchClickListener : View.OnClickListener

    /**
     * Finds the layout's 35 views under root, then passes the resulting array to the private
     * constructor.
     */
    constructor(bindingComponent : DataBindingComponent?, root : View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds))

    /**
     * Casts array slots into the base class's view fields. The index sets the view, so a reordered
     * slot binds the wrong widget. The 10 is the count of observed local fields, which matches
     * LiveData slots 0 to 9.
     */
    private constructor(bindingComponent : DataBindingComponent?, root : View, bindings : Array<Any?>) : super(bindingComponent, root, 10, bindings[32] as Barrier?, bindings[33] as Barrier?, bindings[31] as Barrier?, bindings[24] as CardView?, bindings[19] as AppCompatCheckBox?, bindings[18] as AppCompatEditText?, bindings[4] as MaterialAutoCompleteTextView?, bindings[6] as MaterialAutoCompleteTextView?, bindings[10] as AppCompatEditText?, bindings[11] as AppCompatEditText?, bindings[22] as Guideline?, bindings[21] as Guideline?, bindings[7] as AppCompatImageView?, bindings[23] as LinearLayout?, bindings[27] as ProgressBar?, bindings[30] as ProgressBar?, bindings[15] as MaterialRadioButton?, bindings[14] as MaterialRadioButton?, bindings[16] as MaterialRadioButton?, bindings[12] as Group?, bindings[34] as RadioGroup?, bindings[29] as RelativeLayout?, bindings[26] as RelativeLayout?, bindings[3] as AppCompatTextView?, bindings[5] as AppCompatTextView?, bindings[8] as AppCompatTextView?, bindings[9] as AppCompatTextView?, bindings[17] as AppCompatTextView?, bindings[13] as AppCompatTextView?, bindings[1] as AppCompatTextView?, bindings[25] as View?, bindings[28] as View?){
        // Clearing the tags that mapBindings used to locate these views leaves them untagged once
        // binding takes over.
        this.cbNonStop.setTag(null)
        this.etDepart.setTag(null)
        this.actvTo.setTag(null)
        this.actvFrom.setTag(null)
        this.etReturn.setTag(null)
        this.etTravellers.setTag(null)
        this.ivSwap.setTag(null)
        // Root and the two buttons are not base-class fields, so this class keeps them itself,
        // taking them from slots 0, 2 and 20.
        this.rootLayout = bindings[0] as LinearLayout
        this.rootLayout.setTag(null)
        this.oneWayButton = bindings[2] as AppCompatTextView
        this.oneWayButton.setTag(null)
        this.searchButton = bindings[20] as AppCompatTextView
        this.searchButton.setTag(null)
        this.rbBusiness.setTag(null)
        this.rbEconomy.setTag(null)
        this.rbFirst.setTag(null)
        this.groupDates.setTag(null)
        this.tvClassLabel.setTag(null)
        this.tvDepartLabel.setTag(null)
        this.tvFromLabel.setTag(null)
        this.tvReturnLabel.setTag(null)
        this.roundTripButton.setTag(null)
        this.tvToLabel.setTag(null)
        this.tvTravellerLabel.setTag(null)
        // Tagging root with this binding lets it be found again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // listeners
        this.departureDateClickListener = PositionedClickListener(this, 4)
        this.businessClickListener = PositionedClickListener(this, 7)
        this.returnDateClickListener = PositionedClickListener(this, 5)
        this.firstClickListener = PositionedClickListener(this, 8)
        this.oneWayClickListener = PositionedClickListener(this, 2)
        this.roundTripClickListener = PositionedClickListener(this, 1)
        this.swapClickListener = PositionedClickListener(this, 3)
        this.economyClickListener = PositionedClickListener(this, 6)
        this.travellersClickListener = PositionedClickListener(this, 9)
        this.searchClickListener = PositionedClickListener(this, 10)
        // Runs last, after every field is assigned, because it requests a rebind that reads those
        // fields.
        invalidateAll()
    }

    /**
     * Called through onFieldChange when adultCount changes. fieldId 0 means the whole LiveData
     * value changed. That sets bit 0x1 and returns true so that a rebind is scheduled. Any other
     * fieldId returns false and marks nothing.
     */
    fun onChangeModelAdultCount(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    /**
     * Same pattern for cabinClass, bit 0x2, which later refreshes the three cabin radio buttons.
     */
    fun onChangeModelCabinClass(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }
    /**
     * Same pattern for childCount, bit 0x4.
     */
    fun onChangeModelChildCount(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }
    /**
     * Same pattern for the destination query, toQuery, bit 0x8.
     */
    fun onChangeModelDestinationText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }
    /**
     * Same pattern for departureDate, bit 0x10.
     */
    fun onChangeModelDepartureDate(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }
    /**
     * Same pattern for returnDate, bit 0x20.
     */
    fun onChangeModelReturnDate(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }
    /**
     * Same pattern for infantCount, bit 0x40.
     */
    fun onChangeModelInfantCount(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }
    /**
     * Same pattern for tripType, bit 0x80, which drives the one-way and round-trip selection and
     * the visibility of groupDates.
     */
    fun onChangeModelTripType(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }
    /**
     * Same pattern for nonStop, bit 0x100.
     */
    fun onChangeModelNonStop(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }
    /**
     * Same pattern for the origin query, fromQuery, bit 0x200.
     */
    fun onChangeModelOriginText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    /**
     * Stores the handler and marks bit 0x400. No mask in executeBindings tests 0x400 alone, so a
     * new handler changes no view and is only read on later taps.
     */
    override fun setScreenHandler(handler: FlightSearchScreenActivity.DatePickerHandler?) {
        this.screenHandler = handler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400L
        }
        // Variable id 2 matches the branch in setVariable that routes to this setter.
        this.notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * Sets the full-rebind bit. Every mask in executeBindings includes 0x1000, so the next pass
     * redoes every view.
     */
    public override fun invalidateAll() {
        synchronized(this) {
                // This overwrites the flags instead of OR-ing them, which drops the other pending
                // bits. That does no harm, because 0x1000 already covers them.
                mDirtyFlags = 0x1000L
        }
        super.requestRebind()
    }
    /**
     * Any set bit counts as pending, including 0x400, which no view update depends on.
     */
    public override fun hasPendingBindings() : Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    /**
     * Routes a variable by id: 2 goes to the screen handler and 19 to the view model. Any other id
     * returns false, so the caller knows this binding has no such variable.
     */
    public override fun setVariable(variableId : Int, variable : Any?)  : Boolean {
        var variableSet = true
        if (2 == variableId) {
            setScreenHandler(variable as FlightSearchScreenActivity.DatePickerHandler?)
        } else        if (19 == variableId) {
            setViewModel(variable as FlightSearchViewModel?)
        } else {
            variableSet = false
        }
            return variableSet
    }

    /**
     * Marks 0x800. Every LiveData read mask includes 0x800, so the next pass re-reads and
     * re-registers all ten LiveData from the new model.
     */
    fun setViewModel(viewModel : FlightSearchViewModel?) {
        this.flightSearchViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x800L
        }
        this.notifyPropertyChanged(19)
        super.requestRebind()
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings. For
     * example, slot 4 is departureDate, so a change in slot 4 sets 0x10. An unknown slot returns
     * false.
     */
    public override fun onFieldChange(localFieldId : Int, `object` : Any?, fieldId : Int) : Boolean {
        when (localFieldId) {
            0 -> {
                // Each branch casts the changed object to MutableLiveData before handing off to
                // its bit setter.
                `object` as MutableLiveData<*>?
                return onChangeModelAdultCount(fieldId)
            }
            1 -> {
                `object` as MutableLiveData<*>?
                return onChangeModelCabinClass(fieldId)
            }
            2 -> {
                `object` as MutableLiveData<*>?
                return onChangeModelChildCount(fieldId)
            }
            3 -> {
                `object` as MutableLiveData<*>?
                return onChangeModelDestinationText(fieldId)
            }
            4 -> {
                `object` as MutableLiveData<*>?
                return onChangeModelDepartureDate(fieldId)
            }
            5 -> {
                `object` as MutableLiveData<*>?
                return onChangeModelReturnDate(fieldId)
            }
            6 -> {
                `object` as MutableLiveData<*>?
                return onChangeModelInfantCount(fieldId)
            }
            7 -> {
                `object` as MutableLiveData<*>?
                return onChangeModelTripType(fieldId)
            }
            8 -> {
                `object` as MutableLiveData<*>?
                return onChangeModelNonStop(fieldId)
            }
            9 -> {
                `object` as MutableLiveData<*>?
                return onChangeModelOriginText(fieldId)
            }
        }
        return false
    }

    /**
     * Single pass that copies model state into the views. Strings come in only on a full rebind.
     * Each LiveData is read, re-registered and applied only when its own bit, 0x800 or 0x1000 is
     * set.
     */
    public override fun executeBindings(){
        // Takes a snapshot and clears the flags under the lock. A change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        var dirtyFlags : Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        // One read of the model, so the whole pass works from the same instance.
        val model : FlightSearchViewModel? = this.flightSearchViewModel
        var nonStopText : String? = null
        var economyText : String? = null
        var firstText : String? = null
        var searchFlightText : String? = null
        var classText : String? = null
        var roundTripText : String? = null
        var travellerText : String? = null
        var oneWayText : String? = null
        var businessText : String? = null
        var enterOriginText : String? = null
        var toText : String? = null
        var returnDateHint : String? = null
        var fromText : String? = null
        var returnText : String? = null
        var enterDestinationText : String? = null
        var departureText : String? = null
        // Localized labels and hints are fetched only on a full rebind. On any other pass they
        // stay null and are not applied, because the block that uses them has the same 0x1000
        // guard.
        if ((dirtyFlags and 0x1000L) != 0L) {
            // Called before the string lookups, with its result unused.
            StringKeys.searchFlightScreen()
            nonStopText = LocalizedStrings.getString("Key_Search_Flight_Nonstop_flight")
            economyText = LocalizedStrings.getString("Key_Search_Flight_Economy")
            firstText = LocalizedStrings.getString("Key_Search_Flight_First")
            searchFlightText = LocalizedStrings.getString("Key_Search_Flight_Search_Flight")
            classText = LocalizedStrings.getString("Key_Search_Flight_Class")
            roundTripText = LocalizedStrings.getString("Key_Search_Flight_Round_trip")
            travellerText = LocalizedStrings.getString("Key_Search_Flight_Traveller")
            oneWayText = LocalizedStrings.getString("Key_Search_Flight_One_way")
            businessText = LocalizedStrings.getString("Key_Search_Flight_Business")
            enterOriginText = LocalizedStrings.getString("Key_Search_Flight_Enter_origin")
            toText = LocalizedStrings.getString("Key_Search_Flight_To")
            returnDateHint = LocalizedStrings.getString("Key_Search_Flight_Return_date")
            fromText = LocalizedStrings.getString("Key_Search_Flight_From")
            returnText = LocalizedStrings.getString("Key_Search_Flight_Return")
            enterDestinationText = LocalizedStrings.getString("Key_Search_Flight_Enter_destination")
            departureText = LocalizedStrings.getString("Key_Search_Flight_Departure")
        }
        // Defaults used when the model or a LiveData is null: unchecked, zero counts and null
        // text.
        var isFirst : Boolean = false
        var isBusiness : Boolean = false
        var isEconomy : Boolean = false
        var adultCount : Int = 0
        var childCount : Int = 0
        var infantCount : Int = 0
        var destinationQuery : String? = null
        var departureDateText : String? = null
        var returnDateText : String? = null
        var tripType : TripType? = null
        var returnGroupVisibility : Int = 0
        var nonStop : Boolean = false
        var originQuery : String? = null
        // 0x1bff covers every model bit plus 0x800 and 0x1000, but not 0x400. A handler-only
        // change skips all LiveData reads.
        if ((dirtyFlags and 0x1bffL) != 0L) {
            // Each mask is the field's own bit OR'd with 0x1800. For example, 0x1801 fires for an
            // adultCount change, a new model or a full rebind.
            if ((dirtyFlags and 0x1801L) != 0L) {
                // read viewModel.adultCount
                val adultCountData = model?.adultCount
                updateLiveDataRegistration(0, adultCountData)
                // safeUnbox turns a null count into 0.
                adultCount = ViewDataBinding.safeUnbox(adultCountData?.value)
            }
            if ((dirtyFlags and 0x1802L) != 0L) {
                // read viewModel.cabinClass
                val cabinClassData = model?.cabinClass
                updateLiveDataRegistration(1, cabinClassData)
                // Only one of the three flags can be true. A null cabin class leaves all three
                // false, so no radio button ends up checked.
                val cabinClass = cabinClassData?.value
                isFirst = cabinClass == CabinClass.FIRST
                isBusiness = cabinClass == CabinClass.BUSINESS
                isEconomy = cabinClass == CabinClass.ECONOMY
            }
            if ((dirtyFlags and 0x1804L) != 0L) {
                // read viewModel.childCount
                val childCountData = model?.childCount
                updateLiveDataRegistration(2, childCountData)
                childCount = ViewDataBinding.safeUnbox(childCountData?.value)
            }
            if ((dirtyFlags and 0x1808L) != 0L) {
                // read viewModel.toQuery
                val toQueryData = model?.toQuery
                updateLiveDataRegistration(3, toQueryData)
                destinationQuery = toQueryData?.value
            }
            if ((dirtyFlags and 0x1810L) != 0L) {
                // read viewModel.departureDate
                val departureDateData = model?.departureDate
                updateLiveDataRegistration(4, departureDateData)
                // Both dates are shown in the DD_MMM_YYYY format. Search requests use YYYY_MM_DD
                // instead.
                departureDateText = DateFormatter.format(departureDateData?.value, DateFormat.DD_MMM_YYYY)
            }
            if ((dirtyFlags and 0x1820L) != 0L) {
                // read viewModel.returnDate
                val returnDateData = model?.returnDate
                updateLiveDataRegistration(5, returnDateData)
                returnDateText = DateFormatter.format(returnDateData?.value, DateFormat.DD_MMM_YYYY)
            }
            if ((dirtyFlags and 0x1840L) != 0L) {
                // read viewModel.infantCount
                val infantCountData = model?.infantCount
                updateLiveDataRegistration(6, infantCountData)
                infantCount = ViewDataBinding.safeUnbox(infantCountData?.value)
            }
            // The trip type mask is kept in a local, and the same value guards the inner flag
            // update.
            val tripTypeFlags : Long = dirtyFlags and 0x1880L
            if (tripTypeFlags != 0L) {
                // read viewModel.tripType
                val tripTypeData = model?.tripType
                updateLiveDataRegistration(7, tripTypeData)
                tripType = tripTypeData?.value
                val isOneWay : Boolean = tripType == TripType.ONE_WAY
                if (tripTypeFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (isOneWay) 0x4000L else 0x2000L)
                }
                // Only ONE_WAY hides groupDates. ROUND_TRIP and a null trip type both leave it
                // VISIBLE.
                returnGroupVisibility = if (isOneWay) View.GONE else View.VISIBLE
            }
            if ((dirtyFlags and 0x1900L) != 0L) {
                // read viewModel.nonStop
                val nonStopData = model?.nonStop
                updateLiveDataRegistration(8, nonStopData)
                nonStop = ViewDataBinding.safeUnbox(nonStopData?.value)
            }
            if ((dirtyFlags and 0x1a00L) != 0L) {
                // read viewModel.fromQuery
                val fromQueryData = model?.fromQuery
                updateLiveDataRegistration(9, fromQueryData)
                originQuery = fromQueryData?.value
            }
        }
        // Pushes nonStop into the checkbox when 0x100, 0x800 or 0x1000 is set.
        if ((dirtyFlags and 0x1900L) != 0L) {
            DataBindingAdapters.setChecked(this.cbNonStop, nonStop)
        }
        // Full rebind only: sets every localized label and hint and attaches every click listener
        // and inverse watcher. Because of the matching guard, the strings are non-null here only
        // if they were fetched above.
        if ((dirtyFlags and 0x1000L) != 0L) {
            DataBindingAdapters.setText(this.cbNonStop, nonStopText)
            // Attaches the inverse listener so that user toggles write into model.nonStop.
            DataBindingAdapters.setListeners(this.cbNonStop, null, nonStopCheckboxListener)
            this.etDepart.setOnClickListener(departureDateClickListener)
            this.actvTo.setHint(enterDestinationText)
            // The watcher sits in the last argument, so typing in actvTo reaches model.toQuery.
            DataBindingAdapters.setTextWatcher(this.actvTo, null, null, null, destinationTextWatcher)
            this.actvFrom.setHint(enterOriginText)
            DataBindingAdapters.setTextWatcher(this.actvFrom, null, null, null, originTextWatcher)
            this.etReturn.setHint(returnDateHint)
            this.etReturn.setOnClickListener(returnDateClickListener)
            this.etTravellers.setOnClickListener(travellersClickListener)
            this.ivSwap.setOnClickListener(swapClickListener)
            // Runs once per full rebind, on the root layout.
            ViewBindingAdapters.applyRtlDirection(this.rootLayout)
            this.oneWayButton.setOnClickListener(oneWayClickListener)
            DataBindingAdapters.setText(this.oneWayButton, oneWayText)
            this.searchButton.setOnClickListener(searchClickListener)
            DataBindingAdapters.setText(this.searchButton, searchFlightText)
            this.rbBusiness.setOnClickListener(businessClickListener)
            DataBindingAdapters.setText(this.rbBusiness, businessText)
            this.rbEconomy.setOnClickListener(economyClickListener)
            DataBindingAdapters.setText(this.rbEconomy, economyText)
            this.rbFirst.setOnClickListener(firstClickListener)
            DataBindingAdapters.setText(this.rbFirst, firstText)
            DataBindingAdapters.setText(this.tvClassLabel, classText)
            DataBindingAdapters.setText(this.tvDepartLabel, departureText)
            DataBindingAdapters.setText(this.tvFromLabel, fromText)
            DataBindingAdapters.setText(this.tvReturnLabel, returnText)
            this.roundTripButton.setOnClickListener(roundTripClickListener)
            DataBindingAdapters.setText(this.roundTripButton, roundTripText)
            DataBindingAdapters.setText(this.tvToLabel, toText)
            DataBindingAdapters.setText(this.tvTravellerLabel, travellerText)
        }
        // Each view update below uses the same mask as the read that filled its local, so a view
        // is never written with a default that was left unread.
        if ((dirtyFlags and 0x1810L) != 0L) {
            DataBindingAdapters.setText(this.etDepart, departureDateText)
        }
        if ((dirtyFlags and 0x1808L) != 0L) {
            DataBindingAdapters.setText(this.actvTo, destinationQuery)
        }
        if ((dirtyFlags and 0x1a00L) != 0L) {
            DataBindingAdapters.setText(this.actvFrom, originQuery)
        }
        if ((dirtyFlags and 0x1820L) != 0L) {
            DataBindingAdapters.setText(this.etReturn, returnDateText)
        }
        // adult, child and infant counts each go to the same etTravellers field, each through its
        // own adapter and only when its own bit or 0x1800 is set.
        if ((dirtyFlags and 0x1801L) != 0L) {
            ViewBindingAdapters.setAdultCountText(this.etTravellers, adultCount)
        }
        if ((dirtyFlags and 0x1804L) != 0L) {
            ViewBindingAdapters.setChildCountText(this.etTravellers, childCount)
        }
        if ((dirtyFlags and 0x1840L) != 0L) {
            ViewBindingAdapters.setInfantCountText(this.etTravellers, infantCount)
        }
        // Selects whichever trip button matches tripType and shows or hides the date group. With a
        // null type, setSelectedIfSame is given null for both buttons.
        if ((dirtyFlags and 0x1880L) != 0L) {
            ViewBindingAdapters.setSelectedIfSame(this.oneWayButton, TripType.ONE_WAY, tripType)
            this.groupDates.setVisibility(returnGroupVisibility)
            ViewBindingAdapters.setSelectedIfSame(this.roundTripButton, TripType.ROUND_TRIP, tripType)
        }
        // Updates all three radio buttons together from the one cabin class read.
        if ((dirtyFlags and 0x1802L) != 0L) {
            DataBindingAdapters.setChecked(this.rbBusiness, isBusiness)
            DataBindingAdapters.setChecked(this.rbEconomy, isEconomy)
            DataBindingAdapters.setChecked(this.rbFirst, isFirst)
        }
    }
    // callback impls
    public override fun onItemClick(sourceId : Int, callbackArg_0: View?) {
        // sourceId is the id given to each PositionedClickListener in the constructor. Every
        // branch does nothing while screenHandler is null, and an unknown id does nothing.
        when(sourceId) {
            // Trip type taps only write the model's tripType. The view change comes back through
            // the registered LiveData on bit 0x80.
            1 ->{
                // localize variables for thread safety
                val handler : FlightSearchScreenActivity.DatePickerHandler? = this.screenHandler
                if(handler != null){
                    handler.activity.viewModel.tripType.value = TripType.ROUND_TRIP
                }
            }
            2 ->{
                val handler : FlightSearchScreenActivity.DatePickerHandler? = this.screenHandler
                if(handler != null){
                    handler.activity.viewModel.tripType.value = TripType.ONE_WAY
                }
            }
            // Swaps the selected airports, then swaps the typed queries using only the two
            // LiveData values.
            3 ->{
                val handler : FlightSearchScreenActivity.DatePickerHandler? = this.screenHandler
                if(handler != null){
                    val activity : FlightSearchScreenActivity = handler.activity
                    // Raised before the airports and queries are rewritten, then handed to the
                    // runnable posted below.
                    activity.searchPending = true
                    val fromAirport = activity.viewModel.fromAirport.value
                    val toAirport = activity.viewModel.toAirport.value
                    activity.viewModel.fromAirport.value = toAirport
                    activity.viewModel.toAirport.value = fromAirport
                    // swap the typed queries: append the destination to the origin, then split the text back apart
                    activity.viewModel.fromQuery.value = (activity.viewModel.fromQuery.value ?: "") + (activity.viewModel.toQuery.value ?: "")
                    // Example with from "DXB" and to "LHR": fromQuery becomes "DXBLHR". toQuery
                    // gets the first 6-3=3 characters, "DXB". fromQuery then gets the text after
                    // toQuery's new length, "LHR".
                    val toQuery = activity.viewModel.toQuery
                    val combined : String? = activity.viewModel.fromQuery.value
                    val originalFrom : String?
                    if (combined != null) {
                        // The length subtracted is the destination text's length, so what remains
                        // is the original origin text.
                        originalFrom = combined.substring(0, activity.viewModel.fromQuery.value!!.length - (activity.viewModel.toQuery.value ?: "").length)
                    } else {
                        originalFrom = null
                    }
                    toQuery.value = originalFrom
                    val fromQuery = activity.viewModel.fromQuery
                    val swappedCombined : String? = activity.viewModel.fromQuery.value
                    var originalTo : String? = null
                    if (swappedCombined != null) {
                        // By now toQuery holds the old origin, so skipping its length leaves the
                        // old destination.
                        originalTo = swappedCombined.substring(activity.viewModel.toQuery.value!!.length)
                    }
                    fromQuery.value = originalTo
                    // Handler() with no argument uses the calling thread's Looper. The runnable
                    // gets the handler 750 ms after the swap.
                    Handler().postDelayed(ResetSearchFlagRunnable(handler), 750L)
                }
            }
            // Both date branches hand off to the handler's picker, and the picker decides how the
            // date reaches the model.
            4 ->{
                val handler : FlightSearchScreenActivity.DatePickerHandler? = this.screenHandler
                if(handler != null){
                    handler.showDepartureDatePicker()
                }
            }
            5 ->{
                val handler : FlightSearchScreenActivity.DatePickerHandler? = this.screenHandler
                if(handler != null){
                    handler.showReturnDatePicker()
                }
            }
            // The three cabin branches differ only in the class they pass: ECONOMY for 6, BUSINESS
            // for 7, FIRST for 8.
            6 ->{
                val handler : FlightSearchScreenActivity.DatePickerHandler? = this.screenHandler
                if(handler != null){
                    handler.selectCabinClass(CabinClass.ECONOMY)
                }
            }
            7 ->{
                val handler : FlightSearchScreenActivity.DatePickerHandler? = this.screenHandler
                if(handler != null){
                    handler.selectCabinClass(CabinClass.BUSINESS)
                }
            }
            8 ->{
                val handler : FlightSearchScreenActivity.DatePickerHandler? = this.screenHandler
                if(handler != null){
                    handler.selectCabinClass(CabinClass.FIRST)
                }
            }
            // Opens the traveller dialog on the handler's activity. Counts come back through the
            // adult, child and infant LiveData.
            9 ->{
                val handler : FlightSearchScreenActivity.DatePickerHandler? = this.screenHandler
                if(handler != null){
                    handler.activity.showTravellerDialog()
                }
            }
            // Checks the form in a fixed order and stops at the first failure with a single toast.
            // The order is blank origin text, blank destination text, no origin airport, no
            // destination airport, then round trip with no return date.
            10 ->{
                val handler : FlightSearchScreenActivity.DatePickerHandler? = this.screenHandler
                if(handler != null){
                    // Cleared before the checks, so it stays false even when the search does not
                    // start.
                    handler.activity.fromPopularDestination = false
                    val activity : FlightSearchScreenActivity = handler.activity
                    var searchTapped : Boolean = true
                    // A null fromQuery counts as empty, and isBlank also rejects text that is only
                    // whitespace.
                    val fromHint : CharSequence = activity.viewModel.fromQuery.value ?: ""
                    if(fromHint.isBlank()){
                        val lookup = LocalizedStrings.lookup
                        StringKeys.SearchFlight.blankOriginKey()
                        Toast.makeText(activity, lookup.getString("Key_Search_Flight_Blank_Origin"), Toast.LENGTH_SHORT).show()
                        searchTapped  =  false
                    } else if((activity.viewModel.toQuery.value ?: "").isBlank()){
                        val lookup = LocalizedStrings.lookup
                        StringKeys.SearchFlight.blankDestinationKey()
                        Toast.makeText(activity, lookup.getString("Key_Search_Flight_Blank_Destination"), Toast.LENGTH_SHORT).show()
                        searchTapped  =  false
                    } else if(activity.viewModel.fromAirport.value == null){
                        val lookup = LocalizedStrings.lookup
                        StringKeys.SearchFlight.blankOriginKey()
                        Toast.makeText(activity, lookup.getString("Key_Search_Flight_Blank_Origin"), Toast.LENGTH_SHORT).show()
                        searchTapped  =  false
                    } else if(activity.viewModel.toAirport.value == null){
                        val lookup = LocalizedStrings.lookup
                        StringKeys.SearchFlight.blankDestinationKey()
                        Toast.makeText(activity, lookup.getString("Key_Search_Flight_Blank_Destination"), Toast.LENGTH_SHORT).show()
                        searchTapped  =  false
                    } else if(activity.viewModel.tripType.value == TripType.ROUND_TRIP && activity.viewModel.returnDate.value == null){
                        val lookup = LocalizedStrings.lookup
                        StringKeys.SearchFlight.blankReturnDateKey()
                        Toast.makeText(activity, lookup.getString("Key_Search_Flight_Blank_Return_date"), Toast.LENGTH_SHORT).show()
                        searchTapped  =  false
                    }
                    // Reached only when every check passed.
                    if(searchTapped){
                        val tripType : TripType? = activity.viewModel.tripType.value
                        // Holds the extra key and value for the last date written by the shared
                        // code below. One-way leaves the departure date here, and round trip
                        // switches the key to the return date.
                        var dateKey : String = "BUNDLE_DEPARTURE_DATE"
                        val intent : Intent
                        val dateValue : String?
                        if(tripType == TripType.ONE_WAY){
                            // One-way search: the trip type, both airports and the departure date,
                            // formatted YYYY_MM_DD, go to the one-way results screen.
                            intent = Intent(activity, OneWayFlightSearchActivity::class.java)
                            BundleKeys.tripTypeKey()
                            intent.putExtra("BUNDLE_TRIP_TYPE", activity.viewModel.tripType.value)
                            BundleKeys.fromAirportKey()
                            intent.putExtra("BUNDLE_FROM_AIRPORT", activity.viewModel.fromAirport.value)
                            BundleKeys.toAirportKey()
                            intent.putExtra("BUNDLE_TO_AIRPORT", activity.viewModel.toAirport.value)
                            BundleKeys.departureDateKey()
                            dateValue = DateFormatter.format(activity.viewModel.departureDate.value!!, DateFormat.YYYY_MM_DD)
                        }else{
                            // A trip type that is neither ONE_WAY nor ROUND_TRIP, such as null,
                            // leaves without starting any screen.
                            if(activity.viewModel.tripType.value != TripType.ROUND_TRIP){
                                return
                            }
                            // Round-trip search: the departure date is put directly and the return
                            // date goes through the shared dateKey and dateValue.
                            intent = Intent(activity, RoundTripFlightSearchActivity::class.java)
                            BundleKeys.tripTypeKey()
                            intent.putExtra("BUNDLE_TRIP_TYPE", activity.viewModel.tripType.value)
                            BundleKeys.fromAirportKey()
                            intent.putExtra("BUNDLE_FROM_AIRPORT", activity.viewModel.fromAirport.value)
                            BundleKeys.toAirportKey()
                            intent.putExtra("BUNDLE_TO_AIRPORT", activity.viewModel.toAirport.value)
                            BundleKeys.departureDateKey()
                            intent.putExtra("BUNDLE_DEPARTURE_DATE", DateFormatter.format(activity.viewModel.departureDate.value!!, DateFormat.YYYY_MM_DD))
                            BundleKeys.returnDateKey()
                            dateValue = DateFormatter.format(activity.viewModel.returnDate.value!!, DateFormat.YYYY_MM_DD)
                            dateKey = "BUNDLE_RETURN_DATE"
                        }
                        // For one-way this writes "BUNDLE_DEPARTURE_DATE", and for round trip it
                        // writes "BUNDLE_RETURN_DATE". Cabin class, traveller counts and the
                        // non-stop flag follow for both trip types.
                        intent.putExtra(dateKey, dateValue)
                        BundleKeys.classTypeKey()
                        intent.putExtra("BUNDLE_CLASS_TYPE", activity.viewModel.cabinClass.value)
                        BundleKeys.noOfAdultsKey()
                        intent.putExtra("BUNDLE_NO_OF_ADULTS", activity.viewModel.adultCount.value)
                        BundleKeys.noOfChildsKey()
                        intent.putExtra("BUNDLE_NO_OF_CHILDS", activity.viewModel.childCount.value)
                        BundleKeys.noOfInfantsKey()
                        intent.putExtra("BUNDLE_NO_OF_INFANTS", activity.viewModel.infantCount.value)
                        BundleKeys.nonStopFlightKey()
                        intent.putExtra("BUNDLE_NON_STOP_FLIGHT", activity.viewModel.nonStop.value)
                        // The new screen starts from the form's activity, with every extra already
                        // in place.
                        activity.startActivity(intent)
                    }
                }
            }
            else -> {
            }
        }
    }

}
