/*
 * Shows fare and trip details for one booking passed in the launching Intent. refresh sets the
 * back icon and an optional fare-breakdown type, then parses the trip JSON with Gson into
 * TripsItem. It also stores adult, child and infant counts and gathers the trip detail entries of
 * the outbound and return legs into luggageItems.
 */
package com.ralsafen.yougoapp.flight.ui

import app.base.BaseDataBindingActivity
import app.config2.BundleKeys
import app.databinding2.FlightInfoBinding
import app.flight.booking.FareBreakdownType as ScreenType
import app.flight.listeners.FlightInfoFinishListener
import app.model2.TripsItem
import com.google.gson.Gson
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.flight.viewModel.FlightInfoViewModel
import kotlinx.android.synthetic.main.activity_flight_info.*
import androidx.lifecycle.ViewModelProviders

class FlightInfoActivity : BaseDataBindingActivity<FlightInfoViewModel, FlightInfoBinding>() {

    override fun getLayoutRes2() = R.layout.activity_flight_info

    override fun createViewModel() = ViewModelProviders.of(this).get(FlightInfoViewModel::class.java)

    override fun getVariableId() = 20

    override fun refresh() {
        ivStart.setImageResource(R.drawable.ic_back_white)
        ivStart.setOnClickListener(FlightInfoFinishListener(this))

        // fareType is set only when the extra is present; otherwise the view model keeps its own
        // value.
        if (intent.hasExtra(BundleKeys.getScreenToOpenKey())) {
            viewModel.fareType.setValue(intent.getSerializableExtra(BundleKeys.getScreenToOpenKey()) as ScreenType)
        }

        val flightData = intent.getStringExtra(BundleKeys.getFlightDataKey())
        // The trip arrives as a JSON string rather than a serialized object and is rebuilt here
        // into TripsItem.
        viewModel.tripData = Gson().fromJson(flightData, TripsItem::class.java)

        // Each passenger count defaults to 0 when its extra is absent.
        viewModel.adultCount.setValue(intent.getIntExtra(BundleKeys.getNoOfAdultsKey(), 0))
        viewModel.childCount.setValue(intent.getIntExtra(BundleKeys.getNoOfChildsKey(), 0))
        viewModel.infantCount.setValue(intent.getIntExtra(BundleKeys.getNoOfInfantsKey(), 0))

        // Outbound details are added before return details, so luggageItems lists the outbound leg
        // first; a one-way trip with a null returnTrip contributes only outbound entries.
        if (viewModel.tripData.trip != null) {
            viewModel.luggageItems.addAll(viewModel.tripData.trip!!.tripDetails)
        }

        if (viewModel.tripData.returnTrip != null) {
            viewModel.luggageItems.addAll(viewModel.tripData.returnTrip!!.tripDetails)
        }
    }
}
