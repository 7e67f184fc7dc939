/*
 * Gson model for a combined cart reply holding the cart's line items and its payment details.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class CartCombinedResponse(
    @SerializedName("cart_items") val cartItems: ArrayList<CartListItemResponse>? = arrayListOf(),
    @SerializedName("payment_details") val paymentDetails: PaymentDetails? = null,
)
