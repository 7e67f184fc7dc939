/*
 * Pairs a trip segment item with layover details: a flag, the time, the place and extra data.
 * tripDetailsItem and layoverData are exposed to Java as plain fields.
 */
package app.flight.booking

import app.model2.TripDetailsItem

data class TripLayoverDetail(@JvmField var tripDetailsItem : TripDetailsItem? = null, var isLayover : Boolean = false, var layoverTime :String? = "", var layoverAt : String? = "", @JvmField var layoverData : String? = "")  {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is TripLayoverDetail) {
            return (this.tripDetailsItem == other.tripDetailsItem
                    && this.isLayover == other.isLayover
                    && this.layoverTime == other.layoverTime
                    && this.layoverAt == other.layoverAt
                    && this.layoverData == other.layoverData)
        }
        return false
    }

    /**
     * Folds the five properties in the same order as equals, with the item's part coming from
     * TripDetailsItem.hashCode.
     */
    override fun hashCode(): Int {
        var result = tripDetailsItem?.hashCode() ?: 0
        result = 31 * result + (if (isLayover) 1 else 0)
        result = 31 * result + (layoverTime?.hashCode() ?: 0)
        result = 31 * result + (layoverAt?.hashCode() ?: 0)
        result = 31 * result + (layoverData?.hashCode() ?: 0)
        return result
    }


}
