/*
 * Two trip kinds: round trip and one way.
 */
package app.flight.booking;

public enum TripType {
    ROUND_TRIP,
    ONE_WAY
}
