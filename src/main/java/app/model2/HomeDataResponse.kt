/*
 * Carries the home data reply as one nullable list per section, plus the success, message, error
 * and video_id strings. A section whose key is missing from the JSON stays null, not empty.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * yougoData is typed List<Any?>, so Gson fills it with generic values such as maps, strings or
 * doubles rather than typed items. benefitsData is an ArrayList, while the other sections are
 * List.
 */
data class HomeDataResponse(
	@field:SerializedName("yougo_data")
	val yougoData: List<Any?>? = null,
	@field:SerializedName("success")
	val success: String? = null,
	@field:SerializedName("benefits_data")
	val benefitsData: ArrayList<BenefitsDataItem?>? = null,
	@field:SerializedName("banner_data")
	val bannerData: List<BannerDataItem?>? = null,
	@field:SerializedName("partner_data")
	val partnerData: List<PartnerDataItem?>? = null,
	@field:SerializedName("featured_giftcard")
	val featuredGiftcard: List<FeaturedItem?>? = null,
	@field:SerializedName("featured_dth")
	val featuredDth: List<PopularDthItem?>? = null,
	@field:SerializedName("promotion_list")
	val promotionList: List<PromotionList?>? = null,
	@field:SerializedName("popular_destination")
	val popularDestination: List<PopularDestination?>? = null,
	@field:SerializedName("message")
	val message: String? = null,
	@field:SerializedName("error")
	val error: String? = null,
	@field:SerializedName("video_id")
	val videoId: String? = null
)
