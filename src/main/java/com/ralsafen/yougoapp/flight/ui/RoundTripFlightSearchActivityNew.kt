/*
 * Shows round-trip flight search results: refresh reads the search parameters from the launching
 * intent into RoundTripViewModel, builds the header and sort spinner, and starts the search only
 * when a network is available. Results arrive through the searchResult LiveData. applyFilters then
 * copies the trips into flightList, sorts them with SortComparator and drops those that fail the
 * price, stop, airline and time filters. FlightListListener handles screen actions: it opens the
 * filter screen under request code 5 (its reply is stored by onActivityResult), flips the non-stop
 * and directOnly flags, and opens a trip's details. Sort and filter state live in the view model,
 * and every re-filter starts again from the full search result.
 */
package com.ralsafen.yougoapp.flight.ui

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.util.TypedValue
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import app.config2.BundleKeys
import app.common.date.DateFormat
import app.common.date.formatDate
import app.common.date.toCalendar
import com.google.gson.Gson
import app.databinding.DialogHelper
import com.ralsafen.yougoapp.R
import app.base.BaseDataBindingActivity
import app.databinding2.RoundTripSearchBinding
import app.flight.booking.AirlineData
import com.ralsafen.yougoapp.flight.FlightClassType
import app.flight.booking.FlightSearchCallback
import app.flight.booking.FlightSortType
import app.flight.booking.TimeSlot as FlightTime
import app.flight.booking.StopType as StopData
import app.flight.booking.TripType
import app.flight.listeners.RoundTripNewResultObserver
import app.flight.listeners.RoundTripSearchNewFinishListener
import app.flight.listeners.RoundTripSortSelectedListener
import com.ralsafen.yougoapp.flight.viewModel.RoundTripViewModel
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.TripsItem
import kotlinx.android.synthetic.main.activity_round_trip_flight_search_new.*

class RoundTripFlightSearchActivityNew :
    BaseDataBindingActivity<RoundTripViewModel, RoundTripSearchBinding>() {

    // Fills the view model from the launching intent and sets up the header before any search
    // starts. openFlightDetails later reads the dates stored here with !!, so they must have been
    // set.
    override fun refresh() {
        Glide.with(findCachedViewById(R.id.ivSearchFlight)!!).load(R.drawable.load_flight)
            .into(findCachedViewById(R.id.ivSearchFlight) as android.widget.ImageView)
        // The four sort labels are added in this order (cheapest, fastest, early takeoff, late
        // takeoff), which fixes their spinner positions 0 to 3.
        mViewModel.airlineNames.add(LocalizedStrings.get(StringKeys.flightListingCheapest))
        mViewModel.airlineNames.add(LocalizedStrings.get(StringKeys.flightListingFastest))
        mViewModel.airlineNames.add(LocalizedStrings.get(StringKeys.flightListingEarlyTakeoff))
        mViewModel.airlineNames.add(LocalizedStrings.get(StringKeys.flightListingLateTakeoff))
        val spinner = findViewById<View>(R.id.sortspinner) as Spinner
        spinner.adapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, mViewModel.airlineNames)
        spinner.onItemSelectedListener = RoundTripSortSelectedListener(this)

        // The launching intent is expected to carry these keys. A missing trip type or cabin class
        // fails its non-null cast, while missing passenger counts default to 0 and the non-stop
        // flag to false.
        mViewModel.tripType.value = intent.getSerializableExtra(BundleKeys.tripTypeKey) as TripType
        mViewModel.origin.value = intent.getParcelableExtra(BundleKeys.fromAirportKey)
        mViewModel.destination.value = intent.getParcelableExtra(BundleKeys.toAirportKey)
        // Dates arrive as YYYY_MM_DD strings and become calendars; openFlightDetails formats them
        // back with the same pattern when passing them on.
        mViewModel.departureDate.value =
            intent.getStringExtra(BundleKeys.departureDateKey).toCalendar(DateFormat.YYYY_MM_DD)
        mViewModel.returnDate.value =
            intent.getStringExtra(BundleKeys.returnDateKey).toCalendar(DateFormat.YYYY_MM_DD)
        mViewModel.cabinClass.value =
            intent.getSerializableExtra(BundleKeys.classTypeKey) as FlightClassType
        mViewModel.adultCount.value = intent.getIntExtra(BundleKeys.noOfAdultsKey, 0)
        mViewModel.childCount.value = intent.getIntExtra(BundleKeys.noOfChildsKey, 0)
        mViewModel.infantCount.value = intent.getIntExtra(BundleKeys.noOfInfantsKey, 0)
        mViewModel.nonStopFlight.value = intent.getBooleanExtra(BundleKeys.nonStopFlightKey, false)
        // Seeds the stop filter so that the first applyFilters keeps only trips whose tripDetails
        // hold a single leg.
        if (mViewModel.nonStopFlight.value!!) mViewModel.filters.add(StopData.NON_STOP)
        tvTitle.text = "${mViewModel.origin.value?.city} - ${mViewModel.destination.value?.city}"
        TextViewCompat.setAutoSizeTextTypeWithDefaults(tvTitle, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
        // The title text shrinks uniformly between 14 and 18 sp, in 1 sp steps, so that long city
        // pairs fit.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            tvTitle, 14, 18, 1, TypedValue.COMPLEX_UNIT_SP
        )
        ivStart.setImageResource(R.drawable.ic_back_white)
        ivStart.setOnClickListener(RoundTripSearchNewFinishListener(this))
        // Builds the passenger summary with singular or plural labels. For example, 2 adults, 1
        // child and 0 infants give "2 <adults label>, 1 <child label>". Adults always appear, even
        // at 0, while a zero child or infant count leaves that part out.
        var passengers = if (mViewModel.adultCount.value == 1) {
            "${mViewModel.adultCount.value} ${LocalizedStrings.get(StringKeys.searchFlightAdult)}"
        } else "${mViewModel.adultCount.value} ${LocalizedStrings.get(StringKeys.searchFlightAdults)}"

        if (mViewModel.childCount.value != 0) {
            passengers = if (mViewModel.childCount.value == 1) {
                "$passengers, ${mViewModel.childCount.value} ${LocalizedStrings.get(StringKeys.searchFlightChild)}"
            } else "$passengers, ${mViewModel.childCount.value} ${LocalizedStrings.get(StringKeys.searchFlightChildren)}"
        }

        if (mViewModel.infantCount.value != 0) {
            passengers = if (mViewModel.infantCount.value == 1) {
                "$passengers, ${mViewModel.infantCount.value} ${LocalizedStrings.get(StringKeys.searchFlightInfant)}"
            } else "$passengers, ${mViewModel.infantCount.value} ${LocalizedStrings.get(StringKeys.searchFlightInfants)}"
        }

        tvSubTitle.visibility = View.VISIBLE
        // The subtitle reads "<date as DD_MMM>, <passengers>, <cabin label>", with the cabin label
        // looked up from the FlightClassType's labelKey.
        tvSubTitle.text = StringBuilder()
            .append(mViewModel.departureDate.value!!.formatDate(DateFormat.DD_MMM))
            .append(", ")
            .append(passengers)
            .append(", ")
            .append(LocalizedStrings.get(mViewModel.cabinClass.value!!.labelKey))
            .toString()

        // Search results reach RoundTripNewResultObserver through this LiveData, and applyFilters
        // reads the same searchResult value afterwards.
        mViewModel.searchResult.observe(this, RoundTripNewResultObserver(this))
        // The binding callback and the item extra below are separate FlightListListener instances.
        // Both act on the same view model, so either one drives the same filter state.
        binding.setCallback(FlightListListener())
        // Item layout extras, keyed by data-binding variable id
        mViewModel.flightItemBindingNew.bindExtra(17, mViewModel.origin.value?.city)
        mViewModel.flightItemBindingNew.bindExtra(3, mViewModel.destination.value?.city)
        mViewModel.flightItemBindingNew.bindExtra(2, FlightListListener())

        // connected stays false if the connectivity state can't be read. With no active network,
        // the property access throws, the empty catch keeps the default, and the offline alert is
        // shown instead of a search.
        var connected = false
        try {
            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = cm.activeNetworkInfo
            connected = activeNetworkInfo.isConnectedOrConnecting
        } catch (_: Exception) {
        }

        // Only when connected are the data list hidden and the loading view shown before the
        // search starts. Offline, no search starts and the views keep their current visibility.
        if (connected) {
            clFlightData.visibility = View.GONE
            loadFlightView.visibility = View.VISIBLE
            mViewModel.search()
        } else {
            DialogHelper.showAppAlert(
                this,
                LocalizedStrings.get(StringKeys.internetNotConnected)
            )
        }
    }

    override fun getVariableId(): Int = 19

    override fun getLayoutRes2(): Int = R.layout.activity_round_trip_flight_search_new

    override fun createViewModel(): RoundTripViewModel {
        // ViewModelProviders scopes the model to this activity, so its state survives
        // configuration changes.
        return ViewModelProviders.of(this).get(RoundTripViewModel::class.java)
    }

    // Orders TripsItem values by a numeric key: 0 sorts by price ascending, 1 by duration, 2 by
    // departure time ascending and 3 by departure time descending. Duration and departure time are
    // strings parsed with parseInt, so they compare numerically: "730" sorts before "1015". A
    // non-numeric value throws NumberFormatException.
    class SortComparator<T>(private val sortKey: Int) : Comparator<T> {

        override fun compare(o1: T, o2: T): Int = when (sortKey) {
            0 -> ((o1 as TripsItem).totalPrice).compareTo((o2 as TripsItem).totalPrice)

            1 -> Integer.parseInt(
                (o1 as TripsItem).trip!!.duration
            ).compareTo(Integer.parseInt((o2 as TripsItem).trip!!.duration))

            2 -> Integer.parseInt(
                (o1 as TripsItem).trip!!.departureTime
            ).compareTo(Integer.parseInt((o2 as TripsItem).trip!!.departureTime))

            // Swapping o2 and o1 here reverses the order of key 2, putting the latest departures
            // first.
            3 -> Integer.parseInt(
                (o2 as TripsItem).trip!!.departureTime
            ).compareTo(Integer.parseInt((o1 as TripsItem).trip!!.departureTime))

            else -> throw NullPointerException()
        }
    }

    // Rebuilds flightList from the latest search result on every call, so filters always narrow
    // the full trip list rather than an earlier filtered one. Both searchResult and its data must
    // be present, since they are read with !!.
    fun applyFilters() {
        mViewModel.flightList.clear()
        mViewModel.flightList.addAll(mViewModel.searchResult.value!!.data!!.trips)
        // Sorting comes before filtering, and removeAll keeps the survivors' relative order, so
        // the list stays sorted. Lists of 0 or 1 trip are not sorted, and a null sortOrder keeps
        // the order of the search result.
        when (mViewModel.sortOrder.value) {
            FlightSortType.CHEAPEST -> if (mViewModel.flightList.size > 1) {
                mViewModel.flightList.sortWith(SortComparator<TripsItem>(0))
            }

            FlightSortType.FASTEST -> if (mViewModel.flightList.size > 1) {
                mViewModel.flightList.sortWith(SortComparator<TripsItem>(1))
            }

            FlightSortType.EARLY_TAKE_OFF -> if (mViewModel.flightList.size > 1) {
                mViewModel.flightList.sortWith(SortComparator<TripsItem>(2))
            }

            FlightSortType.LATE_TAKE_OFF -> if (mViewModel.flightList.size > 1) {
                mViewModel.flightList.sortWith(SortComparator<TripsItem>(3))
            }

            null -> {}
        }

        // A trip is removed when it fails any active filter
        mViewModel.flightList.removeAll { item ->
            run {
                // Price bounds are inclusive: with a minimum of 100 and a maximum of 250, trips
                // priced 100 and 250 stay and one priced 99.5 is removed. A null bound is ignored.
                if (mViewModel.filteredMinPrice.value != null && item.totalPrice < mViewModel.filteredMinPrice.value!!) {
                    return@removeAll true
                }
                if (mViewModel.filteredMaxPrice.value != null && item.totalPrice > mViewModel.filteredMaxPrice.value!!) {
                    return@removeAll true
                }
                if (mViewModel.filters.isNotEmpty()) {
                    // Stops are counted as legs minus one, so 3 legs give 2 stops, and that trip
                    // stays only when MULTI_STOP is among the selected filters. A trip passes if
                    // its stop count matches any selected stop type.
                    val stops = item.trip!!.tripDetails.size - 1
                    if (!((stops == 0 && mViewModel.filters.contains(StopData.NON_STOP)) || (stops == 1 && mViewModel.filters.contains(
                            StopData.ONE_STOP
                        )) || (stops >= 2 && mViewModel.filters.contains(
                            StopData.MULTI_STOP
                        )))) {
                        return@removeAll true
                    }
                }
                if (mViewModel.selectedDates.isNotEmpty()) {
                    var flag = false
                    // Legs are reduced to their distinct operating airlines. A trip flown by more
                    // than one airline matches only an entry whose airlineName equals the
                    // multiple_carrier string; otherwise its single airline's name must be
                    // selected.
                    val operators = ArrayList(item.trip!!.tripDetails.distinctBy { it.operatingAirline })
                    if (operators.size > 1) {
                        if (mViewModel.selectedDates.indexOfFirst { it.airlineName == getString(R.string.multiple_carrier) } != -1) flag =
                            true
                    } else {
                        if (mViewModel.selectedDates.indexOfFirst { it.airlineName == operators[0].operatingAirline } != -1) flag =
                            true
                    }
                    if (!flag) return@removeAll true
                }
                if (mViewModel.airlines.isNotEmpty()) {
                    var flag2 = false
                    // mViewModel.airlines holds departure time slots. A trip stays if its
                    // departure time falls inside any slot, bounds included: slot 600..1200 keeps
                    // 1200 but not 1201.
                    mViewModel.airlines.forEach { slot ->
                        val max1 = slot.startTime.toInt()
                        val max2 = slot.endTime.toInt()
                        val current = item.trip!!.departureTime!!.toInt()
                        val withinRange = current in max1..max2
                        if (withinRange) flag2 = true
                    }
                    if (!flag2) return@removeAll true
                }
                if (mViewModel.stopOptions.isNotEmpty()) {
                    var flag3 = false
                    // stopOptions holds arrival time slots, checked the same way against the
                    // trip's arrivalTime.
                    mViewModel.stopOptions.forEach { slot ->
                        val max1 = slot.startTime.toInt()
                        val max2 = slot.endTime.toInt()
                        val current = item.trip!!.arrivalTime!!.toInt()
                        val withinRange = current in max1..max2
                        if (withinRange) flag3 = true
                    }
                    if (!flag3) return@removeAll true
                }
                return@removeAll false
            }
        }

        // resetFilter is shown only when the filters leave no trips.
        resetFilter.visibility =
            if (!mViewModel.flightList.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onBackPressed() {
        // A back press while directOnly is true only clears that flag and keeps the screen open.
        // Otherwise the activity closes as usual.
        if (mViewModel.directOnly.value == true) {
            mViewModel.directOnly.value = false
            return
        }
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 5 matches startActivityForResult in onPassengersChanged. A cancelled filter
        // screen leaves the current filters unchanged.
        if (requestCode == 5 && resultCode == RESULT_OK) {
            // When data is present, a missing price extra reads as 0.0 rather than null, so
            // applyFilters applies it as a real bound.
            mViewModel.filteredMaxPrice.value = data?.getDoubleExtra(BundleKeys.filteredSelectedMaxKey, 0.0)
            mViewModel.filteredMinPrice.value = data?.getDoubleExtra(BundleKeys.filteredSelectedMinKey, 0.0)
            // The four lists are replaced by the ones sent back, not merged, so the filter
            // screen's reply alone defines the new filter state.
            mViewModel.filters =
                data?.getSerializableExtra(BundleKeys.filteredSelectedStopKey) as ArrayList<StopData>
            mViewModel.selectedDates =
                data?.getSerializableExtra(BundleKeys.filteredSelectedAirlineKey) as ArrayList<AirlineData>
            mViewModel.stopOptions =
                data?.getSerializableExtra(BundleKeys.filteredSelectedArrivalTimeKey) as ArrayList<FlightTime>
            mViewModel.airlines =
                data?.getSerializableExtra(BundleKeys.filteredSelectedDepartureTimeKey) as ArrayList<FlightTime>
            // The non-stop toggle is resynced from the new stop filters before the list is
            // filtered again.
            updateNonStopToggle()
            applyFilters()
        }
    }

    // nonStopFlight becomes true only when the stop filters hold exactly NON_STOP. Empty or
    // multi-entry filters set it false, so [NON_STOP, ONE_STOP] gives false.
    private fun updateNonStopToggle() {
        mViewModel.nonStopFlight.value = when {
            mViewModel.filters.isEmpty() || mViewModel.filters.size > 1 -> false
            mViewModel.filters.size != 1 -> return
            else -> mViewModel.filters.contains(StopData.NON_STOP)
        }
    }

    // Handles the screen's actions. As an inner class it reads and writes the activity's view
    // model directly, and several actions end by calling applyFilters.
    inner class FlightListListener : FlightSearchCallback {

        /**
         * Opens FlightFilterActivityNew with the full fare range, the itineraries and the current
         * selections. Its result comes back to onActivityResult under request code 5.
         */
        override fun onPassengersChanged() {
            val intent = Intent(this@RoundTripFlightSearchActivityNew, FlightFilterActivityNew::class.java)
            intent.putExtra(BundleKeys.minPriceKey, mViewModel.lowestFare.value)
            intent.putExtra(BundleKeys.maxPriceKey, mViewModel.highestFare.value)
            intent.putExtra(BundleKeys.airlineDataKey, mViewModel.itineraries)
            intent.putExtra(BundleKeys.filteredSelectedMaxKey, mViewModel.filteredMaxPrice.value)
            intent.putExtra(BundleKeys.filteredSelectedMinKey, mViewModel.filteredMinPrice.value)
            intent.putExtra(BundleKeys.filteredSelectedStopKey, mViewModel.filters)
            intent.putExtra(BundleKeys.filteredSelectedAirlineKey, mViewModel.selectedDates)
            intent.putExtra(BundleKeys.filteredSelectedArrivalTimeKey, mViewModel.stopOptions)
            intent.putExtra(BundleKeys.filteredSelectedDepartureTimeKey, mViewModel.airlines)
            startActivityForResult(intent, 5)
        }

        /**
         * Flips the non-stop flag and rewrites the stop filters to match: true leaves only
         * NON_STOP, while false or a null flag clears them. The list is then filtered again.
         */
        override fun onReset() {
            mViewModel.nonStopFlight.value = mViewModel.nonStopFlight.value?.not()
            if (mViewModel.nonStopFlight.value != null) {
                if (mViewModel.nonStopFlight.value!!) {
                    mViewModel.filters.clear()
                    mViewModel.filters.add(StopData.NON_STOP)
                } else {
                    mViewModel.filters.clear()
                }
            } else mViewModel.filters.clear()
            applyFilters()
        }

        override fun onCabinChanged() {
            // Flips directOnly, and a null value stays null. While it is true, the next back press
            // only clears it instead of closing the screen.
            mViewModel.directOnly.value = mViewModel.directOnly.value?.not()
        }

        /**
         * Stores the new sort order, clears directOnly, then re-sorts and re-filters the full
         * result.
         */
        override fun onSortChanged(type: FlightSortType) {
            mViewModel.sortOrder.value = type
            mViewModel.directOnly.value = false
            applyFilters()
        }

        override fun onDateChanged() {
            // Only clears directOnly; the list is not filtered again.
            mViewModel.directOnly.value = false
        }

        override fun onSearch() {
            // Price bounds reset to the full fare range, and stop, time and airline filters are
            // cleared.
            mViewModel.filteredMinPrice.value = mViewModel.lowestFare.value
            mViewModel.filteredMaxPrice.value = mViewModel.highestFare.value
            mViewModel.filters.clear()
            mViewModel.stopOptions.clear()
            mViewModel.airlines.clear()

            // Each selected airline entry has its airlineSelected flag cleared before the list
            // itself is emptied.
            mViewModel.selectedDates.forEach {
                it.airlineSelected = false
            }
            mViewModel.selectedDates.clear()

            // With the stop filters now empty, updateNonStopToggle sets nonStopFlight false.
            // applyFilters then shows the whole sorted result within the full fare range.
            updateNonStopToggle()
            applyFilters()
        }

        /**
         * Passes the chosen trip as Gson JSON, plus the search parameters under the same keys
         * refresh reads, with the dates formatted back to YYYY_MM_DD. departureDate and returnDate
         * must be set, since both are read with !!.
         */
        fun openFlightDetails(tripsItem: TripsItem) {
            val intent = Intent(this@RoundTripFlightSearchActivityNew, FlightTripInfoActivityNew::class.java)
            intent.putExtra(BundleKeys.flightDataKey, Gson().toJson(tripsItem))
            intent.putExtra(BundleKeys.travelReqIdKey, mViewModel.searchResult.value?.data?.travelRequestId)
            intent.putExtra(BundleKeys.tripTypeKey, mViewModel.tripType.value)
            intent.putExtra(BundleKeys.fromAirportKey, mViewModel.origin.value)
            intent.putExtra(BundleKeys.toAirportKey, mViewModel.destination.value)
            intent.putExtra(
                BundleKeys.departureDateKey,
                mViewModel.departureDate.value!!.formatDate(DateFormat.YYYY_MM_DD)
            )
            intent.putExtra(
                BundleKeys.returnDateKey,
                mViewModel.returnDate.value!!.formatDate(DateFormat.YYYY_MM_DD)
            )
            intent.putExtra(BundleKeys.classTypeKey, mViewModel.cabinClass.value)
            intent.putExtra(BundleKeys.noOfAdultsKey, mViewModel.adultCount.value)
            intent.putExtra(BundleKeys.noOfChildsKey, mViewModel.childCount.value)
            intent.putExtra(BundleKeys.noOfInfantsKey, mViewModel.infantCount.value)
            startActivity(intent)
        }
    }

    companion object {
        /** Sorts and filters the last result of [activity] again (after a new sort order). */
        @JvmStatic
        fun refreshFlights(activity: RoundTripFlightSearchActivityNew) = activity.applyFilters()
    }
}
