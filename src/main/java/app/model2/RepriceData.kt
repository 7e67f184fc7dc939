/*
 * Wraps the booking_info object of a Gson-parsed reprice result, and delegates equality, hashing
 * and printing to that single BookingInfo; a null bookingInfo hashes to 0.
 */
package app.model2

import com.google.gson.annotations.SerializedName

class RepriceData {
    @SerializedName("booking_info")
    val bookingInfo: BookingInfo? = null

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is RepriceData) return false
            val that: RepriceData = other
            if (bookingInfo != that.bookingInfo) return false
        }
        return true
    }

    override fun hashCode(): Int {
        val result = if (bookingInfo != null) bookingInfo.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "RepriceData(bookingInfo=$bookingInfo)"
    }
}
