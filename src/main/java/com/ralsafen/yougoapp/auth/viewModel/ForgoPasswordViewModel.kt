/*
 * Sends the typed e-mail for a password reset and exposes the repository's reply in response.
 */
package com.ralsafen.yougoapp.auth.viewModel

import androidx.lifecycle.MutableLiveData
import account.api.AuthRepository
import app.model2.CommonResponse
import com.ralsafen.yougoapp.base.BaseViewModel

class ForgoPasswordViewModel : BaseViewModel() {
    val email = MutableLiveData<String>("")
    val message = MutableLiveData<String>("")
    val response = MutableLiveData<CommonResponse>()

    private val repository = AuthRepository()

    fun submitEmail() {
        // A null field is sent as an empty string, and surrounding spaces are trimmed before
        // sending.
        val emailValue = email.value ?: ""
        repository.forgotPassword(emailValue.trim(), response)
    }
}
