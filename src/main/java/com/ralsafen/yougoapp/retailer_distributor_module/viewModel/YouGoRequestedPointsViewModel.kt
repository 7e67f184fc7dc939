/*
 * Keeps the points requests sent to the user for a screen. loadRequestedPoints passes the
 * requestedPoints LiveData to MerchantRepository.getRequestedPoint2. A list bound to itemBinding
 * draws one single_row_requested_points for each RequestedPointData.
 */
package com.ralsafen.yougoapp.retailer_distributor_module.viewModel

import androidx.lifecycle.MutableLiveData
import app.merchant.data.MerchantRepository
import app.model2.RequestedPointData
import app.model2.RequestedPointResponse
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.base.BaseViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * The requests for points other members sent the user, paid or waiting to be paid.
 */
class YouGoRequestedPointsViewModel : BaseViewModel() {

    private val repository = MerchantRepository()

    /**
     * Null until the first answer; paid and unpaid requests arrive in the same response.
     */
    val requestedPoints = MutableLiveData<RequestedPointResponse>()

    /** One single_row_requested_points per request; 18 is the row's item variable. */
    val itemBinding: ItemBinding<RequestedPointData> = ItemBinding.of(18, R.layout.single_row_requested_points)

    /**
     * Each call fetches again into the same LiveData, so calling it once more refreshes the list.
     */
    fun loadRequestedPoints() = repository.getRequestedPoint2(requestedPoints)
}
