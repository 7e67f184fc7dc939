/*
 * Keeps the flight details screen's state: the chosen trip, passenger counts by type, luggage rows
 * with their layout, and which fare breakdown is shown.
 */
package com.ralsafen.yougoapp.flight.viewModel

import com.ralsafen.yougoapp.BR
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.base.BaseViewModel

import app.flight.booking.FareBreakdownType
import app.model2.TripDetailsItem
import app.model2.TripsItem

import androidx.lifecycle.MutableLiveData

import me.tatarka.bindingcollectionadapter2.ItemBinding

class FlightInfoViewModel : BaseViewModel() {

    lateinit var tripData: TripsItem

    var fareType = MutableLiveData(FareBreakdownType.FARE_BREAKUP)

    val adultCount = MutableLiveData(0)
    val childCount = MutableLiveData(0)
    val infantCount = MutableLiveData(0)

    var luggageItems = ArrayList<TripDetailsItem>()
    val luggageBinding: ItemBinding<TripDetailsItem> = ItemBinding.of(BR.data, R.layout.row_laggage_info)

    /**
     * Uses setValue, so it must be called on the main thread; observers of fareType are then
     * notified.
     */
    fun setFareType(type: FareBreakdownType) {
        fareType.setValue(type)
    }
}
