/*
 * Three flight stop categories: non-stop, one stop, or multiple stops.
 */
package app.flight.booking;

public enum StopType {
    NON_STOP,
    ONE_STOP,
    MULTI_STOP
}
