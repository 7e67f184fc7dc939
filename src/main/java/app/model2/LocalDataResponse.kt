/*
 * Bundles a chosen plan's title, amount and code with an rrn and key session id, all as nullable
 * strings read from JSON.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Only rechargeTypeTitle is a var, so it can still be set after the object is built.
 */
data class LocalDataResponse(
    @SerializedName("plan_title")
    val planTitle: String? = null,
    @SerializedName("plan_amount")
    val planAmount: String? = null,
    @SerializedName("plan_code")
    val planCode: String? = null,
    @SerializedName("rrn")
    val rrn: String? = null,
    @SerializedName("key_session_id")
    val keySessionId: String? = null,
    @SerializedName("recharge_type_title")
    var rechargeTypeTitle: String? = null
)
