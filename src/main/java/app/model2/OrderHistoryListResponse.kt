/*
 * Holds purchase history entries alongside two totals read from the same JSON object.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Both totals stay strings, empty by default, so any arithmetic needs parsing first.
 */
data class OrderHistoryListResponse(@SerializedName("total_online_payments") val totalOnlinePayments:String?="",
                                    @SerializedName("yougo_balance") val yougoBalance:String?="",
                                    @SerializedName("purchase_history") val purchaseHistory:ArrayList<OrderHistoryData>? = ArrayList()
                                    )
