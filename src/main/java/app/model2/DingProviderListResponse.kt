/*
 * Holds the "provider_list" array of DingGiftCardData entries, empty by default.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class DingProviderListResponse(@SerializedName("provider_list") val providerList:ArrayList<DingGiftCardData>? = arrayListOf()
)
