/*
 * Builds string-keyed parameter maps for store and wallet API calls on ApiClient.helper, runs each
 * call on the io scheduler, and hands the result back on the Android main thread to an observer
 * that writes it into the MutableLiveData the caller passed in. The methods share no state and
 * return nothing, so a caller learns the outcome only by observing that LiveData. Three methods
 * (completeRecharge2, rechargeGetPin2, flightConfirm) first copy every query parameter out of a
 * URI string into the map and then set their own named keys, so a named key always replaces a URI
 * parameter of the same name.
 */
package app.payment.request

import android.net.Uri
import app.config.ApiClient
import app.glide.wrap.AppSession
import app.model2.CartListResponse
import app.model2.CommonResponse
import app.model2.ConfirmFlightPaymentResponse
import app.model2.DeleteCartItemResponse
import app.model2.DibsyPaymentResponse
import app.model2.InitTransactionResponse
import app.model2.KycLimitResponse
import app.model2.LimitResponse
import app.model2.OperatorInfo
import app.model2.OrderReceiptResponse
import app.model2.PaymentSummaryResponse
import app.model2.RechargePlanData
import app.model2.TransactionOtpResponse
import app.model2.TransactionPinResponse
import app.model2.YougoPayResponse as WalletPayResponse
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Holds no fields, so one instance can serve any number of concurrent requests.
 * subscribe(observer) returns no Disposable, and no handle is kept here, so a started request
 * cannot be cancelled through this class.
 */
class PaymentRequests {


    /**
     * The two balances are sent as given, with no parsing or formatting, under the keys
     * yougo_wallet_amount and qpay_amount.
     */
    fun getKycDetails2(
        walletBalance: String,
        qPayBalance: String,
        liveData: MutableLiveData<KycLimitResponse>
    ) {

        val params = hashMapOf(
            "yougo_wallet_amount" to walletBalance,
            "qpay_amount" to qPayBalance
        )

        // subscribeOn(io) moves the network call off the main thread. observeOn(mainThread) is
        // needed because the observer calls LiveData.setValue, which must run on the main thread.
        ApiClient.helper.walletApi()
            .getKycDetails(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(KycDetailsObserver(liveData))
    }


    fun getDibsyResponse(
        referenceKey: String,
        liveData: MutableLiveData<DibsyPaymentResponse>
    ) {
        ApiClient.helper.walletApi()
            .getDibsyResp(hashMapOf("reference_key" to referenceKey))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DibsyResponseObserver(liveData))
    }


    /**
     * Takes no request input. The map is always app_type=android, payment_type=yougo and
     * data_type=json, and the reply goes through WalletPayResultObserver.
     */
    fun getWalletPayResult2(liveData: MutableLiveData<WalletPayResponse>) {

        val params = hashMapOf("app_type" to "android", "payment_type" to "yougo")
        params["data_type"] = "json"

        ApiClient.helper.storeApi()
            .getYougoPayResult(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(WalletPayResultObserver(liveData))
    }


    /**
     * The LiveData comes first and the key second here, the reverse of getKycDetails2, so check
     * the argument order at call sites.
     */
    fun getPaymentSummary2(
        paymentResponse: MutableLiveData<PaymentSummaryResponse>,
        productSku: String
    ) {

        val params = hashMapOf("app_type" to "android", "product_sku" to productSku)

        ApiClient.helper.storeApi()
            .getPaymentSummary(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PaymentSummaryObserver(paymentResponse))
    }


    fun removeCartItem2(
        deleteCartItemResponse: MutableLiveData<DeleteCartItemResponse>,
        cartId: String,
        cartItemId: String
    ) {

        // Both ids are sent with no check, so empty strings reach the server unchanged.
        val params = hashMapOf("app_type" to "android", "cart_id" to cartId)
        params["cart_item_id"] = cartItemId


        ApiClient.helper.storeApi()
            .removeCartItem(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CartItemRemoveObserver(deleteCartItemResponse))
    }


    fun getTransactionSummary2(
        initTransactionResponse: MutableLiveData<InitTransactionResponse>,
        productId: String,
        sendValue: String,
        accountNumber: String
    ) {

        // All four values are sent as strings, so any numeric formatting of sendValue must already
        // be applied by the caller.
        val params = hashMapOf(
            "app_type" to "android",
            "product_id" to productId,
            "send_value" to sendValue,
            "account_number" to accountNumber
        )

        ApiClient.helper.storeApi()
            .getTransactionSummary(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TransactionSummaryObserver(initTransactionResponse))
    }

    fun getCartList2(cartListResponse: MutableLiveData<CartListResponse>) {
        // Only app_type is sent, so the cart is presumably chosen by the server from the session
        // rather than by an id.
        val params = hashMapOf("app_type" to "android")
        ApiClient.helper.storeApi()
            .getCartList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CartListObserver(cartListResponse))
    }


    fun getOrderReceipt2(
        orderReceiptResponse: MutableLiveData<OrderReceiptResponse>,
        cartId: String
    ) {

        val params = hashMapOf("app_type" to "android", "cart_id" to cartId)

        ApiClient.helper.storeApi()
            .getOrderReceipt(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(OrderReceiptObserver(orderReceiptResponse))
    }

    fun completeRecharge2(
        mpinResponse: String?,
        operatorInfo: OperatorInfo?,
        rechargePlan: RechargePlanData?,
        walletBalance: MutableLiveData<String>,
        qPayBalance: MutableLiveData<String>,
        mobile: String?,
        dialCode: String?,
        liveData: MutableLiveData<CommonResponse>
    ) {
        val queryParams = HashMap<String, String?>()

        // A null or blank string skips the parsing, and the request is built from the named keys
        // alone.
        if (!mpinResponse.isNullOrBlank()) {
            val getQueryUri = Uri.parse(mpinResponse)
            // For a name that repeats in the query, getQueryParameter returns only its first
            // decoded value, so later duplicates are dropped.
            getQueryUri.queryParameterNames.forEach { key ->
                queryParams[key] = getQueryUri.getQueryParameter(key)
            }
        }

        // userId is read from the session singleton when the request is built, not when it
        // completes.
        queryParams["userId"] = AppSession.SessionManager.getInstance().userId
        // A null operatorInfo or rechargePlan does not stop the request. HashMap keeps null
        // values, so these keys are present with null.
        queryParams["operator_code"] = operatorInfo?.operatorCode
        queryParams["key_session_id"] = rechargePlan?.keySessionId
        queryParams["rrn"] = rechargePlan?.rrn
        queryParams["plan_amount"] = rechargePlan?.planAmount
        queryParams["plan_code"] = rechargePlan?.planCode
        // The balances are read with getValue() once, when the request is built. Later changes are not
        // sent.
        queryParams["q_pay_balance"] = qPayBalance.value
        queryParams["wallet_balance"] = walletBalance.value
        queryParams["plan_title"] = rechargePlan?.planTitle
        queryParams["country_code"] = operatorInfo?.countryCode
        queryParams["recharge_type"] = "direct"
        queryParams["locality"] = "international"
        // The two parts are joined with no separator. For example, dialCode "974" and mobile
        // "12345678" give "97412345678", so any "+" must already be in dialCode.
        queryParams["mobile_number"] = dialCode + mobile
        queryParams["operator_name"] = operatorInfo?.operatorName


        ApiClient.helper.walletApi()
            .completeRecharge(queryParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RechargeCompleteObserver(liveData))
    }


    /**
     * Same URI merge and balance snapshot as completeRecharge2, plus service_code and voucher_id.
     * It sends no country, mobile, operator name or recharge type.
     */
    fun rechargeGetPin2(
        mpinResponse: String?,
        operatorInfo: OperatorInfo?,
        rechargePlan: RechargePlanData?,
        voucherId: String,
        walletBalance: MutableLiveData<String>,
        qPayBalance: MutableLiveData<String>,
        liveData: MutableLiveData<CommonResponse>
    ) {

        val queryParams = HashMap<String, String?>()

        if (!mpinResponse.isNullOrBlank()) {
            val getQueryUri = Uri.parse(mpinResponse)
            getQueryUri.queryParameterNames.forEach { key ->
                queryParams[key] = getQueryUri.getQueryParameter(key)
            }
        }

        queryParams["userId"] = AppSession.SessionManager.getInstance().userId
        queryParams["service_code"] = operatorInfo?.serviceCode
        queryParams["operator_code"] = operatorInfo?.operatorCode
        queryParams["key_session_id"] = rechargePlan?.keySessionId
        queryParams["rrn"] = rechargePlan?.rrn
        queryParams["plan_amount"] = rechargePlan?.planAmount
        queryParams["plan_code"] = rechargePlan?.planCode
        // voucherId is non-null, so this key always has a value, unlike the plan fields beside it.
        queryParams["voucher_id"] = voucherId
        queryParams["q_pay_balance"] = qPayBalance.value
        queryParams["wallet_balance"] = walletBalance.value
        queryParams["plan_title"] = rechargePlan?.planTitle


        ApiClient.helper.walletApi()
            .rechargeGetPin(queryParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RechargePinObserver(liveData))
    }


    /**
     * verify_code may be null because mpinResponse is nullable. The map's value type is inferred
     * as String?, so a null is passed into the request.
     */
    fun verifyTransactionPin2(mpinResponse: String?, liveData: MutableLiveData<TransactionPinResponse>) {

        val queryParams = hashMapOf(
            "userId" to AppSession.SessionManager.getInstance().userId,
            "verify_code" to mpinResponse
        )

        ApiClient.helper.walletApi()
            .verifyTransactionPin(queryParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(VerifyTransactionPinObserver(liveData))
    }


    /**
     * Both ids are sent as decimal text. For example, otpReqId 42 and otpAttempt 1 become "42" and
     * "1".
     */
    fun recentTransactionOtp2(
        otpReqId: Int, otpAttempt: Int,
        liveData: MutableLiveData<TransactionOtpResponse>
    ) {

        val queryParams = hashMapOf(
            "otp_reqid" to otpReqId.toString(),
            "otp_attempt" to otpAttempt.toString()
        )

        ApiClient.helper.walletApi()
            .recentTransactionOtp(queryParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RecentTransactionOtpObserver(liveData))
    }


    /**
     * The request id goes out as otp_reqid, the same key recentTransactionOtp2 uses, which ties
     * the two calls together through that id.
     */
    fun verifyTransactionOtp2(
        otp: String, otpRequestId: Int,
        liveData: MutableLiveData<CommonResponse>
    ) {

        val queryParams = hashMapOf(
            "otp_reqid" to otpRequestId.toString(),
            "phone_otp" to otp
        )

        ApiClient.helper.walletApi()
            .verifyTransactionOtp(queryParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(VerifyTransactionOtpObserver(liveData))
    }


    /**
     * The new limit is sent under the key message, not under a limit key, and customer_id comes
     * from the session userId.
     */
    fun updateLimit(
        phoneNumber: String, newLimit: String, liveData: MutableLiveData<LimitResponse>
    ) {

        val queryParams = hashMapOf(
            "customer_id" to AppSession.SessionManager.getInstance().userId,
            "message" to newLimit,
            "phone_number" to phoneNumber
        )

        ApiClient.helper.walletApi()
            .updateLimitRequest(queryParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UpdateLimitObserver(liveData))
    }


    /**
     * Uses the same merge as the recharge methods, with deepLink as the URI. booking_id is set
     * last, so it always replaces any booking_id parameter in the link.
     */
    fun flightConfirm(
        deepLink: String?, bookingId: String,
        walletBalance: MutableLiveData<String>,
        qPayBalance: MutableLiveData<String>,
        liveData: MutableLiveData<ConfirmFlightPaymentResponse>
    ) {

        val queryParams = HashMap<String, String?>()

        if (!deepLink.isNullOrBlank()) {
            val getQueryUri = Uri.parse(deepLink)
            getQueryUri.queryParameterNames.forEach { key ->
                queryParams[key] = getQueryUri.getQueryParameter(key)
            }
        }

        queryParams["userId"] = AppSession.SessionManager.getInstance().userId
        // Balances are read with getValue() once, while the map is built. A LiveData that has no
        // value yet sends null.
        queryParams["q_pay_balance"] = qPayBalance.value
        queryParams["wallet_balance"] = walletBalance.value
        queryParams["booking_id"] = bookingId

        ApiClient.helper.walletApi()
            .flightConfirmApi(queryParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FlightConfirmObserver(liveData))
    }

}
