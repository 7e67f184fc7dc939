/*
 * Callbacks for flight search events: search, reset, a sort change carrying the new
 * FlightSortType, and date, passenger and cabin changes.
 */
package app.flight.booking;

public interface FlightSearchCallback {
    void onSearch();
    void onReset();
    void onSortChanged(FlightSortType sortType);
    void onDateChanged();
    void onPassengersChanged();
    void onCabinChanged();
}
