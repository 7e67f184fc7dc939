/*
 * Restores a flight-filter selection from the launching Intent into FlightFilterViewModel, lets
 * the user change it, and hands it back as an activity result. refresh reads the price bounds, the
 * airline list and any earlier chosen range, stop types, time slots and airlines, then sets up the
 * range slider, toolbar and data binding. FilterActions, bound to the layout and to the airline
 * list binding, toggles entries in the view model's lists and packs them into a result Intent.
 * resetFilters clears the same view model state and views in place. The chosen range lives in
 * minDuration/maxDuration and is bounded by minPrice/maxPrice.
 */
package com.ralsafen.yougoapp.flight.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import app.base.BaseDataBindingActivity
import app.config2.BundleKeys
import app.databinding2.FlightFilterNewBinding
import app.flight.booking.AirlineData
import app.flight.booking.TimeSlot as FlightTime
import app.flight.booking.StopType as StopData
import app.flight.listeners.FlightDurationComparator
import app.flight.listeners.FlightFilterNewPriceListener
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.flight.viewModel.FlightFilterViewModel
import kotlinx.android.synthetic.main.activity_flight_filter_new.*
import unnamed.FlightFilterClickListener
import java.util.Collections
import androidx.lifecycle.ViewModelProviders

class FlightFilterActivityNew : BaseDataBindingActivity<FlightFilterViewModel, FlightFilterNewBinding>() {

    override fun getVariableId() = 19

    override fun getLayoutRes2() = R.layout.activity_flight_filter_new

    override fun createViewModel() = ViewModelProviders.of(this).get(FlightFilterViewModel::class.java)

    override fun refresh() {
        // Both bounds default to 0.0 when the extra is absent, which would give the slider a
        // zero-width range at setRange below.
        viewModel.minPrice = intent.getDoubleExtra(BundleKeys.getMinPriceKey(), 0.0)
        viewModel.maxPrice = intent.getDoubleExtra(BundleKeys.getMaxPriceKey(), 0.0)

        // The list is sorted in place with FlightDurationComparator before it is copied, so the
        // view model's airline list keeps that order.
        val airlineList = intent.getSerializableExtra(BundleKeys.getAirlineDataKey()) as ArrayList<AirlineData>

        // Zero or one airline cannot change order, so sorting is skipped then.
        if (airlineList.size > 1) {
            Collections.sort(airlineList, FlightDurationComparator())
        }

        // Clearing first makes a repeated refresh replace the airlines rather than append
        // duplicates.
        viewModel.airlines.clear()
        viewModel.airlines.addAll(airlineList)

        // With no earlier selection the chosen range falls back to the full price bounds, e.g.
        // prices 120.0 to 980.0 and no extras give a selection of 120.0 to 980.0.
        viewModel.maxDuration = if (intent.hasExtra(BundleKeys.getFilteredSelectedMaxKey())) {
            intent.getDoubleExtra(BundleKeys.getFilteredSelectedMaxKey(), viewModel.maxPrice)
        } else {
            viewModel.maxPrice
        }

        viewModel.minDuration = if (intent.hasExtra(BundleKeys.getFilteredSelectedMinKey())) {
            intent.getDoubleExtra(BundleKeys.getFilteredSelectedMinKey(), viewModel.minPrice)
        } else {
            viewModel.minPrice
        }

        // The stop list is replaced only when the extra is present; otherwise whatever the view
        // model already holds stays.
        if (intent.hasExtra(BundleKeys.getFilteredSelectedStopKey())) {
            viewModel.filterList.clear()
            viewModel.filterList.addAll((intent.getSerializableExtra(BundleKeys.getFilteredSelectedStopKey()) as ArrayList<StopData>))
        }

        if (intent.hasExtra(BundleKeys.getFilteredSelectedArrivalTimeKey())) {
            viewModel.arrivalTimes.clear()
            viewModel.arrivalTimes.addAll((intent.getSerializableExtra(BundleKeys.getFilteredSelectedArrivalTimeKey()) as ArrayList<FlightTime>))
            // Only the first restored slot decides the preselected position
            if (viewModel.arrivalTimes.isNotEmpty()) {
                when (viewModel.arrivalTimes[0]) {
                    FlightTime.EARLY_MORNING -> viewModel.sortOrder.setValue(1)
                    FlightTime.MORNING -> viewModel.sortOrder.setValue(2)
                    FlightTime.AFTERNOON -> viewModel.sortOrder.setValue(3)
                    FlightTime.EVENING -> viewModel.sortOrder.setValue(4)
                }
            }
        }

        // The first restored departure slot sets stopsCount from 1 to 4, e.g. [AFTERNOON, EVENING]
        // gives 3.
        if (intent.hasExtra(BundleKeys.getFilteredSelectedDepartureTimeKey())) {
            viewModel.departureTimes.clear()
            viewModel.departureTimes.addAll((intent.getSerializableExtra(BundleKeys.getFilteredSelectedDepartureTimeKey()) as ArrayList<FlightTime>))
            if (viewModel.departureTimes.isNotEmpty()) {
                when (viewModel.departureTimes[0]) {
                    FlightTime.EARLY_MORNING -> viewModel.stopsCount.setValue(1)
                    FlightTime.MORNING -> viewModel.stopsCount.setValue(2)
                    FlightTime.AFTERNOON -> viewModel.stopsCount.setValue(3)
                    FlightTime.EVENING -> viewModel.stopsCount.setValue(4)
                }
            }
        }

        // Selection is matched by airlineName, so the flags are set on the view model's own
        // objects, not on the passed copies; names not in the current list are ignored, and a
        // repeated name only sets true again.
        if (intent.hasExtra(BundleKeys.getFilteredSelectedAirlineKey())) {
            val selectedAirlines = intent.getSerializableExtra(BundleKeys.getFilteredSelectedAirlineKey()) as ArrayList<AirlineData>
            for (airline in viewModel.airlines) {
                for (selected in selectedAirlines) {
                    if (airline.airlineName == selected.airlineName) {
                        airline.airlineSelected = true
                    }
                }
            }
        }

        rsbPrice.setOnRangeChangedListener(FlightFilterNewPriceListener(this))
        // The slider spans the full price bounds while its thumbs sit at the restored selection.
        rsbPrice.setRange(viewModel.minPrice.toFloat(), viewModel.maxPrice.toFloat(), 0f)
        rsbPrice.setProgress(viewModel.minDuration.toFloat(), viewModel.maxDuration.toFloat())

        ivStart.setImageResource(R.drawable.ic_back_white)
        tvTitle.setText(
                LocalizedStrings.localize(
                        StringKeys.flightListingFilter()
                )
        )
        tvEnd.setText(
                LocalizedStrings.localize(
                        StringKeys.flightListingReset()
                )
        )

        ivStart.setOnClickListener(FlightFilterClickListener(0, this))
        tvEnd.setOnClickListener(FlightFilterClickListener(1, this))

        // Two FilterActions instances are created, one for the layout handler and one as extra
        // variable 2 of the airline binding; being inner, both act on this activity's view model.
        dataBinding.setHandler(FilterActions())
        viewModel.newAirlineBinding.bindExtra(2, FilterActions())
    }

    inner class FilterActions {

        /** The filter screen these actions belong to. */
        @JvmField val activity = this@FlightFilterActivityNew

        // The filter layout's names for these actions.
        fun onApplyClick() = applyFilters()
        /**
         * These forward to the toggle methods below.
         */
        fun onArrivalTimeClick(view: View, type: FlightTime) = toggleArrivalTime(view, type)
        fun onDepartureTimeClick(view: View, type: FlightTime) = toggleDepartureTime(view, type)
        fun onStopClick(view: View, stopType: StopData) = toggleStop(view, stopType)

        /**
         * Collects only airlines whose flag is set and writes every filter under the same keys
         * refresh reads, so passing this result back in on the next launch restores the same
         * selection; the screen then closes with RESULT_OK.
         */
        fun applyFilters() {
            val actualAirline = arrayListOf<AirlineData>()
            for (airlineData in viewModel.airlines) {
                if (airlineData.airlineSelected) {
                    actualAirline.add(airlineData)
                }
            }

            val mResult = Intent().apply {
                putExtra(BundleKeys.getFilteredSelectedMinKey(), viewModel.minDuration)
                putExtra(BundleKeys.getFilteredSelectedMaxKey(), viewModel.maxDuration)
                putExtra(BundleKeys.getFilteredSelectedStopKey(), viewModel.filterList)
                // The airline and time lists are copied into new ArrayLists, so the result holds a
                // snapshot of the current selection.
                putExtra(BundleKeys.getFilteredSelectedAirlineKey(), ArrayList(actualAirline))
                putExtra(BundleKeys.getFilteredSelectedArrivalTimeKey(), ArrayList(viewModel.arrivalTimes))
                putExtra(BundleKeys.getFilteredSelectedDepartureTimeKey(), ArrayList(viewModel.departureTimes))
            }

            setResult(Activity.RESULT_OK, mResult)
            finish()
        }

        /**
         * A tap removes a present slot and adds an absent one, so each slot appears at most once;
         * e.g. [MORNING], tap MORNING gives [], then tap EVENING gives [EVENING].
         */
        fun toggleArrivalTime(view: View, type: FlightTime) {
            if (viewModel.arrivalTimes.contains(type)) {
                viewModel.arrivalTimes.remove(type)
            } else {
                viewModel.arrivalTimes.add(type)
            }
        }

        /**
         * Same toggle rule as the time slots, applied to stop types.
         */
        fun toggleStop(view: View, stopType: StopData) {
            if (viewModel.filterList.contains(stopType)) {
                viewModel.filterList.remove(stopType)
            } else {
                viewModel.filterList.add(stopType)
            }
        }

        fun toggleDepartureTime(view: View, type: FlightTime) {
            if (viewModel.departureTimes.contains(type)) {
                viewModel.departureTimes.remove(type)
            } else {
                viewModel.departureTimes.add(type)
            }
        }
    }

    companion object {
        /**
         * Returns the selection to the full price range, empties stops and both time lists and
         * clears every airline flag, while the screen stays open and no result is set.
         */
        @JvmStatic
        fun resetFilters(ffan: FlightFilterActivityNew) {
            ffan.viewModel.minDuration = ffan.viewModel.minPrice
            ffan.viewModel.maxDuration = ffan.viewModel.maxPrice

            // The slider thumbs are moved explicitly because changing the view model fields does
            // not move them.
            ffan.rsbPrice.setProgress(ffan.viewModel.minDuration.toFloat(), ffan.viewModel.maxDuration.toFloat())

            ffan.viewModel.filterList.clear()
            ffan.viewModel.arrivalTimes.clear()
            ffan.viewModel.departureTimes.clear()

            for (airline in ffan.viewModel.airlines) {
                airline.airlineSelected = false
            }

            // The flags change on the existing objects without changing the list itself, so the
            // adapter is told to redraw; a RecyclerView without an adapter yet is skipped.
            val airlineAdp = ffan.rvAirlines.adapter
            if (airlineAdp != null) {
                airlineAdp.notifyDataSetChanged()
            }

            // Scrolls back to the top so the reset filters are in view.
            ffan.nvScroll.scrollTo(0, 0)

        }
    }
}
