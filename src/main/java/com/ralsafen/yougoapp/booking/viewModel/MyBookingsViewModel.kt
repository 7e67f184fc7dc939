/*
 * Holds state for the booking list, detail and cancel screens and forwards each request to
 * BookingApi, passing the LiveData it should fill. loadBookingList fills bookingsResult,
 * loadBookingDetail fills bookingDetails for the current bookingId, and submitDetails sends the
 * six form fields and fills bookingResult. Item bindings pick the row layouts for bookings,
 * passengers and segments.
 */
package com.ralsafen.yougoapp.booking.viewModel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import app.booking.api.BookingApi
import app.flight.booking.PaxDetail
import app.flight.booking.TripLayoverDetail
import app.model2.BookedFlightDetailResponse
import app.model2.BookingDataItem
import app.model2.BookingListResponse
import app.model2.CommonResponse
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.base.BaseViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding

class MyBookingsViewModel() : BaseViewModel() {

    /**
     * Must be set before loadBookingDetail or fetchBookingDetail is called; an empty id is sent as
     * it is.
     */
    var bookingId: String=""
    var bookingDate: String=""
    var repository: BookingApi
    var bookingItemBinding: ItemBinding<BookingDataItem>
    var bookingsResult: MutableLiveData<BookingListResponse>
    var bookingDetails: MutableLiveData<BookedFlightDetailResponse>

    var layovers: ObservableArrayList<TripLayoverDetail> = ObservableArrayList<TripLayoverDetail>()
    var stopItems: ObservableArrayList<TripLayoverDetail> = ObservableArrayList<TripLayoverDetail>()

    val adults: MutableLiveData<Int> =  MutableLiveData<Int>(0)
    val children: MutableLiveData<Int> =  MutableLiveData<Int>(0)
    val infants: MutableLiveData<Int> =  MutableLiveData<Int>(0)
    val totalPrice: MutableLiveData<Double> =  MutableLiveData<Double>(0.0)

    var paxDetails: ObservableArrayList<PaxDetail> = ObservableArrayList<PaxDetail>()
    var paxErrors: ObservableArrayList<PaxDetail> = ObservableArrayList<PaxDetail>()
    val paxItemBinding: ItemBinding<PaxDetail>
    var firstName: MutableLiveData<String> =  MutableLiveData<String>("")
    var lastName: MutableLiveData<String> =  MutableLiveData<String>("")
    var email: MutableLiveData<String> =  MutableLiveData<String>("")
    var phone: MutableLiveData<String> =  MutableLiveData<String>("")
    var countryCode: MutableLiveData<String> =  MutableLiveData<String>("")
    var address: MutableLiveData<String> =  MutableLiveData<String>("")
    var bookingResult: MutableLiveData<CommonResponse>

    // The detail screen's names for the same state.
    val bookingDetail get() = bookingDetails
    /**
     * These getters return the same objects, so writes or observers through either name share one
     * value.
     */
    val adultCount get() = adults
    val childCount get() = children
    val infantCount get() = infants
    /** The booking's total; totalPrice, the fare block's amount, is its baggage price. */
    val totalFare = MutableLiveData<Double>(0.0)
    val paxList get() = paxDetails
    val onwardSegments get() = layovers
    val returnSegments get() = stopItems

    /** The passengers as read from the booking, before their baggage text is filled in. */
    val paxDetailList = ObservableArrayList<PaxDetail>()

    fun fetchBookingDetail() = loadBookingDetail()


    fun submitDetails(){
        // Null form values are sent as empty strings; the result arrives later in bookingResult.
        repository.cancelBooking(firstName.value?:"",lastName.value?:"",email.value?:"",phone.value?:"",countryCode.value?:"",address.value?:"",bookingResult)
    }

    fun loadBookingDetail(){
        repository.getBookingDetail(bookingId,bookingDetails)
    }

    fun loadBookingList(){
        repository.getBookingList(bookingsResult)
    }


    /**
     * Its layout varies per item through LayoverItemBinder, unlike the fixed bindings set up in
     * init.
     */
    val layoverItemBinding: ItemBinding<TripLayoverDetail> = ItemBinding.of<TripLayoverDetail>(LayoverItemBinder)




    /**
     * Assigns the properties declared without initializers. It runs after every declaration
     * initializer above, so nothing above may read repository or the LiveData it creates.
     */
    init {
        // 18 is the binding variable id of a row item
        paxItemBinding =
            ItemBinding.of<PaxDetail>(18, R.layout.row_traveller_info)
        // Booking rows get their click handler separately, through bindExtra in
        // MyBookingsActivity.
        bookingItemBinding = ItemBinding.of<BookingDataItem>(18, com.ralsafen.yougoapp.R.layout.row_booking)
        bookingResult = MutableLiveData<CommonResponse>()
        bookingsResult = MutableLiveData<BookingListResponse>()
        bookingDetails = MutableLiveData<BookedFlightDetailResponse>()
        repository = BookingApi()
    }
}
