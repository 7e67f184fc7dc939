/*
 * Describes one partner entry parsed by Gson: an id, a name, an image reference and a click URL,
 * all nullable strings that nothing here validates. equals checks the same reference first, then
 * the type, then the four fields in order. hashCode combines the same fields, so equal items
 * always hash alike.
 */
package app.model2

import com.google.gson.annotations.SerializedName

class PartnerDataItem {
    @SerializedName("partner_id")
    val partnerId: String? = null;

    @SerializedName("partner_name")
    val partnerName: String? = null;

    @SerializedName("partner_image")
    val partnerImage: String? = null;

    @SerializedName("partner_click_url")
    val partnerClickUrl: String? = null;

    /**
     * Two null values in the same field count as equal, so an item with every field null equals
     * any other such item.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is PartnerDataItem) return false
            val that: PartnerDataItem = other
            if (partnerId != that.partnerId) return false
            if (partnerName != that.partnerName) return false
            if (partnerImage != that.partnerImage) return false
            if (partnerClickUrl != that.partnerClickUrl) return false
        }
        return true
    }

    override fun hashCode(): Int {
        // For example, with only partnerName = "A", the steps give 0, then 65, then 31 * 65 =
        // 2015, then 31 * 2015 = 62465.
        var result = if (partnerId != null) partnerId.hashCode() else 0
        result = 31 * result + if (partnerName != null) partnerName.hashCode() else 0
        result = 31 * result + if (partnerImage != null) partnerImage.hashCode() else 0
        result = 31 * result + if (partnerClickUrl != null) partnerClickUrl.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "PartnerDataItem(partnerId=$partnerId, partnerName=$partnerName, partnerImage=$partnerImage, partnerClickUrl=$partnerClickUrl)"
    }
}
