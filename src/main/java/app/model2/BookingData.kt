/*
 * Carries one booking record parsed by Gson from snake_case keys. Every field is nullable, only
 * bookingId is numeric, and dates, times and the price stay as unparsed strings.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class BookingData(
    @SerializedName("arrival_time") val arrivalTime: String? = null,
    @SerializedName("booking_reference_number") val bookingReferenceNumber: String? = null,
    @SerializedName("total_price") val totalPrice: String? = null,
    @SerializedName("departure_date") val departureDate: String? = null,
    @SerializedName("booking_status") val bookingStatus: String? = null,
    @SerializedName("booking_id") val bookingId: Int? = null,
    @SerializedName("duration") val duration: String? = null,
    @SerializedName("travel_request_id") val travelRequestId: String? = null,
    @SerializedName("updated_at") val updatedAt: String? = null,
    @SerializedName("user_id") val userId: String? = null,
    @SerializedName("booked_date") val bookedDate: String? = null,
    @SerializedName("arrival_date") val arrivalDate: String? = null,
    @SerializedName("departure_time") val departureTime: String? = null
) {
    /**
     * Writes the fields in declaration order under the prefix Data rather than the class name, and
     * a missing value prints as null; for example, a record with only bookingId 7 gives
     * Data(arrivalTime=null, bookingReferenceNumber=null, ..., bookingId=7, ...). This explicit
     * override replaces the data class's generated toString, so a new field must be added here by
     * hand to appear.
     */
    override fun toString(): String {
        return buildString {
            append("Data(arrivalTime=")
            append(arrivalTime)
            append(", bookingReferenceNumber=")
            append(bookingReferenceNumber)
            append(", totalPrice=")
            append(totalPrice)
            append(", departureDate=")
            append(departureDate)
            append(", bookingStatus=")
            append(bookingStatus)
            append(", bookingId=")
            append(bookingId)
            append(", duration=")
            append(duration)
            append(", travelRequestId=")
            append(travelRequestId)
            append(", updatedAt=")
            append(updatedAt)
            append(", userId=")
            append(userId)
            append(", bookedDate=")
            append(bookedDate)
            append(", arrivalDate=")
            append(arrivalDate)
            append(", departureTime=")
            append(departureTime)
            append(")")
        }
    }
}
