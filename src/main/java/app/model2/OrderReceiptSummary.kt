/*
 * Holds a purchase receipt parsed by Gson: a list of ReceiptDataResponse items, the wallet balance
 * as text and an optional coupon message. Lists compare element by element in order, so two
 * summaries with the same items in a different order are unequal.
 */
package app.model2

import java.util.ArrayList
import com.google.gson.annotations.SerializedName

class OrderReceiptSummary {
    @SerializedName("purchase_summary")
    val purchaseSummary: ArrayList<ReceiptDataResponse>? = ArrayList()

    @SerializedName("wallet_balance")
    val walletBalance: String? = null

    @SerializedName("coupon_message")
    val couponMessage: String? = null

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is OrderReceiptSummary) return false
            val o: OrderReceiptSummary = other
            if (purchaseSummary != o.purchaseSummary) return false
            if (walletBalance != o.walletBalance) return false
            if (couponMessage != o.couponMessage) return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = if (purchaseSummary != null) purchaseSummary.hashCode() else 0
        result = 31 * result + if (walletBalance != null) walletBalance.hashCode() else 0
        result = 31 * result + if (couponMessage != null) couponMessage.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "OrderReceiptSummary(purchaseSummary=$purchaseSummary, walletBalance=$walletBalance, couponMessage=$couponMessage)"
    }
}
