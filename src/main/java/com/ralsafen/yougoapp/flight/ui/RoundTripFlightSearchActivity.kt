/*
 * Shows the round-trip flight search results screen. initViews copies the search request from the
 * launching Intent into the view model, fills in the header, and starts the search only when a
 * network is available. RoundTripResultObserver reacts to results and calls showFlightResults.
 * applyFilters then rebuilds flightList from the stored result each time, sorts it, and removes
 * trips that fail the current filters. The filter screen returns its choices through
 * onActivityResult. Taps on the screen and on trip rows reach the inner listener, which changes
 * the shared view model state and then usually calls applyFilters again.
 */
package com.ralsafen.yougoapp.flight.ui

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.flight.viewModel.RoundTripViewModel
import app.databinding.DialogHelper
import app.base.BaseDataBindingActivity
import app.model2.AirportPlace
import app.model2.TripsItem
import app.databinding2.RoundTripFlightSearchBinding2 as RoundTripFlightSearchBinding
import app.flight.booking.AirlineData
import com.ralsafen.yougoapp.flight.FlightClassType
import app.flight.booking.FlightSearchCallback
import app.flight.booking.FlightSortType
import app.flight.booking.TimeSlot as FlightTime
import app.flight.booking.StopType as StopData
import app.flight.booking.TripType
import app.flight.listeners.RoundTripResultObserver
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.config2.BundleKeys
import app.common.date.DateFormat
import app.ui.dialog.DialogHolder

class RoundTripFlightSearchActivity :
    BaseDataBindingActivity<RoundTripViewModel, RoundTripFlightSearchBinding>() {

    override fun getVariableId(): Int {
        // data binding variable id of the view model
        return 19
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_round_trip_flight_search
    }

    override fun createViewModel(): RoundTripViewModel {
        return ViewModelProviders.of(this).get(RoundTripViewModel::class.java)
    }

    override fun initViews() {
        // The same image view is both the Glide request target and the load destination, so the
        // animation is tied to that view's lifecycle.
        Glide.with(findViewById<AppCompatImageView>(R.id.ivSearchFlight)).load(R.drawable.load_flight)
            .into(findViewById<AppCompatImageView>(R.id.ivSearchFlight))
        // These casts and !! reads expect the launcher to supply every extra; a missing trip or
        // cabin type extra makes the cast throw here.
        mViewModel.tripType.setValue(intent.getSerializableExtra(BundleKeys.tripTypeKey) as TripType)
        mViewModel.origin.setValue(intent.getParcelableExtra<AirportPlace>(BundleKeys.fromAirportKey))
        mViewModel.destination.setValue(intent.getParcelableExtra<AirportPlace>(BundleKeys.toAirportKey))
        // The dates arrive as strings in YYYY_MM_DD form. openTripInfo writes them back out in the
        // same format.
        mViewModel.departureDate.setValue(
            DialogHolder.parse(
                intent.getStringExtra(BundleKeys.departureDateKey),
                DateFormat.YYYY_MM_DD
            )
        )
        mViewModel.returnDate.setValue(
            DialogHolder.parse(
                intent.getStringExtra(BundleKeys.returnDateKey),
                DateFormat.YYYY_MM_DD
            )
        )
        mViewModel.cabinClass.setValue(intent.getSerializableExtra(BundleKeys.classTypeKey) as FlightClassType)
        // Passenger counts default to 0 when the extra is absent.
        mViewModel.adultCount.setValue(intent.getIntExtra(BundleKeys.noOfAdultsKey, 0))
        mViewModel.childCount.setValue(intent.getIntExtra(BundleKeys.noOfChildsKey, 0))
        mViewModel.infantCount.setValue(intent.getIntExtra(BundleKeys.noOfInfantsKey, 0))

        mViewModel.nonStopFlight.setValue(intent.getBooleanExtra(BundleKeys.nonStopFlightKey, false))
        // When the search asked for non-stop flights, filters starts out holding NON_STOP, so the
        // first applyFilters already keeps only trips with a single leg.
        if (mViewModel.nonStopFlight.value!!) {
            mViewModel.filters.add(StopData.NON_STOP)
        }

        val tvTitle = findViewById<AppCompatTextView>(R.id.tvTitle)
        // A null airport or city is appended as the text "null".
        tvTitle.text = StringBuilder()
            .append(mViewModel.origin.value?.city).append(" - ")
            .append(mViewModel.destination.value?.city)
            .toString()
        TextViewCompat.setAutoSizeTextTypeWithDefaults(findViewById<AppCompatTextView>(R.id.tvTitle), 1)

        // This sets uniform auto-sizing between 14 and 18 in steps of 1, using the API's unit
        // argument 2.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(findViewById(R.id.tvTitle), 14, 18, 1, 2)
        findViewById<AppCompatImageView>(R.id.ivStart).setImageResource(R.drawable.ic_back_white)
        findViewById<AppCompatImageView>(R.id.ivStart).setOnClickListener { onBackPressed() }

        // Builds the passenger part of the subtitle. The adult count is always shown, with the
        // singular key only for exactly 1, so 0 adults uses the plural key. Children and infants
        // are appended only when non-zero. For example, 2 adults, 1 child and 0 infants give "2
        // <adults>, 1 <child>".
        var guestString = if (mViewModel.adultCount.value == 1) {
            var s = StringBuilder("")
            s = s.append(mViewModel.adultCount.value).append(' ')
            s.append(LocalizedStrings.translate(StringKeys.searchFlightAdult)).toString()
        } else {
            var s = StringBuilder("")
            s = s.append(mViewModel.adultCount.value).append(' ')
            s.append(LocalizedStrings.translate(StringKeys.searchFlightAdults)).toString()
        }
        if (mViewModel.childCount.value != 0) {
            guestString = if (mViewModel.childCount.value == 1) {
                var s = StringBuilder(guestString)
                s = s.append(", ").append(mViewModel.childCount.value).append(' ')
                s.append(LocalizedStrings.translate(StringKeys.searchFlightChild)).toString()
            } else {
                var s = StringBuilder(guestString)
                s = s.append(", ").append(mViewModel.childCount.value).append(' ')
                s.append(LocalizedStrings.translate(StringKeys.searchFlightChildren)).toString()
            }
        }
        if (mViewModel.infantCount.value != 0) {
            guestString = if (mViewModel.infantCount.value == 1) {
                var s = StringBuilder(guestString)
                s = s.append(", ").append(mViewModel.infantCount.value).append(' ')
                s.append(LocalizedStrings.translate(StringKeys.searchFlightInfant)).toString()
            } else {
                var s = StringBuilder(guestString)
                s = s.append(", ").append(mViewModel.infantCount.value).append(' ')
                s.append(LocalizedStrings.translate(StringKeys.searchFlightInfants)).toString()
            }
        }
        val tvSubTitle = findViewById<AppCompatTextView>(R.id.tvSubTitle) as TextView
        tvSubTitle.visibility = View.VISIBLE
        // The subtitle reads departure date (DD_MMM), passengers, cabin class title. It needs
        // departureDate and cabinClass to be non-null.
        findViewById<AppCompatTextView>(R.id.tvSubTitle).text = StringBuilder()
            .append(DialogHolder.format(mViewModel.departureDate.value!!, DateFormat.DD_MMM))
            .append(", ").append(guestString).append(", ")
            .append(LocalizedStrings.translate(mViewModel.cabinClass.value!!.titleKey))
            .toString()

        // The observer is bound to this activity's lifecycle, so results that arrive after
        // destruction are not delivered.
        mViewModel.searchResult.observe(this, RoundTripResultObserver(this))
        // The screen and the item layout each get their own listener instance. Both are inner
        // classes, so they act on the same activity and view model.
        dataBinding.setListener(RoundTripFlightSearchListener())

        // data binding variable ids used by the flight item layout
        mViewModel.flightItemBinding.bindExtra(17, mViewModel.origin.value?.city)
        mViewModel.flightItemBinding.bindExtra(3, mViewModel.destination.value?.city)
        mViewModel.flightItemBinding.bindExtra(
            2,
            RoundTripFlightSearchListener()
        )

        // If there is no active network, activeNetworkInfo is null and !! throws. The catch leaves
        // conn false, so the alert is shown instead of searching.
        var conn = false
        try {
            val connManager =
                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo =
                connManager.activeNetworkInfo!!
            conn = networkInfo.isConnectedOrConnecting
        } catch (e: Exception) {
        }

        // While the search runs, the result area is hidden and the loading view is shown.
        if (conn) {
            findViewById<ConstraintLayout>(R.id.clFlightData).visibility = View.GONE
            findViewById<View>(R.id.loadFlightView).visibility = View.VISIBLE
            mViewModel.search()
        } else {
            DialogHelper.showAppAlert(
                this,
                LocalizedStrings.translate("Key_Internet_Not_connected")
            )
        }
    }

    /**
     * When directOnly is on, the first back press only turns it off; the next back press leaves
     * the screen.
     */
    override fun onBackPressed() {
        if (mViewModel.directOnly.value == true) {
            mViewModel.directOnly.setValue(false)
            return
        }
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 5 matches the startActivityForResult call in onPassengersChanged. Cancelled
        // or other results leave the filters unchanged.
        if (requestCode == 5) {
            if (resultCode == Activity.RESULT_OK) {
                // Missing price extras become 0.0. With a max of 0.0, every trip with a positive
                // price would be removed.
                mViewModel.filteredMaxPrice.setValue(
                    data?.getDoubleExtra(
                        BundleKeys.filteredSelectedMaxKey,
                        0.0
                    )
                )
                mViewModel.filteredMinPrice.setValue(
                    data?.getDoubleExtra(
                        BundleKeys.filteredSelectedMinKey,
                        0.0
                    )
                )
                // Each list is replaced with the one the filter screen returned. The keys pair up
                // as onPassengersChanged sent them: arrival-time slots go into stopOptions and
                // departure-time slots go into airlines.
                mViewModel.filters =
                    data?.getSerializableExtra(BundleKeys.filteredSelectedStopKey) as ArrayList<StopData>
                mViewModel.selectedDates =
                    data?.getSerializableExtra(BundleKeys.filteredSelectedAirlineKey) as ArrayList<AirlineData>
                mViewModel.stopOptions =
                    data?.getSerializableExtra(BundleKeys.filteredSelectedArrivalTimeKey) as ArrayList<FlightTime>
                mViewModel.airlines =
                    data?.getSerializableExtra(BundleKeys.filteredSelectedDepartureTimeKey) as ArrayList<FlightTime>
                // refreshNonStop runs first so the non-stop toggle matches the returned stop
                // filters before the list is rebuilt.
                refreshNonStop()
                applyFilters()
            }
        }
    }

    /** Sorts and filters the last result into the list. */
    fun showFlightResults() = applyFilters()

    /**
     * The list is rebuilt from searchResult every time, so filters never build on an earlier pass.
     * This needs a loaded result, because searchResult.value and its data are read with !!.
     */
    private fun applyFilters() {
        mViewModel.flightList.clear()
        mViewModel.flightList.addAll(mViewModel.searchResult.value!!.data!!.trips)
        when (mViewModel.sortOrder.value) {
            // SortComparator keys: 0 sorts by price ascending, 1 by duration ascending, 2 by
            // departure ascending, and 3 by departure descending. Any other sortOrder, including
            // null, leaves the result order as it is.
            FlightSortType.CHEAPEST -> {
                if (mViewModel.flightList.size > 1) mViewModel.flightList.sortWith(
                    SortComparator<TripsItem?>(
                        0
                    )
                )
            }
            FlightSortType.FASTEST -> {
                if (mViewModel.flightList.size > 1) mViewModel.flightList.sortWith(
                    SortComparator<TripsItem?>(
                        1
                    )
                )
            }
            FlightSortType.EARLY_TAKE_OFF -> {
                if (mViewModel.flightList.size > 1) mViewModel.flightList.sortWith(
                    SortComparator<TripsItem?>(
                        2
                    )
                )
            }
            FlightSortType.LATE_TAKE_OFF -> {
                if (mViewModel.flightList.size > 1) mViewModel.flightList.sortWith(
                    SortComparator<TripsItem?>(
                        3
                    )
                )
            }
            else -> {
            }
        }
        // A trip is removed at the first check it fails. The checks run in this order: minimum
        // price, maximum price, stop count, airline, departure slot, arrival slot. A null price
        // bound or an empty list skips its check.
        mViewModel.flightList.removeAll {
            if (mViewModel.filteredMinPrice.value != null) {
                if (it.totalPrice < mViewModel.filteredMinPrice.value!!) return@removeAll true
            }
            if (mViewModel.filteredMaxPrice.value != null) {
                if (it.totalPrice > mViewModel.filteredMaxPrice.value!!) return@removeAll true
            }
            if (!mViewModel.filters.isNullOrEmpty()) {
                // The number of stops is the number of legs minus one. For example, 3 tripDetails
                // give 2 stops, so the trip is kept only if MULTI_STOP is selected.
                val stops = it.trip!!.tripDetails.size - 1
                val remove =
                    (stops == 0 && mViewModel.filters.contains(
                        StopData.NON_STOP
                    )
                            ) || (stops == 1 && mViewModel.filters.contains(
                        StopData.ONE_STOP
                    )
                            ) || (stops >= 2 && mViewModel.filters.contains(StopData.MULTI_STOP))

                // Here remove is true when the trip matches a selected stop category, so trips
                // that match no selected category are dropped.
                if (!remove)
                    return@removeAll true
            }
            if (!mViewModel.selectedDates.isNullOrEmpty()) {
                // Legs are grouped by airlineCode. A trip flown by several carriers is kept only
                // if some entry's airlineName equals the multiple_carrier string. A single-carrier
                // trip is kept only if some airlineName equals that carrier's code.
                val trips = it.trip!!.tripDetails.distinctBy { t -> t.airlineCode }
                val find: Boolean = if (trips.size > 1) {
                    mViewModel.selectedDates.indexOfFirst { t -> t.airlineName == getString(R.string.multiple_carrier) } != -1
                } else {
                    mViewModel.selectedDates.indexOfFirst { t -> t.airlineName == trips[0].airlineCode } != -1
                }
                if (!find) return@removeAll true
            }
            // The trip is kept if its departure time, read as an integer, falls inside any slot;
            // both ends of the range count. For example, a slot 600..1200 keeps a departure of 945
            // and also one of 1200.
            if (!mViewModel.airlines.isNullOrEmpty()) {
                var inside = false
                mViewModel.airlines.forEach { slot ->
                    val start = slot.startTime.toInt()
                    val end = slot.endTime.toInt()

                    val now = it.trip!!.departureTime!!.toInt()

                    if (now in start..end) {
                        inside = true
                    }
                }
                if (!inside) return@removeAll true
            }
            // This is the same slot test as above, applied to arrival times using the stopOptions
            // slots.
            if (!mViewModel.stopOptions.isNullOrEmpty()) {
                var inside = false
                mViewModel.stopOptions.forEach { slot ->
                    val start = slot.startTime.toInt()
                    val end = slot.endTime.toInt()

                    val now = it.trip!!.arrivalTime!!.toInt()

                    if (now in start..end) {
                        inside = true
                    }
                }
                if (!inside) return@removeAll true
            }
            return@removeAll false
        }
        // The reset-filter view appears only when no trip is left, whether because of the filters
        // or an empty result.
        findViewById<View>(R.id.resetFilter).visibility =
            if (mViewModel.flightList.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * nonStopFlight ends up true only when filters holds exactly one entry and that entry is
     * NON_STOP. An empty list, or more than one entry, turns it off.
     */
    private fun refreshNonStop() {
        when {
            mViewModel.filters.size == 0 || mViewModel.filters.size > 1 -> {
                mViewModel.nonStopFlight.setValue(false)
            }
            mViewModel.filters.size == 1 -> {
                mViewModel.nonStopFlight.setValue(mViewModel.filters.contains(StopData.NON_STOP))
            }
            else -> {
                return
            }
        }
    }

    /**
     * Receives taps from the screen and from trip rows. Every handler reads and writes the
     * activity's shared view model.
     */
    inner class RoundTripFlightSearchListener : FlightSearchCallback {

        /** A trip row was tapped (the row layout's name for [openTripInfo]). */
        fun onTripSelected(tripsItem: TripsItem) = openTripInfo(tripsItem)
        /**
         * Toggles directOnly. A null value stays null, because not() is applied through ?.
         */
        override fun onCabinChanged() {
            mViewModel.directOnly.setValue(mViewModel.directOnly.value?.not())
        }

        /**
         * Choosing a sort also turns off directOnly, then the list is rebuilt in the new order.
         */
        override fun onSortChanged(sortType: FlightSortType) {
            mViewModel.sortOrder.setValue(sortType)
            mViewModel.directOnly.setValue(false)
            applyFilters()
        }

        override fun onDateChanged() {
            mViewModel.directOnly.setValue(false)
        }

        /**
         * Opens FlightFilterActivity with the fare bounds and the current selections. The answer
         * comes back in onActivityResult under request code 5.
         */
        override fun onPassengersChanged() {
            val i = Intent(this@RoundTripFlightSearchActivity, FlightFilterActivity::class.java)
            i.putExtra(BundleKeys.minPriceKey, mViewModel.lowestFare.value)
            i.putExtra(BundleKeys.maxPriceKey, mViewModel.highestFare.value)
            // Every list is passed under the same key that onActivityResult later reads it from.
            i.putExtra(BundleKeys.airlineDataKey, mViewModel.itineraries)
            i.putExtra(BundleKeys.filteredSelectedMaxKey, mViewModel.filteredMaxPrice.value)
            i.putExtra(BundleKeys.filteredSelectedMinKey, mViewModel.filteredMinPrice.value)
            i.putExtra(BundleKeys.filteredSelectedStopKey, mViewModel.filters)
            i.putExtra(BundleKeys.filteredSelectedAirlineKey, mViewModel.selectedDates)

            i.putExtra(BundleKeys.filteredSelectedArrivalTimeKey, mViewModel.stopOptions)
            i.putExtra(BundleKeys.filteredSelectedDepartureTimeKey, mViewModel.airlines)

            startActivityForResult(i, 5)
        }

        /**
         * Flips nonStopFlight. When it becomes true, filters becomes just NON_STOP. When it
         * becomes false, or stays null, filters is cleared and every stop count passes.
         */
        override fun onReset() {
            mViewModel.nonStopFlight.setValue(mViewModel.nonStopFlight.value?.not())
            if (mViewModel.nonStopFlight.value != null) {
                if (mViewModel.nonStopFlight.value!!) {
                    mViewModel.filters.clear()
                    mViewModel.filters.add(StopData.NON_STOP)
                } else {
                    mViewModel.filters.clear()
                }
            } else {
                mViewModel.filters.clear()
            }
            applyFilters()
        }

        /**
         * Clears every filter. The price window goes back to the full fare range, and the
         * time-slot lists are cleared.
         */
        override fun onSearch() {
            mViewModel.filteredMinPrice.setValue(mViewModel.lowestFare.value)
            mViewModel.filteredMaxPrice.setValue(mViewModel.highestFare.value)
            mViewModel.filters.clear()
            mViewModel.stopOptions.clear()
            mViewModel.airlines.clear()
            // Each airline entry is unselected before the list is cleared. Those objects may also
            // be held in itineraries, which is what gets sent to the filter screen.
            mViewModel.selectedDates.forEach {
                it.airlineSelected = false
            }
            mViewModel.selectedDates.clear()
            // With filters now empty, this turns nonStopFlight off before the list is rebuilt.
            refreshNonStop()
            applyFilters()
        }

        /**
         * Opens the trip details screen. The trip is sent as Gson JSON together with the request
         * id and the original search parameters. Both dates must be set, because they are read
         * with !!.
         */
        fun openTripInfo(tripsItem: TripsItem) {
            val i = Intent(this@RoundTripFlightSearchActivity, FlightTripInfoActivity::class.java)
            i.putExtra(BundleKeys.flightDataKey, Gson().toJson(tripsItem))
            i.putExtra(
                BundleKeys.travelReqIdKey,
                mViewModel.searchResult.value?.data?.travelRequestId
            )
            i.putExtra(BundleKeys.tripTypeKey, mViewModel.tripType.value)
            i.putExtra(BundleKeys.fromAirportKey, mViewModel.origin.value)
            i.putExtra(BundleKeys.toAirportKey, mViewModel.destination.value)
            i.putExtra(
                BundleKeys.departureDateKey,
                DialogHolder.format(mViewModel.departureDate.value!!, DateFormat.YYYY_MM_DD)
            )
            i.putExtra(
                BundleKeys.returnDateKey,
                DialogHolder.format(mViewModel.returnDate.value!!, DateFormat.YYYY_MM_DD)
            )
            i.putExtra(BundleKeys.classTypeKey, mViewModel.cabinClass.value)
            i.putExtra(BundleKeys.noOfAdultsKey, mViewModel.adultCount.value)
            i.putExtra(BundleKeys.noOfChildsKey, mViewModel.childCount.value)
            i.putExtra(BundleKeys.noOfInfantsKey, mViewModel.infantCount.value)
            startActivity(i)
        }

    }
}
