/*
 * Holds a change-password form as LiveData and sends it through ProfileRepository as one keyed
 * map, and the repository posts the outcome to result. The bound aliases below point at the same
 * objects, so text typed through them is what changePassword sends.
 */
package com.ralsafen.yougoapp.userModule.viewModel

import androidx.lifecycle.MutableLiveData
import com.ralsafen.yougoapp.base.BaseViewModel
import app.glide.wrap.AppSession
import app.model2.CommonResponse
import app.profile.api.ProfileRepository

class ChangePasswordViewModel : BaseViewModel() {

    val oldPassword = MutableLiveData<String>("")
    val newPassword = MutableLiveData<String>("")
    val confirmPassword = MutableLiveData<String>("")

    val oldPasswordError = MutableLiveData<String>("")
    val newPasswordError = MutableLiveData<String>("")
    val confirmPasswordError = MutableLiveData<String>("")

    /**
     * Null until a response arrives.
     */
    val result = MutableLiveData<CommonResponse?>()

    private var repository = ProfileRepository()

    /* The form's fields and messages under the names the layout binds them by. */
    val currentPassword: MutableLiveData<String>
        get() = oldPassword
    val message: MutableLiveData<String>
        get() = oldPasswordError
    val headerError: MutableLiveData<String>
        get() = newPasswordError
    val footerError: MutableLiveData<String>
        get() = confirmPasswordError

    /**
     * Alias of changePassword with the same effect.
     */
    fun setChangePassword() = changePassword()

    fun changePassword() {
        val hashMap = hashMapOf<String, String?>()
        hashMap["user_id"] = AppSession.getSession().userId
        // Values are read at call time. A field set to null is sent as a null entry, and nothing
        // here checks the fields before sending.
        hashMap["old_password"] = oldPassword.value
        hashMap["new_password"] = newPassword.value
        hashMap["confirm_password"] = confirmPassword.value
        hashMap["action"] = "changepassword"
        repository.changePassword2(hashMap, result)
    }
}
