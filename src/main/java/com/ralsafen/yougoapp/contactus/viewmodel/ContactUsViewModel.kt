/*
 * Holds the contact form's inputs and error texts as LiveData for the layout to bind, and builds
 * the request when submitForm is called. submitForm reads five of the inputs, trims each one, and
 * passes the map together with the result LiveData to ApiService.contactUs2, so the reply comes
 * back through result.
 */
package com.ralsafen.yougoapp.contactus.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model2.CommonResponse
import o0.a.a.l.api.ApiService

/**
 * The contact form. The inputs are [firstName], [lastName], [email], [mobileNumber], [comment] and
 * [captcha] (as typed); the errors shown under the first name, the mobile number and the captcha
 * are [subject], [phoneNumber] and [reference] ("" for none). The answer to [submitForm] arrives
 * in [result] (null when the request failed).
 */
class ContactUsViewModel : ViewModel() {

    /**
     * Each field starts as an empty string and not as null, so the bound views begin with empty
     * text.
     */
    val firstName = MutableLiveData<String>("")
    val lastName = MutableLiveData<String>("")
    val email = MutableLiveData<String>("")
    val mobileNumber = MutableLiveData<String>("")
    val comment = MutableLiveData<String>("")
    val captcha = MutableLiveData<String>("")

    val subject = MutableLiveData<String>("")
    val phoneNumber = MutableLiveData<String>("")
    val reference = MutableLiveData<String>("")

    val result = MutableLiveData<CommonResponse>()

    fun submitForm() {
        val params = HashMap<String, String>()
        // orEmpty covers a value that the binding has set to null. Trimming turns "  Ann " into
        // "Ann", and an entry made only of spaces is sent as "".
        params["first_name"] = firstName.value.orEmpty().trim()
        params["last_name"] = lastName.value.orEmpty().trim()
        params["email"] = email.value.orEmpty().trim()
        params["mobile_number"] = mobileNumber.value.orEmpty().trim()
        params["comment"] = comment.value.orEmpty().trim()
        // A new ApiService is created for every submit.
        ApiService().contactUs2(params, result)
    }
}
