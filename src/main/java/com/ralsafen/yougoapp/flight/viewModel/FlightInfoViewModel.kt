package com.ralsafen.yougoapp.flight.viewModel

import com.ralsafen.yougoapp.BR
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.base.BaseViewModel

import app.flight.booking.FareBreakdownType
import app.model2.TripDetailsItem
import app.model2.TripsItem

import r1.r.o

import w1.b.a.g

class FlightInfoViewModel : BaseViewModel() {

    lateinit var tripData: TripsItem

    /**
     * The breakdown starts on FARE_BREAKUP; setFareType below replaces it and notifies bound
     * views.
     */
    var fareType = o(FareBreakdownType.FARE_BREAKUP)

    /**
     * The passenger counts start at zero until the screen fills them in.
     */
    val adultCount = o(0)
    val childCount = o(0)
    val infantCount = o(0)

    var luggageItems = ArrayList<TripDetailsItem>()
    val luggageBinding: g<TripDetailsItem> = g.a(BR.data, R.layout.row_laggage_info)

    fun setFareType(type: FareBreakdownType) {
        fareType.b(type)
    }
}
