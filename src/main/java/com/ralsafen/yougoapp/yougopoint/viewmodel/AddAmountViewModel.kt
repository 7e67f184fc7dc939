/*
 * Holds the buy-points form's typed amount and display strings, sends the daily-limit check to
 * WalletRepository, and once the card gateway returns, forwards that page's query to the server.
 * Each answer lands in its LiveData (submitResult, addResult), which the screen observes; nothing
 * here waits for it.
 */
package com.ralsafen.yougoapp.yougopoint.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.glide.wrap.AppSession
import app.model2.CommonResponse
import app.model2.KycLimitResponse
import app.model2.KycRequestedResponse
import app.transaction.api.WalletRepository
import com.ralsafen.yougoapp.base.BaseViewModel

/**
 * Buying points by card: the amount typed, what the service charge takes from it and what is
 * credited, the check of the user's daily limit, and the report of the gateway's answer.
 */
class AddAmountViewModel : BaseViewModel() {

    private val repository = WalletRepository()

    /** The points to buy, as typed. */
    val amount = MutableLiveData<String>("")

    /** The service charge shown under the amount ("- 1.000"). */
    val deduction = MutableLiveData<String>("0.000")

    /** The points credited after the charge. */
    val netPoints = MutableLiveData<String>("0.000")

    /** The charge and the credited points, as the form binds them. */
    val note: MutableLiveData<String>
        get() = deduction
    /**
     * Like note, total has no value of its own: its getter returns netPoints itself, so setting
     * either name updates one shared LiveData.
     */
    val total: MutableLiveData<String>
        get() = netPoints

    /** The answer of the limit check. */
    val submitResult = MutableLiveData<KycLimitResponse>()

    /** The answer to the report of the payment. */
    val addResult = MutableLiveData<CommonResponse>()

    /** The limit the server reported, when the amount passes it. */
    var kycRequested: KycRequestedResponse? = null

    /** Asks whether paying [amount] by card ([upi] from the wallet) stays within the daily limit. */
    fun fetchDetails(upi: String, amount: String) {
        repository.fetchKycDetails(upi, amount, submitResult)
    }

    /**
     * Reports the page the gateway came back to: its query (status, transaction, points) goes to
     * the server with the user's id.
     */
    fun loadPaymentPage(url: String) {
        val params = HashMap<String, String>()
        try {
            val uri = Uri.parse(url)
            // Every query parameter is copied as a string, so a return page with the query
            // status=ok&txn=7 puts status and txn into the map.
            for (name in uri.queryParameterNames) params[name] = uri.getQueryParameter(name) ?: ""
        } catch (e: Exception) {
            // A URL that fails to parse is still reported, with only the two keys set below.
            e.printStackTrace()
        }
        // These keys are set after the query loop, so they always win over any query parameter
        // with the same name; a missing user id is sent as an empty string.
        params["user_id"] = AppSession.getSession().userId ?: ""
        params["response_url"] = url
        repository.addAmount2(params, addResult)
    }
}
