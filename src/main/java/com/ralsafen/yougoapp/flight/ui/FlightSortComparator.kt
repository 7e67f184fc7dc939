/*
 * Orders trip results by one of four criteria chosen by an integer: total price, duration,
 * departure time ascending, or departure time descending. Any other value throws
 * NullPointerException, and so does a missing trip, duration or departure time.
 */
package com.ralsafen.yougoapp.flight.ui

import app.model2.TripsItem

class FlightSortComparator<T>(private val sortType: Int) : Comparator<T> {
    override fun compare(o: T, o1: T): Int {
        return when (sortType) {
            0 -> (o as TripsItem).totalPrice.compareTo((o1 as TripsItem).totalPrice)
            1 -> (o as TripsItem).trip!!.duration!!.toInt().compareTo(
                (o1 as TripsItem).trip!!.duration!!.toInt()
            )
            2 -> (o as TripsItem).trip!!.departureTime!!.toInt().compareTo(
                (o1 as TripsItem).trip!!.departureTime!!.toInt()
            )
            // The operands are swapped here, so later departures sort first.
            3 -> (o1 as TripsItem).trip!!.departureTime!!.toInt().compareTo(
                (o as TripsItem).trip!!.departureTime!!.toInt()
            )
            else -> throw NullPointerException()
        }
    }
}
