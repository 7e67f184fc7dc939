/*
 * Serializable Gson model of a mobile operator.
 */
package app.model2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OperatorInfo(

    @field:SerializedName("operator_name")
    val operatorName: String? = null,

    @field:SerializedName("service_code")
    val serviceCode: String? = null,

    @field:SerializedName("operator_code")
    val operatorCode: String? = null,

    @field:SerializedName("country_code")
    val countryCode: String? = null,

    @field:SerializedName("rrn")
    val rrn: String? = null,

    @field:SerializedName("key_session_id")
    val keySessionId: String? = null,
) : Serializable {
    /**
     * Overrides the data-class toString, so any toString caller sees only the operator name, or
     * the text null when it is null.
     */
    override fun toString(): String {
        return operatorName.toString()
    }
}
