package com.ralsafen.yougoapp.flight.viewModel

import com.ralsafen.yougoapp.base.BaseViewModel

import app.flight.booking.CabinClass
import app.flight.booking.TripType
import app.flight.booking2.FlightRequests
import app.model2.AirportInfoResponse
import app.model2.AirportPlace

import r1.r.o

import u1.d.j0.b
import u1.d.e0.f
import u1.d.e0.n

import java.util.Calendar
import java.util.concurrent.TimeUnit

class FlightSearchViewModel : BaseViewModel() {

    val originSubject = b<String>()
    val destinationSubject = b<String>()

    var fromQuery = o("")
    var toQuery = o("")
    var fromLabel = o("")
    var toLabel = o("")

    var fromAirport = o<AirportPlace>()
    var toAirport = o<AirportPlace>()

    var tripType = o(TripType.ROUND_TRIP)
    var cabinClass = o(CabinClass.ECONOMY)
    var departureDate = o(Calendar.getInstance())
    var returnDate = o<Calendar>()

    var isLoading = o(false)

    var adultCount = o(1)
    var childCount = o(0)
    var infantCount = o(0)
    var seatCount = o(1)

    var outboundResults = o<AirportInfoResponse>()
    var returnResults = o<AirportInfoResponse>()

    var isSearchEnabled = o(false)
    var isReturnEnabled = o(false)

    var searchRepository = FlightRequests()

    // Looks up airports once typing pauses; queries shorter than three characters are skipped.
    fun observeSearchQueries() {
        // Origin lookups wait 750 ms after the last keystroke, drop repeats of the previous text
        // and skip text under three characters. switchMap discards an older lookup when newer text
        // arrives.
        originSubject
            .debounce(750, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .filter(MinLengthPredicate.fromMinLengthFilter)
            .switchMap<AirportInfoResponse>(SearchSwitchFunction(0, this))
            .retry()
            .subscribeOn(u1.d.i0.b.b())
            .observeOn(u1.d.a0.a.a.a())
            .subscribe(
                SearchResultConsumer(0, this),
                SearchErrorConsumer(0, this)
            )
        destinationSubject
            .debounce(750, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .filter(MinLengthPredicate.toMinLengthFilter)
            .switchMap<AirportInfoResponse>(SearchSwitchFunction(1, this))
            .retry()
            .subscribeOn(u1.d.i0.b.b())
            .observeOn(u1.d.a0.a.a.a())
            .subscribe(
                SearchResultConsumer(1, this),
                SearchErrorConsumer(1, this)
            )
    }

    /**
     * Kind 0 writes to outboundResults for the origin stream and kind 1 to returnResults for the
     * destination stream.
     */
    class SearchResultConsumer(private val kind: Int, private val owner: Any) : f<Any> {
        override fun a(o1: Any) {
            when (kind) {
                0 -> {
                    val b1 = o1 as AirportInfoResponse
                    (owner as FlightSearchViewModel).outboundResults.b(b1)
                }
                1 -> {
                    val b1 = o1 as AirportInfoResponse
                    (owner as FlightSearchViewModel).returnResults.b(b1)
                }
                else -> {
                    throw NullPointerException()
                }
            }
        }
    }

    /**
     * Both kinds use the same rule: a query must be at least three characters long, so "ab" is
     * skipped and "abc" is looked up.
     */
    class MinLengthPredicate(private val kind: Int) : u1.d.e0.o<Any> {
        companion object {
            val fromMinLengthFilter = MinLengthPredicate(0)
            val toMinLengthFilter = MinLengthPredicate(1)
        }
        override fun a(value: Any): Boolean {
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
     * The cast to R is unchecked; it holds because the caller declares R as AirportInfoResponse
     * for switchMap.
     */
    class SearchSwitchFunction<R>(private val kind: Int, private val owner: Any) : n<Any, R> {
        @Suppress("UNCHECKED_CAST")
        override fun a(value: Any): R {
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
     * On error the matching results field is cleared to null. Only the destination stream logs the
     * stack trace.
     */
    class SearchErrorConsumer(private val kind: Int, private val owner: Any) : f<Any> {

        override fun a(o1: Any) {
            when (kind) {
                0 -> {
                    val error = o1 as Throwable
                    (owner as FlightSearchViewModel).outboundResults.b(null)
                }
                1 -> {
                    val error = o1 as Throwable
                    error.printStackTrace()
                    (owner as FlightSearchViewModel).returnResults.b(null)
                }
                else -> {
                    throw NullPointerException()
                }
            }
        }
    }
}
