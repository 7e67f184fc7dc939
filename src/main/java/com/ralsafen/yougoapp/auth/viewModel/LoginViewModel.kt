package com.ralsafen.yougoapp.auth.viewModel

import androidx.lifecycle.MutableLiveData
import account.api.AuthRepository
import app.model2.LoginResponse
import com.google.firebase.iid.FirebaseInstanceId
import com.ralsafen.yougoapp.base.BaseViewModel

class LoginViewModel: BaseViewModel() {

    val email = MutableLiveData<String>("")
    val password = MutableLiveData<String>("")
    val keepSignedIn = MutableLiveData<Boolean>(false)
    val deviceId = MutableLiveData<String>("")
    val pin = MutableLiveData<String>("")

    /** The login name or e-mail as typed on the sign-in screen, and its two error lines. */
    val username = MutableLiveData<String>("")
    val error = MutableLiveData<String>("")
    val caption = MutableLiveData<String>("")
    val rememberMe: MutableLiveData<Boolean> get() = keepSignedIn
    /** Whether this sign-in may set up or use the fingerprint, and the entry it was made with. */
    val biometricEnabled = MutableLiveData<Boolean>(false)
    val loginEntry = MutableLiveData<String>("")
    /** Cleared by the sign-in screen when the name or the password changes. */
    val emailSubject = MutableLiveData<String>("")
    val passwordSubject = MutableLiveData<String>("")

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
        // The repository call runs once the instance id task completes, whether or not it
        // succeeded, so observers always get a response.
        Thread {
            val instanceid = FirebaseInstanceId.getInstance()
            instanceid.instanceId
                .addOnCompleteListener {
                    repository.login2(MutableLiveData(email), MutableLiveData(password), keepSignedIn, tokenResponse)
                }
        }.start()

    }

    /** Signs in with the name and password typed on the screen. */
    fun login() {
        val name = username.value ?: ""
        email.value = name
        loginEntry.value = name
        login(name, password.value ?: "")
    }

    /**
     * Unlike login, this passes the live email and password fields themselves and posts to
     * loginResponse; pin is not sent.
     */
    fun loginWithPin() {
            Thread {
                val instanceid = FirebaseInstanceId.getInstance()
                instanceid.instanceId
                    .addOnCompleteListener {
                        repository.login2(this@LoginViewModel.email, this@LoginViewModel.password, keepSignedIn, loginResponse)
                    }
            }.start()
    }
}
