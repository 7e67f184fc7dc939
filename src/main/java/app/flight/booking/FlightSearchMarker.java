/*
 * Marker interface with no methods; implementing it adds no behavior.
 */
package app.flight.booking;

public interface FlightSearchMarker {
}
