/*
 * Orders AirlineData items by airline name with null-safe natural ordering, where null sorts
 * first; each argument is cast, so a non-AirlineData element throws ClassCastException.
 */
package app.flight.listeners;

import app.flight.booking.AirlineData;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class FlightDurationComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T obj, T obj2) {
        return ComparisonsKt.compareValues(((AirlineData) obj).airlineName, ((AirlineData) obj2).airlineName);
    }
}
