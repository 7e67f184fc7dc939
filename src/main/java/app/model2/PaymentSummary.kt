/*
 * Wraps the product_details object of a payment summary reply, which stays null when that key is
 * absent.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class PaymentSummary(
    @SerializedName("product_details")
    var productDetails: PaymentSummaryDetail? = null
)
