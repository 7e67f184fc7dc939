package app.flight.booking

import java.io.Serializable

/* Airline entry with its flight count and selection state; equality uses the airline name only */

data class AirlineData(@JvmField val airlineName : String, @JvmField var flightCount : Int, @JvmField var airlineSelected : Boolean = false)  : Serializable{

    /**
     * Only airlineName counts, so entries differing in flightCount or airlineSelected are equal
     * and collide in sets and maps.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (javaClass != other?.javaClass)
            return false

        other as AirlineData

        if (airlineName != other.airlineName)
            return false

        return true
    }

    /**
     * Matches equals by hashing the name alone.
     */
    override fun hashCode(): Int {
        return airlineName.hashCode()
    }



}
