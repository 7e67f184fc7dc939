/*
 * Shows order detail rows in a RecyclerView. onCreateViewHolder inflates a
 * DetailPurchaseItemBinding for each row, and onBindViewHolder gives it the item and the
 * activity's click handler. When a new list is submitted, ListAdapter uses OrderItemDiffCallback
 * to decide which rows change.
 */
package app.orderhistory.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding2.DetailPurchaseItemBinding
import app.model2.OrderHistoryDetailData
import com.ralsafen.yougoapp.orderhistory.ui.OrderHistoryActivity

class OrderItemAdapter(private val clickListener: OrderHistoryActivity.OrderHistoryHandler) :
    ListAdapter<OrderHistoryDetailData, OrderHistoryViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * The callback holds no state, so one instance is shared by every adapter.
         */
        private val DIFF_CALLBACK = OrderItemDiffCallback()


    }

    override fun onBindViewHolder(holder: OrderHistoryViewHolder, position: Int) {
        val orderItemDetailData = getItem(position)
        // The cast holds because onCreateViewHolder only ever wraps a DetailPurchaseItemBinding.
        val dataBinding = holder.binding as DetailPurchaseItemBinding;
        dataBinding.viewModel = orderItemDetailData
        dataBinding.handler = clickListener
        // Applies the bindings now instead of on the next frame, so a recycled row never briefly
        // shows the previous item.
        dataBinding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderHistoryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return OrderHistoryViewHolder(
            DetailPurchaseItemBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }


    class OrderItemDiffCallback : DiffUtil.ItemCallback<OrderHistoryDetailData>() {
        override fun areItemsTheSame(
            oldItem: OrderHistoryDetailData,
            newItem: OrderHistoryDetailData
        ): Boolean {
            return oldItem.itemId == newItem.itemId
        }

        override fun areContentsTheSame(
            oldItem: OrderHistoryDetailData,
            newItem: OrderHistoryDetailData
        ): Boolean {
            // This is reference equality, so a new object with the same itemId counts as changed
            // and is rebound even if every field matches.
            return oldItem === newItem

        }


    }

}
