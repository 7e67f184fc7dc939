package app.model2

import com.google.gson.annotations.SerializedName

/**
 * The "data" of a price estimate: the offer priced for the amount asked, or null when the server
 * found none.
 */
data class EstimationData(
    @SerializedName("estimation") val estimation: ProductOffer? = null
)
