/*
 * Holds the order history screen's lists, layout binders and two LiveData results. The two filter
 * methods hand a query and a LiveData to the repository in listFilter, and views observe
 * detailLive or summaryLive for the answer. The item binders pick a row layout for each item, and
 * a null item gets the single_load_more layout. The ItemBinding fields wrap those binders so bound
 * lists can pair them with the observable lists.
 */
package com.ralsafen.yougoapp.orderhistory.viewModel

import app.model2.DingOrderDetailsResponse
import app.model2.OrderHistoryData
import app.model2.OrderHistoryDetailData
import app.model2.OrderHistoryResponse
import app.orderhistory.repository.OrderHistoryRepository
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.base.BaseViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

class OrderHistoryViewModel : BaseViewModel() {

    /**
     * One repository for each view model; both filter methods go through it.
     */
    var listFilter = OrderHistoryRepository()

    val searchQuery = ""

    var detailLive = MutableLiveData<OrderHistoryResponse>()

    var summaryLive = MutableLiveData<DingOrderDetailsResponse>()

    /**
     * ObservableArrayList tells bound adapters about each change. The plain ArrayList fields below
     * do not, so their changes reach no view by themselves.
     */
    var pendingOrderItems = ObservableArrayList<OrderHistoryData>()

    var pastOrderItems = ObservableArrayList<OrderHistoryData>()

    var reorderItems = ObservableArrayList<OrderHistoryData>()

    var activeOrderItems = ObservableArrayList<OrderHistoryData>()

    var completedOrderItems = ObservableArrayList<OrderHistoryData>()

    var purchaseItems = ArrayList<OrderHistoryDetailData>()

    var historyItems = ArrayList<OrderHistoryDetailData>()

    var detailItems = ArrayList<OrderHistoryDetailData>()

    var newOrderItems = ObservableArrayList<OrderHistoryData>()

    val detailHistoryItems = app.binding.runtime.ObservableItemList<OrderHistoryDetailData>()

    val purchaseDetailItems = ObservableArrayList<OrderHistoryDetailData>()

    // 18 is the binding variable id of the row item
    class OrderHistoryItemBinder(private val type: Int) : OnItemBind<OrderHistoryData> {
        // Chooses the layout from type: 0 gives row_order_history and 1 gives
        // row_order_history_new, and any other type sets nothing. A null item gets
        // single_load_more in both cases.
        override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: OrderHistoryData?) {
            when(type) {
                0 -> itemBinding.set(18, if (item != null) R.layout.row_order_history else R.layout.single_load_more)

                1 -> itemBinding.set(18, if (item != null) R.layout.row_order_history_new else R.layout.single_load_more)
            }
        }

        // The binders keep no state beyond type, so one shared instance of each serves every
        // ItemBinding that uses it.
        companion object {
            val rowBinder = OrderHistoryItemBinder(0)
            val newRowBinder = OrderHistoryItemBinder(1)
        }
    }

    /**
     * Works the same way for detail rows: type 0 gives detail_history_item, 1 gives
     * detail_purchase_item, and a null item gets single_load_more.
     */
    class DetailItemBinder(private val type: Int) : OnItemBind<OrderHistoryDetailData> {
        override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: OrderHistoryDetailData?) {
            when(type) {
                0 -> itemBinding.set(18, if (item != null) R.layout.detail_history_item else R.layout.single_load_more)

                1 -> itemBinding.set(18, if (item != null) R.layout.detail_purchase_item else R.layout.single_load_more)
            }
        }

        companion object {
            val detailBinder = DetailItemBinder(0)
            val purchaseDetailBinder = DetailItemBinder(1)
        }
    }

    var orderItemBinding = ItemBinding.of<OrderHistoryData>(OrderHistoryItemBinder.rowBinder)

    var orderItemBindingNew = ItemBinding.of<OrderHistoryData>(OrderHistoryItemBinder.newRowBinder)

    var detailItemBinding = ItemBinding.of<OrderHistoryDetailData>(DetailItemBinder.detailBinder)

    /**
     * Unlike purchaseDetailItemBinding, this uses one fixed layout for every position. A null item
     * therefore gets detail_purchase_item rather than single_load_more.
     */
    val purchaseItemBinding = ItemBinding.of<OrderHistoryDetailData>(18, R.layout.detail_purchase_item)

    val purchaseDetailItemBinding = ItemBinding.of<OrderHistoryDetailData>(DetailItemBinder.purchaseDetailBinder)

    /** What the order list binds: the tab's orders, their rows and the history answer. */
    fun getOrders(): ObservableArrayList<OrderHistoryData> = pendingOrderItems

    /**
     * Returns the type 1 binding, so rows use row_order_history_new rather than the layout that
     * orderItemBinding picks.
     */
    fun getItemBinder(): ItemBinding<OrderHistoryData> = orderItemBindingNew

    fun getOrderSummary(): MutableLiveData<OrderHistoryResponse> = detailLive

    /** What the order summary shows for a total the server did not send. */
    fun getDefaultPoints(): String = "0"

    /**
     * Returns nothing to the caller; only observers of summaryLive, typed
     * DingOrderDetailsResponse, can see a result.
     */
    fun filterSummaries(query: String) {
        listFilter.fetchOrderDetails(query, summaryLive)
    }

    /**
     * Counterpart of filterSummaries. It sends the query with detailLive, the same LiveData that
     * getOrderSummary returns, to fetchOrdersHistory.
     */
    fun filterDetails(query: String) {
        listFilter.fetchOrdersHistory(query, detailLive)
    }
}
