package com.ralsafen.yougoapp.flight.viewModel

import com.ralsafen.yougoapp.BR
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.base.BaseViewModel

import com.ralsafen.yougoapp.flight.FlightClassType as CabinClass
import app.flight.booking.PaxDetail
import app.flight.booking.TripType
import app.flight.booking2.FlightRequests
import app.model2.AirportPlace
import app.model2.BookingInfo
import app.model2.FlightBookResponse
import app.model2.RepriceBaggageInfos
import app.model2.TripsItem

import app.common.date.DateFormat
import app.ui.dialog.DialogHolder

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

import java.util.Calendar

class FlightPaxDetailViewModel : BaseViewModel() {

    lateinit var bookingData: BookingInfo
    lateinit var tripData: TripsItem
    val bookingRequest = FlightRequests()
    val paxBinding = ItemBinding.of<PaxDetail>(PaxDetailBinder.paxRowBinder)
    val newPaxBinding = ItemBinding.of<PaxDetail>(PaxDetailBinder.newPaxRowBinder)
    val paxItems = ObservableArrayList<PaxDetail>()
    val travellerBinding: ItemBinding<PaxDetail> = ItemBinding.of(BR.data, R.layout.row_traveller_info)

    var travellerNames = ArrayList<String>()

    var email: String = ""
    var termsAccepted: Boolean = true

    val tripType = MutableLiveData(TripType.ONE_WAY)
    val fromAirport = MutableLiveData<AirportPlace>()
    val toAirport = MutableLiveData<AirportPlace>()
    val departureDate = MutableLiveData(Calendar.getInstance())
    val returnDate = MutableLiveData<Calendar>()
    val cabinClass = MutableLiveData(CabinClass.ECONOMY)
    val adultCount = MutableLiveData(0)
    val childCount = MutableLiveData(0)
    val infantCount = MutableLiveData(0)
    var fare = MutableLiveData(0.0)
    val travellers = ArrayList<RepriceBaggageInfos>()

    val firstName = MutableLiveData<String>()
    val passportNumber = MutableLiveData<String>()
    val lastName = MutableLiveData<String>()
    val luggageOption = MutableLiveData<FlightBookResponse>()

    fun onPromoChanged(promo: String) {

    }

    fun submitPaxDetails() {

        val sequenceNumber = tripData.getSequenceNumber()
        // This is the trip's total price as text; the final fare argument below is the separate
        // fare field, also as text.
        val fare = "${tripData.getTotalPrice()}"
        // Missing airports or names fall back to empty strings instead of stopping the submission.
        val fromAirport = this.fromAirport.value?.getAirportCode() ?: ""
        val toAirport = this.toAirport.value?.getAirportCode() ?: ""
        val fromAirportName = this.fromAirport.value?.getCity() ?: ""
        val toAirportName = this.toAirport.value?.getCity() ?: ""
        // A null departure date throws here, before any booking request is sent.
        val depDate = DialogHolder.formatDate(
            departureDate.value!!,
            DateFormat.YYYY_MM_DD
        )
        val cabinClass = this.cabinClass.value?.code ?: ""
        // The passenger counts are asserted non-null; each starts at zero, so this fails only if
        // the value is cleared.
        val adultCount = this.adultCount.value!!
        val childCount = this.childCount.value!!
        val infantCount = this.infantCount.value!!
        val firstName = this.firstName.value ?: ""
        val lastName = this.lastName.value ?: ""
        val passportNumber = this.passportNumber.value ?: ""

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
            "${this.fare.value}",
            luggageOption
        )
    }

    // Binds a passenger row layout and passes the row position as an extra variable.
    class PaxDetailBinder<T> private constructor(private val kind: Int) : OnItemBind<T> {
        companion object {
            /**
             * Kind 0 binds the original passenger row and kind 1 the new one; both pass the row
             * index as the pos variable.
             */
            val paxRowBinder: PaxDetailBinder<PaxDetail> = PaxDetailBinder(0)
            val newPaxRowBinder: PaxDetailBinder<PaxDetail> = PaxDetailBinder(1)
        }
        override fun onItemBind(g1: ItemBinding<*>, i: Int, o: T) {
            when (kind) {
                0 -> {
                    val item = o as PaxDetail
                    g1.variableId(BR.data)
                    g1.layoutRes(R.layout.row_pax_detail)
                    g1.bindExtra(BR.pos, i)
                }
                1 -> {
                    val item = o as PaxDetail
                    g1.variableId(BR.data)
                    g1.layoutRes(R.layout.row_pax_detail_new)
                    g1.bindExtra(BR.pos, i)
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
