/*
 * Holds the PIN and its confirmation as typed on the screen and sends both to the repository,
 * which posts its reply into response.
 */
package com.ralsafen.yougoapp.auth.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import account.api.AuthRepository
import app.model2.CommonResponse

class SetTransactionPinViewModel : ViewModel() {

    private var repository = AuthRepository()

    var pin: MutableLiveData<String> = MutableLiveData<String>("")
    var confirmPin: MutableLiveData<String> = MutableLiveData<String>("")

    var response = MutableLiveData<CommonResponse>()



    fun submitPin() {
        // The LiveData holders themselves are passed, not their values.
        repository.changePin(response, pin, confirmPin)
    }

}
