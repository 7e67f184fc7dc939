/*
 * Holds the passenger step of a flight booking: the chosen trip and booking, one PaxDetail row per
 * passenger, baggage options and fees, contact fields and the search values. Many getters return
 * the same LiveData or list under another name, so writing through one name changes every alias.
 * submitPaxDetails gathers these values and hands them, together with luggageOption, to
 * FlightRequests in one call. Passenger rows are bound through PaxDetailBinder, which also passes
 * each row's position.
 */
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
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model2.RepriceBaggageInfoData

import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

import java.util.Calendar

class FlightPaxDetailViewModel : BaseViewModel() {

    lateinit var bookingData: BookingInfo
    lateinit var tripData: TripsItem
    /**
     * One FlightRequests per ViewModel; submitPaxDetails sends the booking through it.
     */
    val bookingRequest = FlightRequests()
    /**
     * Both bindings use the shared PaxDetailBinder instances and differ only in the row layout
     * chosen.
     */
    val paxBinding = ItemBinding.of<PaxDetail>(PaxDetailBinder.paxRowBinder)
    val newPaxBinding = ItemBinding.of<PaxDetail>(PaxDetailBinder.newPaxRowBinder)
    val paxItems = ObservableArrayList<PaxDetail>()
    val travellerBinding: ItemBinding<PaxDetail> = ItemBinding.of(BR.data, R.layout.row_traveller_info)

    var travellerNames = ArrayList<String>()

    /** Travel request id of the repriced trip; the booking is made against it. */
    var travelRequestId: String? = null
    /**
     * Defaults to true, so a read before any assignment reports the terms as accepted.
     */
    var termsAccepted: Boolean = true

    /** Baggage options exist for this trip (each passenger then gets a baggage spinner). */
    var isTermsAccepted: Boolean
        get() = termsAccepted
        /**
         * Without this JVM name the setter would be setTermsAccepted, the same signature as
         * termsAccepted's own setter, and the class would not compile.
         */
        @JvmName("setIsTermsAccepted") set(value) {
            termsAccepted = value
        }
    /**
     * Reads and writes the same termsAccepted field as isTermsAccepted, so setting either changes
     * both.
     */
    var baggageAvailable: Boolean
        get() = termsAccepted
        set(value) {
            termsAccepted = value
        }

    /** Spinner labels of the baggage options; index 0 is the "select baggage" prompt. */
    val baggageType = ArrayList<String>()
    var selectedBaggage: String? = null

    /** Baggage options of the repriced trip (first entry of the booking's baggage info). */
    val repriceBaggageInfoData: LiveData<ArrayList<RepriceBaggageInfoData>?>
        get() = MutableLiveData(bookingData.baggageInfo?.takeIf { it.isNotEmpty() })

    val tripType = MutableLiveData(TripType.ONE_WAY)
    val fromAirport = MutableLiveData<AirportPlace>()
    val toAirport = MutableLiveData<AirportPlace>()
    /**
     * Set to the current date and time when the ViewModel is created; submitPaxDetails formats it
     * and throws a NullPointerException if it has been set to null.
     */
    val departureDate = MutableLiveData(Calendar.getInstance())
    val returnDate = MutableLiveData<Calendar>()
    val cabinClass = MutableLiveData(CabinClass.ECONOMY)
    /**
     * Counts start at zero; submitPaxDetails reads them with !!, so they must never be set to
     * null.
     */
    val adultCount = MutableLiveData(0)
    val childCount = MutableLiveData(0)
    val infantCount = MutableLiveData(0)
    val noOfAdults get() = adultCount
    val noOfChilds get() = childCount
    val noOfInfants get() = infantCount
    var fare = MutableLiveData(0.0)

    /** Sum of the passengers' chosen baggage fees. */
    val baggageFee get() = fare
    /**
     * travellers backs baggageList, baggageOptions and baggageInfos.
     */
    val travellers = ArrayList<RepriceBaggageInfos>()
    val baggageList get() = travellers

    /** Contact details of the booking, prefilled from the session. */
    val email = MutableLiveData<String>()
    val mobileNumber = MutableLiveData<String>()
    val countryCode = MutableLiveData<String>()
    /**
     * firstName, passportNumber and lastName are the email, mobileNumber and countryCode LiveData;
     * submitPaxDetails sends their values as the first name, passport number and last name.
     */
    val firstName get() = email
    val passportNumber get() = mobileNumber
    val lastName get() = countryCode
    val luggageOption = MutableLiveData<FlightBookResponse>()
    val paxDetailsEvent get() = luggageOption

    // The passenger rows' names for the same state.
    val paxList get() = paxItems
    val baggageNames get() = baggageType
    val baggageOptions get() = travellers
    val totalBaggageAmount get() = fare
    val baggageTitles get() = baggageType
    val baggageInfos get() = travellers
    val policyPriceData get() = fare

    // The passenger screens' layouts' names: the contact fields, the trip and its baggage total,
    // the passenger rows.
    val name get() = countryCode
    val phoneCode get() = countryCode
    val phone get() = mobileNumber
    val emailAddress get() = email
    val fareAmount get() = fare
    val selectedFareMutableLiveData get() = fare
    /**
     * Checks isInitialized so the getter yields null instead of throwing
     * UninitializedPropertyAccessException before tripData is set.
     */
    val selectedTrip: TripsItem? get() = if (::tripData.isInitialized) tripData else null
    val selectedFare get() = selectedTrip
    val pax get() = paxItems
    val selectedPaxFields get() = paxItems
    val paxItemView get() = newPaxBinding
    val nameViewModel get() = paxBinding

    fun continueBooking() = submitPaxDetails()

    fun onPromoChanged(promo: String) {

    }

    /**
     * tripData must be assigned first, or the lateinit read throws. departureDate and the three
     * counts must hold values because they are read with !!. A missing airport, cabin class or
     * contact value becomes an empty string.
     */
    fun submitPaxDetails() {

        val sequenceNumber = tripData.sequenceNumber
        // This local fare shadows the property and holds the trip total as text, e.g. a Double
        // total of 1250.0 gives "1250.0".
        val fare = "${tripData.totalPrice}"
        val fromAirport = this.fromAirport.value?.airportCode ?: ""
        val toAirport = this.toAirport.value?.airportCode ?: ""
        val fromAirportName = this.fromAirport.value?.city ?: ""
        val toAirportName = this.toAirport.value?.city ?: ""
        val depDate = DialogHolder.formatDate(
            departureDate.value!!,
            DateFormat.YYYY_MM_DD
        )
        val cabinClass = this.cabinClass.value?.code ?: ""
        val adultCount = this.adultCount.value!!
        val childCount = this.childCount.value!!
        val infantCount = this.infantCount.value!!
        val firstName = this.firstName.value ?: ""
        val lastName = this.lastName.value ?: ""
        val passportNumber = this.passportNumber.value ?: ""

        // The baggage total is read through this.fare, and a null value becomes the text "null".
        // luggageOption is passed as the final argument.
        bookingRequest.submitBooking(
            travelRequestId,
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
        /**
         * The constructor is private, so these two instances are the only binders: kind 0 uses
         * row_pax_detail and kind 1 uses row_pax_detail_new. The else branch is never reached
         * through them.
         */
        companion object {
            val paxRowBinder: PaxDetailBinder<PaxDetail> = PaxDetailBinder(0)
            val newPaxRowBinder: PaxDetailBinder<PaxDetail> = PaxDetailBinder(1)
        }
        /**
         * Runs for each row, binding the PaxDetail to BR.data and the adapter position i to
         * BR.pos, so row 0 gets pos 0 and row 1 gets pos 1.
         */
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
                    throw NullPointerException()
                }
            }
        }
    }
}
