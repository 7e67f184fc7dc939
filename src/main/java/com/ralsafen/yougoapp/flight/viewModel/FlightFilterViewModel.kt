/*
 * Holds the filter screen's state for data binding: price and duration bounds, airlines with two
 * row layouts, chosen stops and time slots. It has no methods, and several getters return the same
 * objects under other names.
 */
package com.ralsafen.yougoapp.flight.viewModel

import com.ralsafen.yougoapp.BR
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.base.BaseViewModel

import app.flight.booking.AirlineData
import app.flight.booking.StopType
import app.flight.booking.TimeSlot

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import me.tatarka.bindingcollectionadapter2.ItemBinding

class FlightFilterViewModel : BaseViewModel() {

    var minPrice = 0.0
    var maxPrice = 0.0
    var minDuration = 0.0
    var maxDuration = 0.0

    var airlines = ObservableArrayList<AirlineData>()
    val airlineBinding: ItemBinding<AirlineData> = ItemBinding.of(BR.data, R.layout.row_airline)
    val newAirlineBinding = ItemBinding.of<AirlineData>(BR.data, R.layout.row_airline_new)

    var stopsCount = MutableLiveData(0)
    var sortOrder = MutableLiveData(0)

    var filterList = ObservableArrayList<StopType>()

    // The filter layouts' names for the airline rows and the chosen stops.
    val airlineItemBinding get() = newAirlineBinding
    val stops get() = filterList
    val airlineSelection get() = newAirlineBinding
    /**
     * departureTime and arrivalTime return the sortOrder and stopsCount LiveData, so a binding
     * through either name reads and writes those values.
     */
    val departureTime get() = sortOrder
    val arrivalTime get() = stopsCount

    var departureTimes = ObservableArrayList<TimeSlot>()
    var arrivalTimes = ObservableArrayList<TimeSlot>()
}
