/*
 * Binds a flight passenger-details screen to a handler and a FlightPaxDetailViewModel through
 * ViewDataBinding. Setters and observed fields set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads the view model and writes onward and return trip details, the total
 * price, the currency and the passenger list into the views. The two click listeners route into
 * onItemClick, which reads the handler only at click time. One binding object serves one inflated
 * layout, and every flag access is synchronized on it.
 */
package app.databinding2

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
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.ObservableArrayList
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters
import app.databinding.DialogHelper
import app.model2.Trip
import app.ui.listeners.PositionedClickListener as PositionClick
import app.glide.wrap.BindingAdapters
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.flight.ui.FlightPaxDetailsActivityNew.PaxDetailsHandler
import com.ralsafen.yougoapp.flight.viewModel.FlightPaxDetailViewModel
import app.common.util.AppUtils
import app.common.date.DateFormat

/**
 * Receives the views that mapBindings found, indexed by their slot in the layout, and casts each
 * into the base constructor. The 3 is the count of observed local fields, which matches local ids
 * 0 to 2 in onFieldChange.
 */
open class FlightPaxDetailsBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    objects: Array<Any?>
) :
    FlightPaxDetailBinding2(
        bindingComponent,
        view,
        3,
        objects[31] as Barrier,
        objects[30] as Barrier,
        objects[27] as Barrier,
        objects[35] as Barrier,
        objects[34] as Barrier,
        objects[33] as Barrier,
        objects[29] as Barrier,
        objects[13] as CardView,
        objects[28] as CardView,
        objects[2] as AppCompatImageView,
        objects[8] as AppCompatImageView,
        objects[19] as AppCompatImageView,
        objects[1] as AppCompatTextView,
        objects[24] as AppCompatTextView,
        objects[11] as AppCompatTextView,
        objects[7] as AppCompatTextView,
        objects[5] as AppCompatTextView,
        objects[6] as AppCompatTextView,
        objects[12] as AppCompatTextView,
        objects[22] as AppCompatTextView,
        objects[18] as AppCompatTextView,
        objects[16] as AppCompatTextView,
        objects[17] as AppCompatTextView,
        objects[23] as AppCompatTextView,
        objects[14] as AppCompatTextView,
        objects[15] as AppCompatTextView,
        objects[20] as AppCompatTextView,
        objects[3] as AppCompatTextView,
        objects[4] as AppCompatTextView,
        objects[9] as AppCompatTextView,
        objects[25] as RecyclerView,
        objects[32] as View,
        objects[36] as View
    ), PositionClick.PositionClickCallback {
    // Bit set of pending changes. 0x01 to 0x20 come from field changes, setters and invalidateAll.
    // Higher bits exist only inside one executeBindings pass and pick which return-trip values to
    // read. The -1 start value is replaced by 32 when init calls invalidateAll.
    var mDirtyFlags: Long = -1L

    // The base class's view and variables under this binding's names.
    private val paxDetailText get() = paxInfoText
    // Aliases the base class's listener field, so setListener and onItemClick share one stored
    // handler.
    private var mHandler
        @JvmName("mHandlerValue") get() = listener
        @JvmName("mHandlerAssign") set(value) {
            listener = value
        }
    // Aliases the base class's viewModel field, which executeBindings reads.
    private var mViewModel
        @JvmName("mViewModelValue") get() = viewModel
        @JvmName("mViewModelAssign") set(value) {
            viewModel = value
        }
    val layoutRoot: LinearLayout
    val ivStartIcon: AppCompatImageView
    val ivEndIcon: AppCompatImageView
    val btnContinue: AppCompatButton
    // Both listeners forward to onItemClick with ids 1 and 2, which keeps all click logic in one
    // method.
    val dismissDialogListener: View.OnClickListener
    val retryListener: View.OnClickListener

    // Public entry point; mapBindings fills a 37-slot array, and the private constructor then
    // casts its entries.
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 37, sIncludes, sViewsWithIds)
    )

    // Clears the tag on each bound view, then registers this binding on the root view. It calls
    // invalidateAll last, so the first executeBindings sees flag 32 and binds everything.
    init {
        paxCard.tag = null
        paxIconImage.tag = null
        paxEditImage.tag = null
        paxRemoveImage.tag = null
        paxTitleText.tag = null
        paxFirstNameText.tag = null
        layoutRoot = objects[0] as LinearLayout
        layoutRoot.tag = null
        ivStartIcon = objects[10] as AppCompatImageView
        ivStartIcon.tag = null
        ivEndIcon = objects[21] as AppCompatImageView
        ivEndIcon.tag = null
        btnContinue = objects[26] as AppCompatButton
        btnContinue.tag = null
        paxLastNameText.tag = null
        paxDobText.tag = null
        paxGenderText.tag = null
        paxNationalityText.tag = null
        paxPassportText.tag = null
        paxPassportExpiryText.tag = null
        paxMealText.tag = null
        paxSeatText.tag = null
        paxBaggageText.tag = null
        paxEmailText.tag = null
        paxPhoneText.tag = null
        paxFareText.tag = null
        paxTypeText.tag = null
        paxAgeText.tag = null
        paxDetailText.tag = null
        paxErrorText.tag = null
        paxRecyclerView.tag = null
        // Stores this binding on the root view, so binding lookups from that view return this
        // object.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        dismissDialogListener = PositionClick(this, 1)
        retryListener = PositionClick(this, 2)
        invalidateAll()
    }

    // Dispatches by the id given to each PositionClick. In both branches nothing happens while no
    // handler is set.
    final override fun onItemClick(sourceId: Int, view: View?) {
        when (sourceId) {
            // Close action on paxIconImage; a null dialog on the activity is skipped.
            1 -> {
                val handler = mHandler
                if (handler != null) {
                    val dialog = handler.activity.dialog
                    dialog?.dismiss()
                }
            }
            // Continue action on btnContinue. Keyboard hiding and submission run only when a
            // network is connected or connecting; otherwise the localized no-internet message is
            // shown.
            2 -> {
                val handler = mHandler
                if (handler != null) {
                    val context = handler.activity
                    var connected = false
                    // Any exception here, including a null active network hitting the !! operator,
                    // leaves connected false and leads to the message branch.
                    try {
                        val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
                        connected = connectivityManager.activeNetworkInfo!!.isConnectedOrConnecting
                    } catch (e: Exception) {
                    }
                    if (connected) {
                        AppUtils.hideKeyboard(handler.activity)
                        handler.activity.viewModel.submitPaxDetails()
                    } else {
                        val activity = handler.activity
                        StringKeys.internetNotConnectedKey()
                        DialogHelper.showMessage(activity, LocalizedStrings.findString("Key_Internet_Not_connected"))
                    }
                }
            }
        }
    }

    // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
    // during binding sets fresh bits and schedules another pass. Each view group below is written
    // only when its bits are in the snapshot.
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = mViewModel
        var returnSegmentsFlag = 0x80000L
        var totalPrice = 0.0
        var onwardTrip: Trip? = null
        var onwardDuration: String? = null
        var hasReturnTrip = false
        var returnTrip: Trip? = null
        var onwardDepartureTime: String? = null
        var bookForCurrency: String? = null
        var onwardArrivalTime: String? = null
        var returnTripVisibility = 0
        var onwardDestination: String? = null
        var onwardOrigin: String? = null
        var onwardStops = 0
        var currencyText: String? = null
        // 0x01, 0x02, 0x04: observed fields; 0x08: handler; 0x10: view model; 0x20: full rebind
        val hasModelChanges = (dirtyFlags and 0x37L) != 0L
        // Runs for a baggage fee change (0x01), a new view model (0x10) or a full rebind (0x20).
        if (hasModelChanges && (dirtyFlags and 0x31L) != 0L) {
            val extraPrice = viewModel?.baggageFee
            val selectedFlight = viewModel?.tripData
            // Re-registers slot 0 on the current baggageFee LiveData. Its later changes then
            // arrive through onFieldChange as local id 0 and set bit 0x01.
            updateLiveDataRegistration(0, extraPrice)
            val extraPriceValue = extraPrice?.value
            if (selectedFlight != null) {
                totalPrice = selectedFlight.totalPrice
            }
            val fare = selectedFlight?.priceSummary
            // safeUnbox turns a null fee into 0.0. For example, a trip totalPrice of 250.0 with a
            // fee of 30.0 gives 280.0, and with no fee value it stays 250.0.
            val extra = ViewDataBinding.safeUnbox(extraPriceValue)
            bookForCurrency = fare?.selectedCurrency
            totalPrice += extra
            // Trip data is re-read only for a new view model or a full rebind, not for fee
            // changes.
            val bindTripsFlag = dirtyFlags and 0x30L
            if (bindTripsFlag != 0L) {
                onwardTrip = selectedFlight?.onwardTrip
                returnTrip = selectedFlight?.returnTrip
                onwardDestination = onwardTrip?.destination
                val departureTime = onwardTrip?.departureTime
                onwardDuration = onwardTrip?.duration
                onwardOrigin = onwardTrip?.origin
                val arrivalTime = onwardTrip?.arrivalTime
                val segments = onwardTrip?.segments
                val noReturnTrip = returnTrip == null
                hasReturnTrip = returnTrip != null
                if (bindTripsFlag != 0L) {
                    dirtyFlags = dirtyFlags or if (noReturnTrip) 0x2000L else 0x1000L
                }
                // Sets per-pass bits for one branch. With a return trip, 0x80, 0x200, 0x800,
                // 0x8000, 0x20000 and 0x80000 enable the return-field reads below. Without one,
                // only bits those reads ignore are set, so every return value stays null or 0.
                if ((dirtyFlags and 0x30L) != 0L) {
                    val tripFlags: Long
                    if (hasReturnTrip) {
                        tripFlags = dirtyFlags or 0x80L or 0x200L or 0x800L or 0x8000L or 0x20000L
                    } else {
                        tripFlags = dirtyFlags or 0x40L or 0x100L or 0x400L or 0x4000L or 0x10000L
                        returnSegmentsFlag = 0x40000L
                    }
                    dirtyFlags = tripFlags or returnSegmentsFlag
                }
                onwardDepartureTime = AppUtils.changeDateFormat(departureTime, DateFormat.HHMM, DateFormat.HH_MM)
                onwardArrivalTime = AppUtils.changeDateFormat(arrivalTime, DateFormat.HHMM, DateFormat.HH_MM)
                returnTripVisibility = if (noReturnTrip) View.GONE else View.VISIBLE
                // Stops are segment count minus one; two segments give 1, and a null or empty list
                // gives -1.
                onwardStops = (segments?.size ?: 0) - 1
            }
        }
        // The passenger list is read and observed in slot 1 for list changes (0x02), a new view
        // model or a full rebind. Its changes then come back as local id 1.
        val bindPassengers = hasModelChanges && (dirtyFlags and 0x32L) != 0L
        val passengers = if (bindPassengers) viewModel?.paxItems else null
        val passengerItemBinding = if (bindPassengers) viewModel?.travellerBinding else null
        if (bindPassengers) {
            updateRegistration(1, passengers)
        }
        if (hasModelChanges && (dirtyFlags and 0x34L) != 0L) {
            // the currency of the trip's price
            currencyText = viewModel?.tripData?.priceSummary?.selectedCurrency
        }
        // Localized labels depend only on the full-rebind bit, so they are looked up once per
        // invalidateAll.
        val bindTexts = dirtyFlags and 0x20L
        var travellerInfoText: String? = null
        var reviewDetailsText: String? = null
        if (bindTexts != 0L) {
            StringKeys.paxReviewKeys()
            travellerInfoText = LocalizedStrings.getString("Key_Pax_Review_Traveller_Info")
            reviewDetailsText = LocalizedStrings.getString("Key_Pax_Review_Details")
        }
        // Uses the same 0x31 mask as the price computation above, so bookForText and totalPrice
        // are fresh together.
        val bindPrice = dirtyFlags and 0x31L
        var bookForText: String? = null
        if (bindPrice != 0L) {
            StringKeys.paxReviewBookForKey()
            bookForText = LocalizedStrings.getString("Key_Pax_Review_Book_For") + " " + bookForCurrency
        }
        // Each return-trip value is read only when its per-pass bit was set above, which happens
        // only when a return trip exists.
        val returnDuration = if ((dirtyFlags and 0x8000L) != 0L) returnTrip?.duration else null
        var returnStops = 0
        if ((dirtyFlags and 0x80000L) != 0L) {
            val returnSegments = returnTrip?.segments
            returnStops = (returnSegments?.size ?: 0) - 1
        }
        val returnDepartureTime = if ((dirtyFlags and 0x200L) != 0L) {
            AppUtils.changeDateFormat(returnTrip?.departureTime, DateFormat.HHMM, DateFormat.HH_MM)
        } else {
            null
        }
        val returnOrigin = if ((dirtyFlags and 0x800L) != 0L) returnTrip?.origin else null
        val returnArrivalTime = if ((dirtyFlags and 0x20000L) != 0L) {
            AppUtils.changeDateFormat(returnTrip?.arrivalTime, DateFormat.HHMM, DateFormat.HH_MM)
        } else {
            null
        }
        val returnDestination = if ((dirtyFlags and 0x80L) != 0L) returnTrip?.destination else null
        val bindTrips = dirtyFlags and 0x30L
        var returnDepartureText: String? = null
        var returnDestinationText: String? = null
        var returnArrivalText: String? = null
        var returnOriginText: String? = null
        var returnDurationText: String? = null
        var returnStopsCount = 0
        // Without a return trip, the return texts become empty strings and the stop count becomes
        // 0, so the views are cleared instead of keeping old values.
        if (bindTrips != 0L) {
            returnDepartureText = if (hasReturnTrip) returnDepartureTime else ""
            returnDestinationText = if (hasReturnTrip) returnDestination else ""
            returnArrivalText = if (hasReturnTrip) returnArrivalTime else ""
            returnOriginText = if (hasReturnTrip) returnOrigin else ""
            returnDurationText = if (hasReturnTrip) returnDuration else ""
            returnStopsCount = if (hasReturnTrip) returnStops else 0
        }
        // Writes all trip views together. paxCard is GONE when there is no return trip and VISIBLE
        // otherwise.
        if (bindTrips != 0L) {
            paxCard.visibility = returnTripVisibility
            BindingAdapters.loadCarrierLogo(ivStartIcon, onwardTrip)
            BindingAdapters.loadCarrierLogo(ivEndIcon, returnTrip)
            BindingAdapters.setCarrierNameText(paxLastNameText, onwardTrip)
            BindingAdapters.setDurationText(paxDobText, onwardDuration)
            TextViewBindingAdapter.setText(paxGenderText, onwardDestination)
            TextViewBindingAdapter.setText(paxNationalityText, onwardArrivalTime)
            BindingAdapters.setCarrierNameText(paxPassportExpiryText, returnTrip)
            BindingAdapters.setDurationText(paxMealText, returnDurationText)
            TextViewBindingAdapter.setText(paxSeatText, returnDestinationText)
            TextViewBindingAdapter.setText(paxBaggageText, returnArrivalText)
            TextViewBindingAdapter.setText(paxPhoneText, returnOriginText)
            TextViewBindingAdapter.setText(paxFareText, returnDepartureText)
            BindingAdapters.setStopsText(paxTypeText, returnStopsCount)
            TextViewBindingAdapter.setText(paxAgeText, onwardOrigin)
            TextViewBindingAdapter.setText(paxDetailText, onwardDepartureTime)
            BindingAdapters.setStopsText(paxErrorText, onwardStops)
        }
        // Click listeners and RTL mirroring never change between passes, so they are applied only
        // on a full rebind.
        if (bindTexts != 0L) {
            paxIconImage.setOnClickListener(dismissDialogListener)
            BindingAdapters.mirrorForRtl(paxEditImage)
            BindingAdapters.mirrorForRtl(paxRemoveImage)
            TextViewBindingAdapter.setText(paxTitleText, reviewDetailsText)
            TextViewBindingAdapter.setText(paxFirstNameText, travellerInfoText)
            BindingAdapters.applyRtlDirection(layoutRoot)
            btnContinue.setOnClickListener(retryListener)
        }
        // Shows the fee-inclusive total and the book-for label together on the continue button.
        if (bindPrice != 0L) {
            BindingAdapters.setFormattedPrice(btnContinue, totalPrice, bookForText)
        }
        // Both text views get the currency on a field-2 change (0x04), a new view model or a full
        // rebind.
        if ((dirtyFlags and 0x34L) != 0L) {
            TextViewBindingAdapter.setText(paxPassportText, currencyText)
            TextViewBindingAdapter.setText(paxEmailText, currencyText)
        }
        // Replaces the recycler adapter's item binding and list whenever either may have changed.
        if ((dirtyFlags and 0x32L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(paxRecyclerView, passengerItemBinding, passengers, null, null, null, null)
        }
    }

    // Bit 8 only marks the change; no view reads the handler during binding.
    override fun setListener(listener: PaxDetailsHandler?) {
        this.mHandler = listener
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 8L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    // Bit 16 triggers re-reading every view-model-derived value in the next executeBindings.
    override fun setViewModel(viewModel: FlightPaxDetailViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 16L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    // Maps an observed slot to its dirty bit: 0 gives 1, 1 gives 2, 2 gives 4. An unknown slot
    // returns false and schedules no rebind.
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                observable as MutableLiveData<*>?
                return onChangeViewModelTitle(fieldId)
            }
            1 -> {
                observable as ObservableArrayList<*>?
                return onChangeViewModelBooking(fieldId)
            }
            2 -> {
                observable as MutableLiveData<*>?
                return onChangeHandlerName(fieldId)
            }
        }
        return false
    }

    // Only fieldId 0 counts as a change of the observed value itself; any other id is ignored.
    fun onChangeViewModelTitle(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1L
        }
        return true
    }

    // Variable id 2 selects the handler and 20 selects the view model; any other id returns false
    // so the caller knows it was not accepted.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (2 == variableId) {
            setListener(variable as PaxDetailsHandler?)
        } else {
            if (20 != variableId) {
                return false
            }
            setViewModel(variable as FlightPaxDetailViewModel?)
        }
        return true
    }

    // Marks bit 4, which reaches the two currency text views through the 0x34 check.
    fun onChangeHandlerName(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4L
        }
        return true
    }

    // True while any bit, including a bare handler bit, is still waiting for executeBindings.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    // Marks bit 2, which makes executeBindings re-read and re-register the passenger list.
    fun onChangeViewModelBooking(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2L
        }
        return true
    }

    // Assigns rather than ORs: 32 alone already covers every group, because each mask in
    // executeBindings includes 0x20.
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 32L
        }
        requestRebind()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps IDs of views that have no binding expression to their slots 27 to 36, so
         * mapBindings can place them in the objects array; no included layouts are used.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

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
