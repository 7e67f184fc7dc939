/*
 * Shows one-way flight search results. It reads the search parameters from the launching intent
 * into the view model, sets up the title, passenger subtitle, date strip, result list and sort
 * spinner, and starts a search whose result is observed. Each sort or filter change rebuilds the
 * visible list from the full last result through applyFilters, which sorts first and then removes
 * trips that fail a filter. The filter screen is opened with request code 5 and its choices return
 * through onActivityResult. FlightListener routes UI actions to these methods, and the companion
 * lets outside listeners call applyFilters and loadFlights.
 */
package com.ralsafen.yougoapp.flight.ui

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.Gravity
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.google.gson.Gson
import app.common.date.DateFormat
import app.common.date.DateUtils
import app.databinding.DialogHelper as AppAlert
import com.ralsafen.yougoapp.R
import app.base.BaseDataBindingActivity
import app.model2.TripsItem
import app.databinding2.OneWayFlightSearchBaseBinding
import app.flight.listeners.OneWayFlightNewFinishListener
import app.flight.listeners.OneWayFlightResultObserver
import app.flight.listeners.OneWayFlightScrollListener
import app.flight.listeners.OneWaySortSelectedListener
import app.flight.booking.AirlineData
import com.ralsafen.yougoapp.flight.FlightClassType
import app.flight.booking.FlightSearchCallback
import app.flight.booking.FlightSortType
import app.flight.booking.TimeSlot as FlightTime
import app.flight.booking.StopType as StopData
import app.flight.booking.TripType
import com.ralsafen.yougoapp.flight.viewModel.OneWayFlightViewModel
import app.glide.wrap.LanguageManager
import app.glide.wrap.LocalizedStrings

class OneWayFlightSearchActivityNew : BaseDataBindingActivity<OneWayFlightViewModel, OneWayFlightSearchBaseBinding>() {

    override fun getVariableId(): Int {
        return 19
    }

    override fun getLayoutRes2(): Int {
        return R.layout.activity_one_way_flight_search_new
    }

    override fun createViewModel(): OneWayFlightViewModel {
        return ViewModelProviders.of(this).get(OneWayFlightViewModel::class.java)
    }

    /**
     * Runs the whole screen setup and ends by starting the first search, so every view-model value
     * the search and subtitle read is assigned before loadFlights is called.
     */
    override fun refresh() {
        mViewModel.tripType.value = intent.getSerializableExtra("BUNDLE_TRIP_TYPE") as TripType
        mViewModel.origin.value = intent.getParcelableExtra("BUNDLE_FROM_AIRPORT")
        mViewModel.destination.value = intent.getParcelableExtra("BUNDLE_TO_AIRPORT")
        // The date string is parsed with the same YYYY_MM_DD format that openTripInfo uses to
        // write it, so a date passed on to the next screen round-trips unchanged.
        mViewModel.departureDate.value =
            DateUtils.parse(intent.getStringExtra("BUNDLE_DEPARTURE_DATE"), DateFormat.YYYY_MM_DD)
        // updateDates is called only after departureDate is set. The selected entry of dateOptions
        // is then looked up.
        mViewModel.updateDates()
        val selectedIndex = mViewModel.dateOptions.indexOfFirst { it.isSelected }
        // No scroll happens when no date is selected (-1) or when the first date is selected. For
        // any other index the strip scrolls to the entry just before it, e.g. selected index 4
        // scrolls to position 3.
        if (selectedIndex != -1 && selectedIndex != 0) {
            findViewById<RecyclerView>(R.id.rvDate).scrollToPosition(selectedIndex - 1)
        }
        mViewModel.cabinClass.value = intent.getSerializableExtra("BUNDLE_CLASS_TYPE") as FlightClassType
        mViewModel.adultCount.value = intent.getIntExtra("BUNDLE_NO_OF_ADULTS", 0)
        mViewModel.childCount.value = intent.getIntExtra("BUNDLE_NO_OF_CHILDS", 0)
        mViewModel.infantCount.value = intent.getIntExtra("BUNDLE_NO_OF_INFANTS", 0)
        mViewModel.nonStopFlight.value = intent.getBooleanExtra("BUNDLE_NON_STOP_FLIGHT", false)
        // The value was assigned on the line above, so the non-null assertion holds here.
        if (mViewModel.nonStopFlight.value!!) {
            mViewModel.filters.add(StopData.NON_STOP)
        }
        findViewById<AppCompatTextView>(R.id.tvTitle).text =
            "${mViewModel.origin.value?.code} - ${mViewModel.destination.value?.code}"
        // The first call turns on uniform auto-sizing. The second sets its range to 14–18 with
        // step 1, with 2 as the unit argument, so long route titles shrink instead of being cut
        // off.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(findViewById<AppCompatTextView>(R.id.tvTitle), 1)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            findViewById<AppCompatTextView>(R.id.tvTitle), 14, 18, 1, 2
        )
        findViewById<AppCompatImageView>(R.id.ivStart).setImageResource(R.drawable.ic_back_white)
        findViewById<AppCompatImageView>(R.id.ivStart).setOnClickListener(OneWayFlightNewFinishListener(this))
        updateSubtitle()
        mDataBinding.rvFlight.itemAnimator = null
        Glide.with(findViewById<AppCompatImageView>(R.id.ivSearchFlight)).load(R.drawable.load_flight)
            .into(findViewById<AppCompatImageView>(R.id.ivSearchFlight))
        // Date strip snaps to the leading edge of the reading direction
        val dateSnapHelper =
            if (LanguageManager.getInstance().layoutDirection.equals("RTL", true)) {
                GravitySnapHelper(Gravity.END)
            } else {
                GravitySnapHelper(Gravity.START)
            }
        val scrollSnapHelper =
            if (LanguageManager.getInstance().layoutDirection.equals("RTL", true)) GravitySnapHelper(Gravity.END)
            else GravitySnapHelper(Gravity.START)
        dateSnapHelper.attachToRecyclerView(mDataBinding.rvDate)
        GravitySnapHelper(Gravity.TOP).attachToRecyclerView(mDataBinding.rvFlight)
        mDataBinding.rvDate.addOnScrollListener(OneWayFlightScrollListener(this, dateSnapHelper, scrollSnapHelper))
        mViewModel.sortOptions.add(LocalizedStrings.localize("Key_Flight_Listing_Cheapest"))
        mViewModel.sortOptions.add(LocalizedStrings.localize("Key_Flight_Listing_Fastest"))
        mViewModel.sortOptions.add(LocalizedStrings.localize("Key_Flight_Listing_Early_takeoff"))
        mViewModel.sortOptions.add(LocalizedStrings.localize("Key_Flight_Listing_Late_takeoff"))
        val spinner = findViewById<View>(R.id.sortspinner) as Spinner
        // The adapter wraps the sortOptions list itself, in the order the four labels were
        // appended above.
        spinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, mViewModel.sortOptions)
        spinner.onItemSelectedListener = OneWaySortSelectedListener(this)
        // Search results arrive through this observer; applyFilters depends on searchResult
        // holding data before it runs.
        mViewModel.searchResult.observe(this, OneWayFlightResultObserver(this))
        mDataBinding.setCallback(FlightListener())
        mViewModel.flightItemBindingNew.bindExtra(17, mViewModel.origin.value?.code)
        mViewModel.flightItemBindingNew.bindExtra(3, mViewModel.destination.value?.code)
        mViewModel.dateItemBindingNew.bindExtra(2, FlightListener())
        mViewModel.flightItemBindingNew.bindExtra(2, FlightListener())
        loadFlights()
    }

    /**
     * Handles the return from the filter screen opened by onPassengersChanged with request code 5.
     * It reads back the same keys that were sent, under which the view model's stopOptions get the
     * arrival-time windows and selectedDates get the departure-time windows.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 5 && resultCode == RESULT_OK) {
            mViewModel.filteredMaxPrice.value = data?.getDoubleExtra("BUNDLE_FILTERED_SELECTED_MAX", 0.0)
            mViewModel.filteredMinPrice.value = data?.getDoubleExtra("BUNDLE_FILTERED_SELECTED_MIN", 0.0)
            mViewModel.setFilters(data?.getSerializableExtra("BUNDLE_FILTERED_SELECTED_STOP") as ArrayList<StopData>)
            mViewModel.setAirlines(data?.getSerializableExtra("BUNDLE_FILTERED_SELECTED_AIRLINE") as ArrayList<AirlineData>)
            mViewModel.setStopOptions(data?.getSerializableExtra("BUNDLE_FILTERED_SELECTED_ARRIVAL_TIME") as ArrayList<FlightTime>)
            mViewModel.setSelectedDates(data?.getSerializableExtra("BUNDLE_FILTERED_SELECTED_DEPARTURE_TIME") as ArrayList<FlightTime>)
            // Stop filters may have changed, so the non-stop toggle is re-derived before the
            // filter flag and list are updated.
            updateNonStopToggle()
            // The flag is false only when the chosen price bounds equal the full fare range and
            // every filter list is empty. Any narrowed bound or any selection makes it true.
            mViewModel.isFilterApplied.value = !(mViewModel.highestFare.value == mViewModel.filteredMaxPrice.value &&
                    mViewModel.lowestFare.value == mViewModel.filteredMinPrice.value &&
                    mViewModel.filters.isEmpty() && mViewModel.airlines.isEmpty() &&
                    mViewModel.stopOptions.isEmpty() && mViewModel.selectedDates.isEmpty())
            applyFilters()
        }
    }

    /**
     * A visible loading overlay takes the back press: it is hidden and the screen stays open. Only
     * when it is not visible does back leave the screen.
     */
    override fun onBackPressed() {
        if (mViewModel.loadingVisible.value == true) {
            mViewModel.loadingVisible.value = false
        } else {
            super.onBackPressed()
        }
    }


    /**
     * Checks connectivity before searching. If the service lookup or the non-null assertion on
     * activeNetworkInfo throws, the exception is swallowed and isNetworkConnected stays false, so
     * the user gets the not-connected alert instead of a crash.
     */
    fun loadFlights() {
        updateSubtitle()
        var isNetworkConnected = false
        try {
            val cm = getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager
            isNetworkConnected = cm.activeNetworkInfo!!.isConnectedOrConnecting
        } catch (e: Exception) {
        }
        if (isNetworkConnected) {
            // The loading view replaces the date strip, results, reset and no-flight views while
            // the search runs.
            findViewById<View>(R.id.loadFlightView).visibility = View.VISIBLE
            mDataBinding.rvDate.visibility = View.GONE
            mDataBinding.clFlightData.visibility = View.GONE
            findViewById<View>(R.id.resetFilter).visibility = View.GONE
            findViewById<View>(R.id.noFlight).visibility = View.GONE
            mViewModel.search()
        } else {
            AppAlert.showAlert(this, LocalizedStrings.localize("Key_Internet_Not_connected"))
        }
    }

    /**
     * Rebuilds flightList from the complete trips of the last search result every time, so sorting
     * and filtering never build on a previous pass. The search result and its data must be
     * non-null here.
     */
    fun applyFilters() {
        mViewModel.flightList.clear()
        mViewModel.flightList.addAll(mViewModel.searchResult.value!!.data!!.trips)
        // Sorting comes before removal. removeAll keeps the relative order of the remaining trips,
        // so the list stays sorted. A null or unmatched sort order leaves the result's original
        // order.
        when (mViewModel.sortOrder.value) {
            FlightSortType.CHEAPEST -> if (mViewModel.flightList.size > 1) mViewModel.flightList.sortWith(
                FlightSortComparator(0)
            )
            FlightSortType.FASTEST -> if (mViewModel.flightList.size > 1) mViewModel.flightList.sortWith(
                FlightSortComparator(1)
            )
            FlightSortType.EARLY_TAKE_OFF -> if (mViewModel.flightList.size > 1) mViewModel.flightList.sortWith(
                FlightSortComparator(2)
            )
            FlightSortType.LATE_TAKE_OFF -> if (mViewModel.flightList.size > 1) mViewModel.flightList.sortWith(
                FlightSortComparator(3)
            )
            else -> {
            }
        }


        // Drops every flight that does not match all active filters
        mViewModel.flightList.removeAll { k: TripsItem ->
            if (mViewModel.filteredMinPrice.value != null && k.totalPrice < mViewModel.filteredMinPrice.value!!) {
                return@removeAll true
            }
            if (mViewModel.filteredMaxPrice.value != null && k.totalPrice > mViewModel.filteredMaxPrice.value!!) {
                return@removeAll true
            }
            if (mViewModel.filters.isNotEmpty()) {
                // Stops are the legs minus one, e.g. three tripDetails give 2 stops, so the trip
                // survives only if MULTI_STOP is selected.
                val stops = k.trip!!.tripDetails.size - 1
                if (!(stops == 0 && mViewModel.filters.contains(StopData.NON_STOP)
                            || stops == 1 && mViewModel.filters.contains(StopData.ONE_STOP)
                            || stops >= 2 && mViewModel.filters.contains(StopData.MULTI_STOP))
                ) {
                    return@removeAll true
                }
            }
            if (mViewModel.airlines.isNotEmpty()) {
                // Legs are reduced to distinct operating airlines. Two legs on the same airline
                // count as one carrier and are matched by that airline's name. More than one
                // distinct carrier matches only an airline entry named with the multiple_carrier
                // string.
                val carriers = k.trip!!.tripDetails.distinctBy { it.operatingAirline }
                val airlineSelected = if (carriers.size > 1) {
                    mViewModel.airlines.indexOfFirst { it.airlineName == getString(R.string.multiple_carrier) } != -1
                } else {
                    mViewModel.airlines.indexOfFirst { it.airlineName == carriers[0].operatingAirline } != -1
                }
                if (!airlineSelected) {
                    return@removeAll true
                }
            }
            // A trip passes if its departure lies inside any one of the selected windows, with
            // both bounds inclusive. For example, with a window of 600–1200, a departure of 1200
            // is kept.
            if (mViewModel.selectedDates.isNotEmpty()) {
                var inRange = false
                for (time in mViewModel.selectedDates) {
                    val start = time.startTime.toInt()
                    val end = time.endTime.toInt()
                    val departure = k.trip!!.departureTime!!.toInt()
                    if (start <= departure && end >= departure) {
                        inRange = true
                    }
                }
                if (!inRange) {
                    return@removeAll true
                }
            }
            // This is the same inclusive any-window test, applied to arrival time. It is the last
            // check, so its result is the lambda's value, and no arrival windows means the trip is
            // kept.
            if (mViewModel.stopOptions.isNotEmpty()) {
                var inRange = false
                for (time in mViewModel.stopOptions) {
                    val start = time.startTime.toInt()
                    val end = time.endTime.toInt()
                    val arrival = k.trip!!.arrivalTime!!.toInt()
                    if (start <= arrival && end >= arrival) {
                        inRange = true
                    }
                }
                !inRange
            } else {
                false
            }
        }
        // The date strip stays visible in both cases so another date can be picked. An empty
        // result shows the reset-filter view instead of the list. The no-flight view is always
        // hidden here.
        if (mViewModel.flightList.isEmpty()) {
            findViewById<RecyclerView>(R.id.rvDate).visibility = View.VISIBLE
            mDataBinding.clFlightData.visibility = View.GONE
            findViewById<View>(R.id.resetFilter).visibility = View.VISIBLE
        } else {
            findViewById<RecyclerView>(R.id.rvDate).visibility = View.VISIBLE
            mDataBinding.clFlightData.visibility = View.VISIBLE
            findViewById<View>(R.id.resetFilter).visibility = View.GONE
        }
        findViewById<View>(R.id.noFlight).visibility = View.GONE
    }

    /**
     * The toggle is on only when the stop filters are exactly NON_STOP. For example, {NON_STOP,
     * ONE_STOP} or an empty set both turn it off.
     */
    fun updateNonStopToggle() {
        if (mViewModel.filters.isEmpty() || mViewModel.filters.size > 1) {
            mViewModel.nonStopFlight.value = false
        } else if (mViewModel.filters.size == 1) {
            mViewModel.nonStopFlight.value =
                mViewModel.filters.contains(StopData.NON_STOP)
        }
    }

    /**
     * Builds the passenger part of the subtitle with singular or plural labels. Adults are always
     * shown, but children and infants only when non-zero. For example, 2 adults, 1 child and 0
     * infants give "2 " plus the plural adult label, then ", 1 " plus the singular child label.
     * The formatted date comes before this part and the localized cabin title after it.
     */
    fun updateSubtitle() {
        var value = ""
        value =
            if (mViewModel.adultCount.value == 1) {
                "${mViewModel.adultCount.value} ${LocalizedStrings.localize("Key_Search_Flight_Adult")}"
            } else {
                "${mViewModel.adultCount.value} ${LocalizedStrings.localize("Key_Search_Flight_Adults")}"
            }
        if (mViewModel.childCount.value != 0) {
            value = value + ", ${mViewModel.childCount.value} " + (if (mViewModel.childCount.value == 1) {
                LocalizedStrings.localize(
                    "Key_Search_Flight_Child"
                )
            } else {
                LocalizedStrings.localize(
                    "Key_Search_Flight_Children"
                )
            })
        }
        if (mViewModel.infantCount.value != 0) {
            value = value + ", ${mViewModel.infantCount.value} " + (if (mViewModel.infantCount.value == 1) {
                LocalizedStrings.localize(
                    "Key_Search_Flight_Infant"
                )
            } else {
                LocalizedStrings.localize(
                    "Key_Search_Flight_Infants"
                )
            })
        }
        findViewById<AppCompatTextView>(R.id.tvSubTitle).visibility = View.VISIBLE
        // departureDate and cabinClass must already be set, or the non-null assertions throw.
        findViewById<AppCompatTextView>(R.id.tvSubTitle).text =
            "${DateUtils.format(mViewModel.departureDate.value!!, DateFormat.DD_MMM)}, $value, ${
                LocalizedStrings.localize(
                    mViewModel.cabinClass.value!!.title
                )
            }"
    }

    /**
     * Receives actions from the data-bound layout, the date items and the flight items. Several
     * instances are created, but each works on the same activity and view model.
     */
    inner class FlightListener : FlightSearchCallback {

        /** The results screen these actions belong to. */
        @JvmField val activity: OneWayFlightSearchActivityNew = this@OneWayFlightSearchActivityNew

        /**
         * The chosen trip is passed as Gson JSON, together with the search parameters under the
         * same keys refresh reads. This lets the next screen receive the search in the same extras
         * format.
         */
        fun openTripInfo(k: TripsItem) {
            val intent = Intent(
                this@OneWayFlightSearchActivityNew, FlightTripInfoActivityNew::
                class.java
            )
            val gson = Gson()
            val data = gson.toJson(k)
            intent.putExtra("BUNDLE_FLIGHT_DATA", data)
            intent.putExtra(
                "BUNDLE_TRAVEL_REQ_ID", mViewModel.searchResult.value?.data?.travelRequestId)
            intent.putExtra("BUNDLE_TRIP_TYPE", mViewModel.tripType.value)
            intent.putExtra("BUNDLE_FROM_AIRPORT", mViewModel.origin.value)
            intent.putExtra("BUNDLE_TO_AIRPORT", mViewModel.destination.value)
            intent.putExtra(
                "BUNDLE_DEPARTURE_DATE",
                DateUtils.format(mViewModel.departureDate.value!!, DateFormat.YYYY_MM_DD)
            )
            intent.putExtra("BUNDLE_CLASS_TYPE", mViewModel.cabinClass.value)
            intent.putExtra("BUNDLE_NO_OF_ADULTS", mViewModel.adultCount.value)
            intent.putExtra("BUNDLE_NO_OF_CHILDS", mViewModel.childCount.value)
            intent.putExtra("BUNDLE_NO_OF_INFANTS", mViewModel.infantCount.value)
            startActivity(intent)
        }

        /**
         * Stores the new order and re-runs applyFilters, which re-sorts a fresh copy of the full
         * result.
         */
        override fun onSortChanged(f: FlightSortType) {
            mViewModel.sortOrder.value = f
            mViewModel.loadingVisible.value = false
            applyFilters()
        }



        override fun onDateChanged() {
            mViewModel.loadingVisible.value = false
        }

        /**
         * Opens the filter screen with the full fare range, airline data and the current
         * selections. Its result comes back in onActivityResult under request code 5.
         */
        override fun onPassengersChanged() {
            val intent = Intent(
                this@OneWayFlightSearchActivityNew,
                FlightFilterActivityNew::class.java
            )
            //Fare
            intent.putExtra("BUNDLE_MIN_PRICE", mViewModel.lowestFare.value)
            intent.putExtra("BUNDLE_MAX_PRICE", mViewModel.highestFare.value)
            intent.putExtra("BUNDLE_AIRLINE_DATA", mViewModel.itineraries)
            intent.putExtra("BUNDLE_FILTERED_SELECTED_MAX", mViewModel.filteredMaxPrice.value)
            intent.putExtra("BUNDLE_FILTERED_SELECTED_MIN", mViewModel.filteredMinPrice.value)
            intent.putExtra("BUNDLE_FILTERED_SELECTED_STOP", mViewModel.filters)
            intent.putExtra("BUNDLE_FILTERED_SELECTED_AIRLINE", mViewModel.airlines)
            intent.putExtra("BUNDLE_FILTERED_SELECTED_ARRIVAL_TIME", mViewModel.stopOptions)
            intent.putExtra("BUNDLE_FILTERED_SELECTED_DEPARTURE_TIME", mViewModel.selectedDates)
            startActivityForResult(intent, 5)
        }


        override fun onCabinChanged() {
            // Inverts the loading overlay's visibility; a null value stays null.
            mViewModel.loadingVisible.value = (mViewModel.loadingVisible.value?.not())
        }

        /**
         * Clears every filter. The price bounds go back to the full fare range, and each airline's
         * airlineSelected flag is cleared before the list is emptied. With the stop filters empty,
         * updateNonStopToggle then switches the toggle off before the list is rebuilt.
         */
        override fun onSearch() {
            mViewModel.filteredMinPrice.value = mViewModel.lowestFare.value
            mViewModel.filteredMaxPrice.value = mViewModel.highestFare.value
            mViewModel.filters.clear()
            mViewModel.stopOptions.clear()
            mViewModel.selectedDates.clear()
            for (i in mViewModel.airlines) {
                i.airlineSelected = false
            }
            mViewModel.airlines.clear()
            updateNonStopToggle()
            applyFilters()
        }

        override fun onReset() {
            // Flips the non-stop toggle. Turning it on replaces every stop filter with NON_STOP
            // alone, which discards any ONE_STOP or MULTI_STOP choice. Turning it off, or a null
            // value, clears all stop filters.
            mViewModel.nonStopFlight.value = mViewModel.nonStopFlight.value?.not()
            if (mViewModel.nonStopFlight.value != null && mViewModel.nonStopFlight.value as Boolean ) {
                mViewModel.filters.clear()
                mViewModel.filters.add(StopData.NON_STOP)
            } else {
                mViewModel.filters.clear()
            }
            applyFilters()
        }
    }

    companion object {
        /** Sorts and filters the last result of [activity] again (after a new sort order). */
        @JvmStatic
        fun callApplyFilters(activity: OneWayFlightSearchActivityNew) = activity.applyFilters()

        /** Searches again for the departure date now in [activity]'s view model. */
        @JvmStatic
        fun loadFlights(activity: OneWayFlightSearchActivityNew) = activity.loadFlights()
    }
}
