/*
 * Holds the state shared by the newer mobile recharge screens: direct top-up, international
 * providers, e-vouchers and history. Most request methods turn null arguments into empty strings
 * and pass one of the LiveData fields to a RechargeRepository call, and the screens observe the
 * results. submitVoucher instead uses a new RechargeService. The item binders choose a row layout
 * per item and give null entries the load-more layout. Several properties are getters that return
 * another field, so two names share one LiveData, list or binding, and a change through either
 * name is seen by both.
 */
package com.ralsafen.yougoapp.mobileRecharge.viewModel

import app.mobilerecharge.rx.RechargeService
import app.model2.OperatorInfo
import app.model2.RechargePlanData
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.base.BaseViewModel
import app.mobilerecharge.model.RechargeType
import app.mobilerecharge.rx.RechargeRepository
import app.model2.CountriesData
import app.model2.DingGiftCardData
import app.model2.DingGiftCardListResponse
import app.model2.DingRechargePlanData
import app.model2.DingRechargePlanListResponse
import app.model2.DingSingleProviderResponse
import app.model2.EVoucherOperatorListResponse
import app.model2.EstimationPriceResponse
import app.model2.InternationalOperatorResponse
import app.model2.LocalDataResponse
import app.model2.LocalRechargeResponse
import app.model2.ProductOffer
import app.model2.ProviderInfo
import app.model2.RechargeCountries
import app.model2.RechargeData
import app.model2.RechargeHistoryListResponse
import app.model2.RechargeHoldPinResponse
import app.model2.VoucherCode
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

class MobileRechargeViewModel : BaseViewModel() {
    var operatorLogo: String? = null
    var primaryBundle: ProviderInfo? = null
    var secondaryBundle: ProviderInfo? = null
    /**
     * Backing value of selectedTabIndex; tab 0 is selected at start.
     */
    var selectedTabIndexValue: Int? = 0
    var selectedProvider: DingGiftCardData? = null
    var dingRechargeValue: ProductOffer? = null
    val showHistoryInfo: ArrayList<Boolean> = arrayListOf(true, false, false, true)
    /**
     * These start with their recharge type already set, so an observer gets a value as soon as it
     * subscribes.
     */
    val directRechargeType = MutableLiveData<RechargeType>(RechargeType.DIRECT_RECHARGE)
    val internationalType = MutableLiveData<RechargeType>(RechargeType.INTERNATIONAL)
    /**
     * One repository per view model, used by every request method except submitVoucher.
     */
    private val repository = RechargeRepository()
    val historyItemsLive: ObservableArrayList<RechargeData> = ObservableArrayList()
    val primaryNames: ArrayList<String> = arrayListOf()
    val secondaryNames: ArrayList<String> = arrayListOf()
    val groupedNames: HashMap<String, ArrayList<String>> = hashMapOf()
    val keyValues: HashMap<String, String> = hashMapOf()
    val planList: ArrayList<CountriesData> = arrayListOf()

    /**
     * History
     */
    val vouchersLive: MutableLiveData<RechargeHistoryListResponse> = MutableLiveData()
    /**
     * Same object as vouchersLive, which requestVouchers fills.
     */
    val rechargeHistoryLive: MutableLiveData<RechargeHistoryListResponse>
        get() = vouchersLive
    /**
     * RechargeHistoryBinder picks the row layout per item; voucherBinding uses one fixed layout
     * for every voucher.
     */
    val historyBinding: ItemBinding<RechargeData> =
        ItemBinding.of(RechargeHistoryBinder)
    val voucherBinding: ItemBinding<VoucherCode> =
        ItemBinding.of(18, R.layout.row_voucher_data)

    /**
     * Voucher
     */
    val dingStatusLive: MutableLiveData<EVoucherOperatorListResponse> = MutableLiveData()
    /**
     * Same object as dingStatusLive, which refreshStatus fills.
     */
    val voucherOperatorResponse: MutableLiveData<EVoucherOperatorListResponse>
        get() = dingStatusLive
    /** The e-voucher operator chosen in the spinner. */
    var voucherOperator: OperatorInfo? = null
    val rechargeStatusLive: MutableLiveData<InternationalOperatorResponse> = MutableLiveData()
    /**
     * Filled by loadDefaults with the available countries.
     */
    val loadingLive: MutableLiveData<RechargeCountries> = MutableLiveData()

    /**
     * Direct top up
     */
    val flexiBinding = ItemBinding.of<DingRechargePlanData>(
        18,
        R.layout.row_select_topup
    )
    /**
     * Each of these is the sink of one request. requestProducts fills productLive, submitVoucher
     * fills bundleLive, requestTariff fills tariffLive, requestBalance fills balanceLive,
     * requestPlans fills errorLive with the estimated price, and requestMessage or
     * loadRechargeStatus fills messageLive. Failed requests post null.
     */
    val productLive: MutableLiveData<DingRechargePlanListResponse> = MutableLiveData()
    val bundleLive: MutableLiveData<RechargeHoldPinResponse> = MutableLiveData()
    val tariffLive: MutableLiveData<DingGiftCardListResponse> = MutableLiveData()
    val balanceLive: MutableLiveData<DingSingleProviderResponse> = MutableLiveData()
    val errorLive: MutableLiveData<EstimationPriceResponse> = MutableLiveData()
    val messageLive: MutableLiveData<LocalRechargeResponse> = MutableLiveData()
    /**
     * submitVoucher reads the current value here together with voucherOperator, and either may be
     * null.
     */
    val flexiLive: MutableLiveData<RechargePlanData> = MutableLiveData()
    val dingLive: MutableLiveData<DingRechargePlanData> = MutableLiveData()
    val providerItemsLive: ObservableArrayList<DingGiftCardData> = ObservableArrayList()
    val flexiItems: ObservableArrayList<DingRechargePlanData> = ObservableArrayList()
    val flexiDingItems: ObservableArrayList<DingRechargePlanData> = ObservableArrayList()
    val localItems: ObservableArrayList<DingRechargePlanData> = ObservableArrayList()
    val giftItems: ObservableArrayList<DingRechargePlanData> = ObservableArrayList()
    val topUpItems: ObservableArrayList<DingRechargePlanData> = ObservableArrayList()
    val bundleItems: ObservableArrayList<DingRechargePlanData> = ObservableArrayList()

    /**
     * providerBinding, localDataBinding and dingBinding are also returned by planItemBinding,
     * operatorItemBinding and operatorNames below.
     */
    val providerBinding = ItemBinding.of(ProviderItemBinder)

    val dingRecharge = ItemBinding.of(RechargeItemBinder)

    val localDataBinding = ItemBinding.of(LocalItemBinder)

    val dingBinding = ItemBinding.of(FlexiItemBinder)

    /** The plans of the local recharge screen. */
    val operatorItemBinding: ItemBinding<LocalDataResponse>
        get() = localDataBinding

    /** The operators of the international recharge part. */
    val planItemBinding: ItemBinding<DingGiftCardData>
        get() = providerBinding

    // The bundle plans, under the names the top-up screen and its observer use (bundleItems is
    // the estimate observer's scratch list).
    val dingItems: ObservableArrayList<DingRechargePlanData> = ObservableArrayList()
    /**
     * Returns dingItems itself, so items added under either name appear in both.
     */
    val rechargeItems: ObservableArrayList<DingRechargePlanData>
        get() = dingItems
    /**
     * Reads and writes selectedTabIndexValue, and null is accepted.
     */
    var selectedTabIndex: Int?
        get() = selectedTabIndexValue
        set(value) {
            selectedTabIndexValue = value
        }
    val operatorNames: ItemBinding<DingRechargePlanData>
        get() = dingBinding
    /**
     * flexiBinding uses one layout for every item, unlike dingBinding, which is what operatorNames
     * returns.
     */
    val mobileRechargeNumbers: ItemBinding<DingRechargePlanData>
        get() = flexiBinding

    object LocalItemBinder : OnItemBind<LocalDataResponse> {
        override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: LocalDataResponse?) {
            if (item != null)
                itemBinding.set(18, R.layout.local_recharge_item)
            else
                itemBinding.set(18, R.layout.single_load_more)
        }
    }

    /**
     * A real item also receives its adapter position as an extra binding variable, so the third
     * item gets 2. A null item gets the load-more layout and no position.
     */
    object FlexiItemBinder : OnItemBind<DingRechargePlanData> {
        override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: DingRechargePlanData?) {
            if (item != null) {
                itemBinding.set(18, R.layout.flexi_recharge_item)
                itemBinding.bindExtra(6, position)
            } else {
                itemBinding.set(18, R.layout.single_load_more)
            }
        }
    }

    object RechargeHistoryBinder : OnItemBind<RechargeData> {
        override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: RechargeData?) {
            itemBinding.set(18, if (item != null) R.layout.row_recharge_history else R.layout.single_load_more)
        }
    }

    /**
     * Follows the same pattern as FlexiItemBinder, using the provider row layout.
     */
    object ProviderItemBinder : OnItemBind<DingGiftCardData> {
        override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: DingGiftCardData?) {
            if (item != null) {
                itemBinding.set(18, R.layout.mobile_provider_item)
                itemBinding.bindExtra(6, position)
            } else {
                itemBinding.set(18, R.layout.single_load_more)
            }
        }
    }

    object RechargeItemBinder : OnItemBind<DingRechargePlanData> {
        override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: DingRechargePlanData?) {
            itemBinding.set(18, if (item != null) R.layout.mobile_recharge_item else R.layout.single_load_more)
        }
    }

    /**
     * Leaves every list and LiveData unchanged.
     */
    fun reset() {
        // Nothing to reset
    }

    fun refreshStatus() {
        repository.fetchVoucherOperators(dingStatusLive.nullable())
    }

    fun loadDefaults() {
        repository.fetchAvailableCountries(loadingLive.nullable())
    }

    fun requestVouchers(flag: Int) {
        repository.fetchRechargeHistory(flag, vouchersLive.nullable())
    }

    /**
     * A null keyword is sent as an empty string: requestTariff(null) calls
     * fetchGiftCards(tariffLive, "").
     */
    fun requestTariff(keyword: String?) {
        repository.fetchGiftCards(tariffLive.nullable(), keyword ?: "")
    }

    /**
     * Null ids become empty strings, and the estimate result lands in errorLive.
     */
    fun requestPlans(id: String?, offerKey: String?) {
        repository.fetchEstimatedPrice(id ?: "", offerKey ?: "", errorLive.nullable())
    }

    fun requestBalance(keyword: String?) {
        repository.fetchProviderByNumber(balanceLive.nullable(), keyword ?: "")
    }

    /**
     * id and price go to fetchRechargePlans in that order, and the results land in messageLive;
     * loadRechargeStatus also fills it by calling this method.
     */
    fun requestMessage(id: String?, price: String?) {
        repository.fetchRechargePlans(id ?: "", price ?: "", messageLive.nullable())
    }

    /**
     * offerKey and the plan go to the repository in that order, with null sent as an empty string;
     * the results land in productLive.
     */
    fun requestProducts(offerKey: String?, dingRechargePlan: String?) {
        repository.fetchDingRechargePlans(offerKey ?: "", dingRechargePlan ?: "", productLive.nullable())
    }


    /** The same LiveData as the repository takes it, whose failed requests post null. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> MutableLiveData<T>.nullable(): MutableLiveData<T?> = this as MutableLiveData<T?>

    /** Holds the PIN of the chosen e-voucher, which then opens the payment (bundleLive). */
    @Suppress("UNCHECKED_CAST")
    fun submitVoucher() {
        // Creates a new RechargeService on each call instead of using repository. The cast of
        // bundleLive changes only its compile-time type.
        RechargeService().holdRechargePin(voucherOperator, flexiLive.value, bundleLive as MutableLiveData<Any?>)
    }

    /** Loads a local operator's plans (into messageLive), as requestMessage does. */
    fun loadRechargeStatus(operatorCode: String?, serviceCode: String?) = requestMessage(operatorCode, serviceCode)
}
