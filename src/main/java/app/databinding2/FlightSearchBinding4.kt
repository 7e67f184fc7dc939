/*
 * Binds a flight search form to a FlightSearchViewModel and routes its clicks to a
 * FlightSearchScreenActivityNew.FlightSearchActions handler. Model data flows one way through
 * executeBindings: each observed LiveData has its own bit in dirtyFlags, onFieldChange sets that
 * bit, and the next pass refreshes only the views behind set bits. Edits flow back the other way
 * through three InverseBindingListener objects, which write the switch state and the two typed
 * queries into the model. Clicks carry a position id through PositionedClickListener to
 * onItemClick, which changes trip type or cabin class, opens pickers, or validates the form and
 * starts a result screen. dirtyFlags is read and written only under synchronized(this), so flag
 * changes from observers and binding passes do not get lost.
 */
package app.databinding2

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ralsafen.yougoapp.flight.FlightClassType as CabinClass
import app.flight.booking.TripType
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.applyRtlDirection
import app.glide.wrap.mirrorForRtl
import app.glide.wrap.setAdultCountText
import app.glide.wrap.setChildCountText
import app.glide.wrap.setInfantCountText
import app.glide.wrap.setSelectedIfSame
import app.ui.listeners.PositionedClickListener
import app.common.date.DateFormat
import app.common.date.DateUtils as DateFormatter
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.flight.ui.FlightSearchScreenActivityNew
import com.ralsafen.yougoapp.flight.ui.OneWayFlightSearchActivityNew
import com.ralsafen.yougoapp.flight.ui.RoundTripFlightSearchActivityNew
import com.ralsafen.yougoapp.flight.viewModel.FlightSearchViewModel
import java.io.Serializable

/**
 * Hands the views in slots of the mapped bindings array to the base class by position, and passes
 * 12 as the count of observed fields, which matches local ids 0 through 11 in onFieldChange. Slots
 * 0, 2, 25 and 27 are kept here as fields. Slots 28 to 38 are containers, barriers and progress
 * bars that are mapped by id but never bound.
 */
class FlightSearchBinding4 private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<out Any?>
) : FlightSearchBinding3(
    component, view, 12,
    bindings[34] as Barrier?,
    bindings[35] as Barrier?,
    bindings[26] as SwitchCompat?,
    bindings[14] as AppCompatEditText?,
    bindings[11] as MaterialAutoCompleteTextView?,
    bindings[10] as MaterialAutoCompleteTextView?,
    bindings[15] as AppCompatEditText?,
    bindings[22] as AppCompatEditText?,
    bindings[23] as AppCompatEditText?,
    bindings[24] as AppCompatEditText?,
    bindings[4] as CardView?,
    bindings[29] as LinearLayout?,
    bindings[6] as AppCompatImageView?,
    bindings[28] as LinearLayout?,
    bindings[38] as LinearLayout?,
    bindings[31] as ProgressBar?,
    bindings[33] as ProgressBar?,
    bindings[19] as MaterialRadioButton?,
    bindings[18] as MaterialRadioButton?,
    bindings[20] as MaterialRadioButton?,
    bindings[16] as Group?,
    bindings[36] as LinearLayout?,
    bindings[32] as RelativeLayout?,
    bindings[30] as RelativeLayout?,
    bindings[8] as CardView?,
    bindings[37] as LinearLayout?,
    bindings[17] as AppCompatTextView?,
    bindings[12] as AppCompatTextView?,
    bindings[3] as AppCompatTextView?,
    bindings[5] as AppCompatTextView?,
    bindings[13] as AppCompatTextView?,
    bindings[1] as AppCompatTextView?,
    bindings[7] as AppCompatTextView?,
    bindings[9] as AppCompatTextView?,
    bindings[21] as AppCompatTextView?
), PositionedClickListener.PositionClickCallback {

    // The base class's views, by constructor position, under the names of their roles.
    private val nonStopSwitch get() = cbRoundTrip
    private val departureDateInput get() = etFrom
    private val destinationInput get() = actvFrom
    private val originInput get() = actvTo
    private val returnDateInput get() = etDepart
    private val adultCountInput get() = etReturn
    private val childCountInput get() = etPassengers
    private val infantCountInput get() = etCabinClass
    private val originInfoCard get() = cvDates
    private val swapButton get() = ivSwap
    private val businessRadio get() = rbOneWay
    private val economyRadio get() = rbRoundTrip
    private val firstClassRadio get() = rbMultiCity
    private val returnDateGroup get() = groupDates
    private val destinationInfoCard get() = cvPassengers
    private val classLabel get() = tvFromLabel
    private val departureLabel get() = tvToLabel
    private val fromTitle get() = tvDepartLabel
    private val originInfoText get() = tvReturnLabel
    private val returnLabel get() = tvPassengers
    private val roundTripTab get() = tvCabinClass
    private val toTitle get() = tvSearch
    private val destinationInfoText get() = tvSearchNote
    private val travellerLabel get() = tvFooter

    // mapBindings walks the inflated view tree and fills an array of 39 slots, indexed 0 through
    // 38. Slots 28 to 38 are located through sViewsWithIds, and the others through the tags set by
    // the layout.
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, mapBindings(component, view, 39, sIncludes, sViewsWithIds))

    // Runs when the switch's checked state changes. It copies the new state into
    // model.nonStopFlight, and drops it silently if there is no view model or the LiveData is
    // null. It is attached only in the full-rebind block of executeBindings.
    var nonStopSwitchListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val checked = nonStopSwitch.isChecked
            val model = mViewModel
            if (model != null) {
                val nonStopFlight = model.nonStopFlight
                if (nonStopFlight != null) {
                    nonStopFlight.value = checked
                }
            }
        }
    }

    // Runs on each text change in destinationInput and copies the text into
    // model.destinationQuery. Writing to that LiveData sets bit 8, which causes a rebind that
    // writes the same text back. TextViewBindingAdapter.setText skips text that is unchanged, so
    // the round trip ends there.
    var destinationInputListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val text = TextViewBindingAdapter.getTextString(destinationInput)
            val model = mViewModel
            if (model != null) {
                val destinationQuery = model.destinationQuery
                if (destinationQuery != null) {
                    destinationQuery.value = text
                }
            }
        }
    }

    // Works like destinationInputListener, but for originInput and originQuery. A change here
    // comes back through bit 2048 and the 0x6800 block of executeBindings.
    var originInputListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val text = TextViewBindingAdapter.getTextString(originInput)
            val model = mViewModel
            if (model != null) {
                val originQuery = model.originQuery
                if (originQuery != null) {
                    originQuery.value = text
                }
            }
        }
    }

    // Bits 1 to 2048 stand for LiveData local ids 0 to 11 (bit = 1 shl id). 4096 means a new
    // handler, 8192 a new view model, and 16384 a full rebind. The -1 start value is replaced with
    // 16384 by invalidateAll at the end of init.
    var dirtyFlags: Long = -1L

    // These views have no counterpart in the base class, so they are read straight from binding
    // slots 0, 2, 25 and 27 in init.
    val rootLayout: LinearLayout
    val oneWayTab: AppCompatTextView
    val nonStopLabel: AppCompatTextView
    val searchText: AppCompatTextView

    // Each listener wraps this binding together with a fixed position id, so every click arrives
    // at onItemClick with that id. The listeners are attached only during a full rebind.
    val economyClickListener: View.OnClickListener
    val businessClickListener: View.OnClickListener
    val infantClickListener: View.OnClickListener
    val departureDateClickListener: View.OnClickListener
    val returnDateClickListener: View.OnClickListener
    val childClickListener: View.OnClickListener
    val roundTripClickListener: View.OnClickListener
    val oneWayClickListener: View.OnClickListener
    val firstClassClickListener: View.OnClickListener
    val searchClickListener: View.OnClickListener
    val adultClickListener: View.OnClickListener

    // Clears the tag of each mapped view once mapBindings has used it. It then tags the root with
    // this binding and creates the click listeners. invalidateAll runs last, so the first binding
    // pass finds every field already set.
    init {
        nonStopSwitch.setTag(null)
        departureDateInput.setTag(null)
        destinationInput.setTag(null)
        originInput.setTag(null)
        returnDateInput.setTag(null)
        adultCountInput.setTag(null)
        childCountInput.setTag(null)
        infantCountInput.setTag(null)
        originInfoCard.setTag(null)
        swapButton.setTag(null)
        rootLayout = bindings[0] as LinearLayout
        rootLayout.setTag(null)
        oneWayTab = bindings[2] as AppCompatTextView
        oneWayTab.setTag(null)
        nonStopLabel = bindings[25] as AppCompatTextView
        nonStopLabel.setTag(null)
        searchText = bindings[27] as AppCompatTextView
        searchText.setTag(null)
        businessRadio.setTag(null)
        economyRadio.setTag(null)
        firstClassRadio.setTag(null)
        returnDateGroup.setTag(null)
        destinationInfoCard.setTag(null)
        classLabel.setTag(null)
        departureLabel.setTag(null)
        fromTitle.setTag(null)
        originInfoText.setTag(null)
        returnLabel.setTag(null)
        roundTripTab.setTag(null)
        toTitle.setTag(null)
        destinationInfoText.setTag(null)
        travellerLabel.setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // The position ids match the cases in onItemClick: 1 round trip, 2 one way, 3 and 4 the
        // date pickers, 5 to 7 the cabin classes, 8 to 10 the traveller picker, and 11 search.
        economyClickListener = PositionedClickListener(this, 5)
        businessClickListener = PositionedClickListener(this, 6)
        infantClickListener = PositionedClickListener(this, 10)
        departureDateClickListener = PositionedClickListener(this, 3)
        returnDateClickListener = PositionedClickListener(this, 4)
        childClickListener = PositionedClickListener(this, 9)
        roundTripClickListener = PositionedClickListener(this, 1)
        oneWayClickListener = PositionedClickListener(this, 2)
        firstClassClickListener = PositionedClickListener(this, 7)
        searchClickListener = PositionedClickListener(this, 11)
        adultClickListener = PositionedClickListener(this, 8)
        invalidateAll()
    }

    // No included layouts are bound, so sIncludes is null. sViewsWithIds maps each untagged view
    // id to its slot number in the bindings array, for example R.id.progress to slot 31.
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.locationcontainer, 28)
            put(R.id.fromtocontainer, 29)
            put(R.id.rltvFrom, 30)
            put(R.id.progress, 31)
            put(R.id.rltvDestination, 32)
            put(R.id.progressTo, 33)
            put(R.id.barrierBottom, 34)
            put(R.id.barrierBottomDate, 35)
            put(R.id.rgClass, 36)
            put(R.id.travellercontainer, 37)
            put(R.id.nscontainer, 38)
        }
    }

    // Cases 1 and 2 only pick a handler and trip type and then fall through to the assignment
    // after the when. Every other case finishes its work and returns early. With no handler, most
    // cases do nothing.
    override fun onItemClick(sourceId: Int, view: View?) {
        val tripType: TripType
        val handler: FlightSearchScreenActivityNew.FlightSearchActions
        when (sourceId) {
            1 -> {
                // The elvis return makes handler non-null for the assignment after the when, and
                // skips that assignment when no handler is set.
                handler = mHandler ?: return
                tripType = TripType.ROUND_TRIP
            }
            2 -> {
                handler = mHandler ?: return
                tripType = TripType.ONE_WAY
            }
            3 -> {
                mHandler?.showDepartureDatePicker()
                return
            }
            4 -> {
                mHandler?.showReturnDatePicker()
                return
            }
            5 -> {
                mHandler?.selectCabinClass(CabinClass.ECONOMY)
                return
            }
            6 -> {
                mHandler?.selectCabinClass(CabinClass.BUSINESS)
                return
            }
            7 -> {
                mHandler?.selectCabinClass(CabinClass.FIRST)
                return
            }
            // The adult, child and infant fields all open the same traveller picker, which works
            // through the handler's activity.
            8, 9, 10 -> {
                mHandler?.activity?.showTravellerPicker()
                return
            }
            // Search first calls showProgress(false). It then checks, in order: origin text,
            // destination text, origin airport, destination airport, and for round trips the
            // return date. Only the first failure shows a toast, because each later check is
            // nested inside the success branch of the one before.
            11 -> {
                val searchHandler = mHandler
                if (searchHandler != null) {
                    searchHandler.activity.showProgress(false)
                    val activity = searchHandler.activity
                    val viewModel = activity.viewModel
                    // Validate the form and show the first missing field as a toast
                    var isValid = true
                    val originQuery = viewModel.originQuery.value
                    // A null query counts as empty. For example, an origin of null or "  " goes
                    // straight to the Blank_Origin toast.
                    if (!(originQuery ?: "").isBlank()) {
                        val destinationQuery = viewModel.destinationQuery.value
                        if (!(destinationQuery ?: "").isBlank()) {
                            // Typed text alone is not enough: an airport must also have been
                            // chosen. For example, origin text "Lon" with no originAirport still
                            // fails with the Blank_Origin message.
                            if (viewModel.originAirport.value == null) {
                                Toast.makeText(
                                    activity,
                                    LocalizedStrings.getString("Key_Search_Flight_Blank_Origin"),
                                    Toast.LENGTH_SHORT
                                ).show()
                                isValid = false
                            } else if (viewModel.destinationAirport.value != null) {
                                // The return date is required only for ROUND_TRIP. One-way
                                // searches skip this check.
                                if (viewModel.tripType.value == TripType.ROUND_TRIP &&
                                    viewModel.returnDate.value == null
                                ) {
                                    Toast.makeText(
                                        activity,
                                        LocalizedStrings.getString("Key_Search_Flight_Blank_Return_date"),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    isValid = false
                                }
                            } else {
                                Toast.makeText(
                                    activity,
                                    LocalizedStrings.getString("Key_Search_Flight_Blank_Destination"),
                                    Toast.LENGTH_SHORT
                                ).show()
                                isValid = false
                            }
                        } else {
                            Toast.makeText(
                                activity,
                                LocalizedStrings.getString("Key_Search_Flight_Blank_Destination"),
                                Toast.LENGTH_SHORT
                            ).show()
                            isValid = false
                        }
                    } else {
                        Toast.makeText(
                            activity,
                            LocalizedStrings.getString("Key_Search_Flight_Blank_Origin"),
                            Toast.LENGTH_SHORT
                        ).show()
                        isValid = false
                    }
                    // The one-way and round-trip branches each pick their target activity and
                    // their last date extra. Both then share the final putExtra for dateKey and
                    // dateValue, and the common extras after it.
                    if (isValid) {
                        var dateKey = "BUNDLE_DEPARTURE_DATE"
                        val intent: Intent
                        val dateValue: String?
                        if (viewModel.tripType.value == TripType.ONE_WAY) {
                            intent = Intent(activity, OneWayFlightSearchActivityNew::class.java)
                            intent.putExtra("BUNDLE_TRIP_TYPE", viewModel.tripType.value as Serializable?)
                            intent.putExtra("BUNDLE_FROM_AIRPORT", viewModel.originAirport.value as Parcelable?)
                            intent.putExtra("BUNDLE_TO_AIRPORT", viewModel.destinationAirport.value as Parcelable?)
                            // departureDate is not among the validated fields. The !! throws a
                            // NullPointerException if it is still null at this point.
                            dateValue = DateFormatter.format(viewModel.departureDate.value!!, DateFormat.YYYY_MM_DD)
                        } else {
                            // A trip type that is neither ONE_WAY nor ROUND_TRIP, including null,
                            // ends the search without starting any activity.
                            if (viewModel.tripType.value != TripType.ROUND_TRIP) {
                                return
                            }
                            intent = Intent(activity, RoundTripFlightSearchActivityNew::class.java)
                            intent.putExtra("BUNDLE_TRIP_TYPE", viewModel.tripType.value as Serializable?)
                            intent.putExtra("BUNDLE_FROM_AIRPORT", viewModel.originAirport.value as Parcelable?)
                            intent.putExtra("BUNDLE_TO_AIRPORT", viewModel.destinationAirport.value as Parcelable?)
                            intent.putExtra(
                                "BUNDLE_DEPARTURE_DATE",
                                DateFormatter.format(viewModel.departureDate.value!!, DateFormat.YYYY_MM_DD)
                            )
                            // For example, on a round trip the departure date goes under
                            // BUNDLE_DEPARTURE_DATE above. The return date is formatted here as
                            // YYYY_MM_DD and stored under BUNDLE_RETURN_DATE at the shared
                            // putExtra below.
                            dateValue = DateFormatter.format(viewModel.returnDate.value!!, DateFormat.YYYY_MM_DD)
                            dateKey = "BUNDLE_RETURN_DATE"
                        }
                        intent.putExtra(dateKey, dateValue)
                        // The cabin class, the three traveller counts and the non-stop flag are
                        // put as Serializable extras. They go into both kinds of intent unchecked,
                        // so null LiveData values are passed as null extras.
                        intent.putExtra("BUNDLE_CLASS_TYPE", viewModel.cabinClass.value as Serializable?)
                        intent.putExtra("BUNDLE_NO_OF_ADULTS", viewModel.adultCount.value as Serializable?)
                        intent.putExtra("BUNDLE_NO_OF_CHILDS", viewModel.childCount.value as Serializable?)
                        intent.putExtra("BUNDLE_NO_OF_INFANTS", viewModel.infantCount.value as Serializable?)
                        intent.putExtra("BUNDLE_NON_STOP_FLIGHT", viewModel.nonStopFlight.value as Serializable?)
                        activity.startActivity(intent)
                        return
                    }
                }
                return
            }
            else -> return
        }
        // Only cases 1 and 2 reach this line. Setting tripType sets bit 256 through
        // onChangeTripType, and the next pass then updates the tab selection and the visibility of
        // the return-date group.
        handler.activity.viewModel.tripType.value = tripType
    }

    // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
    // during this pass sets fresh bits for the next pass. The pass then loads localized strings if
    // a full rebind is due, reads each LiveData whose mask is set, and finally writes to the views
    // under the same masks.
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        // With no view model, every read below yields null or a default: counts 0, switch false,
        // texts null. The views are updated with those values.
        val viewModel = mViewModel
        val nonStopString: String?
        val economyString: String?
        val firstString: String?
        val searchFlightString: String?
        val childString: String?
        val classString: String?
        val infantString: String?
        val roundTripString: String?
        val travellerString: String?
        val oneWayString: String?
        val businessString: String?
        val enterOriginString: String?
        val toString: String?
        val returnDateString: String?
        val fromString: String?
        val returnString: String?
        val enterDestinationString: String?
        val departureString: String?
        // Localized static texts are only loaded on a full rebind
        if ((dirtyFlags and 0x4000L) != 0L) {
            nonStopString = LocalizedStrings.getString("Key_Search_Flight_Nonstop_flight")
            economyString = LocalizedStrings.getString("Key_Search_Flight_Economy")
            firstString = LocalizedStrings.getString("Key_Search_Flight_First")
            searchFlightString = LocalizedStrings.getString("Key_Search_Flight_Search_Flight")
            childString = LocalizedStrings.getString("Key_Search_Flight_Child")
            classString = LocalizedStrings.getString("Key_Search_Flight_Class")
            infantString = LocalizedStrings.getString("Key_Search_Flight_Infant")
            roundTripString = LocalizedStrings.getString("Key_Search_Flight_Round_trip")
            travellerString = LocalizedStrings.getString("Key_Search_Flight_Traveller")
            oneWayString = LocalizedStrings.getString("Key_Search_Flight_One_way")
            businessString = LocalizedStrings.getString("Key_Search_Flight_Business")
            enterOriginString = LocalizedStrings.getString("Key_Search_Flight_Enter_origin")
            toString = LocalizedStrings.getString("Key_Search_Flight_To")
            returnDateString = LocalizedStrings.getString("Key_Search_Flight_Return_date")
            fromString = LocalizedStrings.getString("Key_Search_Flight_From")
            returnString = LocalizedStrings.getString("Key_Search_Flight_Return")
            enterDestinationString = LocalizedStrings.getString("Key_Search_Flight_Enter_destination")
            departureString = LocalizedStrings.getString("Key_Search_Flight_Departure")
        } else {
            // The null strings are never shown, because the block that applies them at 564 checks
            // the same 0x4000 bit that loaded them here.
            nonStopString = null
            economyString = null
            firstString = null
            searchFlightString = null
            childString = null
            classString = null
            infantString = null
            roundTripString = null
            travellerString = null
            oneWayString = null
            businessString = null
            enterOriginString = null
            toString = null
            returnDateString = null
            fromString = null
            returnString = null
            enterDestinationString = null
            departureString = null
        }

        // These defaults only reach the views when the view model or its LiveData is null. Each
        // value is read and applied under the same mask, so an unread value is never applied.
        var adultCount = 0
        var firstSelected = false
        var businessSelected = false
        var economySelected = false
        var childIcon: Drawable? = null
        var childCount = 0
        var destinationQuery: String? = null
        var departureDateText: String? = null
        var toLabel: String? = null
        var toLabelVisibility = 0
        var returnDateText: String? = null
        var infantIcon: Drawable? = null
        var infantCount = 0
        var tripType: TripType? = null
        var returnDateVisibility = 0
        var nonStopFlight = false
        var fromLabel: String? = null
        var fromLabelVisibility = 0
        var originQuery: String? = null

        // 0x6fff covers bits 0x0fff for the twelve LiveData fields, plus 8192 for a new view model
        // and 16384 for a full rebind. The handler bit 4096 is left out because nothing in this
        // pass depends on the handler.
        if ((dirtyFlags and 0x6fffL) != 0L) {
            // Each LiveData with id n is tested with (1 shl n) or 0x6000. It is re-read on its own
            // change, on a new view model, or on a full rebind. For example, 0x6001 covers
            // adultCount.
            if ((dirtyFlags and 0x6001L) != 0L) {
                val data = viewModel?.adultCount
                // Observes this LiveData under local id 0 and drops any LiveData observed before
                // under that id. Later changes arrive as onFieldChange(0, ...).
                updateLiveDataRegistration(0, data)
                // safeUnbox turns a null count into 0.
                adultCount = ViewDataBinding.safeUnbox(data?.value)
            }
            if ((dirtyFlags and 0x6002L) != 0L) {
                val data = viewModel?.cabinClass
                updateLiveDataRegistration(1, data)
                // A null cabin class leaves all three flags false, so no radio button is checked.
                val cabinClass = data?.value
                firstSelected = cabinClass == CabinClass.FIRST
                businessSelected = cabinClass == CabinClass.BUSINESS
                economySelected = cabinClass == CabinClass.ECONOMY
            }
            val childFlags = dirtyFlags and 0x6004L
            if (childFlags != 0L) {
                val data = viewModel?.childCount
                updateLiveDataRegistration(2, data)
                childCount = ViewDataBinding.safeUnbox(data?.value)
                val hasChildren = childCount > 0
                if (childFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (hasChildren) 65536L else 32768L
                }
                // A positive count picks the highlighted icon. For example, 2 children gives
                // ic_children_click, while 0 or a null count gives ic_children_unclick.
                childIcon = ViewDataBinding.getDrawableFromResource(
                    childCountInput,
                    if (hasChildren) R.drawable.ic_children_click else R.drawable.ic_children_unclick
                )
            }
            if ((dirtyFlags and 0x6008L) != 0L) {
                val data = viewModel?.destinationQuery
                updateLiveDataRegistration(3, data)
                destinationQuery = data?.value
            }
            if ((dirtyFlags and 0x6010L) != 0L) {
                val data = viewModel?.departureDate
                updateLiveDataRegistration(4, data)
                departureDateText = DateFormatter.format(data?.value, DateFormat.DD_MMM_YYYY)
            }
            val toLabelFlags = dirtyFlags and 0x6020L
            if (toLabelFlags != 0L) {
                val data = viewModel?.toLabel
                updateLiveDataRegistration(5, data)
                toLabel = data?.value
                // A null or empty label has length 0 and hides its card. For example, "" gives
                // GONE, and any non-empty text gives VISIBLE.
                val hasToLabel = (toLabel?.length ?: 0) > 0
                if (toLabelFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (hasToLabel) 262144L else 131072L
                }
                toLabelVisibility = if (!hasToLabel) View.GONE else View.VISIBLE
            }
            if ((dirtyFlags and 0x6040L) != 0L) {
                val data = viewModel?.returnDate
                updateLiveDataRegistration(6, data)
                returnDateText = DateFormatter.format(data?.value, DateFormat.DD_MMM_YYYY)
            }
            val infantFlags = dirtyFlags and 0x6080L
            if (infantFlags != 0L) {
                val data = viewModel?.infantCount
                updateLiveDataRegistration(7, data)
                infantCount = ViewDataBinding.safeUnbox(data?.value)
                val hasInfants = infantCount > 0
                if (infantFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (hasInfants) 1048576L else 524288L
                }
                infantIcon = ViewDataBinding.getDrawableFromResource(
                    infantCountInput,
                    if (hasInfants) R.drawable.ic_baby_click else R.drawable.ic_icon_infant_unclick
                )
            }
            val tripTypeFlags = dirtyFlags and 0x6100L
            if (tripTypeFlags != 0L) {
                val data = viewModel?.tripType
                updateLiveDataRegistration(8, data)
                tripType = data?.value
                // Only ONE_WAY hides the return-date group. A null trip type counts as not one way
                // and leaves the group visible.
                val isOneWay = tripType == TripType.ONE_WAY
                if (tripTypeFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (isOneWay) 16777216L else 8388608L
                }
                returnDateVisibility = if (isOneWay) View.GONE else View.VISIBLE
            }
            if ((dirtyFlags and 0x6200L) != 0L) {
                val data = viewModel?.nonStopFlight
                updateLiveDataRegistration(9, data)
                // A null flag unboxes to false, so the switch shows unchecked.
                nonStopFlight = ViewDataBinding.safeUnbox(data?.value)
            }
            val fromLabelFlags = dirtyFlags and 0x6400L
            if (fromLabelFlags != 0L) {
                val data = viewModel?.fromLabel
                updateLiveDataRegistration(10, data)
                fromLabel = data?.value
                val hasFromLabel = (fromLabel?.length ?: 0) > 0
                if (fromLabelFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (hasFromLabel) 4194304L else 2097152L
                }
                fromLabelVisibility = if (!hasFromLabel) View.GONE else View.VISIBLE
            }
            if ((dirtyFlags and 0x6800L) != 0L) {
                val data = viewModel?.originQuery
                updateLiveDataRegistration(11, data)
                originQuery = data?.value
            }
        }

        if ((dirtyFlags and 0x6200L) != 0L) {
            // On the first pass this runs before the change listener is attached below, so setting
            // the initial state does not echo back into the model.
            nonStopSwitch.isChecked = nonStopFlight
        }
        // Hints, static texts, click listeners, the two text watchers and the RTL helpers are set
        // up only when the 0x4000 bit is set. In this class that bit is set only by invalidateAll.
        if ((dirtyFlags and 0x4000L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(nonStopSwitch, null, nonStopSwitchListener)
            departureDateInput.setOnClickListener(departureDateClickListener)
            destinationInput.setHint(enterDestinationString)
            TextViewBindingAdapter.setTextWatcher(destinationInput, null, null, null, destinationInputListener)
            originInput.setHint(enterOriginString)
            TextViewBindingAdapter.setTextWatcher(originInput, null, null, null, originInputListener)
            returnDateInput.setHint(returnDateString)
            returnDateInput.setOnClickListener(returnDateClickListener)
            adultCountInput.setOnClickListener(adultClickListener)
            childCountInput.setHint(childString)
            childCountInput.setOnClickListener(childClickListener)
            infantCountInput.setHint(infantString)
            infantCountInput.setOnClickListener(infantClickListener)
            mirrorForRtl(swapButton)
            applyRtlDirection(rootLayout)
            oneWayTab.setOnClickListener(oneWayClickListener)
            TextViewBindingAdapter.setText(oneWayTab, oneWayString)
            TextViewBindingAdapter.setText(nonStopLabel, nonStopString)
            searchText.setOnClickListener(searchClickListener)
            TextViewBindingAdapter.setText(searchText, searchFlightString)
            businessRadio.setOnClickListener(businessClickListener)
            mirrorForRtl(businessRadio)
            TextViewBindingAdapter.setText(businessRadio, businessString)
            economyRadio.setOnClickListener(economyClickListener)
            mirrorForRtl(economyRadio)
            TextViewBindingAdapter.setText(economyRadio, economyString)
            firstClassRadio.setOnClickListener(firstClassClickListener)
            mirrorForRtl(firstClassRadio)
            TextViewBindingAdapter.setText(firstClassRadio, firstString)
            TextViewBindingAdapter.setText(classLabel, classString)
            TextViewBindingAdapter.setText(departureLabel, departureString)
            TextViewBindingAdapter.setText(fromTitle, fromString)
            TextViewBindingAdapter.setText(returnLabel, returnString)
            roundTripTab.setOnClickListener(roundTripClickListener)
            TextViewBindingAdapter.setText(roundTripTab, roundTripString)
            TextViewBindingAdapter.setText(toTitle, toString)
            TextViewBindingAdapter.setText(travellerLabel, travellerString)
        }
        if ((dirtyFlags and 0x6010L) != 0L) {
            // Dates are shown in DD_MMM_YYYY form, while the intent extras built in onItemClick
            // use YYYY_MM_DD.
            TextViewBindingAdapter.setText(departureDateInput, departureDateText)
        }
        if ((dirtyFlags and 0x6008L) != 0L) {
            // This puts model text back into an editable field. The unchanged-text check in
            // TextViewBindingAdapter.setText avoids resetting a field the user is typing in.
            TextViewBindingAdapter.setText(destinationInput, destinationQuery)
        }
        if ((dirtyFlags and 0x6800L) != 0L) {
            TextViewBindingAdapter.setText(originInput, originQuery)
        }
        if ((dirtyFlags and 0x6040L) != 0L) {
            TextViewBindingAdapter.setText(returnDateInput, returnDateText)
        }
        if ((dirtyFlags and 0x6001L) != 0L) {
            // The count text comes from setAdultCountText. Children and infants below also get a
            // start icon, which depends on whether their count is positive.
            setAdultCountText(adultCountInput, adultCount)
        }
        if ((dirtyFlags and 0x6004L) != 0L) {
            TextViewBindingAdapter.setDrawableStart(childCountInput, childIcon)
            setChildCountText(childCountInput, childCount)
        }
        if ((dirtyFlags and 0x6080L) != 0L) {
            TextViewBindingAdapter.setDrawableStart(infantCountInput, infantIcon)
            setInfantCountText(infantCountInput, infantCount)
        }
        if ((dirtyFlags and 0x6400L) != 0L) {
            // The card and its text share one mask, so they always change together from the same
            // fromLabel value.
            originInfoCard.setVisibility(fromLabelVisibility)
            TextViewBindingAdapter.setText(originInfoText, fromLabel)
        }
        if ((dirtyFlags and 0x6100L) != 0L) {
            // Each tab is marked selected only when tripType equals its own value. The return-date
            // group is hidden only for ONE_WAY, as worked out above.
            setSelectedIfSame(oneWayTab, TripType.ONE_WAY, tripType)
            returnDateGroup.setVisibility(returnDateVisibility)
            setSelectedIfSame(roundTripTab, TripType.ROUND_TRIP, tripType)
        }
        if ((dirtyFlags and 0x6002L) != 0L) {
            // At most one radio ends up checked, because the three flags compare one cabin class
            // value against three different constants.
            businessRadio.isChecked = businessSelected
            economyRadio.isChecked = economySelected
            firstClassRadio.isChecked = firstSelected
        }
        if ((dirtyFlags and 0x6020L) != 0L) {
            destinationInfoCard.setVisibility(toLabelVisibility)
            TextViewBindingAdapter.setText(destinationInfoText, toLabel)
        }
    }

    // onItemClick reads the handler at click time, so storing it is enough for clicks to use it.
    // Bit 4096 is not tested by any block in executeBindings, and id 2 is the same id that
    // setVariable accepts for the handler.
    override fun setHandler(handler: FlightSearchScreenActivityNew.FlightSearchActions?) {
        this.mHandler = handler
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4096L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    // Bit 8192 is part of every 0x6xxx mask. The next pass therefore re-registers all twelve
    // LiveData fields against the new model and refreshes every bound view.
    fun setViewModel(viewModel: FlightSearchViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8192L
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    // The local ids match the ids passed to updateLiveDataRegistration in executeBindings. A true
    // result tells the base class to schedule a rebind, and an unknown id returns false.
    override fun onFieldChange(localId: Int, obj: Any?, fieldId: Int): Boolean {
        return when (localId) {
            0 -> onChangeAdultCount(fieldId)
            1 -> onChangeCabinClass(fieldId)
            2 -> onChangeChildCount(fieldId)
            3 -> onChangeDestinationQuery(fieldId)
            4 -> onChangeDepartureDate(fieldId)
            5 -> onChangeToLabel(fieldId)
            6 -> onChangeReturnDate(fieldId)
            7 -> onChangeInfantCount(fieldId)
            8 -> onChangeTripType(fieldId)
            9 -> onChangeNonStopFlight(fieldId)
            10 -> onChangeFromLabel(fieldId)
            11 -> onChangeOriginQuery(fieldId)
            else -> false
        }
    }

    // fieldId 0 stands for a change of the whole LiveData value. It sets bit 16 (1 shl 4, id 4),
    // which the 0x6010 mask picks up. Other field ids are ignored.
    fun onChangeDepartureDate(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 16L
            }
            return true
        }
        return false
    }

    // Id 2 takes the handler and id 19 takes the view model; any other id returns false. An object
    // of the wrong type makes the cast throw a ClassCastException.
    override fun setVariable(localId: Int, obj: Any?): Boolean {
        if (2 == localId) {
            setHandler(obj as FlightSearchScreenActivityNew.FlightSearchActions?)
        } else {
            if (19 != localId) {
                return false
            }
            setViewModel(obj as FlightSearchViewModel?)
        }
        return true
    }

    // fromLabel has local id 10, so this sets bit 1024, which drives the 0x6400 block for the
    // origin card.
    fun onChangeFromLabel(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1024L
            }
            return true
        }
        return false
    }

    // Any set bit counts as pending, including the handler bit, even though that bit changes no
    // view.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    // originQuery has local id 11 and bit 2048, which is also the bit that originInputListener's
    // write-back ends up setting.
    fun onChangeOriginQuery(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2048L
            }
            return true
        }
        return false
    }

    // Assigns the flags instead of OR-ing them. No pending bit is lost, because 16384 is part of
    // every mask that executeBindings tests.
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 16384L
        }
        requestRebind()
    }

    // adultCount has local id 0, so it sets bit 1, which the 0x6001 mask picks up.
    fun onChangeAdultCount(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            return true
        }
        return false
    }

    // childCount has local id 2 and bit 4. That bit refreshes both the child icon and the child
    // count text.
    fun onChangeChildCount(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4L
            }
            return true
        }
        return false
    }

    // infantCount has local id 7 and bit 128. That bit refreshes both the infant icon and the
    // infant count text.
    fun onChangeInfantCount(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 128L
            }
            return true
        }
        return false
    }

    // nonStopFlight has local id 9 and bit 512, so a change updates the switch through the 0x6200
    // block.
    fun onChangeNonStopFlight(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 512L
            }
            return true
        }
        return false
    }

    // returnDate has local id 6 and bit 64, which refreshes the return date text shown in
    // DD_MMM_YYYY form.
    fun onChangeReturnDate(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 64L
            }
            return true
        }
        return false
    }

    // cabinClass has local id 1 and bit 2, which re-checks all three cabin radio buttons together.
    fun onChangeCabinClass(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
            }
            return true
        }
        return false
    }

    // tripType has local id 8 and bit 256. That bit drives both tab selection and the visibility
    // of the return-date group.
    fun onChangeTripType(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 256L
            }
            return true
        }
        return false
    }

    // toLabel has local id 5 and bit 32, which shows or hides the destination card together with
    // its text.
    fun onChangeToLabel(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 32L
            }
            return true
        }
        return false
    }

    // destinationQuery has local id 3 and bit 8, which is also what destinationInputListener's
    // write-back ends up setting.
    fun onChangeDestinationQuery(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8L
            }
            return true
        }
        return false
    }
}
