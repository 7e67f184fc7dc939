/*
 * Keeps a merchant's commission list for a screen. loadCommissions passes the commissions LiveData
 * to MerchantRepository.getCommissionList. A list bound to itemBinding then draws one
 * single_my_commission_row for each CommissionData.
 */
package com.ralsafen.yougoapp.retailer_distributor_module.viewModel

import androidx.lifecycle.MutableLiveData
import app.merchant.data.MerchantRepository
import app.model2.CommissionData
import app.model2.CommissionListResponse
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.base.BaseViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * The commissions a retailer or distributor earned, one row each.
 */
class CommissionListViewModel : BaseViewModel() {

    private val repository = MerchantRepository()

    /**
     * Holds null until the first answer arrives; the screen reads the list from here, not from
     * loadCommissions' return value.
     */
    val commissions = MutableLiveData<CommissionListResponse>()

    /** One single_my_commission_row per commission; 18 is the row's item variable. */
    val itemBinding: ItemBinding<CommissionData> = ItemBinding.of(18, R.layout.single_my_commission_row)

    /**
     * Each call starts another fetch into the same LiveData, so calling it again refreshes the
     * rows in place.
     */
    fun loadCommissions() = repository.getCommissionList(commissions)
}
