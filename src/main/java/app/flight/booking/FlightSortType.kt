/*
 * Orders that a flight result list can be sorted by, each carrying the localization key that
 * labels its option.
 */
package app.flight.booking

/**
 * Order of the flight results; [key] is the localization key of the option's label.
 */
enum class FlightSortType(@JvmField val key: String) {
    CHEAPEST("Key_Flight_Listing_Cheapest"),
    FASTEST("Key_Flight_Listing_Fastest"),
    EARLY_TAKE_OFF("Key_Flight_Listing_Early_takeoff"),
    LATE_TAKE_OFF("Key_Flight_Listing_Late_takeoff")
}
