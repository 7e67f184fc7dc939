/*
 * Holds the landing screen's data for layout binding: row layouts paired with their item types,
 * the service item list, and two LiveData fields filled by outside loaders. observeStatus gives
 * statusData to a HomeRepository, and fetchVouchers gives vouchers to an ApiClient together with
 * the session's user id. The screen reads both LiveData fields. The video id and location are
 * plain values that callers set and read back.
 */
package com.ralsafen.yougoapp.home.viewModel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralsafen.yougoapp.R
import app.config.ApiClient
import app.home.data.HomeRepository
import app.home.model.ServiceItem
import app.model2.BannerDataItem
import app.model2.FeaturedItem
import app.model2.HomeDataResponse
import app.model2.YouGoPointResponse as PointsResponse
import app.model2.PopularDestination
import app.model2.PopularDthItem
import app.model2.PromotionList
import com.ralsafen.yougoapp.utils.SessionManager
import me.tatarka.bindingcollectionadapter2.ItemBinding
import java.util.HashMap

class LandingPageViewModel : ViewModel() {
    val repository = HomeRepository()
    val serviceItems = ObservableArrayList<ServiceItem>()
    private val extraItems = ObservableArrayList<Any>()
    private var location = ""


    /**
     * Every ItemBinding here passes the same variable id, 18, so each row layout must declare its
     * item under that id; only the layout differs.
     */
    val servicesBinding = ItemBinding.of<ServiceItem>(
        18,
        R.layout.single_home_service_row
    )
    val popularDestinationBinding = ItemBinding.of<PopularDestination>(
        18,
        R.layout.single_flight_destination_row
    )
    val promoBinding = ItemBinding.of<PromotionList>(
        18,
        R.layout.promo_list_item_row
    )
    val featuredGiftBinding = ItemBinding.of<FeaturedItem>(
        18,
        R.layout.single_home_featured_gift
    )
    val featuredDthBinding = ItemBinding.of<PopularDthItem>(
        18,
        R.layout.single_home_featured_dth
    )
    val bannerBinding = ItemBinding.of<BannerDataItem>(
        18,
        R.layout.slidingimages_layout
    )
    private val offerSlideBinding = MutableLiveData<Any>()

    private val testimonialsBinding = ItemBinding.of<Any>(
        18,
        R.layout.testimonials_layout
    )

    private val brandsBinding = ItemBinding.of<Any>(
        18,
        R.layout.slidingimages_partner_layout
    )

    private val benefitsDataBinding = ItemBinding.of<Any>(
        18,
        R.layout.row_benefits
    )


    val vouchers = MutableLiveData<PointsResponse>()
    val statusData = MutableLiveData<HomeDataResponse?>()
    val api = ApiClient()

    /** The home video's YouTube id, from the home details. */
    private var videoId = ""

    fun setVideoId(id: String) {
        videoId = id
    }

    /** The video the home player shows. */
    fun getDisplayValue(): String = videoId

    fun setLocation(loc: String) {
        location = loc
    }

    fun getLocation(): String {
        return location
    }

    /**
     * Nothing is observed here. It starts the repository's home details load with statusData as
     * the target, so observers must attach to statusData itself.
     */
    fun observeStatus() {
        repository.loadHomeDetails(statusData)
    }

    fun fetchVouchers() {
        // The request map has one entry: the logged-in user's id under user_id, read from the
        // SessionManager singleton at call time.
        val userMap = HashMap<String, String>()
        userMap["user_id"] = (SessionManager.getInstance().userId)
        api.fetch(userMap, vouchers)
    }


}
