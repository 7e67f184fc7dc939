/*
 * Holds the testimonial form's inputs and per-field error texts as LiveData, so the layout can
 * bind to them both ways. submit reads the current values, trims each one and passes them with
 * result to ApiService, which reports back through result.
 */
package com.ralsafen.yougoapp.renlelin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model2.CommonResponse
import o0.a.a.l.api.ApiService

/**
 * The testimonial form: what the member typed, the error shown under each field ("" for none) and
 * the server's answer to [submit] in [result] (null when the request failed).
 */
class PostTestimonialViewModel : ViewModel() {

    val name = MutableLiveData<String>("")
    val email = MutableLiveData<String>("")
    val mobile = MutableLiveData<String>("")
    val comment = MutableLiveData<String>("")
    val captcha = MutableLiveData<String>("")

    val nameError = MutableLiveData<String>("")
    val emailError = MutableLiveData<String>("")
    val mobileError = MutableLiveData<String>("")
    val captchaError = MutableLiveData<String>("")

    val result = MutableLiveData<CommonResponse>()

    fun submit() {
        // The four fields are passed by position in the order name, email, mobile, comment; each
        // is trimmed and never null (" 5551234 " goes out as "5551234"). The captcha is not among
        // them.
        ApiService().postTestimonial2(
            name.value.orEmpty().trim(),
            email.value.orEmpty().trim(),
            mobile.value.orEmpty().trim(),
            comment.value.orEmpty().trim(),
            result
        )
    }
}
