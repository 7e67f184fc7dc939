/*
 * Builds string maps for flight search, repricing, airport lookup and booking, and passes each one
 * to the API client from ApiClient.helper. Search, reprice and booking run on the IO scheduler and
 * deliver their result on the Android main thread, where an observer writes it into the caller's
 * MutableLiveData. Airport lookup instead returns an Observable, and the caller subscribes to it.
 * The nested callbacks store the response on success and null on error, so anything watching that
 * LiveData sees a failed call as a null value.
 */
package app.flight.booking2

import androidx.lifecycle.MutableLiveData
import app.config.ApiClient
import app.flight.booking.PaxDetail
import app.glide.wrap.AppSession
import app.model2.AirportInfoResponse
import app.model2.FlightBookResponse
import app.model2.FlightRepriceResponse
import app.model2.FlightSearchResponse
import io.reactivex.Observable
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class FlightRequests {

    /**
     * Subscribed after observeOn(mainThread), so the LiveData value setter runs on the main
     * thread, as setValue requires.
     */
    class SearchCallback(private val liveData: MutableLiveData<FlightSearchResponse>)
        : SingleObserver<FlightSearchResponse>{

        override fun onSubscribe(d: Disposable) {}

        override fun onSuccess(t: FlightSearchResponse) {
            liveData.value = t
        }

        /**
         * A failure still changes the LiveData, to null. Observers can therefore show an error
         * instead of waiting for a value.
         */
        override fun onError(e: Throwable) {
            liveData.value = null
            e.printStackTrace()
        }
    }

    class RepriceCallback(private val liveData: MutableLiveData<FlightRepriceResponse>)
        : SingleObserver<FlightRepriceResponse>{

        override fun onSubscribe(d: Disposable) {}

        override fun onSuccess(t: FlightRepriceResponse) {
            liveData.value = t
        }

        override fun onError(e: Throwable) {
            liveData.value = null
            e.printStackTrace()
        }
    }

    fun searchFlights(originCode: String, destinationCode: String, originCity: String?, destinationCity: String?,
                      departureDate: String?, returnDate: String?, cabinClass: String?,
                      adultsCount: Int, childrenCount: Int, infantsCount: Int, target: MutableLiveData<FlightSearchResponse>){
        // Only returnDate is left out when it is null, so a one-way search omits that key. The
        // other nullable arguments are stored even when null. Counts become decimal text, so 2
        // adults gives noOfAdult = "2".
        val options = HashMap<String, String?>()
        options["fromPlaceId"] = originCode
        options["toPlaceId"] = destinationCode
        options["departureDate"] = departureDate
        returnDate?.let{options["returnDate"] = it}
        options["class"] = cabinClass
        options["noOfAdult"] = "$adultsCount"
        options["noOfChild"] = "$childrenCount"
        options["noOfInfants"] = "$infantsCount"
        options["to_city_name"] = destinationCity
        options["from_city_name"] = originCity
        ApiClient.helper.getInstance().getSearchFlight(options)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SearchCallback(target))
    }

    fun repriceFlight(travelRequestId: String?, sequenceNumber: Int?, liveData: MutableLiveData<FlightRepriceResponse>){
        val options = HashMap<String, String?>()
        options["travel_request_id"] = travelRequestId
        // A string template turns a null sequenceNumber into the text "null" rather than leaving
        // the entry out.
        options["sequence_number"] = "$sequenceNumber"
        ApiClient.helper.getInstance().flightReprice(options)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RepriceCallback(liveData))
    }

    fun fetchAirportInfo(searchText: String): Observable<AirportInfoResponse>{
        val options = HashMap<String, String>()
        options["searchKey"] = searchText
        // The one-second pause blocks whichever thread calls this method, and it happens before
        // the lookup request is built.
        Thread.sleep(1000)
        return ApiClient.helper.getInstance().getAirpotInfo(options).toObservable()
    }

    fun submitBooking(travelRequestID:String?, sequenceNumber: Int?, totalPrice: String?,
                      originCode: String?, destinationCode: String?,
                      originName: String?, destinationName: String?,
                      journeyDate: String?, flightClassCode: String?,
                      noOfAdult: Int,
                      noOfChild: Int,
                      noOfInfants: Int,
                      paxDetails: ArrayList<PaxDetail>,
                      mail: String?, countryCode: String?, mobileNumber: String?,
                      checkInBaggage: String?, liveData: MutableLiveData<FlightBookResponse>){
        // Entries built with templates or toString(), such as country_code, origin_code,
        // sequence_number and flight_class, hold the text "null" when their argument is null.
        // Plain assignments like email keep a null value in the map.
        val options = HashMap<String, String?>()
        options["user_id"] = AppSession.get().userId
        options["booking_fare"] = totalPrice
        options["travel_request_id"] = travelRequestID
        options["number_of_adults"] = "$noOfAdult"
        options["number_of_children"] = "$noOfChild"
        options["number_of_infants"] = "$noOfInfants"
        options["sequence_number"] = sequenceNumber.toString()
        options["country_code"] = "$countryCode"
        options["origin_code"] = "$originCode"
        options["destination_code"] = "$destinationCode"
        options["flight_class"] = flightClassCode.toString()
        options["booking_status"] = "pending"
        // Country code and number are joined with no separator, so "44" and "700000" give
        // "44700000".
        options["mobile_number"] = "$countryCode$mobileNumber"
        options["email"] = mail
        options["baggage_price"] = checkInBaggage
        // Each passenger gets bracketed keys by list index, so the second passenger's first name
        // is sent as paxDetails[1][FirstName]. An empty list gives the empty range 0..-1, and no
        // passenger keys are added.
        for (index in 0..paxDetails.size - 1){
            options["paxDetails[${index}][Title]"] = paxDetails[index].title
            options["paxDetails[${index}][FirstName]"] = paxDetails[index].fName
            options["paxDetails[${index}][MiddleName]"] = paxDetails[index].mName
            options["paxDetails[${index}][LastName]"] = paxDetails[index].lName
            options["paxDetails[${index}][PaxType]"] = "${paxDetails[index].type}"
            options["paxDetails[${index}][DOB]"] = paxDetails[index].dob
            options["paxDetails[${index}][passport_number]"] = paxDetails[index].passport
            options["paxDetails[${index}][OutBaggageCode]"] = paxDetails[index].baggageCode
        }
        // The booking result reaches liveData through FlightResultObserver, after the same
        // IO-to-main-thread hop as the other requests.
        ApiClient.helper.getInstance().bookFlight(options)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FlightResultObserver(liveData))
    }
}
