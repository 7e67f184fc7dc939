package com.ralsafen.yougoapp.flight.viewModel

import app.flight.booking.AirlineData
import com.ralsafen.yougoapp.flight.FlightClassType as CabinClass
import app.flight.booking.FlightSortType
import app.flight.booking.StopType
import app.flight.booking.TimeSlot
import app.flight.booking.TripType
import app.flight.booking2.FlightRequests
import app.model2.AirportPlace
import app.model2.FlightSearchResponse
import app.model2.TripsItem
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.base.BaseViewModel
import app.common.date.DateFormat
import app.ui.dialog.DialogHolder
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import me.tatarka.bindingcollectionadapter2.ItemBinding
import java.util.Calendar

/**
 * ViewModel for the round-trip flight search results.
 */
class RoundTripViewModel : BaseViewModel() {

    /** Lowest fare. */
    var lowestFare = MutableLiveData(0.0)

    /** Highest fare. */
    var highestFare = MutableLiveData(0.0)

    val itineraries: ArrayList<AirlineData> = arrayListOf()

    var priceLow = MutableLiveData<Double>()
    var priceHigh = MutableLiveData<Double>()

    // ─── Observable state ──────────────────────────────────────────────────────

    var selectedDates: ArrayList<AirlineData> = arrayListOf()
    var filters: ArrayList<StopType> = arrayListOf()
    var airlines: ArrayList<TimeSlot> = arrayListOf()
    var stopOptions: ArrayList<TimeSlot> = arrayListOf()
    var directOnly     = MutableLiveData(false)

    /** Price range chosen on the filter screen; null until the first result or filter. */
    val filteredMinPrice = MutableLiveData<Double?>()
    val filteredMaxPrice = MutableLiveData<Double?>()

    /** Only non-stop flights are wanted (the search screen's switch, or the filter bar). */
    val nonStopFlight = MutableLiveData(false)

    // The results layout's names: the sort panel (open while directOnly), the non-stop toggle,
    // the sort order, the flights and the searched places.
    val switchValue get() = directOnly
    val loading get() = nonStopFlight
    val sortType get() = sortOrder
    val journeys get() = flightList
    val journeyItemBinding get() = flightItemBinding
    val originPlace get() = origin
    val destinationPlace get() = destination
    val itemBinding get() = flightItemBindingNew
    val flightItems get() = flightList
    val fromAirport get() = origin
    val toAirport get() = destination
    val journeyDetails get() = searchText
    val tripType         = MutableLiveData(TripType.ONE_WAY)

    /** Cabin class filter selected by the user. */
    val cabinClass       = MutableLiveData(CabinClass.ECONOMY)

    /** Number of adult passengers. */
    val adultCount       = MutableLiveData(0)

    /** Number of child passengers. */
    val childCount       = MutableLiveData(0)

    /** Number of infant passengers. */
    val infantCount      = MutableLiveData(0)

    val hasResults = MutableLiveData(false)
    val searchText    = MutableLiveData("")

    /**
     * Binding for a single flight-result row.
     */
    var flightItemBinding  = ItemBinding.of<TripsItem>(18, R.layout.row_two_way_flight_card)

    /** Flight-result row binding for the row_two_way_flight_card_new layout. */
    var flightItemBindingNew  = ItemBinding.of<TripsItem>(18, R.layout.row_two_way_flight_card_new)
    var sortOrder = MutableLiveData(FlightSortType.CHEAPEST)

    var airlineNames = ArrayList<String>()

    /**
     * Flight results list.
     */
    var flightList = ObservableArrayList<TripsItem>()

    // ─── API state ─────────────────────────────────────────────────────────────

    /** Repository for flight search requests. */
    val searchRepository = FlightRequests()

    /** Full flight-search result populated by [search]. */
    val searchResult    = MutableLiveData<FlightSearchResponse>()

    /**
     * Searches round-trip flights with the current filter values;
     * the result goes to [searchResult].
     */
    fun search() {
        // returnDate is force-unwrapped, so it must be non-null. It starts as the creation time,
        // so a return date never chosen by the user is sent as that day.
        searchRepository.searchFlights(
            originCode      = origin.value?.airportCode ?: "",
            destinationCode = destination.value?.airportCode ?: "",
            originCity      = origin.value?.city ?: "",
            destinationCity = destination.value?.city ?: "",
            departureDate   = DialogHolder.formatDate(
                departureDate.value!!,
                DateFormat.YYYY_MM_DD
            ),
            returnDate      = DialogHolder.formatDate(
                returnDate.value!!,
                DateFormat.YYYY_MM_DD
            ),
            cabinClass      = cabinClass.value?.code ?: "",
            adultsCount     = adultCount.value!!,
            childrenCount   = childCount.value!!,
            infantsCount    = infantCount.value!!,
            target          = searchResult
        )
    }

    val origin                  = MutableLiveData<AirportPlace>()
    val destination    = MutableLiveData<AirportPlace>()
    val departureDate           = MutableLiveData(Calendar.getInstance())
    /**
     * Starts at the same moment as departureDate, so the return date equals the departure until
     * one of them is changed.
     */
    val returnDate            = MutableLiveData(Calendar.getInstance())
}
