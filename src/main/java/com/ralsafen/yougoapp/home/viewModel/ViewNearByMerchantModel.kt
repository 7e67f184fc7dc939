/*
 * Exposes nearby location data through one LiveData that both repository loads target:
 * startMerchantUpdates asks for merchants and stopMerchantUpdates asks for retailers, both writing
 * into the same merchants field.
 */
package com.ralsafen.yougoapp.home.viewModel

import androidx.lifecycle.MutableLiveData
import com.ralsafen.yougoapp.base.BaseViewModel
import app.home.data.HomeRepository
import app.model2.NearByLocationResponse

class ViewNearByMerchantModel : BaseViewModel() {
    val repository = HomeRepository()
    val merchants = MutableLiveData<NearByLocationResponse?>()

    fun startMerchantUpdates() {
        repository.loadMerchant(merchants)
    }

    fun stopMerchantUpdates() {
        repository.loadRetailer(merchants)
    }


}
