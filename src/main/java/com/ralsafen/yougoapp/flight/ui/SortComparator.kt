/*
 * Orders TripsItem values for applyFilters using an integer key: price, duration, departure time,
 * or latest departure first.
 */
package com.ralsafen.yougoapp.flight.ui

import app.model2.TripsItem

class SortComparator<T>(private val sortKey: Int) : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        return when (sortKey) {
            0 -> compareValues((first as TripsItem).totalPrice, (second as TripsItem).totalPrice)
            1 -> compareValues(
                (first as TripsItem).trip!!.duration!!.toInt(),
                (second as TripsItem).trip!!.duration!!.toInt()
            )
            2 -> compareValues(
                Integer.parseInt((first as TripsItem).trip!!.departureTime),
                Integer.parseInt((second as TripsItem).trip!!.departureTime)
            )
            // The operands are swapped relative to key 2, which gives descending departure order.
            3 -> compareValues(
                Integer.parseInt((second as TripsItem).trip!!.departureTime),
                Integer.parseInt((first as TripsItem).trip!!.departureTime)
            )
            else -> throw NullPointerException()
        }
    }
}
