package com.ralsafen.yougoapp.auth.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import account.api.AuthRepository
import app.model2.LoginResponse
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult

class LoginViewModel: ViewModel() {

    val email = MutableLiveData<String>("")
    val password = MutableLiveData<String>("")
    val keepSignedIn = MutableLiveData<Boolean>(false)
    val deviceId = MutableLiveData<String>("")
    val pin = MutableLiveData<String>("")

    val loginResponse = MutableLiveData<LoginResponse>()
    val tokenResponse = MutableLiveData<LoginResponse>()

    private val repository = AuthRepository()

    init {
        // Created and not kept
        val result = MutableLiveData<Any>()
    }


    /**
     * The arguments are wrapped in new LiveData, so later edits to the email and password fields
     * do not affect this request; the result goes to tokenResponse.
     */
    fun login(email: String, password : String) {
        // The repository call runs only after the instance id task succeeds; on failure nothing is
        // posted and observers get no response.
        Thread {
            val instanceid = FirebaseInstanceId.getInstance()
            instanceid.instanceId
                .addOnSuccessListener { instanceIdResult: InstanceIdResult? ->
                    repository.login2(MutableLiveData(email), MutableLiveData(password), keepSignedIn, tokenResponse)
                }
        }.start()

    }

    /**
     * Unlike login, this passes the live email and password fields themselves and posts to
     * loginResponse; pin is not sent.
     */
    fun loginWithPin() {
            Thread {
                val instanceid = FirebaseInstanceId.getInstance()
                instanceid.instanceId
                    .addOnSuccessListener { instanceIdResult: InstanceIdResult? ->
                        repository.login2(this@LoginViewModel.email, this@LoginViewModel.password, keepSignedIn, loginResponse)
                    }
            }.start()
    }
}
