package app.model2

/**
 * A flight promotion's source or destination: an airport as the flight search reads it.
 */
typealias FlightLocation = PopularAirportInfoData
