/*
 * Groups DTH plans by JSON section into special offers, flexi, promo and pin lists of DthPlanData.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Each list is a var that defaults to empty, so a section missing from the response gives an empty
 * list.
 */
data class DthDataResponse(
	@SerializedName("dth_special_offers")
	var productList: ArrayList<DthPlanData> = ArrayList(),
	@SerializedName("dth_flexi")
	var flexiList: ArrayList<DthPlanData> = ArrayList(),
    @SerializedName("dth_promo")
    var promoList: ArrayList<DthPlanData> = ArrayList(),
    @SerializedName("pin_list")
    var pinList: ArrayList<DthPlanData> = ArrayList(),
)
