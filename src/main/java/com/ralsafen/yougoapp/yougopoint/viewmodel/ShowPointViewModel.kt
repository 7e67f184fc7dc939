/*
 * Wraps the points screens' server calls: each method builds a parameter map from its arguments
 * plus the session's user id and hands it, with the target LiveData, to WalletRepository. The
 * screen calls a method, then reacts when that LiveData changes; the calls do not depend on one
 * another, so their order does not matter here.
 */
package com.ralsafen.yougoapp.yougopoint.viewmodel

import androidx.lifecycle.MutableLiveData
import app.glide.wrap.AppSession
import app.model2.EndShiftResponse
import app.model2.PaymentResponse
import app.model2.RewardPointResponse
import app.model2.YouGoPointResponse
import app.transaction.api.WalletRepository
import com.ralsafen.yougoapp.base.BaseViewModel

/**
 * The user's YouGo points: the balance, the transactions, sending points to another member and
 * ending a shift. Each answer (null when the call failed) goes to its LiveData.
 */
class ShowPointViewModel : BaseViewModel() {

    private val repository = WalletRepository()

    /** The wallet balance. */
    val points = MutableLiveData<YouGoPointResponse>()

    /** One page of the point transactions. */
    val transactions = MutableLiveData<RewardPointResponse>()

    /** The answer to a transfer of points. */
    val paymentResult = MutableLiveData<PaymentResponse>()

    /** The answer to ending the shift: the next shift's code. */
    val shiftResult = MutableLiveData<EndShiftResponse>()

    /** The message under the amount of a transfer; null when the amount is fine. */
    private val pointsBalance = MutableLiveData<String?>()

    fun getPointsBalance(): MutableLiveData<String?> = pointsBalance

    /** Asks for the wallet balance. */
    fun loadPoints() {
        repository.getWalletAmount(hashMapOf("user_id" to AppSession.getSession().userId), points)
    }

    /**
     * Asks for a page of transactions between two dates ("" for no bound) of one type ("" for all).
     */
    fun loadTransactions(fromDate: String, toDate: String, type: String, page: String) {
        // Keys must match the server's field names exactly, including the capitalised PageNumber;
        // the page number is passed as the string it was given, e.g. "1".
        val params = hashMapOf(
            "user_id" to AppSession.getSession().userId,
            "from_date" to fromDate,
            "to_date" to toDate,
            "transaction_type" to type,
            "PageNumber" to page
        )
        repository.rewardPoints2(params, transactions)
    }

    /**
     * Sends [amount] points to the member with [mobile], confirmed by the transaction [pin]; a
     * request's ids are sent along when the transfer pays a request.
     */
    fun sendMoney(mobile: String, pin: String, amount: String, requestId: String?, requestTransId: String?) {
        // For a plain transfer both request ids are null and go as empty strings; when paying a
        // request, e.g. request 301, they tie the payment to it. The action is always SendMoney.
        val params = hashMapOf(
            "user_id" to AppSession.getSession().userId,
            "shopkeeper_mobile_no" to mobile,
            "transaction_pin" to pin,
            "amount" to amount,
            "request_id" to (requestId ?: ""),
            "request_trans_id" to (requestTransId ?: ""),
            "action" to "SendMoney"
        )
        repository.sendMoneyMember2(params, paymentResult)
    }

    /** Ends the current shift. */
    fun loadStatus() {
        // Unlike the other calls, no parameter map is built here; the repository gets only the
        // LiveData for the answer.
        repository.endShift(shiftResult)
    }
}
