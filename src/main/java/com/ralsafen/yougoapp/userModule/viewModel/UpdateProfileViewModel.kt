/*
 * Keeps a profile edit form as LiveData and sends part of it through ProfileRepository.updateUser,
 * which posts the response to profileResult. Only name, userName, emailId, qid, passportNumber and
 * image are sent, along with the session user id and the edit_account action. The other fields and
 * the error messages are held only for the form.
 */
package com.ralsafen.yougoapp.userModule.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.glide.wrap.AppSession
import app.model2.UserProfileResponse
import app.profile.api.ProfileRepository

class UpdateProfileViewModel : ViewModel() {

    val image = MutableLiveData<String>("")
    val name = MutableLiveData<String>("")
    val mobile = MutableLiveData<String>("")
    val emailId = MutableLiveData<String>("")

    val nationality = MutableLiveData<String>("")
    val userName = MutableLiveData<String>("")
    val address = MutableLiveData<String>("")
    val gender = MutableLiveData<String>("")

    val qid = MutableLiveData<String>("")
    val qidExpiry = MutableLiveData<String>("")
    val passport = MutableLiveData<String>("")
    val passportExpiry = MutableLiveData<String>("")

    val profileResult = MutableLiveData<UserProfileResponse?>()

    /** The address as the form binds it. */
    val email: MutableLiveData<String>
        get() = emailId
    /** The passport number typed; [passport] holds the message under it. */
    val passportNumber = MutableLiveData<String>("")
    /**
     * Error messages shown under the fields; nothing in this class writes them.
     */
    val nameError = MutableLiveData<String>("")
    val emailError = MutableLiveData<String>("")
    val qidError = MutableLiveData<String>("")
    private var repository = ProfileRepository()

    /**
     * Every value is force-unwrapped, so a null field or a missing session user id throws before
     * any request is made. The empty-string defaults prevent that unless a field is later set to
     * null.
     */
    fun updateProfile() {
        repository.updateUser(
            AppSession.getSession().userId!!,
            name.value!!,
            userName.value!!,
            emailId.value!!,
            qid.value!!,
            passportNumber.value!!,
            image.value!!,
            "edit_account",
            profileResult
        )
    }
}
