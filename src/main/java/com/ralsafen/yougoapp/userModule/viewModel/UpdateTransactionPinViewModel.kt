/*
 * Sends a new transaction PIN and its confirmation through ProfileRepository as a keyed map, and
 * the repository posts the response to result.
 */
package com.ralsafen.yougoapp.userModule.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.glide.wrap.AppSession
import app.model2.ResendOTPResponse as ResendOtpResponse
import app.profile.api.ProfileRepository

class UpdateTransactionPinViewModel : ViewModel() {

    val newPin = MutableLiveData<String>("")
    val confirmPin = MutableLiveData<String>("")
    val result = MutableLiveData<ResendOtpResponse?>()

    private var repository = ProfileRepository()

    fun changePin() {
        val hashMap = hashMapOf<String, String?>()
        hashMap["user_id"] = AppSession.getSession().userId
        hashMap["old_pin"] = ""
        // Values are taken at call time and sent unchecked; nothing here checks that the two
        // entries match.
        hashMap["new_pin"] = newPin.value
        hashMap["confirm_pin"] = confirmPin.value
        hashMap["action"] = "changetxnpin"
        repository.changeTransactionPin2(hashMap, result)
    }
}
