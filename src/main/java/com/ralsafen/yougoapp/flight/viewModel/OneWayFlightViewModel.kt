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
 * ViewModel for the one-way flight search results.
 */
class OneWayFlightViewModel : BaseViewModel() {

    /** Lowest fare. */
    var lowestFare = MutableLiveData(0.0)

    /** Highest fare. */
    var highestFare = MutableLiveData(0.0)

    val itineraries: ArrayList<AirlineData> = arrayListOf()

    var priceLow = MutableLiveData<Double>()
    var priceHigh = MutableLiveData<Double>()

    val selectedDates: ArrayList<TimeSlot> = arrayListOf()
    val filters: ArrayList<StopType> = arrayListOf()
    val airlines: ArrayList<AirlineData> = arrayListOf()
    val stopOptions: ArrayList<TimeSlot> = arrayListOf()

    val airlineNames = ArrayList<TimeSlot>()

    /** Every airline of the last result with its flight count (the filter screen lists them). */
    val allAirlines: ArrayList<AirlineData> get() = itineraries

    /** Filters chosen on the filter screen: stops, airlines, arrival and departure windows. */
    fun setFilters(list: ArrayList<StopType>?) = filters.replaceWith(list)
    fun setAirlines(list: ArrayList<AirlineData>?) = airlines.replaceWith(list)
    fun setStopOptions(list: ArrayList<TimeSlot>?) = stopOptions.replaceWith(list)
    fun setSelectedDates(list: ArrayList<TimeSlot>?) = selectedDates.replaceWith(list)
    fun setAirlineNames(list: ArrayList<TimeSlot>?) = airlineNames.replaceWith(list)

    private fun <T> ArrayList<T>.replaceWith(list: List<T>?) {
        clear()
        list?.let { addAll(it) }
    }

    /** Price range chosen on the filter screen; null until the first result or filter. */
    val filteredMinPrice = MutableLiveData<Double?>()
    val filteredMaxPrice = MutableLiveData<Double?>()

    /** Only non-stop flights are wanted (the search screen's switch, or the filter bar). */
    val nonStopFlight = MutableLiveData(false)

    /** Labels of the sort spinner, in FlightSortType order. */
    val sortOptions = ArrayList<String>()

    /** Currently active sort order. */
    var sortOrder = MutableLiveData(FlightSortType.CHEAPEST)

    var directOnly     = MutableLiveData(false)

    // The results layout's names: the flights, the date strip, the sort panel (open while
    // directOnly), the non-stop toggle and the sort order.
    val flightItems get() = flightList
    val dateItems get() = dateOptions
    val directFlights get() = directOnly
    val loading get() = nonStopFlight
    val sortType get() = sortOrder

    /** True while a filter narrows the results (shows the remove-filter bar). */
    val isFilterApplied get() = noResults


    // ─── Observable state ──────────────────────────────────────────────────────

    /** Trip type; defaults to ONE_WAY. */
    val tripType         = MutableLiveData(TripType.ONE_WAY)

    /** Cabin class filter selected by the user. */
    val cabinClass       = MutableLiveData(CabinClass.ECONOMY)

    /** Number of adult passengers. */
    val adultCount       = MutableLiveData(0)

    /** Number of child passengers. */
    val childCount       = MutableLiveData(0)

    /** Number of infant passengers. */
    val infantCount      = MutableLiveData(0)

    val loadingVisible = MutableLiveData(false)

    val noResults     = MutableLiveData(false)
    val searchText    = MutableLiveData("")

    // ─── Date card data-binding list ───────────────────────────────────────────

    /**
     * A date option: display label, selection flag and ISO date.
     */
    class DateOption(var label: String, var selected: Boolean, var isoDate: String) {
        var isSelected: Boolean
            get() = selected
            @JvmName("setIsSelected") set(value) {
                selected = value
            }
    }

    /** Fills the date strip (see [populateDateOptions]). */
    fun updateDates() = populateDateOptions()

    /** Date options filled by [populateDateOptions]. */
    var dateOptions       = ObservableArrayList<DateOption>()

    /**
     * Binding for a single date-chip row.
     */
    var dateItemBinding    = ItemBinding.of<DateOption>(18, R.layout.row_one_way_date)

    /**
     * Binding for a single flight-result row.
     */
    var flightItemBinding  = ItemBinding.of<TripsItem>(18, R.layout.row_one_way_flight_card)

    /** Date-chip binding for the row_one_way_date_new layout. */
    var dateItemBindingNew    = ItemBinding.of<DateOption>(18, R.layout.row_one_way_date_new)

    /** Flight-result row binding for the row_one_way_flight_card_new layout. */
    var flightItemBindingNew  = ItemBinding.of<TripsItem>(18, R.layout.row_one_way_flight_card_new)

    /**
     * Adds 31 date options, starting a week before the departure date,
     * or today if that day has already passed.
     */
    fun populateDateOptions() {
        // Works on a copy, so the seven-day shift never alters the departure date held in
        // departureDate. Throws if departureDate has been set to null.
        val beforeDateCal: Calendar = Calendar.getInstance().also {
            it.timeInMillis = departureDate.value!!.timeInMillis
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
                            departureDate.value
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
                            departureDate.value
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
    val searchResult    = MutableLiveData<FlightSearchResponse>()

    /**
     * Flight results list.
     */
    var flightList = ObservableArrayList<TripsItem>()

    /**
     * Searches one-way flights with the current filter values;
     * the result goes to [searchResult].
     */
    fun fetchFlights() = search()

    fun search() {
        // A missing origin or destination is sent as an empty code and city, not rejected. The
        // passenger counts and departureDate are force-unwrapped, so a null in any of them throws.
        searchRepository.searchFlights(
            originCode      = origin.value?.airportCode ?: "",
            destinationCode = destination.value?.airportCode ?: "",
            originCity      = origin.value?.city ?: "",
            destinationCity = destination.value?.city ?: "",
            departureDate   = DialogHolder.formatDate(
                departureDate.value!!,
                DateFormat.YYYY_MM_DD
            ),
            returnDate      = null,
            cabinClass      = cabinClass.value?.code ?: "",
            adultsCount     = adultCount.value!!,
            childrenCount   = childCount.value!!,
            infantsCount    = infantCount.value!!,
            target          = searchResult
        )
    }

    /**
     * These are initialised after the members above, so populateDateOptions and search must run
     * only once construction has finished.
     */
    val origin                  = MutableLiveData<AirportPlace>()
    val destination    = MutableLiveData<AirportPlace>()
    val departureDate           = MutableLiveData(Calendar.getInstance())
}
