package app.model2

import com.google.gson.annotations.SerializedName

/**
 * The "status" key lands in a property named status, and its default of 0 applies only when the
 * constructor is called directly.
 */
data class RechargeCountries(
    @field:SerializedName("data")
    val data: CountryListResponse? = null,

    @field:SerializedName("status")
    val status: Int? = 0,

    @field:SerializedName("error")
    val error: String?=null,

    @field:SerializedName("message")
    val message: String?=null
)
