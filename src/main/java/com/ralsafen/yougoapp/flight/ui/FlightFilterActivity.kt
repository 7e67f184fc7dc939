/*
 * Runs a flight filter screen whose state lives in FlightFilterViewModel. refresh reads the price
 * bounds, the airline list and any earlier selections from the launching intent and restores them
 * into the view model. It then sets up the price slider, the title bar and the click handlers.
 * FilterSelectionListener toggles stops and time slots in the view model's lists as the user taps,
 * and its apply packs the current state into a result intent and closes the screen. resetFilters
 * relies on the price bounds that refresh stored.
 */
package com.ralsafen.yougoapp.flight.ui

import android.view.View
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.flight.viewModel.FlightFilterViewModel
import app.base.BaseDataBindingActivity
import app.databinding2.FlightFilterBinding2
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.config2.BundleKeys
import app.flight.booking.AirlineData
import app.flight.booking.StopType as StopData
import app.flight.booking.TimeSlot as FlightTime
import kotlinx.android.synthetic.main.activity_flight_filter.*
import app.flight.listeners.FlightFilterPriceListener
import app.flight.listeners.FlightPriceComparator
import unnamed.FlightFilterClickHandler
import androidx.lifecycle.ViewModelProviders

class FlightFilterActivity : BaseDataBindingActivity<FlightFilterViewModel, FlightFilterBinding2>() {

    override fun getLayoutRes2(): Int = R.layout.activity_flight_filter

    override fun getVariableId(): Int? = 19

    override fun createViewModel(): FlightFilterViewModel {

        return ViewModelProviders.of(this)
            .get(FlightFilterViewModel::class.java)
    }

    override fun refresh() {


        // A missing extra gives 0.0, so without these keys both price bounds are 0.0.
        viewModel.minPrice = intent.getDoubleExtra(BundleKeys.getMinPriceKey(), 0.0)

        viewModel.maxPrice = intent.getDoubleExtra(BundleKeys.getMaxPriceKey(), 0.0)

        // The airline list extra is required: for a missing key getSerializableExtra returns null,
        // and the non-null cast then throws.
        val priceList =
            intent.getSerializableExtra(BundleKeys.getAirlineDataKey()) as ArrayList<AirlineData>

        // With zero or one entry the order cannot change, so sorting with FlightPriceComparator is
        // skipped.
        if (priceList.size>1) {
            priceList.sortWith(FlightPriceComparator())
        }



        // Airlines are replaced, so the list holds only the entries passed to this screen.
        viewModel.airlines.clear()
        viewModel.airlines.addAll(priceList)


        // A saved upper bound from an earlier apply wins; otherwise the selection opens at the
        // full maximum, e.g. maxPrice 900 with no saved key gives maxDuration 900.
        if (intent.hasExtra(BundleKeys.getFilteredSelectedMaxKey())) {
            viewModel.maxDuration =
                intent.getDoubleExtra(BundleKeys.getFilteredSelectedMaxKey(), viewModel.maxPrice)
        } else {
            viewModel.maxDuration = viewModel.maxPrice
        }

        // Same rule for the lower bound, falling back to minPrice.
        if (intent.hasExtra(BundleKeys.getFilteredSelectedMinKey())) {
            viewModel.minDuration =
                intent.getDoubleExtra(BundleKeys.getFilteredSelectedMinKey(), viewModel.minPrice)
        } else {
            viewModel.minDuration = viewModel.minPrice
        }

        // Stop choices are replaced only when the key is present; without it the list keeps what
        // the view model already held.
        if (intent.hasExtra(BundleKeys.getFilteredSelectedStopKey())) {
            viewModel.filterList.clear()
            viewModel.filterList.addAll(
                intent.getSerializableExtra(BundleKeys.getFilteredSelectedStopKey()) as ArrayList<StopData>
            )
        }

        // Arrival and departure slots follow the same replace-only-if-present rule.
        if (intent.hasExtra(BundleKeys.getFilteredSelectedArrivalTimeKey())) {
            viewModel.arrivalTimes.clear()
            viewModel.arrivalTimes.addAll(
                intent.getSerializableExtra(BundleKeys.getFilteredSelectedArrivalTimeKey()) as ArrayList<FlightTime>
            )
        }

        if (intent.hasExtra(BundleKeys.getFilteredSelectedDepartureTimeKey())) {
            viewModel.departureTimes.clear()
            viewModel.departureTimes.addAll(
                intent.getSerializableExtra(BundleKeys.getFilteredSelectedDepartureTimeKey()) as ArrayList<FlightTime>
            )
        }

        if (intent.hasExtra(BundleKeys.getFilteredSelectedAirlineKey())) {

            val preAirlines =
                intent.getSerializableExtra(BundleKeys.getFilteredSelectedAirlineKey()) as ArrayList<AirlineData>
            // Mark the airlines that were already selected by name
            for (airline in viewModel.airlines) {
                // Matching uses airlineName only, so every entry sharing a saved name is ticked;
                // this loop only sets flags and never clears them.
                for (preAirline in preAirlines) {
                    if (airline.airlineName == preAirline.airlineName) {
                        airline.airlineSelected = true
                    }
                }
            }

        }


        // The range comes from the price bounds and the progress from minDuration and maxDuration,
        // so both must be set above before these calls.
        rsbPrice.setOnRangeChangedListener(FlightFilterPriceListener(this))
        rsbPrice.setRange(
            viewModel.minPrice.toFloat(), viewModel.maxPrice.toFloat(),
            0f
        )
        rsbPrice.setProgress(
            viewModel.minDuration.toFloat(), viewModel.maxDuration.toFloat()
        )



        ivStart.setImageResource(R.drawable.ic_back_white)


        tvTitle.setText(LocalizedStrings.getString(StringKeys.KEY_FLIGHT_LISTING_FILTER))


        tvEnd.setText(LocalizedStrings.getString(StringKeys.KEY_FLIGHT_LISTING_RESET))

        // The back icon and the reset text share one handler class, told apart by the first
        // argument.
        ivStart.setOnClickListener(FlightFilterClickHandler(0, this))


        tvEnd.setOnClickListener(FlightFilterClickHandler(1, this))

        // Two listener instances are created, but both write to the same view model through the
        // outer activity.
        dataBinding.setHandler(FilterSelectionListener())
        // Airline items get their own handler as binding variable 2
        viewModel.airlineBinding.bindExtra(2, FilterSelectionListener())

    }

    companion object {


        /**
         * Restores the unfiltered state: the selection spans the whole price range, and the stop,
         * time and airline choices are emptied.
         */
        @JvmStatic
        fun resetFilters(filterActivity: FlightFilterActivity) {
            filterActivity.viewModel.minDuration = filterActivity.viewModel.minPrice
            filterActivity.viewModel.maxDuration = filterActivity.viewModel.maxPrice
            filterActivity.rsbPrice.setProgress(
                filterActivity.viewModel.minDuration.toFloat(), filterActivity.viewModel.maxDuration.toFloat()
            )
            filterActivity.viewModel.filterList.clear()
            filterActivity.viewModel.arrivalTimes.clear()
            filterActivity.viewModel.departureTimes.clear()

            for (airline in filterActivity.viewModel.airlines) {
                airline.airlineSelected = false
            }


            // Airline flags live on the item objects, so the list is redrawn here; a null adapter
            // means nothing is redrawn.
            filterActivity.rvAirlines.adapter?.notifyDataSetChanged()

            // Returns the scroll view to its top.
            filterActivity.nvScroll.scrollTo(0, 0)


        }
    }


    /**
     * Bound both to the layout and to each airline item; it reaches the view model through the
     * outer activity.
     */
    inner class FilterSelectionListener {

        /** The filter screen this listener works on. */
        @JvmField val activity = this@FlightFilterActivity

        /**
         * Hands the chosen filters back to the results screen: the price range, the stops, the
         * ticked airlines and the arrival and departure windows.
         */
        fun apply() {
            // Only ticked airlines go back, so that refresh on the next visit re-marks exactly
            // these by name.
            val selectedAirlines = arrayListOf<AirlineData>()
            for (airline in viewModel.airlines) {
                if (airline.airlineSelected) selectedAirlines.add(airline)
            }
            val result = android.content.Intent()
            result.putExtra(BundleKeys.getFilteredSelectedMinKey(), viewModel.minDuration)
            result.putExtra(BundleKeys.getFilteredSelectedMaxKey(), viewModel.maxDuration)
            // ArrayList copies are put so the extras match the ArrayList casts refresh performs
            // when the screen is opened again.
            result.putExtra(BundleKeys.getFilteredSelectedStopKey(), ArrayList(viewModel.filterList))
            result.putExtra(BundleKeys.getFilteredSelectedAirlineKey(), selectedAirlines)
            result.putExtra(BundleKeys.getFilteredSelectedArrivalTimeKey(), ArrayList(viewModel.arrivalTimes))
            result.putExtra(BundleKeys.getFilteredSelectedDepartureTimeKey(), ArrayList(viewModel.departureTimes))
            setResult(android.app.Activity.RESULT_OK, result)
            finish()
        }

        /**
         * Each tap flips membership: a stop already in filterList is removed, otherwise it is
         * added, so two taps on the same stop leave the list as before.
         */
        fun toggleStop(view: View, stop: StopData) {

            if (viewModel.filterList.contains(stop)) {
                viewModel.filterList.remove(stop)
            } else {
                viewModel.filterList.add(stop)
            }
        }

        /**
         * Same toggle rule for arrival slots.
         */
        fun toggleArrivalTime(view: View, time: FlightTime) {
            if (viewModel.arrivalTimes.contains(time)) {
                viewModel.arrivalTimes.remove(time)
            } else {
                viewModel.arrivalTimes.add(time)
            }
        }

        /**
         * Same toggle rule for departure slots.
         */
        fun toggleDepartureTime(view: View, time: FlightTime) {
            if (viewModel.departureTimes.contains(time)) {
                viewModel.departureTimes.remove(time)
            } else {
                viewModel.departureTimes.add(time)
            }

        }
    }
}
