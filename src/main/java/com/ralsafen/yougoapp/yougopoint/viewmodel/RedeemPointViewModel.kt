/*
 * Loads the members the signed-in user may ask for points, then sends one request to the chosen
 * member. Both calls go through WalletRepository with the session's user id, and their answers
 * arrive later in sources and requestResult.
 */
package com.ralsafen.yougoapp.yougopoint.viewmodel

import androidx.lifecycle.MutableLiveData
import app.glide.wrap.AppSession
import app.model2.CommonResponse
import app.model2.RequestDataResponse
import app.transaction.api.WalletRepository
import com.ralsafen.yougoapp.base.BaseViewModel

/**
 * A request for points to another member: the members one may ask (distributors for a retailer,
 * the admin for a distributor, ...), then the amount and a comment sent to the chosen one.
 */
class RedeemPointViewModel : BaseViewModel() {

    private val repository = WalletRepository()

    /**
     * Both form fields start empty and are read only when requestPoints runs.
     */
    val amount = MutableLiveData<String>("")
    val comment = MutableLiveData<String>("")

    /** The members the user may ask; the first entry is the "select" prompt (id "0000"). */
    val sources = MutableLiveData<RequestDataResponse>()

    /** The answer to the request. */
    val requestResult = MutableLiveData<CommonResponse>()

    fun loadSources() {
        repository.requestPointsData2(hashMapOf("user_id" to AppSession.getSession().userId), sources)
    }

    /** Asks the member [source] (a customer id) for [amount] points. */
    fun requestPoints(source: String) {
        // Amount and comment are trimmed, and a null field goes as an empty string, so "  25 " is
        // sent as "25"; no number check happens here.
        val params = hashMapOf(
            "user_id" to AppSession.getSession().userId,
            "request_to" to source,
            "amount" to (amount.value ?: "").trim(),
            "comment" to (comment.value ?: "").trim()
        )
        repository.redeemPoint2(params, requestResult)
    }
}
