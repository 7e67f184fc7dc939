package app.model2

import com.google.gson.annotations.SerializedName

/**
 * The server's check of a card payment at the Dibsy gateway. The payment counts as paid only when
 * status is "success"; the screen passes toString() on, which must keep the "status=..." form of a
 * data class.
 */
data class DibsyPaymentResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("message") val message: String? = null
)
