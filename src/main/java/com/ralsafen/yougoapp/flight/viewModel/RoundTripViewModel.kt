package com.ralsafen.yougoapp.flight.viewModel

import app.flight.booking.AirlineData
import app.flight.booking.CabinClass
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
import app.common.date.DialogHolder
import r1.m.j
import r1.r.o
import w1.b.a.g
import java.util.Calendar

/**
 * ViewModel for the round-trip flight search results.
 */
class RoundTripViewModel : BaseViewModel() {

    /** Lowest fare. */
    var lowestFare = o(0.0)

    /** Highest fare. */
    var highestFare = o(0.0)

    val itineraries: ArrayList<AirlineData> = arrayListOf()

    var priceLow = o<Double>()
    var priceHigh = o<Double>()

    // ─── Observable state ──────────────────────────────────────────────────────

    var selectedDates: ArrayList<AirlineData> = arrayListOf()
    var filters: ArrayList<StopType> = arrayListOf()
    var airlines: ArrayList<TimeSlot> = arrayListOf()
    var stopOptions: ArrayList<TimeSlot> = arrayListOf()
    var directOnly     = o(false)
    val tripType         = o(TripType.ONE_WAY)

    /** Cabin class filter selected by the user. */
    val cabinClass       = o(CabinClass.ECONOMY)

    /** Number of adult passengers. */
    val adultCount       = o(0)

    /** Number of child passengers. */
    val childCount       = o(0)

    /** Number of infant passengers. */
    val infantCount      = o(0)

    val hasResults = o(false)
    val searchText    = o("")

    /**
     * Binding for a single flight-result row.
     */
    var flightItemBinding  = g.a<TripsItem>(18, R.layout.row_two_way_flight_card)

    /** Flight-result row binding for the row_two_way_flight_card_new layout. */
    var flightItemBindingNew  = g.a<TripsItem>(18, R.layout.row_two_way_flight_card_new)
    var sortOrder = o(FlightSortType.CHEAPEST)

    var airlineNames = ArrayList<String>()

    /**
     * Flight results list.
     */
    var flightList = j<TripsItem>()

    // ─── API state ─────────────────────────────────────────────────────────────

    /** Repository for flight search requests. */
    val searchRepository = FlightRequests()

    /** Full flight-search result populated by [search]. */
    val searchResult    = o<FlightSearchResponse>()

    /**
     * Searches round-trip flights with the current filter values;
     * the result goes to [searchResult].
     */
    fun search() {
        // returnDate is force-unwrapped, so it must be non-null. It starts as the creation time,
        // so a return date never chosen by the user is sent as that day.
        searchRepository.searchFlights(
            originCode      = origin.a()?.airportCode ?: "",
            destinationCode = destination.a()?.airportCode ?: "",
            originCity      = origin.a()?.city ?: "",
            destinationCity = destination.a()?.city ?: "",
            departureDate   = DialogHolder.formatDate(
                departureDate.a()!!,
                DateFormat.YYYY_MM_DD
            ),
            returnDate      = DialogHolder.formatDate(
                returnDate.a()!!,
                DateFormat.YYYY_MM_DD
            ),
            cabinClass      = cabinClass.a()?.code ?: "",
            adultsCount     = adultCount.a()!!,
            childrenCount   = childCount.a()!!,
            infantsCount    = infantCount.a()!!,
            target          = searchResult
        )
    }

    val origin                  = o<AirportPlace>()
    val destination    = o<AirportPlace>()
    val departureDate           = o(Calendar.getInstance())
    /**
     * Starts at the same moment as departureDate, so the return date equals the departure until
     * one of them is changed.
     */
    val returnDate            = o(Calendar.getInstance())
}
