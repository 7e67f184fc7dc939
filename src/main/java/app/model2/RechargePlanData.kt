/*
 * Gson model for one recharge plan: title, code, session key, amount, RRN and recharge type.
 */
package app.model2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements java.io.Serializable, so every stored field must be serializable; all are Strings.
 * planAmount is non-null and starts at "0.00".
 */
data class RechargePlanData(
    @SerializedName("plan_title") val planTitle: String? = null,
    @SerializedName("plan_code") val planCode: String? = null,
    @SerializedName("key_session_id") val keySessionId: String? = null,
    @SerializedName("plan_amount") var planAmount: String = "0.00",
    @SerializedName("rrn") val rrn: String? = null,
    @SerializedName("recharge_type_title") val rechargeTypeTitle: String? = null
) :Serializable {
    /** The kind of recharge, under the name the plan sheet reads. */
    val planTypeTitle: String?
        get() = rechargeTypeTitle
}
