/*
 * Sends the typed code for checking or asks for a new one, with the repository's replies posted
 * into verifyResult and resendResult.
 */
package com.ralsafen.yougoapp.auth.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import account.api.AuthRepository
import app.model2.ResendOTPResponse as ResendOtpResponse
import app.model2.VerifyOTPResponse

class VerifyOTPViewModel: ViewModel() {
    val verifyCode = MutableLiveData<String>("")
    val verifyResult = MutableLiveData<VerifyOTPResponse>()
    val resendResult = MutableLiveData<ResendOtpResponse>()
    private val repository = AuthRepository()

    /** The code typed on the screen. */
    fun otpLiveData(): MutableLiveData<String> = verifyCode



    fun verifyOtp(purpose : String?, userId : String?) {
        val params = HashMap<String, Any?>()
        params["user_id"] = userId
        params["verify_code"] = verifyCode.value
        params["action"] = "otp"

        // UPDATE_PIN in any letter case goes to verifyMember2; anything else, including null, goes
        // to verifyUser2. For example, "update_pin" takes the member route and "SET_PIN" the user
        // route.
        if (purpose.equals("UPDATE_PIN", ignoreCase = true)) {
            repository.verifyMember2(params, verifyResult)
        } else {
            repository.verifyUser2(params, verifyResult)
        }
    }
    fun resendOtp(otpCount: String?, userId: String?) {
        val credentials = hashMapOf<String, Any?>(
            "user_id" to userId,
            "count_send_otp" to otpCount
        )
        // The count is sent exactly as given, and may be null.
        credentials["action"] = "resend_otp"

        repository.resendOtp(credentials, resendResult)
    }

}
