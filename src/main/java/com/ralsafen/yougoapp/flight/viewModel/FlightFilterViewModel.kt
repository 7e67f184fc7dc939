package com.ralsafen.yougoapp.flight.viewModel

import com.ralsafen.yougoapp.BR
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.base.BaseViewModel

import app.flight.booking.AirlineData
import app.flight.booking.StopType
import app.flight.booking.TimeSlot

import r1.m.j
import r1.r.o

import w1.b.a.g

class FlightFilterViewModel : BaseViewModel() {

    /**
     * Bounds for the price and duration filters; they stay at zero until results set them.
     */
    var minPrice = 0.0
    var maxPrice = 0.0
    var minDuration = 0.0
    var maxDuration = 0.0

    /**
     * Airlines offered for filtering, each shown with the original row layout or the new one.
     */
    var airlines = j<AirlineData>()
    val airlineBinding: g<AirlineData> = g.a(BR.data, R.layout.row_airline)
    val newAirlineBinding = g.a<AirlineData>(BR.data, R.layout.row_airline_new)

    /**
     * Both counters are observable fields starting at zero.
     */
    var stopsCount = o(0)
    var sortOrder = o(0)

    var filterList = j<StopType>()

    var departureTimes = j<TimeSlot>()
    var arrivalTimes = j<TimeSlot>()
}
