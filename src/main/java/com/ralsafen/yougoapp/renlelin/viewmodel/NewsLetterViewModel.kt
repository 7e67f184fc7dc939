/*
 * Collects the newsletter form's input and error texts as LiveData bound to the layout, and sends
 * the subscription. subscribe reads name and email, trims them and puts them into a parameter map
 * for ApiService, which reports back through result.
 */
package com.ralsafen.yougoapp.renlelin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model2.CommonResponse
import o0.a.a.l.api.ApiService

/**
 * The newsletter form. [name], [email] and [subType] (the captcha as typed) hold the input; [hint],
 * [heading] and [caption] are the errors shown under the name, the e-mail and the captcha ("" for
 * none). All start as "" because the form's checks read them without a null check. The answer to
 * [subscribe] arrives in [result] (null when the request failed).
 */
class NewsLetterViewModel : ViewModel() {

    val name = MutableLiveData<String>("")
    val email = MutableLiveData<String>("")
    val subType = MutableLiveData<String>("")

    val hint = MutableLiveData<String>("")
    val heading = MutableLiveData<String>("")
    val caption = MutableLiveData<String>("")

    val result = MutableLiveData<CommonResponse>()

    fun subscribe() {
        val params = HashMap<String, String>()
        // orEmpty keeps a null value from reaching the map, and trim drops outer spaces; "  Ann  "
        // is sent as "Ann".
        params["name"] = name.value.orEmpty().trim()
        params["email"] = email.value.orEmpty().trim()
        // Only name and email are in the map; subType is not sent.
        ApiService().newsLetter2(params, result)
    }
}
