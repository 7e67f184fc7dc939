package com.ralsafen.yougoapp.flight.viewModel

import com.ralsafen.yougoapp.flight.FlightClassType as CabinClass
import app.flight.booking.TripLayoverDetail
import app.flight.booking.TripType
import app.flight.booking2.FlightRequests
import app.model2.AirportPlace
import app.model2.FlightRepriceResponse
import app.model2.TripDetailsItem
import app.model2.TripsItem
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.base.BaseViewModel
import androidx.lifecycle.MutableLiveData
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import java.util.Calendar

/**
 * ViewModel for the details of a single flight trip.
 */
class FlightTripInfoViewModel : BaseViewModel() {

    // ── Repository ────────────────────────────────────────────────────────────
    private val repository = FlightRequests()

    // ── UI state ──────────────────────────────────────────────────────────────
    /** Trip type; defaults to ONE_WAY. */
    val tripType         = MutableLiveData(TripType.ONE_WAY)

    /** Origin airport. */
    val originLocation   = MutableLiveData<AirportPlace>()

    /** Destination airport. */
    val destinationLocation = MutableLiveData<AirportPlace>()

    /** Departure date; defaults to now. */
    val departureDate    = MutableLiveData(Calendar.getInstance())

    /** Return date; unset by default. */
    val returnDate       = MutableLiveData<Calendar>()

    /** Cabin class filter selected by the user. */
    val cabinClass       = MutableLiveData(CabinClass.ECONOMY)

    /** Number of adult passengers. */
    val adultCount       = MutableLiveData(0)

    /** Number of child passengers. */
    val childCount       = MutableLiveData(0)

    /** Number of infant passengers. */
    val infantCount      = MutableLiveData(0)

    /**
     * Must be assigned before fetchTrip runs, which reads its sequenceNumber; reading it unset
     * throws UninitializedPropertyAccessException.
     */
    lateinit var tripData: TripsItem
    /**
     * Both baggage bindings share the binding id 18 and the item type, and differ only in row
     * layout, so either can serve the same baggageItems list.
     */
    val baggageBinding = ItemBinding.of<TripDetailsItem>(18, R.layout.row_baggage_info)
    val baggageBindingNew = ItemBinding.of<TripDetailsItem>(18, R.layout.row_baggage_info_new)

    var baggageItems = arrayListOf<TripDetailsItem>()


    // ── Stop / layover bindings and lists ─────────────────────────────────────
    /**
     * Item binder that picks the right row layout based on [TripLayoverDetail.isLayover].
     *
     * - [layoutIndex] = 0 → row_stop_info / row_layover_detail  (standard variant)
     * - [layoutIndex] = 1 → row_stop_info_new / row_layover_detail_new
     */
    class LayoutSelector<T>(val layoutIndex: Int) : OnItemBind<T> {
        // Chooses the row per item, so stops and layovers can be mixed in one list and each gets
        // its own layout.
        override fun onItemBind(binding: ItemBinding<*>, position: Int, item: T) {
            // Only 0 and 1 are handled; any other layoutIndex leaves the binding untouched for
            // that row.
            when (layoutIndex) {
                0 -> {
                    // The cast assumes every bound item is a TripLayoverDetail; binding any other
                    // type through this selector throws ClassCastException.
                    val rowRes = if ((item as TripLayoverDetail).isLayover)
                        R.layout.row_layover_detail
                    else
                        R.layout.row_stop_info
                    // Layout and binding id are set together on every call, so a recycled row
                    // never keeps the previous item's layout.
                    binding.layoutRes(rowRes)
                    binding.variableId(18)
                }
                1 -> {
                    val rowRes = if ((item as TripLayoverDetail).isLayover)
                        R.layout.row_layover_detail_new
                    else
                        R.layout.row_stop_info_new
                    binding.layoutRes(rowRes)
                    binding.variableId(18)
                }
            }
        }

        companion object {
            /**
             * Shared instances; they hold nothing but layoutIndex, so reusing them across bindings
             * is harmless.
             */
            val standard = LayoutSelector<TripLayoverDetail>(0)
            val newStyle = LayoutSelector<TripLayoverDetail>(1)
        }
    }

    val layoverBinding    = ItemBinding.of<TripLayoverDetail>(LayoutSelector.standard)
    val layoverBindingNew = ItemBinding.of<TripLayoverDetail>(LayoutSelector.newStyle)

    var stopItems    = arrayListOf<TripLayoverDetail>()
    var layoverItems = arrayListOf<TripLayoverDetail>()

    // The trip screens' bindings' names for these lists and their row bindings.
    val stopActivity get() = stopItems
    val layoverActivity get() = layoverItems
    val baggageActivity get() = baggageItems
    val baggageItemBinding get() = baggageBindingNew
    val flightItemBinding get() = layoverBindingNew
    val outboundFlights get() = stopItems
    val returnFlights get() = layoverItems
    val baggageList get() = baggageItems
    val trip get() = tripData
    val itemCount get() = infantCount

    // ── Observables ───────────────────────────────────────────────────────────
    val tripSummary = MutableLiveData<FlightRepriceResponse>()
    /**
     * Sent as it stands to repriceFlight, so an empty key is passed on if it was never set.
     */
    var tripKey: String = ""
    // ── Actions ───────────────────────────────────────────────────────────────

    /**
     * Reprices the current trip; the result goes to [tripSummary].
     */
    fun fetchTrip() {
        // Depends on tripData being initialised (see above) and tripKey being set first.
        repository.repriceFlight(tripKey,
            tripData.sequenceNumber, tripSummary)
    }
}
