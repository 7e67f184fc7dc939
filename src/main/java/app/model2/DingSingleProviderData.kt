/*
 * Wraps one provider_list object, which Gson decodes as nullable DingGiftCardData.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class DingSingleProviderData(
    @SerializedName("provider_list")
    val providerList: DingGiftCardData? = null
)
