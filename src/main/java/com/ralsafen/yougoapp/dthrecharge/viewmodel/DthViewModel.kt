/*
 * Holds the shared state of the DTH and recharge-card screens: the country, operator and plan
 * lists, the reply LiveData and the row bindings. All network work goes through one DthApiClient.
 * Each load method passes the matching LiveData to the client and replaces a null code with "", so
 * the client always receives non-null arguments. The screens observe the LiveData and fill the
 * observable lists themselves. estimatePrice records which plan row is being priced before it
 * sends the request.
 */
package com.ralsafen.yougoapp.dthrecharge.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import app.dth.api.DthApiClient
import app.model2.CountriesData
import app.model2.DingGiftCardData
import app.model2.DingGiftCardListResponse
import app.model2.DthPlanData
import app.model2.DthPlansResponse
import app.model2.EstimationPriceResponse
import app.model2.ProductOffer
import app.model2.RechargeCountries
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.base.BaseViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

/**
 * State of the DTH screens (operators of a country, then their plans) and of the recharge-card
 * screens (card operators of a country, then their PIN products). Replies arrive in the LiveData
 * below, null when a request failed.
 */
class DthViewModel : BaseViewModel() {

    /**
     * One client is created per view model and reused for every request.
     */
    private val api = DthApiClient()

    // ---- countries ----
    /** Countries that sell the product. */
    val offers = ObservableArrayList<CountriesData>()
    /** Country names, in the order of [offers]. */
    val selectedNumbers = ArrayList<String>()
    val suggestions = ArrayList<String>()
    /** Country name to its dialling prefixes. */
    val planCategories = HashMap<String?, ArrayList<String>>()
    /** Country name to its ISO code. */
    val planDetails = HashMap<String?, String>()

    // ---- operators ----
    /** Operators of the chosen country. */
    val dthItems = ObservableArrayList<DingGiftCardData?>()
    /** Operators of every country, as the server sent them. */
    val rechargeCards = ObservableArrayList<DingGiftCardData?>()

    // ---- plans ----
    /** The plans the plan screens show. */
    val flexiPlans = ObservableArrayList<DthPlanData?>()
    val flexiRechargePlans = ObservableArrayList<DthPlanData?>()
    /** Fixed-price plans (special offers). */
    val dthPlans = ObservableArrayList<DthPlanData?>()
    /** Plans whose amount the user chooses. */
    val rechargePlans = ObservableArrayList<DthPlanData?>()

    /** The price estimate of the plan at [selectedPosition]. */
    var selectedOperator: ProductOffer? = null
    /**
     * estimatePrice sets this before the request, so it names the row being priced even while the
     * reply is pending.
     */
    var selectedPosition: Int? = null

    /** The logo of the chosen operator, shown over its plans. */
    var rechargeNumber: String? = null

    /**
     * Stores the offer in selectedOperator; rechargeNumber is left unchanged.
     */
    fun setRechargeNumber(offer: ProductOffer?) {
        selectedOperator = offer
    }

    // ---- replies ----
    val countriesLive = MutableLiveData<RechargeCountries>()
    val operatorsLive = MutableLiveData<DingGiftCardListResponse>()
    val plansLive = MutableLiveData<DthPlansResponse>()
    val estimateLive = MutableLiveData<EstimationPriceResponse>()

    // ---- rows ----
    val itemBinding: ItemBinding<DingGiftCardData?> = ItemBinding.of(OnItemBind<DingGiftCardData?> { binding, position, _ ->
        binding.set(18, R.layout.dth_item).bindExtra(6, position)
    })
    val rechargeCardBinding: ItemBinding<DingGiftCardData?> = ItemBinding.of(OnItemBind<DingGiftCardData?> { binding, position, _ ->
        binding.set(18, R.layout.recharge_card_item).bindExtra(6, position)
    })
    /**
     * The plain plan rows and the recharge-card plan rows receive no position extra, unlike the
     * operator rows and the flexi rows.
     */
    val dthPlanBinding: ItemBinding<DthPlanData?> = ItemBinding.of(18, R.layout.dth_recharge_item)
    val flexiPlanBinding: ItemBinding<DthPlanData?> = ItemBinding.of(OnItemBind<DthPlanData?> { binding, position, _ ->
        binding.set(18, R.layout.flexi_recharge_dth_item).bindExtra(6, position)
    })
    val rechargePlanBinding: ItemBinding<DthPlanData?> = ItemBinding.of(18, R.layout.recharge_card_plan_item)

    /**
     * items and planItems are aliases that return the same list objects as dthItems and
     * flexiPlans, so a change made through either name is visible through both.
     */
    val items: ObservableArrayList<DingGiftCardData?>
        get() = dthItems
    val planItems: ObservableArrayList<DthPlanData?>
        get() = flexiPlans

    // ---- requests ----

    fun loadDthCountries() {
        api.loadDthCountries(countriesLive)
    }

    fun loadPinCountries() {
        api.loadPinCountries(countriesLive)
    }

    /** Loads the operators of a country selling [productType] ("DTH" or "PIN"). */
    fun loadCustomerInfo(countryIso: String?, productType: String) {
        // A null country becomes "", so the request is still sent and not skipped.
        api.loadGiftCards(operatorsLive, countryIso ?: "", productType)
    }

    fun loadDthPlans(providerCode: String?, countryIso: String?) {
        api.loadDthPlans(plansLive, providerCode ?: "", countryIso ?: "")
    }

    fun loadRechargePlans(providerCode: String?, countryIso: String?) {
        api.loadRechargePlans(plansLive, providerCode ?: "", countryIso ?: "")
    }

    /** Prices the plan at [position] for the amount the user typed. */
    fun estimatePrice(position: Int, sku: String?, amount: String) {
        selectedPosition = position
        // position is stored before the call, so a later reply belongs to the row that was priced
        // last.
        api.estimatePrice(sku ?: "", amount, estimateLive)
    }
}
