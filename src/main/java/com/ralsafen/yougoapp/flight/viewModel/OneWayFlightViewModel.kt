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
 * ViewModel for the one-way flight search results.
 */
class OneWayFlightViewModel : BaseViewModel() {

    /** Lowest fare. */
    var lowestFare = o(0.0)

    /** Highest fare. */
    var highestFare = o(0.0)

    val itineraries: ArrayList<AirlineData> = arrayListOf()

    var priceLow = o<Double>()
    var priceHigh = o<Double>()

    var selectedDates: ArrayList<AirlineData> = arrayListOf()
    var filters: ArrayList<StopType> = arrayListOf()
    var airlines: ArrayList<TimeSlot> = arrayListOf()
    var stopOptions: ArrayList<TimeSlot> = arrayListOf()

    var airlineNames = ArrayList<String>()

    /** Currently active sort order. */
    var sortOrder = o(FlightSortType.CHEAPEST)

    var directOnly     = o(false)


    // ─── Observable state ──────────────────────────────────────────────────────

    /** Trip type; defaults to ONE_WAY. */
    val tripType         = o(TripType.ONE_WAY)

    /** Cabin class filter selected by the user. */
    val cabinClass       = o(CabinClass.ECONOMY)

    /** Number of adult passengers. */
    val adultCount       = o(0)

    /** Number of child passengers. */
    val childCount       = o(0)

    /** Number of infant passengers. */
    val infantCount      = o(0)

    val loadingVisible = o(false)

    val noResults     = o(false)
    val searchText    = o("")

    // ─── Date card data-binding list ───────────────────────────────────────────

    /**
     * A date option: display label, selection flag and ISO date.
     */
    class DateOption(var label: String, var selected: Boolean, var isoDate: String)

    /** Date options filled by [populateDateOptions]. */
    var dateOptions       = j<DateOption>()

    /**
     * Binding for a single date-chip row.
     */
    var dateItemBinding    = g.a<DateOption>(18, R.layout.row_one_way_date)

    /**
     * Binding for a single flight-result row.
     */
    var flightItemBinding  = g.a<TripsItem>(18, R.layout.row_one_way_flight_card)

    /** Date-chip binding for the row_one_way_date_new layout. */
    var dateItemBindingNew    = g.a<DateOption>(18, R.layout.row_one_way_date_new)

    /** Flight-result row binding for the row_one_way_flight_card_new layout. */
    var flightItemBindingNew  = g.a<TripsItem>(18, R.layout.row_one_way_flight_card_new)

    /**
     * Adds 31 date options, starting a week before the departure date,
     * or today if that day has already passed.
     */
    fun populateDateOptions() {
        // Works on a copy, so the seven-day shift never alters the departure date held in
        // departureDate. Throws if departureDate has been set to null.
        val beforeDateCal: Calendar = Calendar.getInstance().also {
            it.timeInMillis = departureDate.a()!!.timeInMillis
            it.add(Calendar.DAY_OF_MONTH, -7)
        }
        // True when the departure is less than a week ahead. For example, a departure in 3 days
        // starts the chips at today, while a departure in 20 days starts them 13 days ahead,
        // making the departure the 8th chip.
        val firstDateCall: Boolean = Calendar.getInstance().after(beforeDateCal)

        if (firstDateCall) {
            // 0..30 is inclusive, so 31 chips are added. In this branch the departure falls within
            // the first week of chips.
            for (i in 0..30) {
                // Each chip keeps the current time of day; only the day matters, since the
                // selection check compares days.
                val cal = Calendar.getInstance().also { it.add(Calendar.DAY_OF_MONTH, i) }
                // Items are appended and never cleared, so a second call adds a duplicate set of
                // 31 chips.
                dateOptions.add(
                    DateOption(
                        label = DialogHolder.formatDate(cal, DateFormat.DD_MMM),
                        selected = DialogHolder.isSameDay(
                            cal,
                            departureDate.a()
                        ),
                        isoDate = DialogHolder.formatDate(
                            cal,
                            DateFormat.YYYY_MM_DD
                        )
                    )
                )
            }
        } else {
            // Starts exactly 7 days before the departure, which makes the 8th chip (i = 7) the
            // selected one.
            for (i in 0..30) {
                val cal = Calendar.getInstance().also {
                    it.timeInMillis = beforeDateCal.timeInMillis
                    it.add(Calendar.DAY_OF_MONTH, i)
                }
                dateOptions.add(
                    DateOption(
                        label = DialogHolder.formatDate(cal, DateFormat.DD_MMM),
                        selected = DialogHolder.isSameDay(
                            cal,
                            departureDate.a()
                        ),
                        isoDate = DialogHolder.formatDate(
                            cal,
                            DateFormat.YYYY_MM_DD
                        )
                    )
                )
            }
        }
    }

    // ─── API state ─────────────────────────────────────────────────────────────

    /** Repository for flight search requests. */
    private val searchRepository = FlightRequests()

    /** Full flight-search result populated by [search]. */
    val searchResult    = o<FlightSearchResponse>()

    /**
     * Flight results list.
     */
    var flightList = j<TripsItem>()

    /**
     * Searches one-way flights with the current filter values;
     * the result goes to [searchResult].
     */
    fun search() {
        // A missing origin or destination is sent as an empty code and city, not rejected. The
        // passenger counts and departureDate are force-unwrapped, so a null in any of them throws.
        searchRepository.searchFlights(
            originCode      = origin.a()?.airportCode ?: "",
            destinationCode = destination.a()?.airportCode ?: "",
            originCity      = origin.a()?.city ?: "",
            destinationCity = destination.a()?.city ?: "",
            departureDate   = DialogHolder.formatDate(
                departureDate.a()!!,
                DateFormat.YYYY_MM_DD
            ),
            returnDate      = null,
            cabinClass      = cabinClass.a()?.code ?: "",
            adultsCount     = adultCount.a()!!,
            childrenCount   = childCount.a()!!,
            infantsCount    = infantCount.a()!!,
            target          = searchResult
        )
    }

    /**
     * These are initialised after the members above, so populateDateOptions and search must run
     * only once construction has finished.
     */
    val origin                  = o<AirportPlace>()
    val destination    = o<AirportPlace>()
    val departureDate           = o(Calendar.getInstance())
}
