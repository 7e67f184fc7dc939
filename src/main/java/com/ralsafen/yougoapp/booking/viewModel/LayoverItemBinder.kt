/*
 * Chooses each segment row's layout: a layover item gets the layover row and any other item gets
 * the stop-info row, both bound to the same variable id.
 */
package com.ralsafen.yougoapp.booking.viewModel

import app.flight.booking.TripLayoverDetail
import com.ralsafen.yougoapp.R
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

object LayoverItemBinder : OnItemBind<TripLayoverDetail> {
    override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: TripLayoverDetail?) {
        var layoutId: Int
        // A null item throws here.
        layoutId = if (item!!.isLayover) {
            R.layout.row_layover_detail
        } else {
            R.layout.row_stop_info
        }
        // 18 is the binding variable id of a row item
        itemBinding.variableId(18).layoutRes(layoutId)
    }
}
