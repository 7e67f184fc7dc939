package com.ralsafen.yougoapp.flight.viewModel

import com.ralsafen.yougoapp.BR
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.base.BaseViewModel

import app.flight.booking.CabinClass
import app.flight.booking.PaxDetail
import app.flight.booking.TripType
import app.flight.booking2.FlightRequests
import app.model2.AirportPlace
import app.model2.BookingInfo
import app.model2.FlightBookResponse
import app.model2.RepriceBaggageInfos
import app.model2.TripsItem

import app.common.utils.DateFormat
import app.common.utils.DialogHolder

import r1.m.j
import r1.r.o

import w1.b.a.g
import w1.b.a.h

import java.util.Calendar

class FlightPaxDetailViewModel : BaseViewModel() {

    lateinit var bookingData: BookingInfo
    lateinit var tripData: TripsItem
    val bookingRequest = FlightRequests()
    val paxBinding = g.a<PaxDetail>(PaxDetailBinder.paxRowBinder)
    val newPaxBinding = g.a<PaxDetail>(PaxDetailBinder.newPaxRowBinder)
    val paxItems = j<PaxDetail>()
    val travellerBinding: g<PaxDetail> = g.a(BR.data, R.layout.row_traveller_info)

    var travellerNames = ArrayList<String>()

    var email: String = ""
    var termsAccepted: Boolean = true

    val tripType = o(TripType.ONE_WAY)
    val fromAirport = o<AirportPlace>()
    val toAirport = o<AirportPlace>()
    val departureDate = o(Calendar.getInstance())
    val returnDate = o<Calendar>()
    val cabinClass = o(CabinClass.ECONOMY)
    val adultCount = o(0)
    val childCount = o(0)
    val infantCount = o(0)
    var fare = o(0.0)
    val travellers = ArrayList<RepriceBaggageInfos>()

    val firstName = o<String>()
    val passportNumber = o<String>()
    val lastName = o<String>()
    val luggageOption = o<FlightBookResponse>()

    fun onPromoChanged(promo: String) {

    }

    fun submitPaxDetails() {

        val sequenceNumber = tripData.getSequenceNumber()
        // This is the trip's total price as text; the final fare argument below is the separate
        // fare field, also as text.
        val fare = "${tripData.getTotalPrice()}"
        // Missing airports or names fall back to empty strings instead of stopping the submission.
        val fromAirport = this.fromAirport.a()?.getAirportCode() ?: ""
        val toAirport = this.toAirport.a()?.getAirportCode() ?: ""
        val fromAirportName = this.fromAirport.a()?.getCity() ?: ""
        val toAirportName = this.toAirport.a()?.getCity() ?: ""
        // A null departure date throws here, before any booking request is sent.
        val depDate = DialogHolder.formatDate(
            departureDate.a()!!,
            DateFormat.YYYY_MM_DD
        )
        val cabinClass = this.cabinClass.a()?.code ?: ""
        // The passenger counts are asserted non-null; each starts at zero, so this fails only if
        // the value is cleared.
        val adultCount = this.adultCount.a()!!
        val childCount = this.childCount.a()!!
        val infantCount = this.infantCount.a()!!
        val firstName = this.firstName.a() ?: ""
        val lastName = this.lastName.a() ?: ""
        val passportNumber = this.passportNumber.a() ?: ""

        bookingRequest.submitBooking(
            email,
            sequenceNumber,
            fare,
            fromAirport,
            toAirport,
            fromAirportName,
            toAirportName,
            depDate,
            cabinClass,
            adultCount,
            childCount,
            infantCount,
            paxItems,
            firstName,
            lastName,
            passportNumber,
            "${this.fare.a()}",
            luggageOption
        )
    }

    // Binds a passenger row layout and passes the row position as an extra variable.
    class PaxDetailBinder<T> private constructor(private val kind: Int) : h<T> {
        companion object {
            /**
             * Kind 0 binds the original passenger row and kind 1 the new one; both pass the row
             * index as the pos variable.
             */
            val paxRowBinder: PaxDetailBinder<PaxDetail> = PaxDetailBinder(0)
            val newPaxRowBinder: PaxDetailBinder<PaxDetail> = PaxDetailBinder(1)
        }
        override fun a(g1: g<*>, i: Int, o: T) {
            when (kind) {
                0 -> {
                    val item = o as PaxDetail
                    g1.b = BR.data
                    g1.c = R.layout.row_pax_detail
                    g1.a(BR.pos, i)
                }
                1 -> {
                    val item = o as PaxDetail
                    g1.b = BR.data
                    g1.c = R.layout.row_pax_detail_new
                    g1.a(BR.pos, i)
                }
                else -> {
                    // Only kinds 0 and 1 exist, because the constructor is private and the
                    // companion builds just these two.
                    throw NullPointerException()
                }
            }
        }
    }
}
