/*
 * Keeps the state of the older plan-selection and e-voucher screens: the chosen recharge type and
 * operator, the item bindings that pick row layouts, and one LiveData per request. Each request
 * method hands one of these LiveData to a single shared RechargeService, and screens read the
 * results by observing it. fetchPlans and loadOffers read rechargeType, operator and planLive, so
 * these need to be set first.
 */
package com.ralsafen.yougoapp.mobileRecharge.viewModel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.base.BaseViewModel
import app.mobilerecharge.model.RechargeType
import app.mobilerecharge.rx.RechargeService
import app.model2.EVoucherOperatorListResponse
import app.model2.OperatorInfo as OperatorData
import app.model2.RechargeData
import app.model2.RechargeHistoryListResponse
import app.model2.RechargeHoldPinResponse
import app.model2.RechargePlanData
import app.model2.RechargePlanListResponse
import app.model2.VoucherCode
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

class LocalRechargeViewModelOld : BaseViewModel() {
    /**
     * Set by the activity from its intent; fetchPlans uses EVOUCHER while this is still null.
     */
    var rechargeType: RechargeType? = null
    var operator: OperatorData? = null
    /**
     * One service instance, used by every request method here.
     */
    private val eventHelper = RechargeService()

    /**
     * History
     */
    val rechargeTypeLive: MutableLiveData<RechargeType> =
        MutableLiveData<RechargeType>(RechargeType.EVOUCHER)

    /**
     * History
     */
    val historyItems: ObservableArrayList<RechargeData> = ObservableArrayList()
    /**
     * Filled by postVoucherState.
     */
    val voucherData: MutableLiveData<RechargeHistoryListResponse> = MutableLiveData()
    val showHistoryInfo: ArrayList<Boolean> = arrayListOf(true, false, false, true)
    /**
     * HistoryRowBinder picks the layout per item, while voucherItemBinding uses one fixed layout
     * for every voucher.
     */
    val historyItemBinding = ItemBinding.of(HistoryRowBinder)
    val voucherItemBinding = ItemBinding.of<VoucherCode>(18, R.layout.row_voucher_data)

    /**
     * Voucher
     */
    val statusLive: MutableLiveData<EVoucherOperatorListResponse> = MutableLiveData()
    /**
     * Returns statusLive itself, so refreshStatus results reach observers of either name.
     */
    val voucherOperatorResponse: MutableLiveData<EVoucherOperatorListResponse>
        get() = statusLive

    /**
     * Top up
     */
    val topUpItemBinding = ItemBinding.of<RechargePlanData>(
        18,
        R.layout.row_select_top_up_old
    )
    /**
     * Filled by fetchPlans and observed by SelectTopUpActivityOld through SelectTopUpOldObserver.
     */
    val resultLive: MutableLiveData<RechargePlanListResponse> = MutableLiveData()
    val offerLive: MutableLiveData<RechargeHoldPinResponse> = MutableLiveData()
    /**
     * loadOffers sends whatever value this holds at call time, which is null if nothing was ever
     * set.
     */
    val planLive: MutableLiveData<RechargePlanData> = MutableLiveData()
    val planSelectLive: MutableLiveData<RechargePlanData> = MutableLiveData()

    fun postVoucherState(status: Int) {
        eventHelper.fetchRechargeHistory(status, voucherData.nullable())
    }

    /**
     * A null entry in historyItems gets the load-more layout, and any real item gets the history
     * row.
     */
    object HistoryRowBinder : OnItemBind<RechargeData> {
        override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: RechargeData?) {
            itemBinding.set(18, if (item != null) R.layout.row_recharge_history else R.layout.single_load_more)
        }
    }

    fun fetchPlans() {
        // A null rechargeType is sent as EVOUCHER; operator is passed as it is, even when null.
        eventHelper.fetchRechargePlansOld(rechargeType ?: RechargeType.EVOUCHER, operator, resultLive.nullable())
    }

    fun refreshStatus() {
        eventHelper.fetchVoucherOperators(statusLive.nullable())
    }

    @Suppress("UNCHECKED_CAST")
    fun loadOffers() {
        // offerLive is passed as MutableLiveData<Any?> to match the service's parameter type. The
        // cast changes only the compile-time type, so observers of offerLive still get what the
        // service posts.
        eventHelper.holdRechargePin(operator, planLive.value, offerLive as MutableLiveData<Any?>)
    }


    /** The same LiveData as the service takes it, whose failed requests post null. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> MutableLiveData<T>.nullable(): MutableLiveData<T?> = this as MutableLiveData<T?>
}
