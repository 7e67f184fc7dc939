/*
 * Shows the results of a one-way flight search. refresh copies the search parameters from the
 * launching Intent into OneWayFlightViewModel, sets up the date and flight lists, observes
 * searchResult and starts a fetch through loadFlightsIfConnected. applySortAndFilters rebuilds
 * flightList from the latest searchResult trips, sorts it by sortOrder, then removes trips that
 * fail the price, stop, airline, departure-window or arrival-window selections held in the view
 * model. The inner FlightSearchCallbacks handle list events. One of them opens
 * FlightFilterActivity with request code 5, and onActivityResult writes that result back into the
 * view model and runs applySortAndFilters again. The view model is the state shared by all of
 * these paths.
 */
package com.ralsafen.yougoapp.flight.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.ViewModelProviders
import app.config2.BundleKeys
import app.common.date.DateFormat
import app.common.date.apiToDate
import app.common.date.format
import com.bumptech.glide.Glide
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.google.gson.Gson
import app.databinding.DialogHelper
import com.ralsafen.yougoapp.R
import app.base.BaseDataBindingActivity
import app.model2.TripsItem
import app.databinding2.OneWayFlightSearchBinding3 as OneWayFlightSearchBinding
import app.flight.booking.AirlineData
import com.ralsafen.yougoapp.flight.FlightClassType
import app.flight.booking.FlightSearchCallback
import app.flight.booking.FlightSortType
import app.flight.booking.TimeSlot as FlightTime
import app.flight.booking.StopType as StopData
import app.flight.booking.TripType
import app.flight.listeners.DateScrollListener
import app.flight.listeners.FlightSearchObserver
import app.flight.listeners.OneWayFlightFinishListener
import com.ralsafen.yougoapp.flight.viewModel.OneWayFlightViewModel
import app.glide.wrap.AppSession
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import kotlinx.android.synthetic.main.activity_one_way_flight_search.*

class OneWayFlightSearchActivity : BaseDataBindingActivity<OneWayFlightViewModel, OneWayFlightSearchBinding>() {

    // Builds the toolbar subtitle as date, passenger summary and cabin. The singular word is used
    // only when a count is exactly 1, so 0 adults still reads as plural. For example, 2 adults, 1
    // child and 0 infants gives the count 2 with the adults string, then ", 1" with the child
    // string; the infant part is left out.
    fun updateSubtitle() {
        val subtitle = buildString {
            if (mViewModel.adultCount.value == 1)
                append(mViewModel.adultCount.value?.toString().plus(" "))
                    .append(LocalizedStrings.translate(StringKeys.searchFlightAdult))
            else
                append(mViewModel.adultCount.value?.toString().plus(" "))
                    .append(LocalizedStrings.translate(StringKeys.searchFlightAdults))
            // Child and infant parts are appended with a leading comma only when their count
            // differs from 0, so the summary always starts with the adult part.
            if (mViewModel.childCount.value != 0) {
                if (mViewModel.childCount.value == 1)
                append(
                    ", ${mViewModel.childCount.value?.toString().plus(" ")}${LocalizedStrings.translate(StringKeys.searchFlightChild)}"
                )
                else
                    append(
                        ", ${mViewModel.childCount.value?.toString().plus(" ")}${LocalizedStrings.translate(StringKeys.searchFlightChildren)}"
                    )

            }
            if (mViewModel.infantCount.value != 0) {
                if (mViewModel.infantCount.value == 1)
                append(
                    ", ${mViewModel.infantCount.value?.toString().plus(" ")}${LocalizedStrings.translate(StringKeys.searchFlightInfant)}"
                )
                else
                    append(
                        ", ${mViewModel.infantCount.value?.toString().plus(" ")}${LocalizedStrings.translate(StringKeys.searchFlightInfants)}"
                    )

            }
        }

        tvSubTitle.visibility = View.VISIBLE
        tvSubTitle.text = buildString {
            // departureDate and cabinClass must already be set, which refresh does before its
            // first call; otherwise the !! throws.
            append(mViewModel.departureDate.value!!.format(DateFormat.DD_MMM))
            append(", ")
            append(subtitle)
            append(", ")
            append(LocalizedStrings.translate(mViewModel.cabinClass.value!!.key))
        }

    }

    // Order matters here: departureDate must be set before populateDateOptions, and the selected
    // date is looked up only after the options exist. The passenger counts and cabin class must be
    // set before updateSubtitle runs further down.
    override fun refresh() {
        mViewModel.tripType.value = intent.getSerializableExtra(BundleKeys.tripTypeKey) as TripType

        mViewModel.origin.value =
            intent.getParcelableExtra(BundleKeys.fromAirportKey)
        mViewModel.destination.value =
            intent.getParcelableExtra(BundleKeys.toAirportKey)
        mViewModel.departureDate.value =
            intent.getStringExtra(BundleKeys.departureDateKey).apiToDate(DateFormat.YYYY_MM_DD)
        mViewModel.populateDateOptions()
        // Scroll the date list to just before the selected date
        val selectedIndex =
            run {
                // Returns the index of the first option marked selected, or -1 from the block
                // below when none is.
                mViewModel.dateOptions.forEachIndexed { index, dateOption ->
                    if (dateOption.selected) {
                        return@run index
                    }
                }
                return@run -1
            }
        // For example, a selected index of 5 scrolls to position 4. Index 0 is left alone because
        // there is no earlier item to show.
        if (selectedIndex != -1 && selectedIndex != 0) {
            rvDate.scrollToPosition(selectedIndex - 1)
        }

        mViewModel.cabinClass.value =
            intent.getSerializableExtra(BundleKeys.classTypeKey) as FlightClassType
        // Missing passenger extras default to 0.
        mViewModel.adultCount.value = intent.getIntExtra(BundleKeys.noOfAdultsKey, 0)
        mViewModel.childCount.value = intent.getIntExtra(BundleKeys.noOfChildsKey, 0)
        mViewModel.infantCount.value = intent.getIntExtra(BundleKeys.noOfInfantsKey, 0)

        mViewModel.nonStopFlight.value = intent.getBooleanExtra(BundleKeys.nonStopFlightKey,false)
        // When the screen is opened with the non-stop flag, NON_STOP is placed in filters, so the
        // first filtering pass keeps only trips that have a single segment.
        if (mViewModel.nonStopFlight.value!!){
            mViewModel.filters.add(StopData.NON_STOP)
        }

        tvTitle.text = "${mViewModel.origin.value?.code} - ${mViewModel.destination.value?.code}"
        // The title shrinks uniformly between 14 and 18 sp in 1 sp steps, so longer code pairs
        // still fit on one line.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(tvTitle, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tvTitle, 14, 18, 1, TypedValue.COMPLEX_UNIT_SP)
        ivStart.setImageResource(R.drawable.ic_back_white)
        ivStart.setOnClickListener(OneWayFlightFinishListener(this))

        updateSubtitle()
        mDataBinding.apply {
            // With no item animator, each rebuild of flightList by applySortAndFilters shows up
            // without change animations.
            rvFlight.itemAnimator = null
            Glide.with(ivSearchFlight)
                .load(R.drawable.load_flight)
                .into(ivSearchFlight)

            // Snap gravity follows the session layout direction: "RTL", matched
            // case-insensitively, snaps to END, and anything else snaps to START.
            val dateScrollHandler = if (AppSession.getInstance().layoutDirection.equals("RTL", true))
                GravitySnapHelper(Gravity.END) else GravitySnapHelper(Gravity.START)

            val flightScrollHandler = if (AppSession.getInstance().layoutDirection.equals("RTL", true))
                GravitySnapHelper(Gravity.END) else GravitySnapHelper(Gravity.START)

            // The date strip snaps with dateScrollHandler and the flight list snaps to TOP.
            // DateScrollListener receives both horizontal handlers, although flightScrollHandler
            // itself is attached to no list here.
            dateScrollHandler.attachToRecyclerView(rvDateList)
            GravitySnapHelper(Gravity.TOP).attachToRecyclerView(rvFlight)
            rvDateList.addOnScrollListener(
                DateScrollListener(this@OneWayFlightSearchActivity, dateScrollHandler, flightScrollHandler)
            )

            // The observer is registered before loadFlightsIfConnected so that the result of
            // fetchFlights reaches FlightSearchObserver.
            mViewModel.searchResult.observe(this@OneWayFlightSearchActivity, FlightSearchObserver(this@OneWayFlightSearchActivity))

            // Each FlightSearchCallbacks instance is an inner object of this same activity, so the
            // separate instances given to the bindings below all act on the same view model.
            flightSearchHandler = FlightSearchCallbacks()

            // The origin and destination codes are bound as item extras so that each flight row
            // can read them.
            mViewModel.flightItemBinding
                .bindExtra(17, mViewModel.origin.value?.code)
            mViewModel.flightItemBinding
                .bindExtra(3, mViewModel.destination.value?.code)
            mViewModel.dateItemBinding.bindExtra(2, FlightSearchCallbacks())
            mViewModel.flightItemBinding.bindExtra(2, FlightSearchCallbacks())
        }

        loadFlightsIfConnected()
    }

    // Refreshes the subtitle and then checks connectivity through activeNetworkInfo. Any exception
    // while doing so counts as offline. When offline, only a message is shown and the current
    // views stay as they are. This is also the path used by reloadFlights.
    fun loadFlightsIfConnected() {
        updateSubtitle()
        val isConnected = try {
            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            cm.activeNetworkInfo?.isConnectedOrConnecting == true
        } catch (_: Exception) { false }

        if (isConnected) {
            // The loading view is shown and every result view is hidden until the search result
            // arrives.
            loadFlightView.visibility = View.VISIBLE
            rvDate.visibility = View.GONE
            clFlightData.visibility = View.GONE
            resetFilter.visibility = View.GONE
            noFlight.visibility = View.GONE
            mViewModel.fetchFlights()
        } else {
            DialogHelper.showMessage(this, LocalizedStrings.translate(StringKeys.internetNotConnected))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 5 matches the startActivityForResult call in onPassengersChanged. A missing
        // price extra becomes 0.0, and the four list casts require each extra to be present.
        if (requestCode == 5 && resultCode == Activity.RESULT_OK) {
            mViewModel.filteredMaxPrice.value =
                data?.getDoubleExtra(BundleKeys.filteredSelectedMaxKey, 0.0)
            mViewModel.filteredMinPrice.value =
                data?.getDoubleExtra(BundleKeys.filteredSelectedMinKey, 0.0)
            mViewModel.setFilters(data?.getSerializableExtra(BundleKeys.filteredSelectedStopKey) as ArrayList<StopData>)
            mViewModel.setAirlines(data?.getSerializableExtra(BundleKeys.filteredSelectedAirlineKey) as ArrayList<AirlineData>)
            // Arrival-time windows are stored in stopOptions and departure-time windows in
            // airlineNames. applySortAndFilters compares them with arrivalTime and departureTime
            // respectively.
            mViewModel.setStopOptions(data?.getSerializableExtra(BundleKeys.filteredSelectedArrivalTimeKey) as ArrayList<FlightTime>)
            mViewModel.setAirlineNames(data?.getSerializableExtra(BundleKeys.filteredSelectedDepartureTimeKey) as ArrayList<FlightTime>)
            // Brings the non-stop toggle in line with the stop selections that came back.
            updateNonStopFilter()

            // noResults becomes true when any selection differs from the defaults. For example,
            // with highestFare 800 and a returned max of 500 it is true even though every list is
            // empty.
            mViewModel.noResults.value = (mViewModel.highestFare.value == mViewModel.filteredMaxPrice.value &&
                    mViewModel.lowestFare.value == mViewModel.filteredMinPrice.value &&
                    mViewModel.filters.isNullOrEmpty() &&
                    mViewModel.airlines.isNullOrEmpty() &&
                    mViewModel.stopOptions.isNullOrEmpty() &&
                    mViewModel.airlineNames.isNullOrEmpty()).not()
            applySortAndFilters()
        }
    }

    // Always starts again from the full trip list of the current searchResult, so successive
    // filter changes never compound. searchResult and its data must be present.
    fun applySortAndFilters() {
        mViewModel.flightList.clear()
        mViewModel.flightList.addAll(mViewModel.searchResult.value!!.data!!.trips)
        // A null sortOrder keeps the order the trips arrived in. The sorts are stable, so trips
        // with equal keys keep their relative order.
        mViewModel.sortOrder.value?.let {
            when (it) {
                FlightSortType.CHEAPEST -> {
                    if (mViewModel.flightList.size > 1)
                        mViewModel.flightList.sortBy { i: TripsItem -> i.totalPrice }
                }
                FlightSortType.FASTEST -> {
                    if (mViewModel.flightList.size > 1)
                        // Duration and times are compared as integers after toInt, so each trip
                        // needs a non-null trip, duration and departureTime for these sorts.
                        mViewModel.flightList.sortBy { i: TripsItem -> i.trip!!.duration!!.toInt() }
                }
                FlightSortType.EARLY_TAKE_OFF -> {
                    if (mViewModel.flightList.size > 1) {
                        mViewModel.flightList.sortBy { i: TripsItem -> i.trip!!.departureTime!!.toInt() }
                    }
                }
                FlightSortType.LATE_TAKE_OFF -> {
                    if (mViewModel.flightList.size > 1)
                        // LATE_TAKE_OFF is the same key as EARLY_TAKE_OFF, sorted in descending
                        // order.
                        mViewModel.flightList.sortByDescending { i: TripsItem -> i.trip!!.departureTime!!.toInt() }
                }
                else -> {
                }
            }
        }

        // Drop every trip that fails one of the active filters
        mViewModel.flightList.removeAll {
            // The price bounds are inclusive: a trip priced exactly at the minimum or the maximum
            // is kept.
            if (mViewModel.filteredMinPrice.value != null && it.totalPrice < mViewModel.filteredMinPrice.value!!.toDouble())
                true
            else if (mViewModel.filteredMaxPrice.value != null && it.totalPrice > mViewModel.filteredMaxPrice.value!!.toDouble())
                true
            else if (mViewModel.filters.isNullOrEmpty().not() &&
                when (it.trip!!.tripDetails.size - 1) {
                    0 -> !mViewModel.filters.contains(StopData.NON_STOP)
                    1 -> !mViewModel.filters.contains(StopData.ONE_STOP)
                    in 2..Int.MAX_VALUE -> !mViewModel.filters.contains(StopData.MULTI_STOP)
                    else -> true
                }
            ) true
            else if (mViewModel.airlines.isNullOrEmpty().not() && run {
                    // When a trip has more than one distinct operating airline, it is kept only if
                    // the multiple_carrier string is among the selected airlines. Otherwise its
                    // single airline name must match a selected airline. For example, segments
                    // flown by A and A collapse to one entry and must match A.
                    val list =
                        it.trip!!.tripDetails.distinctBy { segment -> segment.operatingAirline }
                    if (list.size > 1) {
                        mViewModel.airlines.none { data ->
                            data.airlineName == this@OneWayFlightSearchActivity.getString(R.string.multiple_carrier)
                        }
                    } else
                        mViewModel.airlines.none { data ->
                            data.airlineName == list[0].operatingAirline
                        }
                }
            ) true
            else if (mViewModel.airlineNames.isNullOrEmpty().not() &&
                mViewModel.airlineNames.count { data ->
                    val from = data.startTime.toInt()
                    val to = data.endTime.toInt()
                    val time = it.trip!!.departureTime!!.toInt()
                    // Both ends of a window are inclusive. The trip is removed when its departure
                    // falls inside none of the selected windows.
                    time in from..to
                } == 0
            ) true
            else if (mViewModel.stopOptions.isNullOrEmpty().not()) {
                // Applies the same window test to arrivalTime against stopOptions.
                mViewModel.stopOptions.count { data ->
                    val from = data.startTime.toInt()
                    val to = data.endTime.toInt()
                    val time = it.trip!!.arrivalTime!!.toInt()
                    time in from..to
                } == 0
            } else false
        }

        // The date strip stays visible in both cases, so another date can be picked. An empty
        // result shows resetFilter in place of the flight data.
        if (mViewModel.flightList.isEmpty()) {
            rvDate.visibility = View.VISIBLE
            clFlightData.visibility = View.GONE
            resetFilter.visibility = View.VISIBLE
        } else {
            rvDate.visibility = View.VISIBLE
            clFlightData.visibility = View.VISIBLE
            resetFilter.visibility = View.GONE
        }

        noFlight.visibility = View.GONE
    }

    // The toggle is true only when filters holds exactly one entry and that entry is NON_STOP. For
    // example, [NON_STOP, ONE_STOP] sets it to false.
    fun updateNonStopFilter() {
        val size = mViewModel.filters.size
        if (size == 0 || mViewModel.filters.size > 1) {
            mViewModel.nonStopFlight.value = false
        } else if (mViewModel.filters.size == 1) {
            mViewModel.nonStopFlight.value = mViewModel.filters.contains(StopData.NON_STOP)
        }
    }

    // While directOnly is true, the first back press only clears it, and the next one finishes the
    // screen as usual.
    override fun onBackPressed() {
        if (mViewModel.directOnly.value == true)
            mViewModel.directOnly.value = false
        else
            super.onBackPressed()
    }

    override fun getVariableId(): Int? = 19

    override fun layoutId(): Int = R.layout.activity_one_way_flight_search

    // ViewModelProviders.of(this) scopes the view model to this activity, so it survives
    // configuration changes.
    override fun createViewModel(): OneWayFlightViewModel =
        ViewModelProviders.of(this).get(OneWayFlightViewModel::class.java)

    //************************************ImplementedListeners*************************************//

    inner class FlightSearchCallbacks : FlightSearchCallback {

        /** The results screen these callbacks belong to. */
        @JvmField val activity: OneWayFlightSearchActivity = this@OneWayFlightSearchActivity

        // Restores every selection to its default: the full fare range, empty stop and time lists,
        // and no airlines. Each airline's airlineSelected flag is cleared before the list is
        // emptied, then the toggle is synced and the list is rebuilt.
        override fun onSearch() {
            mViewModel.filteredMinPrice.value = mViewModel.lowestFare.value
            mViewModel.filteredMaxPrice.value = mViewModel.highestFare.value
            mViewModel.filters.clear()
            mViewModel.stopOptions.clear()
            mViewModel.airlineNames.clear()
            mViewModel.airlines.forEach {
                it.airlineSelected=false
            }
            mViewModel.airlines.clear()
            updateNonStopFilter()
            applySortAndFilters()
        }

        // Stores the new order and clears directOnly, then re-sorts from the full trip list.
        override fun onSortChanged(sort: FlightSortType) {
            mViewModel.sortOrder.value = sort
            mViewModel.directOnly.value = false
            applySortAndFilters()
        }

        // The trip is sent as Gson JSON, and the search parameters are sent under the same keys
        // refresh reads. The date is formatted back to YYYY_MM_DD, the format refresh parses.
        fun openTripInfo(tripsItem: TripsItem) {
            val intent = Intent(
                this@OneWayFlightSearchActivity,
                FlightTripInfoActivity::class.java
            )

            intent.putExtra(BundleKeys.flightDataKey, Gson().toJson(tripsItem))
            intent.putExtra(BundleKeys.travelReqIdKey,
                mViewModel.searchResult.value?.data?.travelRequestId)
            intent.putExtra(BundleKeys.tripTypeKey, mViewModel.tripType.value)
            intent.putExtra(BundleKeys.fromAirportKey, mViewModel.origin.value)
            intent.putExtra(BundleKeys.toAirportKey, mViewModel.destination.value)
            intent.putExtra(
                BundleKeys.departureDateKey,
                mViewModel.departureDate.value!!.format(DateFormat.YYYY_MM_DD)
            )
            intent.putExtra(BundleKeys.classTypeKey, mViewModel.cabinClass.value)
            intent.putExtra(BundleKeys.noOfAdultsKey, mViewModel.adultCount.value)
            intent.putExtra(BundleKeys.noOfChildsKey, mViewModel.childCount.value)
            intent.putExtra(BundleKeys.noOfInfantsKey, mViewModel.infantCount.value)

            startActivity(intent)
        }

        // Only clears directOnly; no new fetch starts here.
        override fun onDateChanged() {
            mViewModel.directOnly.value = false
        }

        // Opens FlightFilterActivity with the full fare range, allAirlines, and the current
        // selections so that its controls can start from them.
        override fun onPassengersChanged() {
            val intent =
                Intent(this@OneWayFlightSearchActivity, FlightFilterActivity::class.java)
                // Pass the price range, the airline list and the current filter selections
            intent.putExtra(BundleKeys.minPriceKey,mViewModel.lowestFare.value)
            intent.putExtra(BundleKeys.maxPriceKey,mViewModel.highestFare.value)
            intent.putExtra(BundleKeys.airlineDataKey,mViewModel.allAirlines)
            intent.putExtra(BundleKeys.filteredSelectedMaxKey,mViewModel.filteredMaxPrice.value)
            intent.putExtra(BundleKeys.filteredSelectedMinKey,mViewModel.filteredMinPrice.value)
            intent.putExtra(BundleKeys.filteredSelectedStopKey,mViewModel.filters)
            intent.putExtra(BundleKeys.filteredSelectedAirlineKey,mViewModel.airlines)
            intent.putExtra(BundleKeys.filteredSelectedArrivalTimeKey,mViewModel.stopOptions)
            intent.putExtra(BundleKeys.filteredSelectedDepartureTimeKey,mViewModel.airlineNames)

            // The result comes back through onActivityResult under this same request code.
            startActivityForResult(intent, 5)

        }

        // Flips directOnly. A null value stays null.
        override fun onCabinChanged() {
            mViewModel.directOnly.value = mViewModel.directOnly.value?.not()
        }

        // Flips nonStopFlight. When it becomes true, filters is replaced with just NON_STOP; when
        // it becomes false or stays null, filters is emptied. Any ONE_STOP or MULTI_STOP selection
        // is dropped either way.
        override fun onReset() {
            mViewModel.nonStopFlight.value = mViewModel.nonStopFlight.value?.not()
            if (mViewModel.nonStopFlight.value != null) {
                if (mViewModel.nonStopFlight.value!!) {
                    mViewModel.filters.clear()
                    mViewModel.filters.add(StopData.NON_STOP)
                } else {
                    mViewModel.filters.clear()
                }
            }else{
                mViewModel.filters.clear()
            }

            applySortAndFilters()
        }
    }

    // reloadFlights gives code that holds the activity a static way to fetch again, and it goes
    // through the same connectivity check.
    companion object {
        /** Searches again for the departure date now in [activity]'s view model. */
        @JvmStatic
        fun reloadFlights(activity: OneWayFlightSearchActivity) = activity.loadFlightsIfConnected()
    }
}
