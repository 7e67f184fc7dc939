/*
 * Holds the flight search form's state and turns typed origin and destination text into airport
 * lookups. Text pushed into originSubject or destinationSubject goes through a debounced, filtered
 * RxJava chain that observeSearchQueries starts. Each query calls
 * searchRepository.fetchAirportInfo, and the response lands in outboundResults or returnResults on
 * the main thread. The nested classes are operator objects chosen by an integer kind, 0 for origin
 * and 1 for destination, and they reach back into the ViewModel through the owner they are given.
 */
package com.ralsafen.yougoapp.flight.viewModel

import com.ralsafen.yougoapp.base.BaseViewModel

import com.ralsafen.yougoapp.flight.FlightClassType as CabinClass
import app.flight.booking.TripType
import app.flight.booking2.FlightRequests
import app.model2.AirportInfoResponse
import app.model2.AirportPlace

import androidx.lifecycle.MutableLiveData

import io.reactivex.subjects.PublishSubject
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import java.util.Calendar
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers

class FlightSearchViewModel : BaseViewModel() {

    /**
     * PublishSubject keeps nothing, so text pushed before observeSearchQueries subscribes is lost.
     */
    val originSubject = PublishSubject.create<String>()
    val destinationSubject = PublishSubject.create<String>()

    var fromQuery = MutableLiveData("")
    var toQuery = MutableLiveData("")
    var fromLabel = MutableLiveData("")
    var toLabel = MutableLiveData("")

    var fromAirport = MutableLiveData<AirportPlace>()
    var toAirport = MutableLiveData<AirportPlace>()

    var tripType = MutableLiveData(TripType.ROUND_TRIP)
    var cabinClass = MutableLiveData(CabinClass.ECONOMY)
    var departureDate = MutableLiveData(Calendar.getInstance())
    var returnDate = MutableLiveData<Calendar>()

    var isLoading = MutableLiveData(false)

    /**
     * A search starts with one adult and one seat, and with zero children and infants.
     */
    var adultCount = MutableLiveData(1)
    var childCount = MutableLiveData(0)
    var infantCount = MutableLiveData(0)
    var seatCount = MutableLiveData(1)

    /**
     * Hold the latest airport lookup for origin and destination; a null value means the lookup
     * failed.
     */
    var outboundResults = MutableLiveData<AirportInfoResponse>()
    var returnResults = MutableLiveData<AirportInfoResponse>()

    var isSearchEnabled = MutableLiveData(false)
    var isReturnEnabled = MutableLiveData(false)

    /** Only non-stop flights are wanted (the form's switch). */
    val nonStopFlight = MutableLiveData(false)
    val nonStop get() = nonStopFlight

    // The same values under the names the forms' bindings and observers use.
    val noOfAdult get() = adultCount
    val noOfChild get() = childCount
    val noOfInfants get() = infantCount
    val originQuery get() = fromQuery
    val destinationQuery get() = toQuery
    val originAirport get() = fromAirport
    val destinationAirport get() = toAirport

    /**
     * Read on every lookup inside SearchSwitchFunction, so replacing it affects the next query.
     */
    var searchRepository = FlightRequests()

    // Looks up airports once typing pauses; queries shorter than three characters are skipped.
    fun observeSearchQueries() {
        // Call once, because each call adds another pair of subscriptions. Typing L, Lo, Lon
        // within 750 ms emits only Lon after the pause. A repeat of the last text is dropped and
        // text under three characters is skipped. switchMap drops the previous lookup when a new
        // query arrives, so an older answer never overwrites a newer one. retry() resubscribes
        // after an error so the chain keeps listening, and observeOn(mainThread) lets the
        // consumers use setValue.
        originSubject
            .debounce(750, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .filter(MinLengthPredicate.fromMinLengthFilter)
            .switchMap<AirportInfoResponse>(SearchSwitchFunction(0, this))
            .retry()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                SearchResultConsumer(0, this),
                SearchErrorConsumer(0, this)
            )
        // The same chain for the destination field, feeding returnResults.
        destinationSubject
            .debounce(750, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .filter(MinLengthPredicate.toMinLengthFilter)
            .switchMap<AirportInfoResponse>(SearchSwitchFunction(1, this))
            .retry()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                SearchResultConsumer(1, this),
                SearchErrorConsumer(1, this)
            )
    }

    /**
     * Kind 0 writes the response to outboundResults and kind 1 to returnResults. owner must be a
     * FlightSearchViewModel, or the cast throws ClassCastException.
     */
    class SearchResultConsumer(private val kind: Int, private val owner: Any) : Consumer<Any> {
        override fun accept(o1: Any) {
            when (kind) {
                0 -> {
                    val b1 = o1 as AirportInfoResponse
                    (owner as FlightSearchViewModel).outboundResults.setValue(b1)
                }
                1 -> {
                    val b1 = o1 as AirportInfoResponse
                    (owner as FlightSearchViewModel).returnResults.setValue(b1)
                }
                else -> {
                    // A kind other than 0 or 1 throws NullPointerException here and in the sibling
                    // classes.
                    throw NullPointerException()
                }
            }
        }
    }

    /**
     * Both kinds pass only strings of three or more characters: "Lo" is rejected and "Lon" passes.
     */
    class MinLengthPredicate(private val kind: Int) : Predicate<Any> {
        companion object {
            val fromMinLengthFilter = MinLengthPredicate(0)
            val toMinLengthFilter = MinLengthPredicate(1)
        }
        override fun test(value: Any): Boolean {
            when (kind) {
                0 -> {
                    val t0 = value as String
                    return t0.length >= 3
                }
                1 -> {
                    val t0 = value as String
                    return t0.length >= 3
                }
                else -> {
                    throw NullPointerException()
                }
            }
        }
    }

    /**
     * Maps a query to fetchAirportInfo's result, cast unchecked to the type switchMap expects;
     * both kinds call the same method.
     */
    class SearchSwitchFunction<R>(private val kind: Int, private val owner: Any) : Function<Any, R> {
        @Suppress("UNCHECKED_CAST")
        override fun apply(value: Any): R {
            when (kind) {
                0 -> {
                    val t0 = value as String
                    return (owner as FlightSearchViewModel).searchRepository.fetchAirportInfo(t0) as R
                }
                1 -> {
                    val t0 = value as String
                    return (owner as FlightSearchViewModel).searchRepository.fetchAirportInfo(t0) as R
                }
                else -> {
                    throw NullPointerException()
                }
            }
        }
    }

    /**
     * Sets the matching result LiveData to null, and kind 1 also prints the stack trace.
     */
    class SearchErrorConsumer(private val kind: Int, private val owner: Any) : Consumer<Any> {

        override fun accept(o1: Any) {
            when (kind) {
                0 -> {
                    val error = o1 as Throwable
                    (owner as FlightSearchViewModel).outboundResults.setValue(null)
                }
                1 -> {
                    val error = o1 as Throwable
                    error.printStackTrace()
                    (owner as FlightSearchViewModel).returnResults.setValue(null)
                }
                else -> {
                    throw NullPointerException()
                }
            }
        }
    }
}
