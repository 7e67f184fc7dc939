/*
 * Describes one recharge plan that Gson parses from JSON and that can also go through Java
 * serialization. Most fields are nullable strings named by their JSON keys. The last field,
 * showList, is a transient LiveData flag that neither Gson nor Java serialization carries, so
 * readObject rebuilds it after Java deserialization. equals, hashCode and toString each cover
 * every field, showList included.
 */
package app.model2

import java.io.ObjectInputStream
import java.io.Serializable
import com.google.gson.annotations.SerializedName
import androidx.lifecycle.MutableLiveData

class DingRechargePlanData : Serializable {
    @SerializedName("id")
    val id: String? = null

    @SerializedName("provider_code")
    val providerCode: String? = null

    @SerializedName("country_name")
    val countryName: String? = null

    @SerializedName("sku_code")
    val skuCode: String? = null

    @SerializedName("provider_name")
    val providerName: String? = null

    /**
     * From countryIso onward the fields are var, so code holding an instance can overwrite them
     * after parsing; the first five are set only by their initializer and by Gson.
     */
    @SerializedName("country_iso")
    var countryIso: String? = null

    @SerializedName("logo_url")
    var logoUrl: String? = null

    /**
     * sendValue is filled from max_send_value, while the lower bound is kept in minSendValue.
     */
    @SerializedName("max_send_value")
    var sendValue: String? = null

    @SerializedName("min_send_value")
    var minSendValue: String? = null

    @SerializedName("send_currency")
    var sendCurrency: String? = null

    /**
     * receiveValue is filled from min_receive_value, while the upper bound is kept in
     * maxReceiveValue.
     */
    @SerializedName("min_receive_value")
    var receiveValue: String? = null

    @SerializedName("max_receive_value")
    var maxReceiveValue: String? = null

    @SerializedName("receive_currency")
    var receiveCurrency: String? = null

    @SerializedName("display_text")
    var displayText: String? = null

    @SerializedName("read_more")
    var readMore: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("commission_rate")
    var commissionRate: String? = null

    @SerializedName("validity_period_iso")
    var validityPeriod: String? = null

    /**
     * Kept as plain text; nothing in this class compiles it into a Regex or checks that it is one.
     */
    @SerializedName("validation_regex")
    var validationRegex: String? = null

    @SerializedName("product_type")
    var productType: String? = null

    @SerializedName("validity")
    var validity: String? = null
    /**
     * Because the field is transient, Gson and Java serialization both skip it. Each new instance
     * gets its own LiveData, which starts at false.
     */
    @Transient
    var showList: MutableLiveData<Boolean>? = MutableLiveData(false)

    /**
     * Java deserialization does not run this class's field initializers, so without this hook
     * showList would come back null. defaultReadObject restores the other fields first. The flag
     * is then reset to a fresh LiveData holding false, not to the value it held before
     * serialization.
     */
    private fun readObject(input: ObjectInputStream) {
        input.defaultReadObject()
        showList = MutableLiveData(false)
    }
    /**
     * Checks for the same reference, then the type with is, then each field in declaration order.
     * showList is compared too, so two plans with identical JSON data are equal only if their
     * showList values are also equal under LiveData's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is DingRechargePlanData) return false
            val o: DingRechargePlanData = other
            if (id != o.id) return false
            if (providerCode != o.providerCode) return false
            if (countryName != o.countryName) return false
            if (skuCode != o.skuCode) return false
            if (providerName != o.providerName) return false
            if (countryIso != o.countryIso) return false
            if (logoUrl != o.logoUrl) return false
            if (sendValue != o.sendValue) return false
            if (minSendValue != o.minSendValue) return false
            if (sendCurrency != o.sendCurrency) return false
            if (receiveValue != o.receiveValue) return false
            if (maxReceiveValue != o.maxReceiveValue) return false
            if (receiveCurrency != o.receiveCurrency) return false
            if (displayText != o.displayText) return false
            if (readMore != o.readMore) return false
            if (description != o.description) return false
            if (commissionRate != o.commissionRate) return false
            if (validityPeriod != o.validityPeriod) return false
            if (validationRegex != o.validationRegex) return false
            if (productType != o.productType) return false
            if (validity != o.validity) return false
            if (showList != o.showList) return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Combines all 22 fields in declaration order with nulls counted as 0, matching the fields
        // that equals compares. For example, with id = "A" and providerCode = "B", the first two
        // steps give 65 and then 31 * 65 + 66 = 2081. The 20 remaining steps keep multiplying by
        // 31, and Int overflow wraps silently.
        var result = if (id != null) id.hashCode() else 0
        result = 31 * result + if (providerCode != null) providerCode.hashCode() else 0
        result = 31 * result + if (countryName != null) countryName.hashCode() else 0
        result = 31 * result + if (skuCode != null) skuCode.hashCode() else 0
        result = 31 * result + if (providerName != null) providerName.hashCode() else 0
        result = 31 * result + if (countryIso != null) countryIso.hashCode() else 0
        result = 31 * result + if (logoUrl != null) logoUrl.hashCode() else 0
        result = 31 * result + if (sendValue != null) sendValue.hashCode() else 0
        result = 31 * result + if (minSendValue != null) minSendValue.hashCode() else 0
        result = 31 * result + if (sendCurrency != null) sendCurrency.hashCode() else 0
        result = 31 * result + if (receiveValue != null) receiveValue.hashCode() else 0
        result = 31 * result + if (maxReceiveValue != null) maxReceiveValue.hashCode() else 0
        result = 31 * result + if (receiveCurrency != null) receiveCurrency.hashCode() else 0
        result = 31 * result + if (displayText != null) displayText.hashCode() else 0
        result = 31 * result + if (readMore != null) readMore.hashCode() else 0
        result = 31 * result + if (description != null) description.hashCode() else 0
        result = 31 * result + if (commissionRate != null) commissionRate.hashCode() else 0
        result = 31 * result + if (validityPeriod != null) validityPeriod.hashCode() else 0
        result = 31 * result + if (validationRegex != null) validationRegex.hashCode() else 0
        result = 31 * result + if (productType != null) productType.hashCode() else 0
        result = 31 * result + if (validity != null) validity.hashCode() else 0
        result = 31 * result + if (showList != null) showList.hashCode() else 0
        return result
    }

    override fun toString(): String {
        // showList is printed through the LiveData object's own toString, not by reading the
        // Boolean it holds.
        return "DingRechargePlanData(id=$id, providerCode=$providerCode, countryName=$countryName, skuCode=$skuCode, providerName=$providerName, countryIso=$countryIso, logoUrl=$logoUrl, sendValue=$sendValue, minSendValue=$minSendValue, sendCurrency=$sendCurrency, receiveValue=$receiveValue, maxReceiveValue=$maxReceiveValue, receiveCurrency=$receiveCurrency, displayText=$displayText, readMore=$readMore, description=$description, commissionRate=$commissionRate, validityPeriod=$validityPeriod, validationRegex=$validationRegex, productType=$productType, validity=$validity, showList=$showList)"
    }
}
