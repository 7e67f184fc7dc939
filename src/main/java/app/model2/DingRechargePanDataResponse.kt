/*
 * Gson body holding four lists of DingRechargePlanData, one per JSON key: flexi, topup, data and
 * bundle.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Each list defaults to an empty ArrayList when its key is absent, but the type stays nullable, so
 * callers still check for null.
 */
data class DingRechargePanDataResponse (
    @SerializedName("flexi_list")val flexiList: ArrayList<DingRechargePlanData>? = ArrayList(),
    @SerializedName("topup_list")val topupList: ArrayList<DingRechargePlanData>? = ArrayList(),
    @SerializedName("data_list")val dataList: ArrayList<DingRechargePlanData>? = ArrayList(),
    @SerializedName("bundle_list")val bundleList: ArrayList<DingRechargePlanData>? = ArrayList()
)
