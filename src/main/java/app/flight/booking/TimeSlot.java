/*
 * Four time-of-day bands stored as four-digit HHMM strings, running in order from 0000 to 2359,
 * each ending one minute before the next begins.
 */
package app.flight.booking;

public enum TimeSlot {
    EARLY_MORNING("0000", "0459"),
    MORNING("0500", "1159"),
    AFTERNOON("1200", "1759"),
    EVENING("1800", "2359");

    public final String startTime;
    public final String endTime;

    private TimeSlot(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
