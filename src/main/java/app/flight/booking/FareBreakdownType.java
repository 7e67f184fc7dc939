/*
 * Names the four fare detail sections: fare breakup, baggage allowance, reschedule fee and
 * cancellation fee.
 */
package app.flight.booking;

public enum FareBreakdownType {
    FARE_BREAKUP,
    BAGGAGE_ALLOWANCE,
    RESCHEDULE_FEE,
    CANCELLATION_FEE;

}
