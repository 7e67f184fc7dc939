/*
 * Binds a flight passenger review screen: it turns the layout's views into one indexed array,
 * keeps a passenger click handler and a view model, and on each rebind copies the onward and
 * return trips, prices, localized labels and the traveller list into those views. Setters and
 * observed-field callbacks OR bits into mDirtyFlags and then request a rebind. executeBindings
 * takes those bits and clears them under the lock, then refreshes only the sections whose masks
 * match. Clicks on the close icon and the continue button reach onItemClick through
 * PositionedClickListener with ids 1 and 2.
 */
package app.databinding2

import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.flight.ui.FlightPaxDetailActivity
import com.ralsafen.yougoapp.flight.viewModel.FlightPaxDetailViewModel
import app.databinding.DialogHelper as MessageHelper
import app.glide.wrap.BindingAdapters
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.Trip
import app.model2.TripDetailsItem
import app.ui.listeners.PositionedClickListener
import app.ui.dialog.DialogHolder as CommonUtils
import app.common.date.DateFormat
import java.util.ArrayList

/**
 * Takes the view array filled by mapBindings and passes its slots by position to
 * FlightPaxDetailBinding7. Each cast throws ClassCastException if a slot holds a different view
 * type, so the layout and these indexes must change together.
 */
open class FlightPaxDetailBinding internal constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) :
    FlightPaxDetailBinding7(component, view, 3
        , os[31] as Barrier
        , os[30] as Barrier
        , os[27] as Barrier
        , os[35] as Barrier
        , os[34] as Barrier
        , os[33] as Barrier
        , os[29] as Barrier
        , os[13] as CardView
        , os[28] as CardView
        , os[2] as AppCompatImageView
        , os[8] as AppCompatImageView
        , os[19] as AppCompatImageView
        , os[1] as AppCompatTextView
        , os[24] as AppCompatTextView
        , os[11] as AppCompatTextView
        , os[7] as AppCompatTextView
        , os[5] as AppCompatTextView
        , os[6] as AppCompatTextView
        , os[12] as AppCompatTextView
        , os[22] as AppCompatTextView
        , os[18] as AppCompatTextView
        , os[16] as AppCompatTextView
        , os[17] as AppCompatTextView
        , os[23] as AppCompatTextView
        , os[14] as AppCompatTextView
        , os[15] as AppCompatTextView
        , os[20] as AppCompatTextView
        , os[3] as AppCompatTextView
        , os[4] as AppCompatTextView
        , os[9] as AppCompatTextView
        , os[25] as RecyclerView
        , os[32] as View
        , os[36] as View), PositionedClickListener.PositionClickCallback {

    /**
     * mapBindings scans the view tree into 37 slots. Views with ids that appear only in
     * sViewsWithIds land in slots 27 to 36. sIncludes is null, so no included layouts are
     * expected.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 37, sIncludes, sViewsWithIds))

    /**
     * Bits 1, 2 and 4 come from observed-field changes 0, 1 and 2. Bit 8 is the handler, 16 the
     * view model and 32 a full refresh. The higher bits are set only inside executeBindings. The
     * starting value -1 has every bit set until invalidateAll in init replaces it with 32.
     */
    var mDirtyFlags = -1L

    // The base class's views and variables under the names this binding uses.
    private val cardPriceSummary get() = paxCard
    private val imageOrigin get() = closeIcon
    private val imageReturnOrigin get() = paxIcon
    private val imageStartTrip get() = removeIcon
    private val tvBaseFare get() = nameLabel
    private val tvCabinClass get() = genderLabel
    private val tvCabinTax get() = dobLabel
    private val tvDays get() = passportLabel
    private val tvHr1 get() = nationalityLabel
    private val tvHr2 get() = mealLabel
    private val tvHrInfo get() = seatLabel
    private val tvInsurance get() = baggageLabel
    private val tvNights get() = titleLabel
    private val tvOriginCode get() = ageLabel
    private val tvOriginName get() = fareLabel
    private val tvReturnDuration get() = taxLabel
    private val tvReturnOriginCode get() = totalLabel
    private val tvReturnOriginName get() = docLabel
    private val tvReturnTerminal get() = emailLabel
    private val tvReturnTime get() = phoneLabel
    private val tvReturnTotal get() = extraLabel
    private val tvSource get() = noteLabel
    private val carouselSpecs get() = recyclerView
    /**
     * The handler and view model live in the base class's fields. The JvmName annotations give
     * these accessors their own JVM method names.
     */
    private var mPaxDetailClickHandler
        @JvmName("mPaxDetailClickHandlerValue") get() = mPassengerHandler
        @JvmName("mPaxDetailClickHandlerAssign") set(value) {
            mPassengerHandler = value
        }
    private var mFlightPaxDetailViewModel
        @JvmName("mFlightPaxDetailViewModelValue") get() = mViewModel
        @JvmName("mFlightPaxDetailViewModelAssign") set(value) {
            mViewModel = value
        }
    /**
     * Views held only by this subclass, read in init from slots 0, 10, 21 and 26.
     */
    val rootLayout: LinearLayout
    val tvStartTime: AppCompatImageView
    val tvTerminal: AppCompatImageView
    val tvTaxesFee: AppCompatButton
    /**
     * Both listeners are built once in init and attached again on every full refresh (bit 32).
     */
    val closeClickListener: View.OnClickListener
    val continueClickListener: View.OnClickListener

    /**
     * Clears the tag on each bound view and tags the root with this binding so the binding can be
     * found from the view. It ends with invalidateAll, so the first bind runs only after every
     * field here is assigned.
     */
    init {
        this.cardPriceSummary.setTag(null)
        this.imageOrigin.setTag(null)
        this.imageReturnOrigin.setTag(null)
        this.imageStartTrip.setTag(null)
        this.tvBaseFare.setTag(null)
        this.tvCabinClass.setTag(null)
        this.rootLayout = os[0] as LinearLayout
        this.rootLayout.setTag(null)
        this.tvStartTime = os[10] as AppCompatImageView
        this.tvStartTime.setTag(null)
        this.tvTerminal = os[21] as AppCompatImageView
        this.tvTerminal.setTag(null)
        this.tvTaxesFee = os[26] as AppCompatButton
        this.tvTaxesFee.setTag(null)
        this.tvCabinTax.setTag(null)
        this.tvDays.setTag(null)
        this.tvHr1.setTag(null)
        this.tvHr2.setTag(null)
        this.tvHrInfo.setTag(null)
        this.tvInsurance.setTag(null)
        this.tvNights.setTag(null)
        this.tvOriginCode.setTag(null)
        this.tvOriginName.setTag(null)
        this.tvReturnDuration.setTag(null)
        this.tvReturnOriginCode.setTag(null)
        this.tvReturnOriginName.setTag(null)
        this.tvReturnTerminal.setTag(null)
        this.tvReturnTime.setTag(null)
        this.tvReturnTotal.setTag(null)
        this.tvSource.setTag(null)
        this.carouselSpecs.setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // The listener ids passed here are the sourceIds that onItemClick branches on.
        this.closeClickListener = PositionedClickListener(this, 1)
        this.continueClickListener = PositionedClickListener(this, 2)
        invalidateAll()
    }

    /**
     * sourceId 1 (close icon) dismisses the dialog from FlightPaxDetailActivity.getDialog, if
     * there is one. sourceId 2 (continue button) checks the network before continuing. Any other
     * id, or a null handler, does nothing.
     */
    override fun onItemClick(sourceId: Int, view: View?) {
        var isConnected = false
        if (sourceId != 1) {
            if (sourceId == 2) {
                val handler = this.mPaxDetailClickHandler
                if (handler != null) {
                    val context: Context = handler.activity
                    // If there is no active network, activeNetworkInfo is null and reading it
                    // throws, so the catch leaves isConnected false. The result is the same when
                    // the service lookup fails.
                    try {
                        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val activeNetworkInfo = cm.activeNetworkInfo
                        isConnected = activeNetworkInfo.isConnectedOrConnecting
                    } catch (e: Exception) {
                        // any failure counts as offline
                    }
                    // When connected, the keyboard is hidden before continueBooking runs on the
                    // activity's view model. Otherwise a localized "not connected" message is
                    // shown and nothing else happens.
                    if (isConnected) {
                        CommonUtils.Companion.hideKeyboard(handler.activity)
                        handler.activity.viewModel.continueBooking()
                    } else {
                        val activity = handler.activity
                        val strings = LocalizedStrings.Companion
                        StringKeys.Companion.internetNotConnectedKey()
                        MessageHelper.showMessage(activity, strings.getText("Key_Internet_Not_connected"))
                    }
                }
            }
        } else {
            val handler = this.mPaxDetailClickHandler
            if (handler != null) {
                val dialog: Dialog? = FlightPaxDetailActivity.getDialog(handler.activity)
                if (dialog != null) {
                    dialog.dismiss()
                }
            }
        }
    }

    /**
     * Stays true until executeBindings zeroes the flags, so any set bit, even one no section
     * tests, counts as pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (this.mDirtyFlags != 0L)
            {
                true
            } else false
        }
    }

    /**
     * Assigning 32 replaces all other bits. Bit 32 is part of every mask in executeBindings (55,
     * 49, 48, 50, 52 and 32), so a full refresh reruns every section, including the listeners and
     * labels.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 32
        }
        this.requestRebind()
    }

    /**
     * fieldId is the local slot given to updateLiveDataRegistration or updateRegistration: 0 is
     * the baggageFee LiveData and 1 is paxItems. Each maps to one dirty bit. Returning true asks
     * the base class to rebind, and unknown ids return false.
     */
    override fun onFieldChange(fieldId: Int, obj: Any?, fieldLocalId: Int): Boolean {
        when (fieldId) {
        0 -> return this.onChangeViewModelPrice(fieldLocalId)
        1 -> return this.onChangeViewModelRoute(fieldLocalId)
        2 -> return this.onChangeViewModelTotal(fieldLocalId)
        }
        return false
    }

    /**
     * Only fieldId 0 counts as a change. Any other id returns false and leaves the flags alone, so
     * no rebind follows.
     */
    fun onChangeViewModelPrice(fieldId: Int): Boolean {
        if (fieldId != 0)
        {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1L
        }
        return true
    }

    fun onChangeViewModelRoute(fieldId: Int): Boolean {
        if (fieldId != 0)
        {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2L
        }
        return true
    }

    fun onChangeViewModelTotal(fieldId: Int): Boolean {
        if (fieldId != 0)
        {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4L
        }
        return true
    }

    /**
     * The handler is read only when a click arrives. No mask in executeBindings contains bit 8, so
     * setting it refreshes no views, although hasPendingBindings reports true until the next pass.
     */
    override fun setPassengerHandler(handler: FlightPaxDetailActivity.PaxDetailClickHandler?) {
        this.mPaxDetailClickHandler = handler
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 8L
        }
        this.notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * Bit 16 is part of masks 55, 49, 48, 50 and 52. A new view model therefore refreshes the
     * price, route, traveller and currency sections, but not the listeners and labels, which need
     * bit 32.
     */
    override fun setViewModel(viewModel: FlightPaxDetailViewModel?) {
        this.mFlightPaxDetailViewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 16L
        }
        this.notifyPropertyChanged(20)
        super.requestRebind()
    }

    /**
     * Variable id 2 goes to the handler and 20 to the view model. Any other id returns false to
     * tell the caller it was not taken. A value of the wrong type throws on the cast.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (2 == variableId) {
            this.setPassengerHandler(value as FlightPaxDetailActivity.PaxDetailClickHandler?)
        } else {
            if (20 != variableId) {
                return false
            }
            this.setViewModel(value as FlightPaxDetailViewModel?)

        }
        return true
    }

    /**
     * The flags are copied and zeroed inside the lock. A change that arrives while views are being
     * set marks fresh bits for the next pass instead of being lost.
     */
    override fun executeBindings() {
        var mDirtyFlags: Long
        synchronized(this) {
            val localDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
            mDirtyFlags = localDirtyFlags
        }
        val flightDetailsViewModel = this.mFlightPaxDetailViewModel
        var totalPrice = 0.0
        var fareLabel: String? = null
        var onwardTrip: Trip? = null
        var returnTrip: Trip? = null
        var hasReturnTrip = false
        var onwardStops = 0
        var onwardDuration: String? = null
        var onwardOrigin: String? = null
        var onwardDestination: String? = null
        var onwardDepartureTime: String? = null
        var onwardArrivalTime: String? = null
        var returnCardVisibility = 0

        // Mask 55 is 32, 16, 4, 2 and 1 together. Only the inner checks for 49 (bits 32, 16, 1)
        // and 48 (bits 32, 16) use it.
        if ((55L and mDirtyFlags) != 0L) {
            if ((49L and mDirtyFlags) != 0L) {
                val addOnAmount =
                    if (flightDetailsViewModel != null) flightDetailsViewModel.baggageFee else null
                val priceSummary =
                    if (flightDetailsViewModel != null) flightDetailsViewModel.tripData else null
                // Registering baggageFee as field 0 means each new value calls
                // onChangeViewModelPrice, which sets bit 1. Mask 49 then recomputes the total
                // without rereading the route.
                this.updateLiveDataRegistration(0, addOnAmount)
                val addOnValue = if (addOnAmount != null) addOnAmount.value else null
                var fareDetail: String? = null
                if (priceSummary != null) {
                    totalPrice = priceSummary.totalPrice
                    fareDetail = priceSummary.priceSummary?.selectedCurrency
                }
                // safeUnbox turns a null value into 0. With a trip total of 250.0 and a baggage
                // fee of 30, totalPrice becomes 280.0. With no fee it stays 250.0.
                val unboxedAddOn = ViewDataBinding.safeUnbox(addOnValue)
                fareLabel = fareDetail
                totalPrice += unboxedAddOn
                // The trips and their times are read only on a view model change or a full
                // refresh, never on a baggage change alone.
                if ((48L and mDirtyFlags) != 0L) {
                    if (priceSummary != null) {
                        onwardTrip = priceSummary.trip
                        returnTrip = priceSummary.returnTrip
                    }
                    var onwardSegments: ArrayList<TripDetailsItem>? = null
                    var onwardDepartureRaw: String? = null
                    var onwardArrivalRaw: String? = null
                    if (onwardTrip != null) {
                        onwardOrigin = onwardTrip.origin
                        onwardDepartureRaw = onwardTrip.departureTime
                        onwardDuration = onwardTrip.duration
                        onwardDestination = onwardTrip.destination
                        onwardArrivalRaw = onwardTrip.arrivalTime
                        onwardSegments = onwardTrip.tripDetails
                    }
                    val noReturnTrip = returnTrip == null
                    hasReturnTrip = returnTrip != null
                    if ((noReturnTrip))
                    {
                        mDirtyFlags = mDirtyFlags or 8192L
                    }
                    else
                    {
                        mDirtyFlags = mDirtyFlags or 4096L
                    }
                    // the bits set here select which return-trip values are read below
                    if ((48L and mDirtyFlags) != 0L) {
                        // With a return trip, bits 128, 512, 2048, 32768, 131072 and 524288 allow
                        // the return origin, departure, destination, duration, arrival and stops
                        // to be read below. Without one, none of those bits is set, so those
                        // values stay null or 0.
                        if ((hasReturnTrip))
                        {
                            mDirtyFlags = mDirtyFlags or 128L or 512L or 2048L or 32768L or 131072L or 524288L
                        }
                        else
                        {
                            mDirtyFlags = mDirtyFlags or 64L or 256L or 1024L or 16384L or 65536L or 262144L
                        }
                    }
                    // Both onward times are converted by CommonUtils from the DateFormat.HHMM
                    // pattern to DateFormat.HH_MM before display.
                    onwardDepartureTime = CommonUtils.getDateInFormateName(
                        onwardDepartureRaw,
                        DateFormat.HHMM,
                        DateFormat.HH_MM
                    )
                    onwardArrivalTime = CommonUtils.getDateInFormateName(
                        onwardArrivalRaw,
                        DateFormat.HHMM,
                        DateFormat.HH_MM
                    )
                    // The return card is shown only when the trip data has a return trip.
                    returnCardVisibility = if ((noReturnTrip)) View.GONE else View.VISIBLE
                    // Stops are the segment count minus one: 3 segments give 2, 1 segment gives 0,
                    // and null segments give -1.
                    onwardStops = (if (onwardSegments != null) onwardSegments.size else 0) - 1
                }
            }
        }

        // The list and its item binding are read only under mask 50 (bits 32, 16, 2). They are
        // null when there is no view model.
        val travellers =
            if ((50L and mDirtyFlags) != 0L && flightDetailsViewModel != null) flightDetailsViewModel.paxItems else null
        val travellerItemBinding =
            if ((50L and mDirtyFlags) != 0L && flightDetailsViewModel != null) flightDetailsViewModel.travellerBinding else null
        if ((50L and mDirtyFlags) != 0L) {
            // paxItems is observed as field 1, so any change to it sets bit 2 and the adapter is
            // set again.
            this.updateRegistration(1, travellers)
        }

        var currencyText: String? = null
        if ((52L and mDirtyFlags) != 0L) {
            // The currency of the trip's price.
            currencyText = if (flightDetailsViewModel != null) flightDetailsViewModel.tripData.priceSummary?.selectedCurrency else null
        }

        var travellerInfoText: String? = null
        var reviewDetailsText: String? = null
        // The localized header labels depend on no model data, so they are fetched only on a full
        // refresh.
        if ((32L and mDirtyFlags) != 0L) {
            StringKeys.paxReviewTitleKeys()
            travellerInfoText = LocalizedStrings.getValue("Key_Pax_Review_Traveller_Info")
            reviewDetailsText = LocalizedStrings.getValue("Key_Pax_Review_Details")
        }

        var bookForText: String? = null
        if ((49L and mDirtyFlags) != 0L) {
            StringKeys.paxReviewBookForKey()
            // Appends fareLabel, the selected currency taken under mask 49, to the localized text
            // with one space between them.
            bookForText = "${LocalizedStrings.getValue("Key_Pax_Review_Book_For")} $fareLabel"
        }

        // Each return value below is read only when its bit was set above, which happens only when
        // a return trip exists.
        val returnDuration =
            if ((32768L and mDirtyFlags) != 0L && returnTrip != null) returnTrip.duration else null
        var returnStopsCount = 0
        if ((524288L and mDirtyFlags) != 0L) {
            val returnSegments = if (returnTrip != null) returnTrip.tripDetails else null
            returnStopsCount = (if (returnSegments != null) returnSegments.size else 0) - 1
        }
        var returnDepartureTime: String? = null
        if ((512L and mDirtyFlags) != 0L) {
            returnDepartureTime = CommonUtils.getDateInFormateName(
                if (returnTrip != null) returnTrip.departureTime else null,
                DateFormat.HHMM,
                DateFormat.HH_MM
            )
        }
        val returnDestination =
            if ((2048L and mDirtyFlags) != 0L && returnTrip != null) returnTrip.destination else null
        var returnArrivalTime: String? = null
        if ((131072L and mDirtyFlags) != 0L) {
            returnArrivalTime = CommonUtils.getDateInFormateName(
                if (returnTrip != null) returnTrip.arrivalTime else null,
                DateFormat.HHMM,
                DateFormat.HH_MM
            )
        }
        val returnOrigin =
            if ((128L and mDirtyFlags) != 0L && returnTrip != null) returnTrip.origin else null

        var shownReturnDepartureTime: String? = null
        var shownReturnOrigin: String? = null
        var shownReturnArrivalTime: String? = null
        var shownReturnDestination: String? = null
        var shownReturnDuration: String? = null
        var shownReturnStops = 0
        // Without a return trip, every shown return string becomes "" and the stop count 0. Views
        // bound to these values are then cleared instead of keeping the previous trip's text.
        if ((48L and mDirtyFlags) != 0L) {
            shownReturnDepartureTime = if (hasReturnTrip) returnDepartureTime else ""
            shownReturnOrigin = if (!hasReturnTrip) "" else returnOrigin
            shownReturnArrivalTime = if (!hasReturnTrip) "" else returnArrivalTime
            shownReturnDestination = if (hasReturnTrip) returnDestination else ""
            shownReturnDuration = if (hasReturnTrip) returnDuration else ""
            shownReturnStops = if (hasReturnTrip) returnStopsCount else 0
        }

        // Airline logos go on tvStartTime and tvTerminal, one for each trip. The return values
        // come from the shown values, so they are blank when there is no return trip.
        if ((48L and mDirtyFlags) != 0L) {
            this.cardPriceSummary.setVisibility(returnCardVisibility)
            BindingAdapters.setAirlineLogo(this.tvStartTime, onwardTrip)
            BindingAdapters.setAirlineLogo(this.tvTerminal, returnTrip)
            BindingAdapters.setAirlineName(this.tvCabinTax, onwardTrip)
            BindingAdapters.setFormattedText(this.tvDays, onwardDuration)
            TextViewBindingAdapter.setText(this.tvHr1, onwardOrigin)
            TextViewBindingAdapter.setText(this.tvHr2, onwardArrivalTime)
            BindingAdapters.setAirlineName(this.tvInsurance, returnTrip)
            BindingAdapters.setFormattedText(this.tvNights, shownReturnDuration)
            TextViewBindingAdapter.setText(this.tvOriginCode, shownReturnOrigin)
            TextViewBindingAdapter.setText(this.tvOriginName, shownReturnArrivalTime)
            TextViewBindingAdapter.setText(this.tvReturnOriginCode, shownReturnDestination)
            TextViewBindingAdapter.setText(this.tvReturnOriginName, shownReturnDepartureTime)
            BindingAdapters.setStopsText(this.tvReturnTerminal, shownReturnStops)
            TextViewBindingAdapter.setText(this.tvReturnTime, onwardDestination)
            TextViewBindingAdapter.setText(this.tvReturnTotal, onwardDepartureTime)
            BindingAdapters.setStopsText(this.tvSource, onwardStops)
        }
        // Listeners, direction icons, header labels and layout direction are applied only on a
        // full refresh. A new view model alone does not reattach them.
        if ((32L and mDirtyFlags) != 0L) {
            this.imageOrigin.setOnClickListener(this.closeClickListener)
            BindingAdapters.setDirectionIcon(this.imageReturnOrigin)
            BindingAdapters.setDirectionIcon(this.imageStartTrip)
            TextViewBindingAdapter.setText(this.tvBaseFare, reviewDetailsText)
            TextViewBindingAdapter.setText(this.tvCabinClass, travellerInfoText)
            BindingAdapters.setLayoutDirection(this.rootLayout)
            this.tvTaxesFee.setOnClickListener(this.continueClickListener)
        }
        // The pay button gets the combined total and the label under mask 49, so a baggage fee
        // change alone updates it.
        if ((49L and mDirtyFlags) != 0L) {
            BindingAdapters.setPayButton(this.tvTaxesFee, totalPrice, bookForText)
        }
        // The same currency text fills two views, under mask 52 (bits 32, 16, 4).
        if ((52L and mDirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvHrInfo, currencyText)
            TextViewBindingAdapter.setText(this.tvReturnDuration, currencyText)
        }
        if ((50L and mDirtyFlags) != 0L) {
            // The traveller items and their item binding are bound to the recycler view through
            // the bindingcollectionadapter helper. The remaining four arguments are null.
            BindingRecyclerViewAdapters.setAdapter(this.carouselSpecs, travellerItemBinding, travellers, null, null, null, null)
        }
    }

    /**
     * sIncludes is null because the layout includes nothing. sViewsWithIds is filled once per
     * class and shared by every instance.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmField
        val sViewsWithIds = SparseIntArray()

        /**
         * Slots 27 to 36 hold views that have ids. Slot 36 is the highest index, so the array
         * passed to mapBindings needs 37 entries.
         */
        init {
            sViewsWithIds.put(R.id.barrierHeader, 27)
            sViewsWithIds.put(R.id.cardStartTrip, 28)
            sViewsWithIds.put(R.id.barrierStartCity, 29)
            sViewsWithIds.put(R.id.barrierEndCity, 30)
            sViewsWithIds.put(R.id.barrierDivider, 31)
            sViewsWithIds.put(R.id.viewDivider, 32)
            sViewsWithIds.put(R.id.barrierReturnTripStartCity, 33)
            sViewsWithIds.put(R.id.barrierReturnTripEndCity, 34)
            sViewsWithIds.put(R.id.barrierReturnTripDivider, 35)
            sViewsWithIds.put(R.id.viewReturnTripDivider, 36)
        }
    }
}
