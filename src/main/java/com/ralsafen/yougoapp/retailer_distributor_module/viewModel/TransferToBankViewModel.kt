/*
 * Collects a bank transfer form in five two-way bound strings. transfer hands all five, together
 * with result, to MerchantRepository.transferToBank2 in one call.
 */
package com.ralsafen.yougoapp.retailer_distributor_module.viewModel

import androidx.lifecycle.MutableLiveData
import app.merchant.data.MerchantRepository
import app.model2.CommonResponse
import com.ralsafen.yougoapp.base.BaseViewModel

/**
 * A request to pay points out to a bank account. The form's fields, in the names the layout binds
 * them by: [accountHolder] the bank's name, [ifscCode] the account number, [mobileNumber] the IBAN,
 * [amount] the holder's name and [remarks] the points.
 */
class TransferToBankViewModel : BaseViewModel() {

    private val repository = MerchantRepository()

    /**
     * Every field starts as an empty string rather than null, so a field the user never touched
     * reads as "".
     */
    val mobileNumber = MutableLiveData<String>("")
    val remarks = MutableLiveData<String>("")
    val ifscCode = MutableLiveData<String>("")
    val accountHolder = MutableLiveData<String>("")
    val amount = MutableLiveData<String>("")

    /** The answer to the request. */
    val result = MutableLiveData<CommonResponse>()

    /**
     * Passes the LiveData holders, not their strings, so the values used are whatever they hold
     * when the repository reads them; the argument order must match transferToBank2's parameters,
     * and it differs from the order the fields are declared in.
     */
    fun transfer() = repository.transferToBank2(result, accountHolder, ifscCode, mobileNumber, amount, remarks)
}
